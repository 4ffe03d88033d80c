/*
 * Has the same two optional fields as ReportConfigurationS3Output, but converts to and from the
 * SDK's distinct ReportConfigurationS3OutputInput class, so the two Scala types are not
 * interchangeable even though their fields match. buildAwsValue unwraps whichever fields are
 * present, and wrap and asEditable run the reverse path.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ReportConfigurationS3OutputInput(
  bucketName: Optional[S3BucketName] = Optional.Absent,
  prefix: Optional[ReportConfigurationS3OutputPrefix] = Optional.Absent
) {
  def buildAwsValue(): model.ReportConfigurationS3OutputInput = {
    import ReportConfigurationS3OutputInput.zioAwsBuilderHelper.BuilderOps
    model.ReportConfigurationS3OutputInput
      .builder()
      .optionallyWith(bucketName.map(value => S3BucketName.unwrap(value)))(_.bucketName)
      .optionallyWith(prefix.map(value => ReportConfigurationS3OutputPrefix.unwrap(value)))(_.prefix)
      .build()
  }
}

object ReportConfigurationS3OutputInput {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ReportConfigurationS3OutputInput] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * The ReadOnly fields already hold Scala newtypes, so asEditable copies them without
     * conversion, and the result can be turned back into an SDK object by buildAwsValue.
     */
    def asEditable: ReportConfigurationS3OutputInput = ReportConfigurationS3OutputInput(bucketName, prefix)
    def bucketName: Optional[S3BucketName]
    def prefix: Optional[ReportConfigurationS3OutputPrefix]
  }

  final private class Wrapper(impl: model.ReportConfigurationS3OutputInput) extends ReportConfigurationS3OutputInput.ReadOnly {
    override val bucketName: Optional[S3BucketName] =
      optionalFromNullable(impl.bucketName()).map(value => S3BucketName(value))
    override val prefix: Optional[ReportConfigurationS3OutputPrefix] =
      optionalFromNullable(impl.prefix()).map(value => ReportConfigurationS3OutputPrefix(value))
  }

  def wrap(impl: model.ReportConfigurationS3OutputInput): ReportConfigurationS3OutputInput.ReadOnly = new Wrapper(impl)
}
