/*
 * Holds an optional ExperimentTemplate and converts it to and from the SDK response by delegating
 * to ExperimentTemplate's buildAwsValue, wrap and asEditable. A Present template is built and set
 * on the builder, while Absent leaves it unset. Wrapping maps a null SDK template to Absent.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class GetExperimentTemplateResponse(
  experimentTemplate: Optional[ExperimentTemplate] = Optional.Absent
) {
  def buildAwsValue(): model.GetExperimentTemplateResponse = {
    import GetExperimentTemplateResponse.zioAwsBuilderHelper.BuilderOps
    model.GetExperimentTemplateResponse
      .builder()
      .optionallyWith(experimentTemplate.map(value => value.buildAwsValue()))(_.experimentTemplate)
      .build()
  }
}

object GetExperimentTemplateResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetExperimentTemplateResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetExperimentTemplateResponse = GetExperimentTemplateResponse(experimentTemplate.map(value => value.asEditable))
    def experimentTemplate: Optional[ExperimentTemplate.ReadOnly]
  }

  final private class Wrapper(impl: model.GetExperimentTemplateResponse) extends GetExperimentTemplateResponse.ReadOnly {
    override val experimentTemplate: Optional[ExperimentTemplate.ReadOnly] =
      // Evaluated once at construction, so the nested ExperimentTemplate.wrap is not repeated on
      // each access.
      optionalFromNullable(impl.experimentTemplate()).map(value => ExperimentTemplate.wrap(value))
  }

  def wrap(impl: model.GetExperimentTemplateResponse): GetExperimentTemplateResponse.ReadOnly = new Wrapper(impl)
}
