/*
 * Describes a report's state as status, reason and a nested error, and converts it between Scala
 * and the Java SDK model. The three fields use three different conversions. Status goes through
 * the ExperimentReportStatus enum wrapper, reason through a newtype, and error recurses into
 * ExperimentReportError's buildAwsValue and wrap.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentReportState(
  status: Optional[ExperimentReportStatus] = Optional.Absent,
  reason: Optional[ExperimentReportStateReason] = Optional.Absent,
  error: Optional[ExperimentReportError] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentReportState = {
    import ExperimentReportState.zioAwsBuilderHelper.BuilderOps
    model.ExperimentReportState
      .builder()
      .optionallyWith(status.map(value => value.unwrap))(_.status)
      .optionallyWith(reason.map(value => ExperimentReportStateReason.unwrap(value)))(_.reason)
      .optionallyWith(error.map(value => value.buildAwsValue()))(_.error)
      .build()
  }
}

object ExperimentReportState {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentReportState] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Status and reason are copied as they are. Only error needs asEditable, to drop its ReadOnly
     * view.
     */
    def asEditable: ExperimentReportState = ExperimentReportState(status, reason, error.map(value => value.asEditable))
    def status: Optional[ExperimentReportStatus]
    def reason: Optional[ExperimentReportStateReason]
    def error: Optional[ExperimentReportError.ReadOnly]
  }

  final private class Wrapper(impl: model.ExperimentReportState) extends ExperimentReportState.ReadOnly {
    override val status: Optional[ExperimentReportStatus] =
      // If the Java constant is not one listed in ExperimentReportStatus.wrap, this val throws a
      // MatchError when wrap runs.
      optionalFromNullable(impl.status()).map(value => ExperimentReportStatus.wrap(value))
    override val reason: Optional[ExperimentReportStateReason] =
      optionalFromNullable(impl.reason()).map(value => ExperimentReportStateReason(value))
    override val error: Optional[ExperimentReportError.ReadOnly] =
      // The nested error is wrapped as a view, so its code is read when this Wrapper is built.
      optionalFromNullable(impl.error()).map(value => ExperimentReportError.wrap(value))
  }

  def wrap(impl: model.ExperimentReportState): ExperimentReportState.ReadOnly = new Wrapper(impl)
}
