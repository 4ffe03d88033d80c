/*
 * Holds the one template id that a delete request carries, and moves it between the
 * ExperimentTemplateId newtype and the plain value the SDK builder takes. buildAwsValue unwraps
 * the id into the builder, wrap exposes it through a ReadOnly view, and asEditable rebuilds the
 * case class from that view.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class DeleteExperimentTemplateRequest(
  id: ExperimentTemplateId
) {
  def buildAwsValue(): model.DeleteExperimentTemplateRequest = {
    import DeleteExperimentTemplateRequest.zioAwsBuilderHelper.BuilderOps
    model.DeleteExperimentTemplateRequest
      .builder()
      .id(ExperimentTemplateId.unwrap(id))
      .build()
  }
}

object DeleteExperimentTemplateRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.DeleteExperimentTemplateRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: DeleteExperimentTemplateRequest = DeleteExperimentTemplateRequest(id)
    def id: ExperimentTemplateId
  }

  final private class Wrapper(impl: model.DeleteExperimentTemplateRequest) extends DeleteExperimentTemplateRequest.ReadOnly {
    /**
     * The id is not Optional, so it is read without a null check.
     */
    override val id: ExperimentTemplateId = ExperimentTemplateId(impl.id())
  }

  def wrap(impl: model.DeleteExperimentTemplateRequest): DeleteExperimentTemplateRequest.ReadOnly = new Wrapper(impl)
}
