/*
 * Holds an experiment action's status and its reason, and converts them to and from the AWS SDK
 * model. buildAwsValue turns the status into its SDK constant and unwraps the reason newtype. wrap
 * reads both fields through a ReadOnly view, and asEditable rebuilds the case class from it.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentActionState(
  status: Optional[ExperimentActionStatus] = Optional.Absent,
  reason: Optional[ExperimentActionStateReason] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentActionState = {
    import ExperimentActionState.zioAwsBuilderHelper.BuilderOps
    model.ExperimentActionState
      .builder()
      .optionallyWith(status.map(value => value.unwrap))(_.status)
      .optionallyWith(reason.map(value => ExperimentActionStateReason.unwrap(value)))(_.reason)
      .build()
  }
}

object ExperimentActionState {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentActionState] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentActionState = ExperimentActionState(status, reason)
    def status: Optional[ExperimentActionStatus]
    def reason: Optional[ExperimentActionStateReason]
  }

  final private class Wrapper(impl: model.ExperimentActionState) extends ExperimentActionState.ReadOnly {
    override val status: Optional[ExperimentActionStatus] =
      // A null status becomes Absent; otherwise ExperimentActionStatus.wrap matches the SDK
      // constant to its case object.
      optionalFromNullable(impl.status()).map(value => ExperimentActionStatus.wrap(value))
    override val reason: Optional[ExperimentActionStateReason] =
      optionalFromNullable(impl.reason()).map(value => ExperimentActionStateReason(value))
  }

  def wrap(impl: model.ExperimentActionState): ExperimentActionState.ReadOnly = new Wrapper(impl)
}
