/*
 * Carries the required safety lever id of a request, converting between the typed SafetyLeverId
 * and the SDK's plain value. buildAwsValue unwraps it into the builder, and wrap rewraps it in a
 * ReadOnly view from which asEditable rebuilds the case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class GetSafetyLeverRequest(
  id: SafetyLeverId
) {
  def buildAwsValue(): model.GetSafetyLeverRequest = {
    import GetSafetyLeverRequest.zioAwsBuilderHelper.BuilderOps
    model.GetSafetyLeverRequest
      .builder()
      .id(SafetyLeverId.unwrap(id))
      .build()
  }
}

object GetSafetyLeverRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetSafetyLeverRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetSafetyLeverRequest = GetSafetyLeverRequest(id)
    def id: SafetyLeverId
  }

  final private class Wrapper(impl: model.GetSafetyLeverRequest) extends GetSafetyLeverRequest.ReadOnly {
    /**
     * Read eagerly from the SDK object when wrap is called.
     */
    override val id: SafetyLeverId = SafetyLeverId(impl.id())
  }

  def wrap(impl: model.GetSafetyLeverRequest): GetSafetyLeverRequest.ReadOnly = new Wrapper(impl)
}
