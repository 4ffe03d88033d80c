/*
 * Converts the SDK's CreateExperimentTemplateResponse, which holds one optional
 * ExperimentTemplate, in both directions. Its buildAwsValue, wrap and asEditable each hand off to
 * the nested ExperimentTemplate's method of the same kind.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class CreateExperimentTemplateResponse(
  experimentTemplate: Optional[ExperimentTemplate] = Optional.Absent
) {
  /**
   * When experimentTemplate is Absent, the built response has no template set. Otherwise the
   * template is built through its own buildAwsValue.
   */
  def buildAwsValue(): model.CreateExperimentTemplateResponse = {
    import CreateExperimentTemplateResponse.zioAwsBuilderHelper.BuilderOps
    model.CreateExperimentTemplateResponse
      .builder()
      .optionallyWith(experimentTemplate.map(value => value.buildAwsValue()))(_.experimentTemplate)
      .build()
  }
}

object CreateExperimentTemplateResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.CreateExperimentTemplateResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: CreateExperimentTemplateResponse = CreateExperimentTemplateResponse(experimentTemplate.map(value => value.asEditable))
    def experimentTemplate: Optional[ExperimentTemplate.ReadOnly]
  }

  final private class Wrapper(impl: model.CreateExperimentTemplateResponse) extends CreateExperimentTemplateResponse.ReadOnly {
    override val experimentTemplate: Optional[ExperimentTemplate.ReadOnly] =
      // The template is wrapped once, at wrap time. A null template from the SDK becomes Absent.
      optionalFromNullable(impl.experimentTemplate()).map(value => ExperimentTemplate.wrap(value))
  }

  def wrap(impl: model.CreateExperimentTemplateResponse): CreateExperimentTemplateResponse.ReadOnly = new Wrapper(impl)
}
