/*
 * Converts a report configuration between an immutable Scala case class and the AWS SDK's FIS
 * model object, in both directions. buildAwsValue copies each present field onto an SDK builder,
 * converting nested configurations and unwrapping durations, and leaves absent fields unset. wrap
 * exposes an SDK object as a ReadOnly view in which nulls become Absent, and asEditable turns that
 * view back into the case class. asReadOnly chains the two, so an editable value can be read
 * through the same accessors as one the SDK returned.
 */
package zio.aws.fis.model

import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable
import zio.aws.core.AwsError
import zio.ZIO

/** Describes the configuration for experiment reports.
  */
final case class ExperimentReportConfiguration(
  outputs: Optional[ExperimentReportConfigurationOutputs] = Optional.Absent,
  dataSources: Optional[ExperimentReportConfigurationDataSources] = Optional.Absent,
  preExperimentDuration: Optional[primitives.ReportConfigurationDuration] = Optional.Absent,
  postExperimentDuration: Optional[primitives.ReportConfigurationDuration] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.fis.model.ExperimentReportConfiguration = {
    import ExperimentReportConfiguration.zioAwsBuilderHelper.BuilderOps
    import zio.aws.fis.model.primitives.ReportConfigurationDuration.unwrap
    software.amazon.awssdk.services.fis.model.ExperimentReportConfiguration
      .builder()
      .optionallyWith(outputs.map(value => value.buildAwsValue()))(_.outputs)
      .optionallyWith(dataSources.map(value => value.buildAwsValue()))(_.dataSources)
      .optionallyWith(preExperimentDuration.map(value => unwrap(value)))(_.preExperimentDuration)
      .optionallyWith(postExperimentDuration.map(value => unwrap(value)))(_.postExperimentDuration)
      .build()
  }

  /**
   * Builds a fresh SDK object on every call and wraps it, so the view shows exactly what
   * buildAwsValue would send.
   */
  def asReadOnly: ExperimentReportConfiguration.ReadOnly =
    ExperimentReportConfiguration.wrap(buildAwsValue())
}
object ExperimentReportConfiguration {
  /**
   * Created lazily on first use; it supplies the optionallyWith extension that buildAwsValue
   * imports.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.fis.model.ExperimentReportConfiguration] =
    BuilderHelper.apply
  trait ReadOnly {
    def asEditable: ExperimentReportConfiguration =
      // Nested configurations convert through their own asEditable, while durations are already
      // the case class's field type and pass through unchanged.
      ExperimentReportConfiguration(
        outputs = outputs.map(value => value.asEditable),
        dataSources = dataSources.map(value => value.asEditable),
        preExperimentDuration = preExperimentDuration.map(value => value),
        postExperimentDuration = postExperimentDuration.map(value => value)
      )
    def outputs: Optional[ExperimentReportConfigurationOutputs.ReadOnly]
    def dataSources: Optional[ExperimentReportConfigurationDataSources.ReadOnly]
    def preExperimentDuration: Optional[primitives.ReportConfigurationDuration]
    def postExperimentDuration: Optional[primitives.ReportConfigurationDuration]
    /**
     * When outputs is Absent, this yields a failed effect that names the "outputs" field instead
     * of a value; the other getters behave the same for their own fields.
     */
    def getOutputs: ZIO[Any, AwsError, ExperimentReportConfigurationOutputs.ReadOnly] =
      AwsError.unwrapOptionField("outputs", outputs)
    def getDataSources: ZIO[Any, AwsError, ExperimentReportConfigurationDataSources.ReadOnly] =
      AwsError.unwrapOptionField("dataSources", dataSources)
    def getPreExperimentDuration: ZIO[Any, AwsError, primitives.ReportConfigurationDuration] =
      AwsError.unwrapOptionField("preExperimentDuration", preExperimentDuration)
    def getPostExperimentDuration: ZIO[Any, AwsError, primitives.ReportConfigurationDuration] =
      AwsError.unwrapOptionField("postExperimentDuration", postExperimentDuration)
  }
  /**
   * Fields are vals, so each SDK getter is called once, when the wrapper is built, rather than on
   * every access.
   */
  final private class Wrapper(impl: software.amazon.awssdk.services.fis.model.ExperimentReportConfiguration) extends ExperimentReportConfiguration.ReadOnly {
    override val outputs: Optional[ExperimentReportConfigurationOutputs.ReadOnly] =
      optionalFromNullable(impl.outputs())
        .map(value => ExperimentReportConfigurationOutputs.wrap(value))
    override val dataSources: Optional[ExperimentReportConfigurationDataSources.ReadOnly] =
      optionalFromNullable(impl.dataSources())
        .map(value => ExperimentReportConfigurationDataSources.wrap(value))
    override val preExperimentDuration: Optional[primitives.ReportConfigurationDuration] =
      // A null from the SDK becomes Absent, and any other value is rewrapped as a
      // ReportConfigurationDuration.
      optionalFromNullable(impl.preExperimentDuration())
        .map(value => zio.aws.fis.model.primitives.ReportConfigurationDuration(value))
    override val postExperimentDuration: Optional[primitives.ReportConfigurationDuration] =
      optionalFromNullable(impl.postExperimentDuration())
        .map(value => zio.aws.fis.model.primitives.ReportConfigurationDuration(value))
  }
  def wrap(impl: software.amazon.awssdk.services.fis.model.ExperimentReportConfiguration): ExperimentReportConfiguration.ReadOnly =
    new Wrapper(impl)
}
