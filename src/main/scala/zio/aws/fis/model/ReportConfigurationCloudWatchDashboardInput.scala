/*
 * Converts between an immutable Scala model of a FIS report's CloudWatch dashboard setting and the
 * matching AWS SDK class. buildAwsValue copies the optional identifier into an SDK object. wrap
 * exposes an SDK object through the ReadOnly view, and asEditable turns that view back into the
 * case class.
 */
package zio.aws.fis.model

import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError
import zio.prelude.data.Optional
import zio.ZIO

/** Specifies the configuration for a CloudWatch dashboard report.
  *
  * @param dashboardIdentifier
  *   The Amazon Resource Name (ARN) of the CloudWatch dashboard.
  */
final case class ReportConfigurationCloudWatchDashboardInput(
  dashboardIdentifier: Optional[primitives.ReportConfigurationCloudWatchDashboardIdentifier] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.fis.model.ReportConfigurationCloudWatchDashboardInput = {
    import ReportConfigurationCloudWatchDashboardInput.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.fis.model.ReportConfigurationCloudWatchDashboardInput
      .builder()
      .optionallyWith(dashboardIdentifier.map(value => primitives.ReportConfigurationCloudWatchDashboardIdentifier.unwrap(value)))(
        _.dashboardIdentifier
      )
      .build()
  }

  def asReadOnly: ReportConfigurationCloudWatchDashboardInput.ReadOnly =
    // Builds the SDK object and wraps it, so the view holds exactly what the SDK object received.
    ReportConfigurationCloudWatchDashboardInput.wrap(buildAwsValue())
}
object ReportConfigurationCloudWatchDashboardInput {
  /**
   * Created on first use by buildAwsValue, where its BuilderOps import supplies optionallyWith.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.fis.model.ReportConfigurationCloudWatchDashboardInput
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ReportConfigurationCloudWatchDashboardInput =
      ReportConfigurationCloudWatchDashboardInput(
        dashboardIdentifier.map(value => value)
      )

    /** The Amazon Resource Name (ARN) of the CloudWatch dashboard.
      */
    def dashboardIdentifier: Optional[primitives.ReportConfigurationCloudWatchDashboardIdentifier]
    def getDashboardIdentifier
      : ZIO[Any, AwsError, primitives.ReportConfigurationCloudWatchDashboardIdentifier] =
      // Fails with an AwsError naming "dashboardIdentifier" when the field is Absent, otherwise
      // succeeds with the value.
      AwsError.unwrapOptionField("dashboardIdentifier", dashboardIdentifier)
  }

  private final class Wrapper(
    impl: software.amazon.awssdk.services.fis.model.ReportConfigurationCloudWatchDashboardInput
  ) extends ReportConfigurationCloudWatchDashboardInput.ReadOnly {

    /** The Amazon Resource Name (ARN) of the CloudWatch dashboard.
      */
    override val dashboardIdentifier
      : Optional[primitives.ReportConfigurationCloudWatchDashboardIdentifier] =
      // Computed once when the wrapper is built: a null from the SDK getter becomes Absent, and a
      // present value is rewrapped in the newtype, reversing the unwrap in buildAwsValue.
      zio.aws.core.internal
        .optionalFromNullable(impl.dashboardIdentifier())
        .map(value => primitives.ReportConfigurationCloudWatchDashboardIdentifier(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.fis.model.ReportConfigurationCloudWatchDashboardInput
  ): ReportConfigurationCloudWatchDashboardInput.ReadOnly = new Wrapper(impl)
}
