/*
 * Carries the required experiment template id for a request. buildAwsValue unwraps it into the SDK
 * builder, and the Wrapper returned by wrap rewraps the SDK field. asEditable copies the id from
 * any ReadOnly view into a new case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class GetExperimentTemplateRequest(
  id: ExperimentTemplateId
) {
  def buildAwsValue(): model.GetExperimentTemplateRequest = {
    import GetExperimentTemplateRequest.zioAwsBuilderHelper.BuilderOps
    model.GetExperimentTemplateRequest
      .builder()
      .id(ExperimentTemplateId.unwrap(id))
      .build()
  }
}

object GetExperimentTemplateRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetExperimentTemplateRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetExperimentTemplateRequest = GetExperimentTemplateRequest(id)
    def id: ExperimentTemplateId
  }

  final private class Wrapper(impl: model.GetExperimentTemplateRequest) extends GetExperimentTemplateRequest.ReadOnly {
    /**
     * Read once from the SDK object when the Wrapper is built.
     */
    override val id: ExperimentTemplateId = ExperimentTemplateId(impl.id())
  }

  def wrap(impl: model.GetExperimentTemplateRequest): GetExperimentTemplateRequest.ReadOnly = new Wrapper(impl)
}
