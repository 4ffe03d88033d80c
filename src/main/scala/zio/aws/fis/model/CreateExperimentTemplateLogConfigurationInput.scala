/*
 * Converts an experiment-template logging configuration between an immutable Scala case class and
 * the AWS Java SDK type. buildAwsValue always sets the schema version and sets each of the two
 * optional log destinations only when it is present. wrap exposes an SDK object through a
 * read-only view, and asEditable on that view rebuilds the case class. asReadOnly goes from the
 * case class to the SDK type and then to the view. The view's getters fail with an AwsError for an
 * absent destination, while the required schema version always succeeds.
 */
package zio.aws.fis.model

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional

/** Describes the experiment logging configuration.
  */
final case class CreateExperimentTemplateLogConfigurationInput(
    cloudWatchLogsConfiguration: Optional[ExperimentTemplateCloudWatchLogsLogConfigurationInput] =
      Optional.Absent,
    s3Configuration: Optional[ExperimentTemplateS3LogConfigurationInput] = Optional.Absent,
    logSchemaVersion: primitives.LogSchemaVersion
) {
  /**
   * Each present nested input is built into its own SDK value first; optionallyWith leaves that
   * builder field unset when the value is Absent.
   */
  def buildAwsValue()
      : software.amazon.awssdk.services.fis.model.CreateExperimentTemplateLogConfigurationInput = {
    import CreateExperimentTemplateLogConfigurationInput.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.fis.model.CreateExperimentTemplateLogConfigurationInput
      .builder()
      .optionallyWith(
        cloudWatchLogsConfiguration
          .map(_.buildAwsValue())
      )(_.cloudWatchLogsConfiguration)
      .optionallyWith(s3Configuration.map(_.buildAwsValue()))(_.s3Configuration)
      .logSchemaVersion(primitives.LogSchemaVersion.unwrap(logSchemaVersion))
      .build()
  }

  /**
   * Because this goes through the SDK type, the view reads values the same way as a view wrapped
   * from any SDK object.
   */
  def asReadOnly: CreateExperimentTemplateLogConfigurationInput.ReadOnly =
    CreateExperimentTemplateLogConfigurationInput.wrap(buildAwsValue())
}
object CreateExperimentTemplateLogConfigurationInput {

  /** Wrap the Amazon Web Services Java SDK type in a ZIO native type.
    */
  def wrap(
      impl: software.amazon.awssdk.services.fis.model.CreateExperimentTemplateLogConfigurationInput
  ): CreateExperimentTemplateLogConfigurationInput.ReadOnly =
    new Wrapper(impl)

  trait ReadOnly {

    /**
     * Each nested read-only value is turned back into its editable form, and absent fields stay
     * Absent.
     */
    def asEditable: CreateExperimentTemplateLogConfigurationInput =
      CreateExperimentTemplateLogConfigurationInput(
        cloudWatchLogsConfiguration.map(value => value.asEditable),
        s3Configuration.map(value => value.asEditable),
        logSchemaVersion
      )

    def cloudWatchLogsConfiguration
        : Optional[ExperimentTemplateCloudWatchLogsLogConfigurationInput.ReadOnly]

    def s3Configuration: Optional[ExperimentTemplateS3LogConfigurationInput.ReadOnly]

    def logSchemaVersion: primitives.LogSchemaVersion

    /**
     * When the field is absent, this fails with an AwsError that names
     * "cloudWatchLogsConfiguration" instead of returning an Optional.
     */
    def getCloudWatchLogsConfiguration: ZIO[
      Any,
      AwsError,
      ExperimentTemplateCloudWatchLogsLogConfigurationInput.ReadOnly
    ] = AwsError.unwrapOptionField("cloudWatchLogsConfiguration", cloudWatchLogsConfiguration)

    def getS3Configuration
        : ZIO[Any, AwsError, ExperimentTemplateS3LogConfigurationInput.ReadOnly] =
      AwsError.unwrapOptionField("s3Configuration", s3Configuration)

    /**
     * This never fails, because logSchemaVersion is a required field.
     */
    def getLogSchemaVersion: ZIO[Any, Nothing, primitives.LogSchemaVersion] =
      ZIO.succeed(logSchemaVersion)

  }

  /**
   * The fields are vals, so each nested wrapper is created once, when the Wrapper is constructed.
   */
  final private class Wrapper(
      impl: software.amazon.awssdk.services.fis.model.CreateExperimentTemplateLogConfigurationInput
  ) extends zio.aws.fis.model.CreateExperimentTemplateLogConfigurationInput.ReadOnly {

    override val cloudWatchLogsConfiguration
        : Optional[zio.aws.fis.model.ExperimentTemplateCloudWatchLogsLogConfigurationInput.ReadOnly] =
      // A null from the SDK getter becomes Absent, and a non-null value is wrapped into its
      // read-only view.
      zio.aws.core.internal.optionalFromNullable(impl.cloudWatchLogsConfiguration()).map { value =>
        ExperimentTemplateCloudWatchLogsLogConfigurationInput.wrap(value)
      }

    override val s3Configuration
        : Optional[zio.aws.fis.model.ExperimentTemplateS3LogConfigurationInput.ReadOnly] =
      zio.aws.core.internal.optionalFromNullable(impl.s3Configuration()).map { value =>
        ExperimentTemplateS3LogConfigurationInput.wrap(value)
      }

    override val logSchemaVersion: primitives.LogSchemaVersion =
      primitives.LogSchemaVersion(impl.logSchemaVersion())

  }

  /**
   * This is created lazily on first use and supplies the BuilderOps extension that buildAwsValue
   * imports for optionallyWith.
   */
  lazy private val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.fis.model.CreateExperimentTemplateLogConfigurationInput
  ] = BuilderHelper.apply

}
