/*
 * Input counterpart of the report outputs, carrying a ReportConfigurationS3OutputInput instead of
 * the template-side S3 output. buildAwsValue builds that nested value only when it is Present.
 * wrap exposes the SDK object through a ReadOnly view whose asEditable rebuilds the case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class ExperimentTemplateReportConfigurationOutputsInput(
  s3Configuration: Optional[ReportConfigurationS3OutputInput] = Optional.Absent
) {
  /**
   * With s3Configuration Absent, the builder still produces an SDK object, just with no S3
   * configuration set.
   */
  def buildAwsValue(): model.ExperimentTemplateReportConfigurationOutputsInput = {
    import ExperimentTemplateReportConfigurationOutputsInput.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTemplateReportConfigurationOutputsInput
      .builder()
      .optionallyWith(s3Configuration.map(value => value.buildAwsValue()))(_.s3Configuration)
      .build()
  }
}

object ExperimentTemplateReportConfigurationOutputsInput {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplateReportConfigurationOutputsInput] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentTemplateReportConfigurationOutputsInput = ExperimentTemplateReportConfigurationOutputsInput(s3Configuration.map(value => value.asEditable))
    def s3Configuration: Optional[ReportConfigurationS3OutputInput.ReadOnly]
  }

  final private class Wrapper(impl: model.ExperimentTemplateReportConfigurationOutputsInput) extends ExperimentTemplateReportConfigurationOutputsInput.ReadOnly {
    /**
     * Converted eagerly when wrap is called; null becomes Absent.
     */
    override val s3Configuration: Optional[ReportConfigurationS3OutputInput.ReadOnly] =
      optionalFromNullable(impl.s3Configuration()).map(value => ReportConfigurationS3OutputInput.wrap(value))
  }

  def wrap(impl: model.ExperimentTemplateReportConfigurationOutputsInput): ExperimentTemplateReportConfigurationOutputsInput.ReadOnly = new Wrapper(impl)
}
