/*
 * Describes a request to remove tags from one resource: a required resource ARN and an optional
 * collection of tag keys. buildAwsValue converts the keys into a Java collection for the SDK
 * builder, and wrap reads them back as a Scala List.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

/**
 * tagKeys accepts any Iterable, but the ReadOnly view yields a List, so asEditable on a wrapped
 * request holds a List.
 */
final case class UntagResourceRequest(
  resourceArn: ResourceArn,
  tagKeys: Optional[Iterable[TagKey]] = Optional.Absent
) {
  def buildAwsValue(): model.UntagResourceRequest = {
    import UntagResourceRequest.zioAwsBuilderHelper.BuilderOps
    model.UntagResourceRequest
      .builder()
      .resourceArn(ResourceArn.unwrap(resourceArn))
      .optionallyWith(tagKeys.map(value => value.map(item => TagKey.unwrap(item)).asJavaCollection))(_.tagKeys)
      .build()
  }
}

object UntagResourceRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UntagResourceRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: UntagResourceRequest = UntagResourceRequest(resourceArn, tagKeys)
    def resourceArn: ResourceArn
    def tagKeys: Optional[List[TagKey]]
  }

  final private class Wrapper(impl: model.UntagResourceRequest) extends UntagResourceRequest.ReadOnly {
    override val resourceArn: ResourceArn = ResourceArn(impl.resourceArn())
    override val tagKeys: Optional[List[TagKey]] =
      // A null key collection becomes Absent; otherwise each Java element is wrapped as a TagKey
      // and collected into a List.
      optionalFromNullable(impl.tagKeys()).map(value => value.asScala.map(item => TagKey(item)).toList)
  }

  def wrap(impl: model.UntagResourceRequest): UntagResourceRequest.ReadOnly = new Wrapper(impl)
}
