/*
 * Converts the fault-injection GetTargetResourceTypeResponse between the AWS SDK's Java model and
 * an immutable Scala case class. buildAwsValue fills an SDK builder from the case class, and wrap
 * exposes an SDK object through the ReadOnly trait. asReadOnly and asEditable chain these
 * directions, converting the nested TargetResourceType the same way.
 */
package zio.aws.fis.model

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional

/** @param targetResourceType
  *   Information about the resource type.
  */
final case class GetTargetResourceTypeResponse(
  targetResourceType: Optional[TargetResourceType] = Optional.Absent
) {

  def buildAwsValue(): software.amazon.awssdk.services.fis.model.GetTargetResourceTypeResponse = {
    import GetTargetResourceTypeResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.fis.model.GetTargetResourceTypeResponse
      .builder()
      .optionallyWith(targetResourceType.map(value => value.buildAwsValue()))(_.targetResourceType)
      .build()
  }

  /**
   * Round-trips through a newly built SDK object rather than copying fields directly.
   */
  def asReadOnly: GetTargetResourceTypeResponse.ReadOnly = GetTargetResourceTypeResponse.wrap(buildAwsValue())
}

object GetTargetResourceTypeResponse {

  lazy private val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.fis.model.GetTargetResourceTypeResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetTargetResourceTypeResponse =
      GetTargetResourceTypeResponse(targetResourceType.map(value => value.asEditable))

    /** Information about the resource type.
      */
    def targetResourceType: Optional[TargetResourceType.ReadOnly]

    /** Information about the resource type.
      */
    def getTargetResourceType: ZIO[Any, AwsError, TargetResourceType.ReadOnly] =
      // An absent value becomes a failed effect naming this field.
      AwsError.unwrapOptionField("targetResourceType", targetResourceType)
  }

  final private class Wrapper(impl: software.amazon.awssdk.services.fis.model.GetTargetResourceTypeResponse)
      extends GetTargetResourceTypeResponse.ReadOnly {

    /** Information about the resource type.
      */
    override val targetResourceType: Optional[TargetResourceType.ReadOnly] =
      // A null from the SDK getter becomes Absent, and the wrapping runs once because this is a
      // val.
      zio.aws.core.internal
        .optionalFromNullable(impl.targetResourceType())
        .map(value => TargetResourceType.wrap(value))
  }

  def wrap(impl: software.amazon.awssdk.services.fis.model.GetTargetResourceTypeResponse): GetTargetResourceTypeResponse.ReadOnly =
    new Wrapper(impl)
}
