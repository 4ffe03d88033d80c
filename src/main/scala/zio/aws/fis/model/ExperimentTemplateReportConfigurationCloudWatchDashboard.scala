/*
 * Holds one CloudWatch dashboard reference used as a report data source, converting it between the
 * Scala model and the AWS SDK type. buildAwsValue sets the unwrapped dashboard identifier only
 * when it is Present, and wrap reads the identifier into a ReadOnly view whose asEditable gives
 * back the case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentTemplateReportConfigurationCloudWatchDashboard(
  dashboardIdentifier: Optional[ReportConfigurationCloudWatchDashboardIdentifier] = Optional.Absent
) {
  /**
   * Called for each list element when ExperimentTemplateReportConfigurationDataSources builds its
   * cloudWatchDashboards collection. An Absent identifier still yields an SDK object, with that
   * field unset.
   */
  def buildAwsValue(): model.ExperimentTemplateReportConfigurationCloudWatchDashboard = {
    import ExperimentTemplateReportConfigurationCloudWatchDashboard.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTemplateReportConfigurationCloudWatchDashboard
      .builder()
      .optionallyWith(dashboardIdentifier.map(value => ReportConfigurationCloudWatchDashboardIdentifier.unwrap(value)))(_.dashboardIdentifier)
      .build()
  }
}

object ExperimentTemplateReportConfigurationCloudWatchDashboard {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplateReportConfigurationCloudWatchDashboard] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentTemplateReportConfigurationCloudWatchDashboard = ExperimentTemplateReportConfigurationCloudWatchDashboard(dashboardIdentifier)
    def dashboardIdentifier: Optional[ReportConfigurationCloudWatchDashboardIdentifier]
  }

  final private class Wrapper(impl: model.ExperimentTemplateReportConfigurationCloudWatchDashboard) extends ExperimentTemplateReportConfigurationCloudWatchDashboard.ReadOnly {
    /**
     * A null identifier from the SDK becomes Absent; any other value is wrapped into the newtype
     * once, at wrap time.
     */
    override val dashboardIdentifier: Optional[ReportConfigurationCloudWatchDashboardIdentifier] =
      optionalFromNullable(impl.dashboardIdentifier()).map(value => ReportConfigurationCloudWatchDashboardIdentifier(value))
  }

  def wrap(impl: model.ExperimentTemplateReportConfigurationCloudWatchDashboard): ExperimentTemplateReportConfigurationCloudWatchDashboard.ReadOnly = new Wrapper(impl)
}
