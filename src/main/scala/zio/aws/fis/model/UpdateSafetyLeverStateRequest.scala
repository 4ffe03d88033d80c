/*
 * Pairs a safety lever id with the nested UpdateSafetyLeverStateInput to form the update request,
 * and converts it to and from the SDK request. Both fields are required: building calls the
 * state's buildAwsValue, and reading wraps the state through UpdateSafetyLeverStateInput.wrap.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class UpdateSafetyLeverStateRequest(
  id: SafetyLeverId,
  state: UpdateSafetyLeverStateInput
) {
  def buildAwsValue(): model.UpdateSafetyLeverStateRequest = {
    import UpdateSafetyLeverStateRequest.zioAwsBuilderHelper.BuilderOps
    model.UpdateSafetyLeverStateRequest
      .builder()
      .id(SafetyLeverId.unwrap(id))
      .state(state.buildAwsValue())
      .build()
  }
}

object UpdateSafetyLeverStateRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UpdateSafetyLeverStateRequest] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * state is a ReadOnly view, so its own asEditable turns it back into a case class before the
     * request is rebuilt.
     */
    def asEditable: UpdateSafetyLeverStateRequest = UpdateSafetyLeverStateRequest(id, state.asEditable)
    def id: SafetyLeverId
    def state: UpdateSafetyLeverStateInput.ReadOnly
  }

  final private class Wrapper(impl: model.UpdateSafetyLeverStateRequest) extends UpdateSafetyLeverStateRequest.ReadOnly {
    override val id: SafetyLeverId = SafetyLeverId(impl.id())
    override val state: UpdateSafetyLeverStateInput.ReadOnly = UpdateSafetyLeverStateInput.wrap(impl.state())
  }

  def wrap(impl: model.UpdateSafetyLeverStateRequest): UpdateSafetyLeverStateRequest.ReadOnly = new Wrapper(impl)
}
