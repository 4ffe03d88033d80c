/*
 * Converts the SDK's CreateExperimentTemplateStopConditionInput in both directions. source is
 * required and value is optional. buildAwsValue always sets source and sets value only when
 * Present. wrap reads both getters once into a ReadOnly view, and asEditable copies them back.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

/**
 * source has no default, so every stop condition names one. value may be left Absent.
 */
final case class CreateExperimentTemplateStopConditionInput(
  source: StopConditionSource,
  value: Optional[StopConditionValue] = Optional.Absent
) {
  /**
   * source goes through its plain setter and is always set. value is set only when Present, so an
   * Absent value leaves the SDK field unset.
   */
  def buildAwsValue(): model.CreateExperimentTemplateStopConditionInput = {
    import CreateExperimentTemplateStopConditionInput.zioAwsBuilderHelper.BuilderOps
    model.CreateExperimentTemplateStopConditionInput
      .builder()
      .source(StopConditionSource.unwrap(source))
      .optionallyWith(value.map(value => StopConditionValue.unwrap(value)))(_.value)
      .build()
  }
}

object CreateExperimentTemplateStopConditionInput {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.CreateExperimentTemplateStopConditionInput] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: CreateExperimentTemplateStopConditionInput = CreateExperimentTemplateStopConditionInput(source, value)
    def source: StopConditionSource
    def value: Optional[StopConditionValue]
  }

  final private class Wrapper(impl: model.CreateExperimentTemplateStopConditionInput) extends CreateExperimentTemplateStopConditionInput.ReadOnly {
    /**
     * source is required, so it is wrapped directly. Only value passes through
     * optionalFromNullable.
     */
    override val source: StopConditionSource = StopConditionSource(impl.source())
    override val value: Optional[StopConditionValue] =
      optionalFromNullable(impl.value()).map(value => StopConditionValue(value))
  }

  def wrap(impl: model.CreateExperimentTemplateStopConditionInput): CreateExperimentTemplateStopConditionInput.ReadOnly = new Wrapper(impl)
}
