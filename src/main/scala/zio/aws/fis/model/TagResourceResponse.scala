/*
 * Represents a tag response with no fields: buildAwsValue builds an empty SDK response, and wrap
 * returns a view whose asEditable always yields TagResourceResponse().
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper

final case class TagResourceResponse() {
  def buildAwsValue(): model.TagResourceResponse = {
    import TagResourceResponse.zioAwsBuilderHelper.BuilderOps
    model.TagResourceResponse
      .builder()
      .build()
  }
}

object TagResourceResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.TagResourceResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: TagResourceResponse = TagResourceResponse()
  }

  /**
   * The wrapped SDK value is taken as a constructor parameter, but no field reads it.
   */
  final private class Wrapper(impl: model.TagResourceResponse) extends TagResourceResponse.ReadOnly {
  }

  def wrap(impl: model.TagResourceResponse): TagResourceResponse.ReadOnly = new Wrapper(impl)
}
