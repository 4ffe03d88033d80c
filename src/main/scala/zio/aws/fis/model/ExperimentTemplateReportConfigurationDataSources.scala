/*
 * Lists the CloudWatch dashboards a template report draws data from, converting the list between
 * the Scala model and the AWS SDK type. buildAwsValue builds each dashboard with its own
 * buildAwsValue and hands the results over as a Java collection. Wrapper turns the SDK list into a
 * Scala List of dashboard ReadOnly views, which asEditable maps back to case classes.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class ExperimentTemplateReportConfigurationDataSources(
  cloudWatchDashboards: Optional[Iterable[ExperimentTemplateReportConfigurationCloudWatchDashboard]] = Optional.Absent
) {
  /**
   * Absent leaves the list unset on the builder, whereas Present of an empty Iterable sets an
   * empty collection, so the two produce different SDK objects.
   */
  def buildAwsValue(): model.ExperimentTemplateReportConfigurationDataSources = {
    import ExperimentTemplateReportConfigurationDataSources.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTemplateReportConfigurationDataSources
      .builder()
      .optionallyWith(cloudWatchDashboards.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.cloudWatchDashboards)
      .build()
  }
}

object ExperimentTemplateReportConfigurationDataSources {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplateReportConfigurationDataSources] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentTemplateReportConfigurationDataSources = ExperimentTemplateReportConfigurationDataSources(cloudWatchDashboards.map(value => value.map(item => item.asEditable)))
    def cloudWatchDashboards: Optional[List[ExperimentTemplateReportConfigurationCloudWatchDashboard.ReadOnly]]
  }

  final private class Wrapper(impl: model.ExperimentTemplateReportConfigurationDataSources) extends ExperimentTemplateReportConfigurationDataSources.ReadOnly {
    /**
     * Item order from the SDK list is kept in the Scala List, and each item is wrapped when wrap
     * runs.
     */
    override val cloudWatchDashboards: Optional[List[ExperimentTemplateReportConfigurationCloudWatchDashboard.ReadOnly]] =
      optionalFromNullable(impl.cloudWatchDashboards()).map(value => value.asScala.map(item => ExperimentTemplateReportConfigurationCloudWatchDashboard.wrap(item)).toList)
  }

  def wrap(impl: model.ExperimentTemplateReportConfigurationDataSources): ExperimentTemplateReportConfigurationDataSources.ReadOnly = new Wrapper(impl)
}
