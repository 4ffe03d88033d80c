/*
 * Converts a template's report configuration between the Scala model and the AWS SDK type. The
 * outputs and data sources are nested model objects, so buildAwsValue calls their own
 * buildAwsValue, and Wrapper wraps the SDK children in their ReadOnly views. The two durations are
 * plain newtypes, unwrapped or wrapped in place. asEditable turns the nested views back into case
 * classes.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

/**
 * preExperimentDuration and postExperimentDuration share the ReportConfigurationDuration type, so
 * swapping them still compiles; keep each paired with its own builder setter and getter.
 */
final case class ExperimentTemplateReportConfiguration(
  outputs: Optional[ExperimentTemplateReportConfigurationOutputs] = Optional.Absent,
  dataSources: Optional[ExperimentTemplateReportConfigurationDataSources] = Optional.Absent,
  preExperimentDuration: Optional[ReportConfigurationDuration] = Optional.Absent,
  postExperimentDuration: Optional[ReportConfigurationDuration] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentTemplateReportConfiguration = {
    import ExperimentTemplateReportConfiguration.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTemplateReportConfiguration
      .builder()
      .optionallyWith(outputs.map(value => value.buildAwsValue()))(_.outputs)
      .optionallyWith(dataSources.map(value => value.buildAwsValue()))(_.dataSources)
      .optionallyWith(preExperimentDuration.map(value => ReportConfigurationDuration.unwrap(value)))(_.preExperimentDuration)
      .optionallyWith(postExperimentDuration.map(value => ReportConfigurationDuration.unwrap(value)))(_.postExperimentDuration)
      .build()
  }
}

object ExperimentTemplateReportConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplateReportConfiguration] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Outputs and data sources need asEditable because the view holds their ReadOnly forms; the
     * durations are already editable values and pass through unchanged.
     */
    def asEditable: ExperimentTemplateReportConfiguration = ExperimentTemplateReportConfiguration(outputs.map(value => value.asEditable), dataSources.map(value => value.asEditable), preExperimentDuration, postExperimentDuration)
    def outputs: Optional[ExperimentTemplateReportConfigurationOutputs.ReadOnly]
    def dataSources: Optional[ExperimentTemplateReportConfigurationDataSources.ReadOnly]
    def preExperimentDuration: Optional[ReportConfigurationDuration]
    def postExperimentDuration: Optional[ReportConfigurationDuration]
  }

  /**
   * Nested SDK objects are wrapped eagerly at wrap time, so a report configuration read from a
   * response is fully converted before any field is read.
   */
  final private class Wrapper(impl: model.ExperimentTemplateReportConfiguration) extends ExperimentTemplateReportConfiguration.ReadOnly {
    override val outputs: Optional[ExperimentTemplateReportConfigurationOutputs.ReadOnly] =
      optionalFromNullable(impl.outputs()).map(value => ExperimentTemplateReportConfigurationOutputs.wrap(value))
    override val dataSources: Optional[ExperimentTemplateReportConfigurationDataSources.ReadOnly] =
      optionalFromNullable(impl.dataSources()).map(value => ExperimentTemplateReportConfigurationDataSources.wrap(value))
    override val preExperimentDuration: Optional[ReportConfigurationDuration] =
      optionalFromNullable(impl.preExperimentDuration()).map(value => ReportConfigurationDuration(value))
    override val postExperimentDuration: Optional[ReportConfigurationDuration] =
      optionalFromNullable(impl.postExperimentDuration()).map(value => ReportConfigurationDuration(value))
  }

  def wrap(impl: model.ExperimentTemplateReportConfiguration): ExperimentTemplateReportConfiguration.ReadOnly = new Wrapper(impl)
}
