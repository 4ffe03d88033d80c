/*
 * Converts between an immutable Scala model of an experiment template's logging settings and the
 * AWS SDK Java object of the same name. buildAwsValue feeds each field to the SDK builder, turning
 * nested configurations into SDK objects and the schema version into a java.lang.Integer. wrap
 * goes the other way, exposing an SDK object through the ReadOnly view, where null fields read as
 * Absent. asReadOnly and asEditable cross between the two forms through these paths.
 */
package zio.aws.fis.model

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The logging configuration for the experiment template.
  *
  * @param cloudWatchLogsConfiguration
  *   The CloudWatch Logs configuration.
  * @param s3Configuration
  *   The Amazon S3 configuration.
  * @param logSchemaVersion
  *   The schema version.
  */
final case class ExperimentTemplateLogConfiguration(
  cloudWatchLogsConfiguration: Optional[ExperimentTemplateCloudWatchLogsLogConfiguration] = Optional.Absent,
  s3Configuration: Optional[ExperimentTemplateS3LogConfiguration] = Optional.Absent,
  logSchemaVersion: Optional[primitives.LogSchemaVersion] = Optional.Absent
) {

  /**
   * Each nested configuration is converted by its own buildAwsValue before it reaches the builder,
   * so the whole tree becomes SDK objects in one call.
   */
  def buildAwsValue(): software.amazon.awssdk.services.fis.model.ExperimentTemplateLogConfiguration = {
    import ExperimentTemplateLogConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.fis.model.ExperimentTemplateLogConfiguration
      .builder()
      .optionallyWith(cloudWatchLogsConfiguration.map(value => value.buildAwsValue()))(
        _.cloudWatchLogsConfiguration
      )
      .optionallyWith(s3Configuration.map(value => value.buildAwsValue()))(_.s3Configuration)
      .optionallyWith(
        logSchemaVersion.map(value => primitives.LogSchemaVersion.unwrap(value): java.lang.Integer)
      )(_.logSchemaVersion)
      .build()
  }

  /**
   * The view is built from a freshly built SDK object rather than from this instance directly, so
   * it holds the values as they were at call time.
   */
  def asReadOnly: ExperimentTemplateLogConfiguration.ReadOnly =
    ExperimentTemplateLogConfiguration.wrap(buildAwsValue())
}
object ExperimentTemplateLogConfiguration {

  /**
   * Supplies the BuilderOps extension imported inside buildAwsValue; being lazy, it is created on
   * first build.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.fis.model.ExperimentTemplateLogConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Nested read-only views are turned back through their own asEditable, while the schema
     * version is already the newtype and passes through as is.
     */
    def asEditable: ExperimentTemplateLogConfiguration =
      ExperimentTemplateLogConfiguration(
        cloudWatchLogsConfiguration.map(value => value.asEditable),
        s3Configuration.map(value => value.asEditable),
        logSchemaVersion.map(value => value)
      )

    def cloudWatchLogsConfiguration: Optional[ExperimentTemplateCloudWatchLogsLogConfiguration.ReadOnly]
    def s3Configuration: Optional[ExperimentTemplateS3LogConfiguration.ReadOnly]
    def logSchemaVersion: Optional[primitives.LogSchemaVersion]

    /**
     * Turns an Absent field into a failed effect carrying the field name, for callers that require
     * the value.
     */
    def getCloudWatchLogsConfiguration
      : ZIO[Any, AwsError, ExperimentTemplateCloudWatchLogsLogConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("cloudWatchLogsConfiguration", cloudWatchLogsConfiguration)
    def getS3Configuration: ZIO[Any, AwsError, ExperimentTemplateS3LogConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("s3Configuration", s3Configuration)
    def getLogSchemaVersion: ZIO[Any, AwsError, primitives.LogSchemaVersion] =
      AwsError.unwrapOptionField("logSchemaVersion", logSchemaVersion)
  }

  private final class Wrapper(
    impl: software.amazon.awssdk.services.fis.model.ExperimentTemplateLogConfiguration
  ) extends ReadOnly {

    /**
     * These vals run once when the wrapper is constructed, so nested wrappers are created eagerly
     * by wrap.
     */
    override val cloudWatchLogsConfiguration
      : Optional[ExperimentTemplateCloudWatchLogsLogConfiguration.ReadOnly] =
      optionalFromNullable(impl.cloudWatchLogsConfiguration())
        .map(value => ExperimentTemplateCloudWatchLogsLogConfiguration.wrap(value))
    override val s3Configuration: Optional[ExperimentTemplateS3LogConfiguration.ReadOnly] =
      optionalFromNullable(impl.s3Configuration()).map(value => ExperimentTemplateS3LogConfiguration.wrap(value))
    override val logSchemaVersion: Optional[primitives.LogSchemaVersion] =
      // The SDK's boxed Integer is wrapped as the LogSchemaVersion newtype.
      optionalFromNullable(impl.logSchemaVersion()).map(value => primitives.LogSchemaVersion(value))
  }

  /**
   * The only way to build a Wrapper, since that class is private.
   */
  def wrap(
    impl: software.amazon.awssdk.services.fis.model.ExperimentTemplateLogConfiguration
  ): ReadOnly =
    new Wrapper(impl)
}
