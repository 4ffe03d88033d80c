/*
 * Converts an experiment template target between an immutable Scala model and the AWS SDK Java
 * model in both directions. The case class builds an SDK object through buildAwsValue, passing
 * each Optional field with its builder setter to optionallyWith, and unwrapping the typed
 * primitives into their underlying values. Going the other way, wrap puts an SDK object inside
 * Wrapper, which exposes it through the ReadOnly trait. asEditable turns a ReadOnly back into the
 * case class. asReadOnly chains the two directions, so an edited value reaches the read-only view
 * only after a full round trip through the SDK builder.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.fis.model.primitives.TargetResourceTypeId
import zio.aws.fis.model.primitives.ResourceArn
import zio.aws.fis.model.primitives.TagKey
import zio.aws.fis.model.primitives.TagValue
import zio.aws.fis.model.primitives.ExperimentTemplateTargetSelectionMode
import zio.aws.fis.model.primitives.ExperimentTemplateTargetParameterName
import zio.aws.fis.model.primitives.ExperimentTemplateTargetParameterValue

/** Describes a target for an experiment.
  */
final case class ExperimentTemplateTarget(
  resourceType: Optional[TargetResourceTypeId] = Optional.Absent,
  resourceArns: Optional[Iterable[ResourceArn]] = Optional.Absent,
  resourceTags: Optional[Map[TagKey, TagValue]] = Optional.Absent,
  filters: Optional[Iterable[ExperimentTemplateTargetFilter]] = Optional.Absent,
  selectionMode: Optional[ExperimentTemplateTargetSelectionMode] = Optional.Absent,
  parameters: Optional[Map[ExperimentTemplateTargetParameterName, ExperimentTemplateTargetParameterValue]] =
    Optional.Absent
) {
  /**
   * Collections are mapped element by element and then turned into Java views with
   * asJavaCollection or asJava. Nested filters are built by each filter's own buildAwsValue.
   */
  def buildAwsValue(): software.amazon.awssdk.services.fis.model.ExperimentTemplateTarget = {
    import ExperimentTemplateTarget.zioAwsBuilderHelper.BuilderOps
    // The BuilderOps import above brings optionallyWith into scope for this SDK builder chain.
    software.amazon.awssdk.services.fis.model.ExperimentTemplateTarget
      .builder()
      .optionallyWith(resourceType.map(value => TargetResourceTypeId.unwrap(value)))(_.resourceType)
      .optionallyWith(resourceArns.map(value => value.map(item => ResourceArn.unwrap(item)).asJavaCollection))(
        _.resourceArns
      )
      .optionallyWith(
        resourceTags.map(value => value.map { case (key, value) => TagKey.unwrap(key) -> TagValue.unwrap(value) }.asJava)
      )(_.resourceTags)
      .optionallyWith(filters.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.filters)
      .optionallyWith(
        selectionMode.map(value => ExperimentTemplateTargetSelectionMode.unwrap(value))
      )(_.selectionMode)
      .optionallyWith(
        parameters.map(value =>
          value.map { case (key, value) =>
            // Both the key and the value are unwrapped, so a one-entry Scala map becomes a
            // one-entry Java map of plain values.
            ExperimentTemplateTargetParameterName.unwrap(key) -> ExperimentTemplateTargetParameterValue.unwrap(value)
          }.asJava
        )
      )(_.parameters)
      .build()
  }

  /**
   * Builds a fresh SDK object and wraps it, so the view reflects this case class as it is at the
   * moment of the call.
   */
  def asReadOnly: ExperimentTemplateTarget.ReadOnly = ExperimentTemplateTarget.wrap(buildAwsValue())
}
object ExperimentTemplateTarget {
  /**
   * A lazy val, so the helper is created on first use and then shared by every buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.fis.model.ExperimentTemplateTarget] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Most fields are copied unchanged, since the read-only List and Map types already fit the
     * case class fields. Filters are the exception: their elements are ReadOnly and must each be
     * turned back into editable form.
     */
    def asEditable: ExperimentTemplateTarget = ExperimentTemplateTarget(
      resourceType = resourceType.map(value => value),
      resourceArns = resourceArns.map(value => value),
      resourceTags = resourceTags.map(value => value),
      filters = filters.map(value => value.map(item => item.asEditable)),
      selectionMode = selectionMode.map(value => value),
      parameters = parameters.map(value => value)
    )

    /** The type of resource to act on.
      */
    def resourceType: Optional[TargetResourceTypeId]

    /** The Amazon Resource Names (ARNs) of the targets.
      */
    def resourceArns: Optional[List[ResourceArn]]

    /** The tags for the target resources.
      */
    def resourceTags: Optional[Map[TagKey, TagValue]]

    /** Filters to apply to the target resources.
      */
    def filters: Optional[List[ExperimentTemplateTargetFilter.ReadOnly]]

    /** Scopes the identified resources to a specific count or percentage.
      */
    def selectionMode: Optional[ExperimentTemplateTargetSelectionMode]

    /** The resource type parameters.
      */
    def parameters
      : Optional[Map[ExperimentTemplateTargetParameterName, ExperimentTemplateTargetParameterValue]]

    /**
     * Yields the value when present; when the field is Absent, the effect fails with an AwsError
     * for this field name.
     */
    def getResourceType: ZIO[Any, AwsError, TargetResourceTypeId] =
      AwsError.unwrapOptionField("resourceType", resourceType)

    /**
     * Fails with an AwsError when no ARN list is present; an empty list still succeeds.
     */
    def getResourceArns: ZIO[Any, AwsError, List[ResourceArn]] =
      AwsError.unwrapOptionField("resourceArns", resourceArns)

    /**
     * Like the other getters, this turns an Absent field into a failed effect.
     */
    def getResourceTags: ZIO[Any, AwsError, Map[TagKey, TagValue]] =
      AwsError.unwrapOptionField("resourceTags", resourceTags)

    /**
     * The filters stay in read-only form here; call asEditable on each one if an editable copy is
     * needed.
     */
    def getFilters: ZIO[Any, AwsError, List[ExperimentTemplateTargetFilter.ReadOnly]] =
      AwsError.unwrapOptionField("filters", filters)

    def getSelectionMode: ZIO[Any, AwsError, ExperimentTemplateTargetSelectionMode] =
      AwsError.unwrapOptionField("selectionMode", selectionMode)

    def getParameters: ZIO[
      Any,
      AwsError,
      Map[ExperimentTemplateTargetParameterName, ExperimentTemplateTargetParameterValue]
    ] = AwsError.unwrapOptionField("parameters", parameters)
  }
  /**
   * Every field is a val, so each Java collection is converted once, when the wrapper is built,
   * and not on each access.
   */
  final private class Wrapper(impl: software.amazon.awssdk.services.fis.model.ExperimentTemplateTarget)
      extends ExperimentTemplateTarget.ReadOnly {
    /**
     * optionalFromNullable treats a null from the SDK getter as Absent.
     */
    override val resourceType: Optional[TargetResourceTypeId] =
      zio.aws.core.internal.optionalFromNullable(impl.resourceType()).map(value => TargetResourceTypeId(value))
    /**
     * The Java list is copied into an immutable Scala List, and each element is wrapped as
     * ResourceArn.
     */
    override val resourceArns: Optional[List[ResourceArn]] =
      zio.aws.core.internal.optionalFromNullable(impl.resourceArns())
        .map(value => value.asScala.map(item => ResourceArn(item)).toList)
    override val resourceTags: Optional[Map[TagKey, TagValue]] =
      zio.aws.core.internal.optionalFromNullable(impl.resourceTags())
        .map(value => value.asScala.map { case (key, value) => TagKey(key) -> TagValue(value) }.toMap)
    /**
     * Each SDK filter is wrapped in turn, so nested values are also exposed only through their
     * ReadOnly view.
     */
    override val filters: Optional[List[ExperimentTemplateTargetFilter.ReadOnly]] =
      zio.aws.core.internal.optionalFromNullable(impl.filters())
        .map(value => value.asScala.map(item => ExperimentTemplateTargetFilter.wrap(item)).toList)
    override val selectionMode: Optional[ExperimentTemplateTargetSelectionMode] =
      zio.aws.core.internal.optionalFromNullable(impl.selectionMode())
        .map(value => ExperimentTemplateTargetSelectionMode(value))
    override val parameters: Optional[Map[ExperimentTemplateTargetParameterName, ExperimentTemplateTargetParameterValue]] =
      zio.aws.core.internal.optionalFromNullable(impl.parameters())
        .map(value =>
          value.asScala.map { case (key, value) =>
            ExperimentTemplateTargetParameterName(key) -> ExperimentTemplateTargetParameterValue(value)
          }.toMap
        )
  }

  /**
   * The only way to get a Wrapper, since the class itself is private.
   */
  def wrap(impl: software.amazon.awssdk.services.fis.model.ExperimentTemplateTarget): ExperimentTemplateTarget.ReadOnly =
    new Wrapper(impl)
}
