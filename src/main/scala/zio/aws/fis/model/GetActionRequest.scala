/*
 * Carries the single required action id of a request. buildAwsValue unwraps it into the SDK
 * builder, and the Wrapper returned by wrap rewraps the SDK's id; asEditable rebuilds the case
 * class from any ReadOnly view.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class GetActionRequest(
  id: ActionId
) {
  def buildAwsValue(): model.GetActionRequest = {
    import GetActionRequest.zioAwsBuilderHelper.BuilderOps
    model.GetActionRequest
      .builder()
      .id(ActionId.unwrap(id))
      .build()
  }
}

object GetActionRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetActionRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetActionRequest = GetActionRequest(id)
    def id: ActionId
  }

  final private class Wrapper(impl: model.GetActionRequest) extends GetActionRequest.ReadOnly {
    /**
     * Read once, when wrap creates the Wrapper.
     */
    override val id: ActionId = ActionId(impl.id())
  }

  def wrap(impl: model.GetActionRequest): GetActionRequest.ReadOnly = new Wrapper(impl)
}
