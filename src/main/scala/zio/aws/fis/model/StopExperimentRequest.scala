/*
 * Carries the single required experiment id of a stop request, unwrapping the ExperimentId newtype
 * for the SDK builder and rewrapping the SDK getter's value in wrap.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class StopExperimentRequest(
  id: ExperimentId
) {
  def buildAwsValue(): model.StopExperimentRequest = {
    import StopExperimentRequest.zioAwsBuilderHelper.BuilderOps
    model.StopExperimentRequest
      .builder()
      .id(ExperimentId.unwrap(id))
      .build()
  }
}

object StopExperimentRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.StopExperimentRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: StopExperimentRequest = StopExperimentRequest(id)
    def id: ExperimentId
  }

  final private class Wrapper(impl: model.StopExperimentRequest) extends StopExperimentRequest.ReadOnly {
    /**
     * The id is required, so the getter result is wrapped directly, with no Optional layer.
     */
    override val id: ExperimentId = ExperimentId(impl.id())
  }

  def wrap(impl: model.StopExperimentRequest): StopExperimentRequest.ReadOnly = new Wrapper(impl)
}
