/*
 * Carries the single required resource ARN of a tag-listing request between the Scala ResourceArn
 * type and the SDK request, in both directions.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class ListTagsForResourceRequest(
  resourceArn: ResourceArn
) {
  def buildAwsValue(): model.ListTagsForResourceRequest = {
    import ListTagsForResourceRequest.zioAwsBuilderHelper.BuilderOps
    model.ListTagsForResourceRequest
      .builder()
      .resourceArn(ResourceArn.unwrap(resourceArn))
      .build()
  }
}

object ListTagsForResourceRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ListTagsForResourceRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ListTagsForResourceRequest = ListTagsForResourceRequest(resourceArn)
    def resourceArn: ResourceArn
  }

  final private class Wrapper(impl: model.ListTagsForResourceRequest) extends ListTagsForResourceRequest.ReadOnly {
    override val resourceArn: ResourceArn = ResourceArn(impl.resourceArn())
  }

  def wrap(impl: model.ListTagsForResourceRequest): ListTagsForResourceRequest.ReadOnly = new Wrapper(impl)
}
