/*
 * Describes how an experiment picks its targets: resource type, explicit ARNs, resource tags,
 * filters, selection mode and parameters. It converts the target between the Scala case class and
 * the Java SDK model. Lists and maps become Java collections on the way out and immutable Scala
 * List and Map on the way in. Filters recurse into ExperimentTargetFilter. The other fields are
 * newtypes that are unwrapped or wrapped element by element.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

/**
 * resourceArns and filters take any Iterable. Reading back through wrap always yields a List, so
 * Vector input comes back as a List.
 */
final case class ExperimentTarget(
  resourceType: Optional[TargetResourceTypeId] = Optional.Absent,
  resourceArns: Optional[Iterable[ResourceArn]] = Optional.Absent,
  resourceTags: Optional[Map[TagKey, TagValue]] = Optional.Absent,
  filters: Optional[Iterable[ExperimentTargetFilter]] = Optional.Absent,
  selectionMode: Optional[ExperimentTargetSelectionMode] = Optional.Absent,
  parameters: Optional[Map[ExperimentTargetParameterName, ExperimentTargetParameterValue]] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentTarget = {
    import ExperimentTarget.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTarget
      .builder()
      .optionallyWith(resourceType.map(value => TargetResourceTypeId.unwrap(value)))(_.resourceType)
      .optionallyWith(resourceArns.map(value => value.map(item => ResourceArn.unwrap(item)).asJavaCollection))(_.resourceArns)
      .optionallyWith(resourceTags.map(value => value.map { case (key, value) => TagKey.unwrap(key) -> TagValue.unwrap(value) }.asJava))(_.resourceTags)
      .optionallyWith(filters.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.filters)
      .optionallyWith(selectionMode.map(value => ExperimentTargetSelectionMode.unwrap(value)))(_.selectionMode)
      .optionallyWith(parameters.map(value => value.map { case (key, value) => ExperimentTargetParameterName.unwrap(key) -> ExperimentTargetParameterValue.unwrap(value) }.asJava))(_.parameters)
      .build()
  }
}

object ExperimentTarget {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTarget] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * filters recurses through each element's asEditable. The ARN list and both maps already hold
     * immutable Scala values and are passed as they are.
     */
    def asEditable: ExperimentTarget = ExperimentTarget(resourceType, resourceArns, resourceTags, filters.map(value => value.map(item => item.asEditable)), selectionMode, parameters)
    def resourceType: Optional[TargetResourceTypeId]
    def resourceArns: Optional[List[ResourceArn]]
    def resourceTags: Optional[Map[TagKey, TagValue]]
    def filters: Optional[List[ExperimentTargetFilter.ReadOnly]]
    def selectionMode: Optional[ExperimentTargetSelectionMode]
    def parameters: Optional[Map[ExperimentTargetParameterName, ExperimentTargetParameterValue]]
  }

  final private class Wrapper(impl: model.ExperimentTarget) extends ExperimentTarget.ReadOnly {
    override val resourceType: Optional[TargetResourceTypeId] =
      optionalFromNullable(impl.resourceType()).map(value => TargetResourceTypeId(value))
    override val resourceArns: Optional[List[ResourceArn]] =
      // Keeps the Java list's order while wrapping each ARN.
      optionalFromNullable(impl.resourceArns()).map(value => value.asScala.map(item => ResourceArn(item)).toList)
    override val resourceTags: Optional[Map[TagKey, TagValue]] =
      // Map entries are rebuilt into an immutable Scala Map with each key and value wrapped.
      optionalFromNullable(impl.resourceTags()).map(value => value.asScala.map { case (key, value) => TagKey(key) -> TagValue(value) }.toMap)
    override val filters: Optional[List[ExperimentTargetFilter.ReadOnly]] =
      // Each Java filter is wrapped as a view in list order.
      optionalFromNullable(impl.filters()).map(value => value.asScala.map(item => ExperimentTargetFilter.wrap(item)).toList)
    override val selectionMode: Optional[ExperimentTargetSelectionMode] =
      optionalFromNullable(impl.selectionMode()).map(value => ExperimentTargetSelectionMode(value))
    override val parameters: Optional[Map[ExperimentTargetParameterName, ExperimentTargetParameterValue]] =
      // Parameters use the same pairwise wrapping as the tags, but with their own name and value
      // newtypes.
      optionalFromNullable(impl.parameters()).map(value => value.asScala.map { case (key, value) => ExperimentTargetParameterName(key) -> ExperimentTargetParameterValue(value) }.toMap)
  }

  def wrap(impl: model.ExperimentTarget): ExperimentTarget.ReadOnly = new Wrapper(impl)
}
