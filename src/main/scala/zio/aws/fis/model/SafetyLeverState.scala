/*
 * Pairs a lever status with an optional reason string and converts both to and from the SDK's
 * SafetyLeverState. The status goes through SafetyLeverStatus.wrap and unwrap rather than a
 * newtype, so each SDK constant maps to one case object of that sealed trait.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class SafetyLeverState(
  status: Optional[SafetyLeverStatus] = Optional.Absent,
  reason: Optional[SafetyLeverStateReason] = Optional.Absent
) {
  def buildAwsValue(): model.SafetyLeverState = {
    import SafetyLeverState.zioAwsBuilderHelper.BuilderOps
    model.SafetyLeverState
      .builder()
      .optionallyWith(status.map(value => value.unwrap))(_.status)
      .optionallyWith(reason.map(value => SafetyLeverStateReason.unwrap(value)))(_.reason)
      .build()
  }
}

object SafetyLeverState {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.SafetyLeverState] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: SafetyLeverState = SafetyLeverState(status, reason)
    def status: Optional[SafetyLeverStatus]
    def reason: Optional[SafetyLeverStateReason]
  }

  final private class Wrapper(impl: model.SafetyLeverState) extends SafetyLeverState.ReadOnly {
    override val status: Optional[SafetyLeverStatus] =
      optionalFromNullable(impl.status()).map(value => SafetyLeverStatus.wrap(value))
    override val reason: Optional[SafetyLeverStateReason] =
      optionalFromNullable(impl.reason()).map(value => SafetyLeverStateReason(value))
  }

  def wrap(impl: model.SafetyLeverState): SafetyLeverState.ReadOnly = new Wrapper(impl)
}
