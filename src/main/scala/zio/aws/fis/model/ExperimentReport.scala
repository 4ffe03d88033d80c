/*
 * Holds an experiment report's state and its list of S3 reports, and converts them to and from the
 * AWS SDK model. buildAwsValue builds the state and each S3 report with their own buildAwsValue.
 * wrap gives a ReadOnly view with nested views, and asEditable turns each of those back into a
 * case class.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class ExperimentReport(
  state: Optional[ExperimentReportState] = Optional.Absent,
  s3Reports: Optional[Iterable[ExperimentReportS3Report]] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentReport = {
    import ExperimentReport.zioAwsBuilderHelper.BuilderOps
    model.ExperimentReport
      .builder()
      .optionallyWith(state.map(value => value.buildAwsValue()))(_.state)
      .optionallyWith(s3Reports.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.s3Reports)
      .build()
  }
}

object ExperimentReport {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentReport] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentReport = ExperimentReport(state.map(value => value.asEditable), s3Reports.map(value => value.map(item => item.asEditable)))
    def state: Optional[ExperimentReportState.ReadOnly]
    def s3Reports: Optional[List[ExperimentReportS3Report.ReadOnly]]
  }

  final private class Wrapper(impl: model.ExperimentReport) extends ExperimentReport.ReadOnly {
    override val state: Optional[ExperimentReportState.ReadOnly] =
      optionalFromNullable(impl.state()).map(value => ExperimentReportState.wrap(value))
    override val s3Reports: Optional[List[ExperimentReportS3Report.ReadOnly]] =
      // toList copies the wrapped elements out of the Java list, keeping their order, so the view
      // holds an immutable Scala list.
      optionalFromNullable(impl.s3Reports()).map(value => value.asScala.map(item => ExperimentReportS3Report.wrap(item)).toList)
  }

  def wrap(impl: model.ExperimentReport): ExperimentReport.ReadOnly = new Wrapper(impl)
}
