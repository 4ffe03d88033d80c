/*
 * Holds the optional log group ARN of an experiment's CloudWatch Logs configuration, and converts
 * it to and from the AWS SDK model. buildAwsValue unwraps the ARN newtype into the builder, and
 * wrap exposes it through a ReadOnly view that asEditable turns back into the case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentCloudWatchLogsLogConfiguration(
  logGroupArn: Optional[CloudWatchLogGroupArn] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentCloudWatchLogsLogConfiguration = {
    import ExperimentCloudWatchLogsLogConfiguration.zioAwsBuilderHelper.BuilderOps
    model.ExperimentCloudWatchLogsLogConfiguration
      .builder()
      .optionallyWith(logGroupArn.map(value => CloudWatchLogGroupArn.unwrap(value)))(_.logGroupArn)
      .build()
  }
}

object ExperimentCloudWatchLogsLogConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentCloudWatchLogsLogConfiguration] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentCloudWatchLogsLogConfiguration = ExperimentCloudWatchLogsLogConfiguration(logGroupArn)
    def logGroupArn: Optional[CloudWatchLogGroupArn]
  }

  final private class Wrapper(impl: model.ExperimentCloudWatchLogsLogConfiguration) extends ExperimentCloudWatchLogsLogConfiguration.ReadOnly {
    override val logGroupArn: Optional[CloudWatchLogGroupArn] =
      // A null ARN in the SDK object becomes Absent; any other value is wrapped in
      // CloudWatchLogGroupArn.
      optionalFromNullable(impl.logGroupArn()).map(value => CloudWatchLogGroupArn(value))
  }

  def wrap(impl: model.ExperimentCloudWatchLogsLogConfiguration): ExperimentCloudWatchLogsLogConfiguration.ReadOnly = new Wrapper(impl)
}
