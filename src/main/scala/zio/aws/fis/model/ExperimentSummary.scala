/*
 * Summarises one experiment: IDs, ARN, template ID, state, creation time, tags and options. It
 * converts the summary between the Scala case class and the Java SDK model. buildAwsValue unwraps
 * the newtypes, recurses into state and options, and turns the tag Map into a Java map. wrap reads
 * every getter once into a ReadOnly view, and asEditable recurses into the nested views to rebuild
 * a plain case class. Every field is Optional and defaults to Absent, so ExperimentSummary()
 * yields a Java object with no fields set.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

/**
 * All seven fields are independent. Any mix of Present and Absent is accepted, and no field is
 * checked against another.
 */
final case class ExperimentSummary(
  id: Optional[ExperimentId] = Optional.Absent,
  arn: Optional[ExperimentArn] = Optional.Absent,
  experimentTemplateId: Optional[ExperimentTemplateId] = Optional.Absent,
  state: Optional[ExperimentState] = Optional.Absent,
  creationTime: Optional[ExperimentCreationTime] = Optional.Absent,
  tags: Optional[Map[TagKey, TagValue]] = Optional.Absent,
  experimentOptions: Optional[ExperimentOptions] = Optional.Absent
) {
  /**
   * Fields go to the builder in declaration order. A new Java object is returned on each call.
   */
  def buildAwsValue(): model.ExperimentSummary = {
    import ExperimentSummary.zioAwsBuilderHelper.BuilderOps
    model.ExperimentSummary
      .builder()
      .optionallyWith(id.map(value => ExperimentId.unwrap(value)))(_.id)
      .optionallyWith(arn.map(value => ExperimentArn.unwrap(value)))(_.arn)
      .optionallyWith(experimentTemplateId.map(value => ExperimentTemplateId.unwrap(value)))(_.experimentTemplateId)
      .optionallyWith(state.map(value => value.buildAwsValue()))(_.state)
      .optionallyWith(creationTime.map(value => ExperimentCreationTime.unwrap(value)))(_.creationTime)
      .optionallyWith(tags.map(value => value.map { case (key, value) => TagKey.unwrap(key) -> TagValue.unwrap(value) }.asJava))(_.tags)
      .optionallyWith(experimentOptions.map(value => value.buildAwsValue()))(_.experimentOptions)
      .build()
  }
}

object ExperimentSummary {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentSummary] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Only state and experimentOptions need asEditable. The tags Map and the newtypes are copied
     * as they are.
     */
    def asEditable: ExperimentSummary = ExperimentSummary(id, arn, experimentTemplateId, state.map(value => value.asEditable), creationTime, tags, experimentOptions.map(value => value.asEditable))
    def id: Optional[ExperimentId]
    def arn: Optional[ExperimentArn]
    def experimentTemplateId: Optional[ExperimentTemplateId]
    def state: Optional[ExperimentState.ReadOnly]
    def creationTime: Optional[ExperimentCreationTime]
    def tags: Optional[Map[TagKey, TagValue]]
    def experimentOptions: Optional[ExperimentOptions.ReadOnly]
  }

  final private class Wrapper(impl: model.ExperimentSummary) extends ExperimentSummary.ReadOnly {
    override val id: Optional[ExperimentId] =
      optionalFromNullable(impl.id()).map(value => ExperimentId(value))
    override val arn: Optional[ExperimentArn] =
      optionalFromNullable(impl.arn()).map(value => ExperimentArn(value))
    override val experimentTemplateId: Optional[ExperimentTemplateId] =
      optionalFromNullable(impl.experimentTemplateId()).map(value => ExperimentTemplateId(value))
    override val state: Optional[ExperimentState.ReadOnly] =
      // The state view reads status, reason and error once, when it is built here.
      optionalFromNullable(impl.state()).map(value => ExperimentState.wrap(value))
    override val creationTime: Optional[ExperimentCreationTime] =
      optionalFromNullable(impl.creationTime()).map(value => ExperimentCreationTime(value))
    override val tags: Optional[Map[TagKey, TagValue]] =
      // The Java map is converted to an immutable Scala Map. Entry order is not kept, since a
      // Scala Map defines none.
      optionalFromNullable(impl.tags()).map(value => value.asScala.map { case (key, value) => TagKey(key) -> TagValue(value) }.toMap)
    override val experimentOptions: Optional[ExperimentOptions.ReadOnly] =
      // Wrapped eagerly, like every other field, when wrap constructs this Wrapper.
      optionalFromNullable(impl.experimentOptions()).map(value => ExperimentOptions.wrap(value))
  }

  def wrap(impl: model.ExperimentSummary): ExperimentSummary.ReadOnly = new Wrapper(impl)
}
