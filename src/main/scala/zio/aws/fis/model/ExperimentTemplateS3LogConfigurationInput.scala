/*
 * Input form of the S3 log configuration, in which the bucket name is required and the prefix is
 * optional. buildAwsValue sets the bucket name directly and the prefix only when it is Present.
 * wrap exposes an SDK object through ReadOnly, and asEditable rebuilds the case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentTemplateS3LogConfigurationInput(
  bucketName: S3BucketName,
  prefix: Optional[S3ObjectKey] = Optional.Absent
) {
  /**
   * For example, with prefix Absent the SDK object gets only the unwrapped bucket name and no
   * prefix.
   */
  def buildAwsValue(): model.ExperimentTemplateS3LogConfigurationInput = {
    import ExperimentTemplateS3LogConfigurationInput.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTemplateS3LogConfigurationInput
      .builder()
      .bucketName(S3BucketName.unwrap(bucketName))
      .optionallyWith(prefix.map(value => S3ObjectKey.unwrap(value)))(_.prefix)
      .build()
  }
}

object ExperimentTemplateS3LogConfigurationInput {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplateS3LogConfigurationInput] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentTemplateS3LogConfigurationInput = ExperimentTemplateS3LogConfigurationInput(bucketName, prefix)
    def bucketName: S3BucketName
    def prefix: Optional[S3ObjectKey]
  }

  final private class Wrapper(impl: model.ExperimentTemplateS3LogConfigurationInput) extends ExperimentTemplateS3LogConfigurationInput.ReadOnly {
    /**
     * Read without optionalFromNullable because the field is not Optional in this type.
     */
    override val bucketName: S3BucketName = S3BucketName(impl.bucketName())
    override val prefix: Optional[S3ObjectKey] =
      optionalFromNullable(impl.prefix()).map(value => S3ObjectKey(value))
  }

  def wrap(impl: model.ExperimentTemplateS3LogConfigurationInput): ExperimentTemplateS3LogConfigurationInput.ReadOnly = new Wrapper(impl)
}
