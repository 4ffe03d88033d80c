/*
 * Converts one experiment template target update between an immutable Scala case class and the AWS
 * SDK's builder-made Java object, in both directions. buildAwsValue unwraps each primitive wrapper
 * type and turns Scala collections into Java ones. The companion's Wrapper goes the other way,
 * turning nullable Java fields into Optional Scala values. asReadOnly chains buildAwsValue into
 * wrap, and ReadOnly.asEditable rebuilds the case class, so a value can move freely between the
 * editable and read-only views.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable
import zio.ZIO
import zio.aws.core.AwsError

/**
 * resourceType and selectionMode have no default and must always be given; the four collection
 * fields default to Absent so callers can leave them out.
 */
final case class UpdateExperimentTemplateTargetInput(
  resourceType: zio.aws.fis.model.primitives.TargetResourceTypeId,
  resourceArns: Optional[Iterable[zio.aws.fis.model.primitives.ResourceArn]] =
    Optional.Absent,
  resourceTags: Optional[
    Map[
      zio.aws.fis.model.primitives.TagKey,
      zio.aws.fis.model.primitives.TagValue
    ]
  ] = Optional.Absent,
  filters: Optional[Iterable[ExperimentTemplateTargetInputFilter]] =
    Optional.Absent,
  selectionMode: zio.aws.fis.model.primitives.ExperimentTemplateTargetSelectionMode,
  parameters: Optional[
    Map[
      zio.aws.fis.model.primitives.ExperimentTemplateTargetParameterName,
      zio.aws.fis.model.primitives.ExperimentTemplateTargetParameterValue
    ]
  ] = Optional.Absent
) {
  /**
   * optionallyWith calls the named setter only when the Optional is Present, so an Absent field
   * leaves the builder untouched rather than setting an empty collection.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.fis.model.UpdateExperimentTemplateTargetInput = {
    import UpdateExperimentTemplateTargetInput.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.fis.model.UpdateExperimentTemplateTargetInput
      .builder()
      .resourceType(
        zio.aws.fis.model.primitives.TargetResourceTypeId.unwrap(resourceType)
      )
      .optionallyWith(
        resourceArns.map(value =>
          value
            .map(item => zio.aws.fis.model.primitives.ResourceArn.unwrap(item))
            .asJavaCollection
        )
      )(_.resourceArns)
      .optionallyWith(
        resourceTags.map(value =>
          value.map { case (key, value) =>
            // Key and value are unwrapped separately and the resulting Scala map of plain pairs is
            // converted with asJava for the SDK setter.
            zio.aws.fis.model.primitives.TagKey
              .unwrap(key) -> zio.aws.fis.model.primitives.TagValue.unwrap(value)
          }.asJava
        )
      )(_.resourceTags)
      .optionallyWith(
        filters.map(value =>
          value.map(item => item.buildAwsValue()).asJavaCollection
        )
      )(_.filters)
      .selectionMode(
        zio.aws.fis.model.primitives.ExperimentTemplateTargetSelectionMode
          .unwrap(selectionMode)
      )
      .optionallyWith(
        parameters.map(value =>
          value.map { case (key, value) =>
            zio.aws.fis.model.primitives.ExperimentTemplateTargetParameterName
              .unwrap(
                key
              ) -> zio.aws.fis.model.primitives.ExperimentTemplateTargetParameterValue
              .unwrap(value)
          }.asJava
        )
      )(_.parameters)
      .build()
  }

  /**
   * Every call builds a fresh SDK object and a new Wrapper, so the read-only view is a snapshot of
   * this case class at call time.
   */
  def asReadOnly: UpdateExperimentTemplateTargetInput.ReadOnly =
    UpdateExperimentTemplateTargetInput.wrap(buildAwsValue())
}
object UpdateExperimentTemplateTargetInput {
  /**
   * Lazily created helper whose BuilderOps import supplies the optionallyWith extension used in
   * buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.fis.model.UpdateExperimentTemplateTargetInput] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Plain collections pass through unchanged, since a List fits the Iterable field; only filters
     * need each item converted back with its own asEditable.
     */
    def asEditable: UpdateExperimentTemplateTargetInput =
      UpdateExperimentTemplateTargetInput(
        resourceType = resourceType,
        resourceArns = resourceArns.map(value => value),
        resourceTags = resourceTags.map(value => value),
        filters = filters.map(value => value.map(item => item.asEditable)),
        selectionMode = selectionMode,
        parameters = parameters.map(value => value)
      )
    def resourceType: zio.aws.fis.model.primitives.TargetResourceTypeId
    def resourceArns
      : Optional[List[zio.aws.fis.model.primitives.ResourceArn]]
    def resourceTags: Optional[
      Map[
        zio.aws.fis.model.primitives.TagKey,
        zio.aws.fis.model.primitives.TagValue
      ]
    ]
    def filters: Optional[List[ExperimentTemplateTargetInputFilter.ReadOnly]]
    def selectionMode
      : zio.aws.fis.model.primitives.ExperimentTemplateTargetSelectionMode
    def parameters: Optional[
      Map[
        zio.aws.fis.model.primitives.ExperimentTemplateTargetParameterName,
        zio.aws.fis.model.primitives.ExperimentTemplateTargetParameterValue
      ]
    ]

    /**
     * Required fields are always present, so their getters succeed with a Nothing error type.
     */
    def getResourceType
      : ZIO[Any, Nothing, zio.aws.fis.model.primitives.TargetResourceTypeId] =
      ZIO.succeed(resourceType)

    def getResourceArns
      : ZIO[Any, AwsError, List[zio.aws.fis.model.primitives.ResourceArn]] =
      // Optional getters turn an Absent field into an AwsError failure that carries the field
      // name, letting callers treat a missing value as an error inside ZIO.
      AwsError.unwrapOptionField("resourceArns", resourceArns)

    def getResourceTags: ZIO[
      Any,
      AwsError,
      Map[
        zio.aws.fis.model.primitives.TagKey,
        zio.aws.fis.model.primitives.TagValue
      ]
    ] = AwsError.unwrapOptionField("resourceTags", resourceTags)

    def getFilters
      : ZIO[Any, AwsError, List[ExperimentTemplateTargetInputFilter.ReadOnly]] =
      AwsError.unwrapOptionField("filters", filters)

    def getSelectionMode
      : ZIO[Any, Nothing, zio.aws.fis.model.primitives.ExperimentTemplateTargetSelectionMode] =
      ZIO.succeed(selectionMode)

    def getParameters: ZIO[Any, AwsError, Map[
      zio.aws.fis.model.primitives.ExperimentTemplateTargetParameterName,
      zio.aws.fis.model.primitives.ExperimentTemplateTargetParameterValue
    ]] = AwsError.unwrapOptionField("parameters", parameters)
  }
  /**
   * Every field is a val computed once when the Wrapper is built, so the Java-to-Scala conversion
   * runs once per wrap and not on each access.
   */
  private final class Wrapper(
    impl: software.amazon.awssdk.services.fis.model.UpdateExperimentTemplateTargetInput
  ) extends ReadOnly {
    override val resourceType
      : zio.aws.fis.model.primitives.TargetResourceTypeId =
      zio.aws.fis.model.primitives.TargetResourceTypeId(impl.resourceType())
    override val resourceArns
      : Optional[List[zio.aws.fis.model.primitives.ResourceArn]] =
      // A null SDK list becomes Absent; a present one is rewrapped item by item and kept in its
      // original order as a List.
      optionalFromNullable(impl.resourceArns())
        .map(value =>
          value.asScala
            .map(item =>
              zio.aws.fis.model.primitives.ResourceArn(
                item
              )
            )
            .toList
        )
    override val resourceTags: Optional[
      Map[
        zio.aws.fis.model.primitives.TagKey,
        zio.aws.fis.model.primitives.TagValue
      ]
    ] = optionalFromNullable(impl.resourceTags())
      .map(value =>
        value.asScala.map { case (key, value) =>
          // The Java map is viewed through asScala, each pair is rewrapped, and toMap yields an
          // immutable Scala map.
          zio.aws.fis.model.primitives.TagKey(key) -> zio.aws.fis.model.primitives
            .TagValue(value)
        }.toMap
      )
    override val filters
      : Optional[List[ExperimentTemplateTargetInputFilter.ReadOnly]] =
      // Each SDK filter is wrapped into its own ReadOnly view, not copied into an editable case
      // class.
      optionalFromNullable(impl.filters())
        .map(value =>
          value.asScala.map(item => ExperimentTemplateTargetInputFilter.wrap(item)).toList
        )
    override val selectionMode
      : zio.aws.fis.model.primitives.ExperimentTemplateTargetSelectionMode =
      // selectionMode is wrapped directly with no null check, unlike the Optional fields.
      zio.aws.fis.model.primitives.ExperimentTemplateTargetSelectionMode(
        impl.selectionMode()
      )
    override val parameters: Optional[Map[
      zio.aws.fis.model.primitives.ExperimentTemplateTargetParameterName,
      zio.aws.fis.model.primitives.ExperimentTemplateTargetParameterValue
    ]] = optionalFromNullable(impl.parameters()).map(value =>
      value.asScala.map { case (key, value) =>
        zio.aws.fis.model.primitives.ExperimentTemplateTargetParameterName(
          key
        ) -> zio.aws.fis.model.primitives.ExperimentTemplateTargetParameterValue(
          value
        )
      }.toMap
    )
  }

  /**
   * Entry point for turning any SDK object of this type into the read-only Scala view.
   */
  def wrap(
    impl: software.amazon.awssdk.services.fis.model.UpdateExperimentTemplateTargetInput
  ): UpdateExperimentTemplateTargetInput.ReadOnly = new Wrapper(impl)
}
