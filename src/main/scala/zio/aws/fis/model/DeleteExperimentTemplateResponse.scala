/*
 * Holds the experiment template that a delete call reports, and converts it to and from the AWS
 * SDK model. buildAwsValue builds the nested template with its own buildAwsValue. wrap gives a
 * ReadOnly view holding the template's own view, and asEditable turns both levels back into case
 * classes.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class DeleteExperimentTemplateResponse(
  experimentTemplate: Optional[ExperimentTemplate] = Optional.Absent
) {
  def buildAwsValue(): model.DeleteExperimentTemplateResponse = {
    import DeleteExperimentTemplateResponse.zioAwsBuilderHelper.BuilderOps
    model.DeleteExperimentTemplateResponse
      .builder()
      .optionallyWith(experimentTemplate.map(value => value.buildAwsValue()))(_.experimentTemplate)
      .build()
  }
}

object DeleteExperimentTemplateResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.DeleteExperimentTemplateResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: DeleteExperimentTemplateResponse = DeleteExperimentTemplateResponse(experimentTemplate.map(value => value.asEditable))
    def experimentTemplate: Optional[ExperimentTemplate.ReadOnly]
  }

  final private class Wrapper(impl: model.DeleteExperimentTemplateResponse) extends DeleteExperimentTemplateResponse.ReadOnly {
    override val experimentTemplate: Optional[ExperimentTemplate.ReadOnly] =
      // A null template becomes Absent; otherwise ExperimentTemplate.wrap gives the nested
      // ReadOnly view, created once when this Wrapper is built.
      optionalFromNullable(impl.experimentTemplate()).map(value => ExperimentTemplate.wrap(value))
  }

  def wrap(impl: model.DeleteExperimentTemplateResponse): DeleteExperimentTemplateResponse.ReadOnly = new Wrapper(impl)
}
