/*
 * Holds the optional S3 output settings of a report configuration and moves them between Scala and
 * the Java SDK. Both directions nest one level: buildAwsValue calls
 * ExperimentReportConfigurationOutputsS3Configuration.buildAwsValue for the inner value, and the
 * Wrapper calls that type's wrap.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class ExperimentReportConfigurationOutputs(
  s3Configuration: Optional[ExperimentReportConfigurationOutputsS3Configuration] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentReportConfigurationOutputs = {
    import ExperimentReportConfigurationOutputs.zioAwsBuilderHelper.BuilderOps
    model.ExperimentReportConfigurationOutputs
      .builder()
      .optionallyWith(s3Configuration.map(value => value.buildAwsValue()))(_.s3Configuration)
      .build()
  }
}

object ExperimentReportConfigurationOutputs {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentReportConfigurationOutputs] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * asEditable recurses into the nested view, so the result holds no ReadOnly objects.
     */
    def asEditable: ExperimentReportConfigurationOutputs = ExperimentReportConfigurationOutputs(s3Configuration.map(value => value.asEditable))
    def s3Configuration: Optional[ExperimentReportConfigurationOutputsS3Configuration.ReadOnly]
  }

  final private class Wrapper(impl: model.ExperimentReportConfigurationOutputs) extends ExperimentReportConfigurationOutputs.ReadOnly {
    override val s3Configuration: Optional[ExperimentReportConfigurationOutputsS3Configuration.ReadOnly] =
      // This is read once, at wrap time. The inner wrapper then reads the bucket name and prefix
      // itself.
      optionalFromNullable(impl.s3Configuration()).map(value => ExperimentReportConfigurationOutputsS3Configuration.wrap(value))
  }

  def wrap(impl: model.ExperimentReportConfigurationOutputs): ExperimentReportConfigurationOutputs.ReadOnly = new Wrapper(impl)
}
