/*
 * Maps the CloudWatch Logs destination of a template's log configuration between the Scala model
 * and the AWS SDK type. buildAwsValue sets the log group ARN on the SDK builder only when it is
 * Present, and wrap reads it back through a ReadOnly view whose asEditable yields the case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentTemplateCloudWatchLogsLogConfiguration(
  logGroupArn: Optional[CloudWatchLogGroupArn] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentTemplateCloudWatchLogsLogConfiguration = {
    import ExperimentTemplateCloudWatchLogsLogConfiguration.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTemplateCloudWatchLogsLogConfiguration
      .builder()
      .optionallyWith(logGroupArn.map(value => CloudWatchLogGroupArn.unwrap(value)))(_.logGroupArn)
      .build()
  }
}

object ExperimentTemplateCloudWatchLogsLogConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplateCloudWatchLogsLogConfiguration] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentTemplateCloudWatchLogsLogConfiguration = ExperimentTemplateCloudWatchLogsLogConfiguration(logGroupArn)
    def logGroupArn: Optional[CloudWatchLogGroupArn]
  }

  final private class Wrapper(impl: model.ExperimentTemplateCloudWatchLogsLogConfiguration) extends ExperimentTemplateCloudWatchLogsLogConfiguration.ReadOnly {
    /**
     * Read once at wrap time. A null ARN from the SDK getter becomes Absent, so a round trip
     * through asEditable and buildAwsValue leaves the field unset again.
     */
    override val logGroupArn: Optional[CloudWatchLogGroupArn] =
      optionalFromNullable(impl.logGroupArn()).map(value => CloudWatchLogGroupArn(value))
  }

  def wrap(impl: model.ExperimentTemplateCloudWatchLogsLogConfiguration): ExperimentTemplateCloudWatchLogsLogConfiguration.ReadOnly = new Wrapper(impl)
}
