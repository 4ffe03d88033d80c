/*
 * Holds the new safety lever state, a required status enumeration and a required reason, and
 * converts it to and from the SDK input type. Both fields are always set on the builder, so no
 * Optional handling is involved.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class UpdateSafetyLeverStateInput(
  status: SafetyLeverStatusInput,
  reason: SafetyLeverStateReason
) {
  def buildAwsValue(): model.UpdateSafetyLeverStateInput = {
    import UpdateSafetyLeverStateInput.zioAwsBuilderHelper.BuilderOps
    // status is an enumeration, so its own unwrap gives the SDK constant, whereas the reason
    // newtype is unwrapped through its companion.
    model.UpdateSafetyLeverStateInput
      .builder()
      .status(status.unwrap)
      .reason(SafetyLeverStateReason.unwrap(reason))
      .build()
  }
}

object UpdateSafetyLeverStateInput {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UpdateSafetyLeverStateInput] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: UpdateSafetyLeverStateInput = UpdateSafetyLeverStateInput(status, reason)
    def status: SafetyLeverStatusInput
    def reason: SafetyLeverStateReason
  }

  final private class Wrapper(impl: model.UpdateSafetyLeverStateInput) extends UpdateSafetyLeverStateInput.ReadOnly {
    override val status: SafetyLeverStatusInput = SafetyLeverStatusInput.wrap(impl.status())
    override val reason: SafetyLeverStateReason = SafetyLeverStateReason(impl.reason())
  }

  def wrap(impl: model.UpdateSafetyLeverStateInput): UpdateSafetyLeverStateInput.ReadOnly = new Wrapper(impl)
}
