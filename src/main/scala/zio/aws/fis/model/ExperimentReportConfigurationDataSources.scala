/*
 * Carries an optional list of dashboard data sources between the Scala model and the Java SDK
 * object. Each element is handled by ExperimentReportConfigurationCloudWatchDashboard.
 * buildAwsValue converts every element with that type's buildAwsValue and passes the Java
 * collection to the builder. wrap reads the Java list once into a Scala List of ReadOnly views,
 * and asEditable turns each view back into an editable element.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class ExperimentReportConfigurationDataSources(
  cloudWatchDashboards: Optional[Iterable[ExperimentReportConfigurationCloudWatchDashboard]] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentReportConfigurationDataSources = {
    import ExperimentReportConfigurationDataSources.zioAwsBuilderHelper.BuilderOps
    model.ExperimentReportConfigurationDataSources
      .builder()
      .optionallyWith(cloudWatchDashboards.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.cloudWatchDashboards)
      .build()
  }
}

object ExperimentReportConfigurationDataSources {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentReportConfigurationDataSources] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * The List of views becomes a List of case classes, which fits the Iterable field of the case
     * class.
     */
    def asEditable: ExperimentReportConfigurationDataSources = ExperimentReportConfigurationDataSources(cloudWatchDashboards.map(value => value.map(item => item.asEditable)))
    def cloudWatchDashboards: Optional[List[ExperimentReportConfigurationCloudWatchDashboard.ReadOnly]]
  }

  final private class Wrapper(impl: model.ExperimentReportConfigurationDataSources) extends ExperimentReportConfigurationDataSources.ReadOnly {
    override val cloudWatchDashboards: Optional[List[ExperimentReportConfigurationCloudWatchDashboard.ReadOnly]] =
      // The Java list's element order is kept. Each element is wrapped in a view rather than
      // copied field by field.
      optionalFromNullable(impl.cloudWatchDashboards()).map(value => value.asScala.map(item => ExperimentReportConfigurationCloudWatchDashboard.wrap(item)).toList)
  }

  def wrap(impl: model.ExperimentReportConfigurationDataSources): ExperimentReportConfigurationDataSources.ReadOnly = new Wrapper(impl)
}
