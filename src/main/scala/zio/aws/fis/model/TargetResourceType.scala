/*
 * Converts a target resource type between an immutable Scala case class and the AWS SDK's
 * builder-based Java object, in both directions. buildAwsValue unwraps each present field and sets
 * it on a new SDK builder, converting each nested parameter too. wrap goes the other way, giving a
 * ReadOnly view over an SDK object. asReadOnly and asEditable round-trip through these two paths,
 * and the get accessors turn an Absent field into a failed effect.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper
import zio.ZIO
import zio.aws.core.AwsError

/** The resource types.
  */
final case class TargetResourceType(
  resourceType: Optional[primitives.TargetResourceTypeId] = Optional.Absent,
  description: Optional[primitives.TargetResourceTypeDescription] = Optional.Absent,
  parameters: Optional[
    Map[
      primitives.TargetResourceTypeParameterName,
      zio.aws.fis.model.TargetResourceTypeParameter
    ]
  ] = Optional.Absent
) { self =>
  /**
   * Each field is unwrapped from its primitive type only when present and handed to the builder
   * setter chosen in the second argument list.
   */
  def buildAwsValue(): software.amazon.awssdk.services.fis.model.TargetResourceType = {
    import TargetResourceType.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.fis.model.TargetResourceType
      .builder()
      .optionallyWith(
        resourceType.map(value =>
          primitives.TargetResourceTypeId.unwrap(value)
        )
      )(_.resourceType)
      .optionallyWith(
        description.map(value =>
          primitives.TargetResourceTypeDescription.unwrap(value)
        )
      )(_.description)
      .optionallyWith(
        parameters.map(value =>
          value
            .map({ case (key, value) =>
              // Keys are unwrapped and each parameter converts itself through its own
              // buildAwsValue before the map becomes a Java map via asJava.
              primitives.TargetResourceTypeParameterName.unwrap(key) -> value.buildAwsValue()
            })
            .asJava
        )
      )(_.parameters)
      .build()
  }

  def asReadOnly: TargetResourceType.ReadOnly =
    // Builds a full SDK object first, so the view wraps a new value rather than reading this
    // instance.
    TargetResourceType.wrap(buildAwsValue())
}
object TargetResourceType {
  /**
   * Lazy, so the helper is created on first use by buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.fis.model.TargetResourceType] =
    BuilderHelper.apply

  trait ReadOnly { self =>
    /**
     * Only parameter values need converting, through their own asEditable, because keys and the
     * other fields already have the editable types.
     */
    def asEditable: TargetResourceType =
      TargetResourceType(
        resourceType = self.resourceType.map(value => value),
        description = self.description.map(value => value),
        parameters = self.parameters.map(value =>
          value.map({ case (key, value) =>
            key -> value.asEditable
          })
        )
      )
    def resourceType: Optional[primitives.TargetResourceTypeId]
    def description: Optional[primitives.TargetResourceTypeDescription]
    def parameters: Optional[
      Map[
        primitives.TargetResourceTypeParameterName,
        zio.aws.fis.model.TargetResourceTypeParameter.ReadOnly
      ]
    ]

    /**
     * Fails with an AwsError naming the field when it is Absent, otherwise succeeds with the
     * value; the two getters below follow the same pattern.
     */
    def getResourceType: ZIO[Any, AwsError, primitives.TargetResourceTypeId] =
      AwsError.unwrapOptionField("resourceType", resourceType)
    def getDescription: ZIO[Any, AwsError, primitives.TargetResourceTypeDescription] =
      AwsError.unwrapOptionField("description", description)
    def getParameters: ZIO[
      Any,
      AwsError,
      Map[
        primitives.TargetResourceTypeParameterName,
        zio.aws.fis.model.TargetResourceTypeParameter.ReadOnly
      ]
    ] = AwsError.unwrapOptionField("parameters", parameters)
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.fis.model.TargetResourceType)
      extends zio.aws.fis.model.TargetResourceType.ReadOnly {
    /**
     * These are vals, so each field is converted once when the Wrapper is built, and a null from
     * the SDK becomes Absent.
     */
    override val resourceType: Optional[primitives.TargetResourceTypeId] =
      optionalFromNullable(impl.resourceType())
        .map(value => primitives.TargetResourceTypeId.wrap(value))
    override val description: Optional[primitives.TargetResourceTypeDescription] =
      optionalFromNullable(impl.description())
        .map(value => primitives.TargetResourceTypeDescription.wrap(value))
    override val parameters: Optional[
      Map[
        primitives.TargetResourceTypeParameterName,
        zio.aws.fis.model.TargetResourceTypeParameter.ReadOnly
      ]
    ] = optionalFromNullable(impl.parameters())
      .map(value =>
        value.asScala
          .map({ case (key, value) =>
            // Each value is exposed as a ReadOnly view, and the result is collected into an
            // immutable Scala Map.
            primitives.TargetResourceTypeParameterName.wrap(key) -> TargetResourceTypeParameter
              .wrap(value)
          })
          .toMap
      )
  }

  def wrap(impl: software.amazon.awssdk.services.fis.model.TargetResourceType): ReadOnly = new Wrapper(impl)
}
