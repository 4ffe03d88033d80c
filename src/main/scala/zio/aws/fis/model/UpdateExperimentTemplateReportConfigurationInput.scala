/*
 * Carries the report settings of an experiment template update: nested output and data-source
 * models plus optional durations before and after the experiment. Conversion to the SDK goes
 * through the nested models' buildAwsValue, and reading goes through their wrap, giving ReadOnly
 * views that asEditable turns back into case classes. Both durations share the
 * ReportConfigurationDuration newtype, so only the field names keep them apart.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class UpdateExperimentTemplateReportConfigurationInput(
  outputs: Optional[ExperimentTemplateReportConfigurationOutputsInput] = Optional.Absent,
  dataSources: Optional[ExperimentTemplateReportConfigurationDataSourcesInput] = Optional.Absent,
  preExperimentDuration: Optional[ReportConfigurationDuration] = Optional.Absent,
  postExperimentDuration: Optional[ReportConfigurationDuration] = Optional.Absent
) {
  /**
   * Each of the four fields is set on the builder only when Present, so any subset can be sent;
   * nested models are first built by their own buildAwsValue.
   */
  def buildAwsValue(): model.UpdateExperimentTemplateReportConfigurationInput = {
    import UpdateExperimentTemplateReportConfigurationInput.zioAwsBuilderHelper.BuilderOps
    model.UpdateExperimentTemplateReportConfigurationInput
      .builder()
      .optionallyWith(outputs.map(value => value.buildAwsValue()))(_.outputs)
      .optionallyWith(dataSources.map(value => value.buildAwsValue()))(_.dataSources)
      .optionallyWith(preExperimentDuration.map(value => ReportConfigurationDuration.unwrap(value)))(_.preExperimentDuration)
      .optionallyWith(postExperimentDuration.map(value => ReportConfigurationDuration.unwrap(value)))(_.postExperimentDuration)
      .build()
  }
}

object UpdateExperimentTemplateReportConfigurationInput {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UpdateExperimentTemplateReportConfigurationInput] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * outputs and dataSources are ReadOnly views and so go through asEditable; the two durations
     * are already newtypes and pass through unchanged, in the order of the case class parameters.
     */
    def asEditable: UpdateExperimentTemplateReportConfigurationInput = UpdateExperimentTemplateReportConfigurationInput(outputs.map(value => value.asEditable), dataSources.map(value => value.asEditable), preExperimentDuration, postExperimentDuration)
    def outputs: Optional[ExperimentTemplateReportConfigurationOutputsInput.ReadOnly]
    def dataSources: Optional[ExperimentTemplateReportConfigurationDataSourcesInput.ReadOnly]
    def preExperimentDuration: Optional[ReportConfigurationDuration]
    def postExperimentDuration: Optional[ReportConfigurationDuration]
  }

  final private class Wrapper(impl: model.UpdateExperimentTemplateReportConfigurationInput) extends UpdateExperimentTemplateReportConfigurationInput.ReadOnly {
    override val outputs: Optional[ExperimentTemplateReportConfigurationOutputsInput.ReadOnly] =
      optionalFromNullable(impl.outputs()).map(value => ExperimentTemplateReportConfigurationOutputsInput.wrap(value))
    override val dataSources: Optional[ExperimentTemplateReportConfigurationDataSourcesInput.ReadOnly] =
      optionalFromNullable(impl.dataSources()).map(value => ExperimentTemplateReportConfigurationDataSourcesInput.wrap(value))
    /**
     * The pre and post durations are read by separate getters; since both have the same type,
     * swapping these lines would still compile but would exchange the two values.
     */
    override val preExperimentDuration: Optional[ReportConfigurationDuration] =
      optionalFromNullable(impl.preExperimentDuration()).map(value => ReportConfigurationDuration(value))
    override val postExperimentDuration: Optional[ReportConfigurationDuration] =
      optionalFromNullable(impl.postExperimentDuration()).map(value => ReportConfigurationDuration(value))
  }

  def wrap(impl: model.UpdateExperimentTemplateReportConfigurationInput): UpdateExperimentTemplateReportConfigurationInput.ReadOnly = new Wrapper(impl)
}
