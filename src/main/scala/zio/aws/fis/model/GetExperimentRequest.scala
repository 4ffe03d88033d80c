/*
 * Holds the required experiment id for a request and converts it between the typed ExperimentId
 * and the SDK's plain value. buildAwsValue unwraps it into the builder. wrap rewraps the SDK field
 * in a ReadOnly view, from which asEditable builds a new case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class GetExperimentRequest(
  id: ExperimentId
) {
  def buildAwsValue(): model.GetExperimentRequest = {
    import GetExperimentRequest.zioAwsBuilderHelper.BuilderOps
    model.GetExperimentRequest
      .builder()
      .id(ExperimentId.unwrap(id))
      .build()
  }
}

object GetExperimentRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetExperimentRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetExperimentRequest = GetExperimentRequest(id)
    def id: ExperimentId
  }

  final private class Wrapper(impl: model.GetExperimentRequest) extends GetExperimentRequest.ReadOnly {
    /**
     * Evaluated eagerly when the Wrapper is constructed.
     */
    override val id: ExperimentId = ExperimentId(impl.id())
  }

  def wrap(impl: model.GetExperimentRequest): GetExperimentRequest.ReadOnly = new Wrapper(impl)
}
