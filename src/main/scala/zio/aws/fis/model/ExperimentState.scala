/*
 * Describes an experiment's state as status, reason and a nested error, and converts it between
 * Scala and the Java SDK model. Status passes through the ExperimentStatus enum wrapper, reason
 * through a newtype, and error recurses into ExperimentError's buildAwsValue and wrap. It has the
 * same shape as the report state, but uses the experiment-level enum and error types.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentState(
  status: Optional[ExperimentStatus] = Optional.Absent,
  reason: Optional[ExperimentStateReason] = Optional.Absent,
  error: Optional[ExperimentError] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentState = {
    import ExperimentState.zioAwsBuilderHelper.BuilderOps
    model.ExperimentState
      .builder()
      .optionallyWith(status.map(value => value.unwrap))(_.status)
      .optionallyWith(reason.map(value => ExperimentStateReason.unwrap(value)))(_.reason)
      .optionallyWith(error.map(value => value.buildAwsValue()))(_.error)
      .build()
  }
}

object ExperimentState {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentState] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Only error needs asEditable. Status and reason are already immutable Scala values.
     */
    def asEditable: ExperimentState = ExperimentState(status, reason, error.map(value => value.asEditable))
    def status: Optional[ExperimentStatus]
    def reason: Optional[ExperimentStateReason]
    def error: Optional[ExperimentError.ReadOnly]
  }

  final private class Wrapper(impl: model.ExperimentState) extends ExperimentState.ReadOnly {
    override val status: Optional[ExperimentStatus] =
      // Any Java constant outside the nine matched in ExperimentStatus.wrap throws a MatchError
      // here, while wrap is running.
      optionalFromNullable(impl.status()).map(value => ExperimentStatus.wrap(value))
    override val reason: Optional[ExperimentStateReason] =
      optionalFromNullable(impl.reason()).map(value => ExperimentStateReason(value))
    override val error: Optional[ExperimentError.ReadOnly] =
      // The nested error is wrapped into a view in the same construction step.
      optionalFromNullable(impl.error()).map(value => ExperimentError.wrap(value))
  }

  def wrap(impl: model.ExperimentState): ExperimentState.ReadOnly = new Wrapper(impl)
}
