/*
 * Describes one stop condition in an experiment template update: a required source and an optional
 * value, converted to and from the SDK input type. The source always reaches the builder, while
 * the value is set only when Present.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class UpdateExperimentTemplateStopConditionInput(
  source: StopConditionSource,
  value: Optional[StopConditionValue] = Optional.Absent
) {
  def buildAwsValue(): model.UpdateExperimentTemplateStopConditionInput = {
    import UpdateExperimentTemplateStopConditionInput.zioAwsBuilderHelper.BuilderOps
    // Inside the value lambda, the parameter shadows the field of the same name, so it stands for
    // the Optional's content, not the Optional itself. source is set without a check because it is
    // required.
    model.UpdateExperimentTemplateStopConditionInput
      .builder()
      .source(StopConditionSource.unwrap(source))
      .optionallyWith(value.map(value => StopConditionValue.unwrap(value)))(_.value)
      .build()
  }
}

object UpdateExperimentTemplateStopConditionInput {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UpdateExperimentTemplateStopConditionInput] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: UpdateExperimentTemplateStopConditionInput = UpdateExperimentTemplateStopConditionInput(source, value)
    def source: StopConditionSource
    def value: Optional[StopConditionValue]
  }

  final private class Wrapper(impl: model.UpdateExperimentTemplateStopConditionInput) extends UpdateExperimentTemplateStopConditionInput.ReadOnly {
    /**
     * source is required, so it is wrapped directly, without optionalFromNullable, and is never
     * Absent.
     */
    override val source: StopConditionSource = StopConditionSource(impl.source())
    override val value: Optional[StopConditionValue] =
      optionalFromNullable(impl.value()).map(value => StopConditionValue(value))
  }

  def wrap(impl: model.UpdateExperimentTemplateStopConditionInput): UpdateExperimentTemplateStopConditionInput.ReadOnly = new Wrapper(impl)
}
