/*
 * Carries the required resource type id of a request. buildAwsValue unwraps it into the SDK
 * builder's resourceType field, and the Wrapper returned by wrap rewraps it as a
 * TargetResourceTypeId. asEditable copies it from any ReadOnly view into a new case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class GetTargetResourceTypeRequest(
  resourceType: TargetResourceTypeId
) {
  def buildAwsValue(): model.GetTargetResourceTypeRequest = {
    import GetTargetResourceTypeRequest.zioAwsBuilderHelper.BuilderOps
    model.GetTargetResourceTypeRequest
      .builder()
      .resourceType(TargetResourceTypeId.unwrap(resourceType))
      .build()
  }
}

object GetTargetResourceTypeRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetTargetResourceTypeRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetTargetResourceTypeRequest = GetTargetResourceTypeRequest(resourceType)
    def resourceType: TargetResourceTypeId
  }

  final private class Wrapper(impl: model.GetTargetResourceTypeRequest) extends GetTargetResourceTypeRequest.ReadOnly {
    /**
     * Read once from the SDK object at wrap time.
     */
    override val resourceType: TargetResourceTypeId = TargetResourceTypeId(impl.resourceType())
  }

  def wrap(impl: model.GetTargetResourceTypeRequest): GetTargetResourceTypeRequest.ReadOnly = new Wrapper(impl)
}
