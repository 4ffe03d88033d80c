/*
 * Represents the untag response, which has no fields: buildAwsValue builds an empty SDK response,
 * and wrap followed by asEditable gives back UntagResourceResponse().
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper

final case class UntagResourceResponse() {
  def buildAwsValue(): model.UntagResourceResponse = {
    import UntagResourceResponse.zioAwsBuilderHelper.BuilderOps
    model.UntagResourceResponse
      .builder()
      .build()
  }
}

object UntagResourceResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UntagResourceResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: UntagResourceResponse = UntagResourceResponse()
  }

  /**
   * Nothing is read from impl, since this model has no fields to expose.
   */
  final private class Wrapper(impl: model.UntagResourceResponse) extends UntagResourceResponse.ReadOnly {
  }

  def wrap(impl: model.UntagResourceResponse): UntagResourceResponse.ReadOnly = new Wrapper(impl)
}
