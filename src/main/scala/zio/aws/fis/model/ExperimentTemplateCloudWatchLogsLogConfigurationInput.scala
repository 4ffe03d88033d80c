/*
 * Input form of the CloudWatch Logs log configuration, in which the log group ARN is required.
 * buildAwsValue passes the unwrapped ARN straight to the builder setter, and wrap exposes an SDK
 * object through ReadOnly, whose asEditable rebuilds the case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

/**
 * logGroupArn has no default, so a value cannot be constructed without it.
 */
final case class ExperimentTemplateCloudWatchLogsLogConfigurationInput(
  logGroupArn: CloudWatchLogGroupArn
) {
  def buildAwsValue(): model.ExperimentTemplateCloudWatchLogsLogConfigurationInput = {
    import ExperimentTemplateCloudWatchLogsLogConfigurationInput.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTemplateCloudWatchLogsLogConfigurationInput
      .builder()
      .logGroupArn(CloudWatchLogGroupArn.unwrap(logGroupArn))
      .build()
  }
}

object ExperimentTemplateCloudWatchLogsLogConfigurationInput {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplateCloudWatchLogsLogConfigurationInput] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentTemplateCloudWatchLogsLogConfigurationInput = ExperimentTemplateCloudWatchLogsLogConfigurationInput(logGroupArn)
    def logGroupArn: CloudWatchLogGroupArn
  }

  final private class Wrapper(impl: model.ExperimentTemplateCloudWatchLogsLogConfigurationInput) extends ExperimentTemplateCloudWatchLogsLogConfigurationInput.ReadOnly {
    /**
     * Wrapped directly without optionalFromNullable, as the field is not Optional in this type.
     */
    override val logGroupArn: CloudWatchLogGroupArn = CloudWatchLogGroupArn(impl.logGroupArn())
  }

  def wrap(impl: model.ExperimentTemplateCloudWatchLogsLogConfigurationInput): ExperimentTemplateCloudWatchLogsLogConfigurationInput.ReadOnly = new Wrapper(impl)
}
