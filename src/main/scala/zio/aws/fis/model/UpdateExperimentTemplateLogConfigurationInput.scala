/*
 * Holds the log settings of an experiment template update: optional CloudWatch Logs and S3
 * destinations, each its own model, and an optional schema version. buildAwsValue calls the
 * buildAwsValue of each present nested model. wrap wraps each nested SDK object through that
 * model's wrap. asEditable therefore calls asEditable on the nested ReadOnly views to rebuild
 * plain case classes.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class UpdateExperimentTemplateLogConfigurationInput(
  cloudWatchLogsConfiguration: Optional[ExperimentTemplateCloudWatchLogsLogConfigurationInput] = Optional.Absent,
  s3Configuration: Optional[ExperimentTemplateS3LogConfigurationInput] = Optional.Absent,
  logSchemaVersion: Optional[LogSchemaVersion] = Optional.Absent
) {
  def buildAwsValue(): model.UpdateExperimentTemplateLogConfigurationInput = {
    import UpdateExperimentTemplateLogConfigurationInput.zioAwsBuilderHelper.BuilderOps
    // Nested models are built by their own buildAwsValue before being set. LogSchemaVersion
    // unwraps to a Scala Int, which the ascription boxes to the java.lang.Integer the builder
    // takes, so LogSchemaVersion(2) reaches the SDK as Integer 2.
    model.UpdateExperimentTemplateLogConfigurationInput
      .builder()
      .optionallyWith(cloudWatchLogsConfiguration.map(value => value.buildAwsValue()))(_.cloudWatchLogsConfiguration)
      .optionallyWith(s3Configuration.map(value => value.buildAwsValue()))(_.s3Configuration)
      .optionallyWith(logSchemaVersion.map(value => LogSchemaVersion.unwrap(value): java.lang.Integer))(_.logSchemaVersion)
      .build()
  }
}

object UpdateExperimentTemplateLogConfigurationInput {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UpdateExperimentTemplateLogConfigurationInput] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Nested fields are mapped through asEditable so the result holds case classes, not ReadOnly
     * wrappers; the schema version needs no conversion.
     */
    def asEditable: UpdateExperimentTemplateLogConfigurationInput = UpdateExperimentTemplateLogConfigurationInput(cloudWatchLogsConfiguration.map(value => value.asEditable), s3Configuration.map(value => value.asEditable), logSchemaVersion)
    def cloudWatchLogsConfiguration: Optional[ExperimentTemplateCloudWatchLogsLogConfigurationInput.ReadOnly]
    def s3Configuration: Optional[ExperimentTemplateS3LogConfigurationInput.ReadOnly]
    def logSchemaVersion: Optional[LogSchemaVersion]
  }

  final private class Wrapper(impl: model.UpdateExperimentTemplateLogConfigurationInput) extends UpdateExperimentTemplateLogConfigurationInput.ReadOnly {
    override val cloudWatchLogsConfiguration: Optional[ExperimentTemplateCloudWatchLogsLogConfigurationInput.ReadOnly] =
      optionalFromNullable(impl.cloudWatchLogsConfiguration()).map(value => ExperimentTemplateCloudWatchLogsLogConfigurationInput.wrap(value))
    override val s3Configuration: Optional[ExperimentTemplateS3LogConfigurationInput.ReadOnly] =
      optionalFromNullable(impl.s3Configuration()).map(value => ExperimentTemplateS3LogConfigurationInput.wrap(value))
    override val logSchemaVersion: Optional[LogSchemaVersion] =
      // The boxed Integer from the SDK is wrapped as a LogSchemaVersion only when it is not null.
      optionalFromNullable(impl.logSchemaVersion()).map(value => LogSchemaVersion(value))
  }

  def wrap(impl: model.UpdateExperimentTemplateLogConfigurationInput): UpdateExperimentTemplateLogConfigurationInput.ReadOnly = new Wrapper(impl)
}
