/*
 * Pairs an optional S3 bucket name with an optional prefix for report output, and converts them to
 * and from the Java SDK model. Each field is a newtype over the Java value. buildAwsValue removes
 * the newtype with the companion's unwrap before calling the builder, and the Wrapper applies it
 * again when reading. The two fields are independent, so either one may be Absent while the other
 * is set.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentReportConfigurationOutputsS3Configuration(
  bucketName: Optional[S3BucketName] = Optional.Absent,
  prefix: Optional[ReportConfigurationS3OutputPrefix] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentReportConfigurationOutputsS3Configuration = {
    import ExperimentReportConfigurationOutputsS3Configuration.zioAwsBuilderHelper.BuilderOps
    model.ExperimentReportConfigurationOutputsS3Configuration
      .builder()
      .optionallyWith(bucketName.map(value => S3BucketName.unwrap(value)))(_.bucketName)
      .optionallyWith(prefix.map(value => ReportConfigurationS3OutputPrefix.unwrap(value)))(_.prefix)
      .build()
  }
}

object ExperimentReportConfigurationOutputsS3Configuration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentReportConfigurationOutputsS3Configuration] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Both fields already hold newtypes, so asEditable copies them without any conversion.
     */
    def asEditable: ExperimentReportConfigurationOutputsS3Configuration = ExperimentReportConfigurationOutputsS3Configuration(bucketName, prefix)
    def bucketName: Optional[S3BucketName]
    def prefix: Optional[ReportConfigurationS3OutputPrefix]
  }

  final private class Wrapper(impl: model.ExperimentReportConfigurationOutputsS3Configuration) extends ExperimentReportConfigurationOutputsS3Configuration.ReadOnly {
    override val bucketName: Optional[S3BucketName] =
      // This is evaluated once, when wrap constructs the Wrapper, not on each access.
      optionalFromNullable(impl.bucketName()).map(value => S3BucketName(value))
    override val prefix: Optional[ReportConfigurationS3OutputPrefix] =
      // The prefix is read independently of the bucket name, so a null prefix still leaves
      // bucketName as it was read.
      optionalFromNullable(impl.prefix()).map(value => ReportConfigurationS3OutputPrefix(value))
  }

  def wrap(impl: model.ExperimentReportConfigurationOutputsS3Configuration): ExperimentReportConfigurationOutputsS3Configuration.ReadOnly = new Wrapper(impl)
}
