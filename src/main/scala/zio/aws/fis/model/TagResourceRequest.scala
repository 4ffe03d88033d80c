/*
 * Models a request that applies tags to a resource, where both the ARN and the tag map are
 * required. The map is unwrapped pair by pair into a Java map for the SDK builder, and wrap
 * rewraps it into a Scala map of TagKey to TagValue.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class TagResourceRequest(
  resourceArn: ResourceArn,
  tags: Map[TagKey, TagValue]
) {
  def buildAwsValue(): model.TagResourceRequest = {
    import TagResourceRequest.zioAwsBuilderHelper.BuilderOps
    model.TagResourceRequest
      .builder()
      .resourceArn(ResourceArn.unwrap(resourceArn))
      .tags(tags.map { case (key, value) => TagKey.unwrap(key) -> TagValue.unwrap(value) }.asJava)
      .build()
  }
}

object TagResourceRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.TagResourceRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: TagResourceRequest = TagResourceRequest(resourceArn, tags)
    def resourceArn: ResourceArn
    def tags: Map[TagKey, TagValue]
  }

  final private class Wrapper(impl: model.TagResourceRequest) extends TagResourceRequest.ReadOnly {
    override val resourceArn: ResourceArn = ResourceArn(impl.resourceArn())
    /**
     * Unlike the optional tag fields elsewhere, this SDK map is converted directly, without
     * optionalFromNullable.
     */
    override val tags: Map[TagKey, TagValue] = impl.tags().asScala.map { case (key, value) => TagKey(key) -> TagValue(value) }.toMap
  }

  def wrap(impl: model.TagResourceRequest): TagResourceRequest.ReadOnly = new Wrapper(impl)
}
