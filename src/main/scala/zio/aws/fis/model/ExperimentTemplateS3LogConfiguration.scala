/*
 * Converts the S3 log destination of a template, a bucket name and an optional key prefix, between
 * the Scala model and the AWS SDK type. buildAwsValue unwraps each present newtype onto the
 * builder, and wrap reads both getters back into a ReadOnly view whose asEditable gives the case
 * class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

/**
 * Both fields are optional here, unlike ExperimentTemplateS3LogConfigurationInput, where the
 * bucket name is required.
 */
final case class ExperimentTemplateS3LogConfiguration(
  bucketName: Optional[S3BucketName] = Optional.Absent,
  prefix: Optional[S3ObjectKey] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentTemplateS3LogConfiguration = {
    import ExperimentTemplateS3LogConfiguration.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTemplateS3LogConfiguration
      .builder()
      .optionallyWith(bucketName.map(value => S3BucketName.unwrap(value)))(_.bucketName)
      .optionallyWith(prefix.map(value => S3ObjectKey.unwrap(value)))(_.prefix)
      .build()
  }
}

object ExperimentTemplateS3LogConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplateS3LogConfiguration] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentTemplateS3LogConfiguration = ExperimentTemplateS3LogConfiguration(bucketName, prefix)
    def bucketName: Optional[S3BucketName]
    def prefix: Optional[S3ObjectKey]
  }

  final private class Wrapper(impl: model.ExperimentTemplateS3LogConfiguration) extends ExperimentTemplateS3LogConfiguration.ReadOnly {
    /**
     * Each getter is read once at wrap time; null becomes Absent.
     */
    override val bucketName: Optional[S3BucketName] =
      optionalFromNullable(impl.bucketName()).map(value => S3BucketName(value))
    override val prefix: Optional[S3ObjectKey] =
      optionalFromNullable(impl.prefix()).map(value => S3ObjectKey(value))
  }

  def wrap(impl: model.ExperimentTemplateS3LogConfiguration): ExperimentTemplateS3LogConfiguration.ReadOnly = new Wrapper(impl)
}
