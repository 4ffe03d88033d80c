/*
 * Carries one target definition for creating an experiment template and converts it between an
 * immutable Scala value and the AWS SDK's builder-based Java model. buildAwsValue goes from Scala
 * to Java: it unwraps newtypes, turns Scala collections into Java ones and builds nested filters
 * with their own buildAwsValue. wrap goes the other way and returns a ReadOnly view whose fields
 * are converted once, when the Wrapper is built. asEditable turns that view back into the case
 * class.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

/**
 * Only resourceType and selectionMode have no defaults, so they must always be given; the other
 * four start as Absent.
 */
final case class CreateExperimentTemplateTargetInput(
  resourceType: TargetResourceTypeId,
  resourceArns: Optional[Iterable[ResourceArn]] = Optional.Absent,
  resourceTags: Optional[Map[TagKey, TagValue]] = Optional.Absent,
  filters: Optional[Iterable[ExperimentTemplateTargetInputFilter]] = Optional.Absent,
  selectionMode: ExperimentTemplateTargetSelectionMode,
  parameters: Optional[Map[ExperimentTemplateTargetParameterName, ExperimentTemplateTargetParameterValue]] = Optional.Absent
) {
  /**
   * Absent fields are skipped, so the builder leaves them unset. A Present but empty collection is
   * still passed on, as an empty Java collection.
   */
  def buildAwsValue(): model.CreateExperimentTemplateTargetInput = {
    import CreateExperimentTemplateTargetInput.zioAwsBuilderHelper.BuilderOps
    model.CreateExperimentTemplateTargetInput
      .builder()
      .resourceType(TargetResourceTypeId.unwrap(resourceType))
      .optionallyWith(resourceArns.map(value => value.map(item => ResourceArn.unwrap(item)).asJavaCollection))(_.resourceArns)
      .optionallyWith(resourceTags.map(value => value.map { case (key, value) => TagKey.unwrap(key) -> TagValue.unwrap(value) }.asJava))(_.resourceTags)
      .optionallyWith(filters.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.filters)
      .selectionMode(ExperimentTemplateTargetSelectionMode.unwrap(selectionMode))
      .optionallyWith(parameters.map(value => value.map { case (key, value) => ExperimentTemplateTargetParameterName.unwrap(key) -> ExperimentTemplateTargetParameterValue.unwrap(value) }.asJava))(_.parameters)
      .build()
  }
}

object CreateExperimentTemplateTargetInput {
  /**
   * BuilderOps is a member of this instance, which is why buildAwsValue imports it from here
   * before it can call optionallyWith.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.CreateExperimentTemplateTargetInput] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Only filters hold nested ReadOnly views and need asEditable; the other fields already hold
     * plain values or newtypes and pass through unchanged.
     */
    def asEditable: CreateExperimentTemplateTargetInput = CreateExperimentTemplateTargetInput(resourceType, resourceArns, resourceTags, filters.map(value => value.map(item => item.asEditable)), selectionMode, parameters)
    def resourceType: TargetResourceTypeId
    def resourceArns: Optional[List[ResourceArn]]
    def resourceTags: Optional[Map[TagKey, TagValue]]
    def filters: Optional[List[ExperimentTemplateTargetInputFilter.ReadOnly]]
    def selectionMode: ExperimentTemplateTargetSelectionMode
    def parameters: Optional[Map[ExperimentTemplateTargetParameterName, ExperimentTemplateTargetParameterValue]]
  }

  final private class Wrapper(impl: model.CreateExperimentTemplateTargetInput) extends CreateExperimentTemplateTargetInput.ReadOnly {
    /**
     * Required fields are wrapped straight from the getter, without the null check that the
     * optional ones below get.
     */
    override val resourceType: TargetResourceTypeId = TargetResourceTypeId(impl.resourceType())
    override val resourceArns: Optional[List[ResourceArn]] =
      optionalFromNullable(impl.resourceArns()).map(value => value.asScala.map(item => ResourceArn(item)).toList)
    override val resourceTags: Optional[Map[TagKey, TagValue]] =
      optionalFromNullable(impl.resourceTags()).map(value => value.asScala.map { case (key, value) => TagKey(key) -> TagValue(value) }.toMap)
    override val filters: Optional[List[ExperimentTemplateTargetInputFilter.ReadOnly]] =
      optionalFromNullable(impl.filters()).map(value => value.asScala.map(item => ExperimentTemplateTargetInputFilter.wrap(item)).toList)
    override val selectionMode: ExperimentTemplateTargetSelectionMode = ExperimentTemplateTargetSelectionMode(impl.selectionMode())
    override val parameters: Optional[Map[ExperimentTemplateTargetParameterName, ExperimentTemplateTargetParameterValue]] =
      optionalFromNullable(impl.parameters()).map(value => value.asScala.map { case (key, value) => ExperimentTemplateTargetParameterName(key) -> ExperimentTemplateTargetParameterValue(value) }.toMap)
  }

  def wrap(impl: model.CreateExperimentTemplateTargetInput): CreateExperimentTemplateTargetInput.ReadOnly = new Wrapper(impl)
}
