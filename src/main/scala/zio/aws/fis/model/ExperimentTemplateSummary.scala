/*
 * Converts a template summary between the Scala model and the AWS SDK type: the id, ARN,
 * description, timestamps and tags of a template, without its targets, actions or other settings.
 * buildAwsValue unwraps each present field onto the SDK builder and converts the tag map to a Java
 * map. wrap returns a Wrapper that reads each getter once into an Optional. asEditable copies
 * those values straight into the case class, since none of them is a nested model type.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentTemplateSummary(
  id: Optional[ExperimentTemplateId] = Optional.Absent,
  arn: Optional[ExperimentTemplateArn] = Optional.Absent,
  description: Optional[ExperimentTemplateDescription] = Optional.Absent,
  creationTime: Optional[ExperimentTemplateCreationTime] = Optional.Absent,
  lastUpdateTime: Optional[ExperimentTemplateLastUpdateTime] = Optional.Absent,
  tags: Optional[Map[TagKey, TagValue]] = Optional.Absent
) {
  /**
   * Absent fields leave their builder setter uncalled. Tags are rebuilt pair by pair, unwrapping
   * key and value, and passed as a Java map, so a Present empty map sets an empty tag map rather
   * than none.
   */
  def buildAwsValue(): model.ExperimentTemplateSummary = {
    import ExperimentTemplateSummary.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTemplateSummary
      .builder()
      .optionallyWith(id.map(value => ExperimentTemplateId.unwrap(value)))(_.id)
      .optionallyWith(arn.map(value => ExperimentTemplateArn.unwrap(value)))(_.arn)
      .optionallyWith(description.map(value => ExperimentTemplateDescription.unwrap(value)))(_.description)
      .optionallyWith(creationTime.map(value => ExperimentTemplateCreationTime.unwrap(value)))(_.creationTime)
      .optionallyWith(lastUpdateTime.map(value => ExperimentTemplateLastUpdateTime.unwrap(value)))(_.lastUpdateTime)
      .optionallyWith(tags.map(value => value.map { case (key, value) => TagKey.unwrap(key) -> TagValue.unwrap(value) }.asJava))(_.tags)
      .build()
  }
}

object ExperimentTemplateSummary {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplateSummary] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentTemplateSummary = ExperimentTemplateSummary(id, arn, description, creationTime, lastUpdateTime, tags)
    def id: Optional[ExperimentTemplateId]
    def arn: Optional[ExperimentTemplateArn]
    def description: Optional[ExperimentTemplateDescription]
    def creationTime: Optional[ExperimentTemplateCreationTime]
    def lastUpdateTime: Optional[ExperimentTemplateLastUpdateTime]
    def tags: Optional[Map[TagKey, TagValue]]
  }

  /**
   * All vals are computed when wrap runs, so reading a field later does no conversion.
   */
  final private class Wrapper(impl: model.ExperimentTemplateSummary) extends ExperimentTemplateSummary.ReadOnly {
    override val id: Optional[ExperimentTemplateId] =
      optionalFromNullable(impl.id()).map(value => ExperimentTemplateId(value))
    override val arn: Optional[ExperimentTemplateArn] =
      optionalFromNullable(impl.arn()).map(value => ExperimentTemplateArn(value))
    override val description: Optional[ExperimentTemplateDescription] =
      optionalFromNullable(impl.description()).map(value => ExperimentTemplateDescription(value))
    override val creationTime: Optional[ExperimentTemplateCreationTime] =
      optionalFromNullable(impl.creationTime()).map(value => ExperimentTemplateCreationTime(value))
    override val lastUpdateTime: Optional[ExperimentTemplateLastUpdateTime] =
      optionalFromNullable(impl.lastUpdateTime()).map(value => ExperimentTemplateLastUpdateTime(value))
    /**
     * Each Java tag entry is wrapped as TagKey and TagValue and collected with toMap; a null map
     * becomes Absent.
     */
    override val tags: Optional[Map[TagKey, TagValue]] =
      optionalFromNullable(impl.tags()).map(value => value.asScala.map { case (key, value) => TagKey(key) -> TagValue(value) }.toMap)
  }

  def wrap(impl: model.ExperimentTemplateSummary): ExperimentTemplateSummary.ReadOnly = new Wrapper(impl)
}
