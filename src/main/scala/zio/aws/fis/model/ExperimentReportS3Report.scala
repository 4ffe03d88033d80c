/*
 * Describes one S3 report by an optional ARN and an optional report type, and converts it between
 * the Scala case class and the Java SDK model. buildAwsValue unwraps each newtype before setting
 * it on the builder. wrap reads both Java getters once into newtypes, and asEditable rebuilds the
 * case class from them.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentReportS3Report(
  arn: Optional[ExperimentReportS3ReportArn] = Optional.Absent,
  reportType: Optional[ExperimentReportS3ReportType] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentReportS3Report = {
    import ExperimentReportS3Report.zioAwsBuilderHelper.BuilderOps
    model.ExperimentReportS3Report
      .builder()
      .optionallyWith(arn.map(value => ExperimentReportS3ReportArn.unwrap(value)))(_.arn)
      .optionallyWith(reportType.map(value => ExperimentReportS3ReportType.unwrap(value)))(_.reportType)
      .build()
  }
}

object ExperimentReportS3Report {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentReportS3Report] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Both fields are plain newtypes, so the copy needs no recursion.
     */
    def asEditable: ExperimentReportS3Report = ExperimentReportS3Report(arn, reportType)
    def arn: Optional[ExperimentReportS3ReportArn]
    def reportType: Optional[ExperimentReportS3ReportType]
  }

  final private class Wrapper(impl: model.ExperimentReportS3Report) extends ExperimentReportS3Report.ReadOnly {
    override val arn: Optional[ExperimentReportS3ReportArn] =
      // The ARN is held as its newtype. A null getter result becomes an Optional.
      optionalFromNullable(impl.arn()).map(value => ExperimentReportS3ReportArn(value))
    override val reportType: Optional[ExperimentReportS3ReportType] =
      // The report type is a newtype over the Java value here, not an enum wrapper like the status
      // types.
      optionalFromNullable(impl.reportType()).map(value => ExperimentReportS3ReportType(value))
  }

  def wrap(impl: model.ExperimentReportS3Report): ExperimentReportS3Report.ReadOnly = new Wrapper(impl)
}
