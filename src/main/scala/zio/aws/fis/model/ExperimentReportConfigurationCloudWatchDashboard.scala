/*
 * Carries one optional dashboard identifier between this Scala case class and its Java SDK
 * counterpart. Going out, buildAwsValue takes the identifier out of its newtype and passes it to
 * the Java builder. Coming in, wrap puts the Java object behind a ReadOnly view, and asEditable
 * copies the field back into a new case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentReportConfigurationCloudWatchDashboard(
  dashboardIdentifier: Optional[ReportConfigurationCloudWatchDashboardIdentifier] = Optional.Absent
) {
  /**
   * Each call starts a new builder and returns a new Java object. The import brings optionallyWith
   * into scope, which takes the Optional together with the matching builder setter.
   */
  def buildAwsValue(): model.ExperimentReportConfigurationCloudWatchDashboard = {
    import ExperimentReportConfigurationCloudWatchDashboard.zioAwsBuilderHelper.BuilderOps
    model.ExperimentReportConfigurationCloudWatchDashboard
      .builder()
      .optionallyWith(dashboardIdentifier.map(value => ReportConfigurationCloudWatchDashboardIdentifier.unwrap(value)))(_.dashboardIdentifier)
      .build()
  }
}

object ExperimentReportConfigurationCloudWatchDashboard {
  /**
   * Because it is lazy, the helper is created on first use rather than when the companion loads.
   * It is private but still reachable from the case class, because they are companions.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentReportConfigurationCloudWatchDashboard] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentReportConfigurationCloudWatchDashboard = ExperimentReportConfigurationCloudWatchDashboard(dashboardIdentifier)
    def dashboardIdentifier: Optional[ReportConfigurationCloudWatchDashboardIdentifier]
  }

  final private class Wrapper(impl: model.ExperimentReportConfigurationCloudWatchDashboard) extends ExperimentReportConfigurationCloudWatchDashboard.ReadOnly {
    /**
     * This is a val, so the Java getter is read once, when wrap builds the Wrapper. The
     * possibly-null result becomes an Optional holding the identifier newtype.
     */
    override val dashboardIdentifier: Optional[ReportConfigurationCloudWatchDashboardIdentifier] =
      optionalFromNullable(impl.dashboardIdentifier()).map(value => ReportConfigurationCloudWatchDashboardIdentifier(value))
  }

  def wrap(impl: model.ExperimentReportConfigurationCloudWatchDashboard): ExperimentReportConfigurationCloudWatchDashboard.ReadOnly = new Wrapper(impl)
}
