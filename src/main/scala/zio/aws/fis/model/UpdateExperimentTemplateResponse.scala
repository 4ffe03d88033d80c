/*
 * Wraps the optional experiment template returned by an update and converts it to and from the SDK
 * response. The template is a nested model, so buildAwsValue calls its buildAwsValue and wrap
 * calls ExperimentTemplate.wrap. asEditable converts the nested view with its own asEditable.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class UpdateExperimentTemplateResponse(
  experimentTemplate: Optional[ExperimentTemplate] = Optional.Absent
) {
  def buildAwsValue(): model.UpdateExperimentTemplateResponse = {
    import UpdateExperimentTemplateResponse.zioAwsBuilderHelper.BuilderOps
    model.UpdateExperimentTemplateResponse
      .builder()
      .optionallyWith(experimentTemplate.map(value => value.buildAwsValue()))(_.experimentTemplate)
      .build()
  }
}

object UpdateExperimentTemplateResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UpdateExperimentTemplateResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: UpdateExperimentTemplateResponse = UpdateExperimentTemplateResponse(experimentTemplate.map(value => value.asEditable))
    def experimentTemplate: Optional[ExperimentTemplate.ReadOnly]
  }

  final private class Wrapper(impl: model.UpdateExperimentTemplateResponse) extends UpdateExperimentTemplateResponse.ReadOnly {
    override val experimentTemplate: Optional[ExperimentTemplate.ReadOnly] =
      // A response without a template reads as Absent; otherwise the SDK template is exposed
      // through the ExperimentTemplate ReadOnly view.
      optionalFromNullable(impl.experimentTemplate()).map(value => ExperimentTemplate.wrap(value))
  }

  def wrap(impl: model.UpdateExperimentTemplateResponse): UpdateExperimentTemplateResponse.ReadOnly = new Wrapper(impl)
}
