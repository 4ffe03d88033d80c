/*
 * Wraps the S3 output destination of a template report, converting it between the Scala model and
 * the AWS SDK type. The single nested ReportConfigurationS3Output is built with its own
 * buildAwsValue on the way out and wrapped as a ReadOnly view on the way in. asEditable turns that
 * view back into a case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class ExperimentTemplateReportConfigurationOutputs(
  s3Configuration: Optional[ReportConfigurationS3Output] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentTemplateReportConfigurationOutputs = {
    import ExperimentTemplateReportConfigurationOutputs.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTemplateReportConfigurationOutputs
      .builder()
      .optionallyWith(s3Configuration.map(value => value.buildAwsValue()))(_.s3Configuration)
      .build()
  }
}

object ExperimentTemplateReportConfigurationOutputs {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplateReportConfigurationOutputs] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentTemplateReportConfigurationOutputs = ExperimentTemplateReportConfigurationOutputs(s3Configuration.map(value => value.asEditable))
    def s3Configuration: Optional[ReportConfigurationS3Output.ReadOnly]
  }

  final private class Wrapper(impl: model.ExperimentTemplateReportConfigurationOutputs) extends ExperimentTemplateReportConfigurationOutputs.ReadOnly {
    /**
     * Wrapped once at wrap time; a null S3 configuration from the SDK becomes Absent.
     */
    override val s3Configuration: Optional[ReportConfigurationS3Output.ReadOnly] =
      optionalFromNullable(impl.s3Configuration()).map(value => ReportConfigurationS3Output.wrap(value))
  }

  def wrap(impl: model.ExperimentTemplateReportConfigurationOutputs): ExperimentTemplateReportConfigurationOutputs.ReadOnly = new Wrapper(impl)
}
