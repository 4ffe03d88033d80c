/*
 * Holds an optional S3 bucket name and object-key prefix for experiment logs, and converts them
 * between the Scala case class and the Java SDK model. buildAwsValue unwraps both newtypes for the
 * builder. wrap reads both getters once and wraps them again. Here the prefix is an S3ObjectKey,
 * whereas the report output settings use a separate prefix newtype.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentS3LogConfiguration(
  bucketName: Optional[S3BucketName] = Optional.Absent,
  prefix: Optional[S3ObjectKey] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentS3LogConfiguration = {
    import ExperimentS3LogConfiguration.zioAwsBuilderHelper.BuilderOps
    model.ExperimentS3LogConfiguration
      .builder()
      .optionallyWith(bucketName.map(value => S3BucketName.unwrap(value)))(_.bucketName)
      .optionallyWith(prefix.map(value => S3ObjectKey.unwrap(value)))(_.prefix)
      .build()
  }
}

object ExperimentS3LogConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentS3LogConfiguration] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * A plain copy of the two newtypes, with no nested conversion.
     */
    def asEditable: ExperimentS3LogConfiguration = ExperimentS3LogConfiguration(bucketName, prefix)
    def bucketName: Optional[S3BucketName]
    def prefix: Optional[S3ObjectKey]
  }

  final private class Wrapper(impl: model.ExperimentS3LogConfiguration) extends ExperimentS3LogConfiguration.ReadOnly {
    override val bucketName: Optional[S3BucketName] =
      optionalFromNullable(impl.bucketName()).map(value => S3BucketName(value))
    override val prefix: Optional[S3ObjectKey] =
      // A null prefix from the Java object becomes an Optional, independent of the bucket name.
      optionalFromNullable(impl.prefix()).map(value => S3ObjectKey(value))
  }

  def wrap(impl: model.ExperimentS3LogConfiguration): ExperimentS3LogConfiguration.ReadOnly = new Wrapper(impl)
}
