/*
 * Input counterpart of the report data sources, whose dashboards are
 * ReportConfigurationCloudWatchDashboardInput values rather than template dashboards. Outbound,
 * each dashboard is built with its buildAwsValue and passed to the builder as a Java collection.
 * Inbound, the SDK list becomes a Scala List of their ReadOnly views, and asEditable turns each
 * one back into an editable value.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class ExperimentTemplateReportConfigurationDataSourcesInput(
  cloudWatchDashboards: Optional[Iterable[ReportConfigurationCloudWatchDashboardInput]] = Optional.Absent
) {
  /**
   * Elements are converted in Iterable order, so a List input keeps its order in the Java
   * collection passed to the builder; Absent leaves the field unset.
   */
  def buildAwsValue(): model.ExperimentTemplateReportConfigurationDataSourcesInput = {
    import ExperimentTemplateReportConfigurationDataSourcesInput.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTemplateReportConfigurationDataSourcesInput
      .builder()
      .optionallyWith(cloudWatchDashboards.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.cloudWatchDashboards)
      .build()
  }
}

object ExperimentTemplateReportConfigurationDataSourcesInput {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplateReportConfigurationDataSourcesInput] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentTemplateReportConfigurationDataSourcesInput = ExperimentTemplateReportConfigurationDataSourcesInput(cloudWatchDashboards.map(value => value.map(item => item.asEditable)))
    def cloudWatchDashboards: Optional[List[ReportConfigurationCloudWatchDashboardInput.ReadOnly]]
  }

  final private class Wrapper(impl: model.ExperimentTemplateReportConfigurationDataSourcesInput) extends ExperimentTemplateReportConfigurationDataSourcesInput.ReadOnly {
    /**
     * Conversion runs at wrap time and wraps every SDK element; a null list from the getter
     * becomes Absent.
     */
    override val cloudWatchDashboards: Optional[List[ReportConfigurationCloudWatchDashboardInput.ReadOnly]] =
      optionalFromNullable(impl.cloudWatchDashboards()).map(value => value.asScala.map(item => ReportConfigurationCloudWatchDashboardInput.wrap(item)).toList)
  }

  def wrap(impl: model.ExperimentTemplateReportConfigurationDataSourcesInput): ExperimentTemplateReportConfigurationDataSourcesInput.ReadOnly = new Wrapper(impl)
}
