/*
 * Converts experiment logging settings between an immutable Scala case class and the AWS SDK's FIS
 * builder model. buildAwsValue copies each field into the SDK builder, converting nested settings
 * through their own buildAwsValue. wrap goes the other way, giving a ReadOnly view backed by
 * Wrapper, and asEditable turns that view back into the case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.{model => buildable}
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** Describes the configuration for experiment logging.
  */
final case class ExperimentLogConfiguration(
  cloudWatchLogsConfiguration: Optional[ExperimentCloudWatchLogsLogConfiguration] =
    Optional.Absent,
  s3Configuration: Optional[ExperimentS3LogConfiguration] = Optional.Absent,
  logSchemaVersion: Optional[primitives.LogSchemaVersion] = Optional.Absent
) { self =>
  /**
   * Absent Optionals map to Absent, so only present values are offered to the builder; the schema
   * version is unwrapped and boxed to java.lang.Integer for the SDK setter.
   */
  def buildAwsValue(): buildable.ExperimentLogConfiguration = {
    import ExperimentLogConfiguration.zioAwsBuilderHelper.BuilderOps
    buildable
      .ExperimentLogConfiguration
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
   * Round-trips through a freshly built SDK object on every call, so the view holds the field
   * values of this instance at call time.
   */
  def asReadOnly: ExperimentLogConfiguration.ReadOnly = ExperimentLogConfiguration.wrap(
    buildAwsValue()
  )
}
object ExperimentLogConfiguration {
  /**
   * Lazy, so the helper is created on the first buildAwsValue call that imports its BuilderOps.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[buildable.ExperimentLogConfiguration] =
    BuilderHelper.apply

  def wrap(
    impl: buildable.ExperimentLogConfiguration
  ): ExperimentLogConfiguration.ReadOnly = new Wrapper(impl)

  trait ReadOnly {
    /**
     * Nested ReadOnly values are copied back via their own asEditable; the schema version passes
     * through unchanged.
     */
    def asEditable: ExperimentLogConfiguration = ExperimentLogConfiguration(
      cloudWatchLogsConfiguration.map(value => value.asEditable),
      s3Configuration.map(value => value.asEditable),
      logSchemaVersion.map(value => value)
    )

    def cloudWatchLogsConfiguration
      : Optional[ExperimentCloudWatchLogsLogConfiguration.ReadOnly]

    def s3Configuration: Optional[ExperimentS3LogConfiguration.ReadOnly]

    def logSchemaVersion: Optional[primitives.LogSchemaVersion]

    /**
     * The field name string labels the AwsError the effect fails with when the value is absent.
     */
    def getCloudWatchLogsConfiguration
      : ZIO[Any, AwsError, ExperimentCloudWatchLogsLogConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("cloudWatchLogsConfiguration", cloudWatchLogsConfiguration)

    def getS3Configuration: ZIO[Any, AwsError, ExperimentS3LogConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("s3Configuration", s3Configuration)

    def getLogSchemaVersion: ZIO[Any, AwsError, primitives.LogSchemaVersion] =
      AwsError.unwrapOptionField("logSchemaVersion", logSchemaVersion)
  }

  final private class Wrapper(
    impl: buildable.ExperimentLogConfiguration
  ) extends ExperimentLogConfiguration.ReadOnly {
    /**
     * Declared as vals, so each SDK getter and nested wrap runs once, when the Wrapper is built.
     */
    override val cloudWatchLogsConfiguration
      : Optional[ExperimentCloudWatchLogsLogConfiguration.ReadOnly] =
      optionalFromNullable(impl.cloudWatchLogsConfiguration())
        .map(value => ExperimentCloudWatchLogsLogConfiguration.wrap(value))

    override val s3Configuration: Optional[ExperimentS3LogConfiguration.ReadOnly] =
      optionalFromNullable(impl.s3Configuration()).map(value =>
        ExperimentS3LogConfiguration.wrap(value)
      )

    /**
     * Re-wraps the raw SDK Integer, reversing the unwrap done in buildAwsValue.
     */
    override val logSchemaVersion: Optional[primitives.LogSchemaVersion] =
      optionalFromNullable(impl.logSchemaVersion())
        .map(value => primitives.LogSchemaVersion(value))
  }
}
