/*
 * Converts a tag-listing response between a Scala map of TagKey to TagValue and the SDK's Java map
 * of strings. buildAwsValue unwraps each pair, wrap rewraps them for the ReadOnly view, and
 * asEditable copies that map into the case class.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ListTagsForResourceResponse(
  tags: Optional[Map[TagKey, TagValue]] = Optional.Absent
) {
  def buildAwsValue(): model.ListTagsForResourceResponse = {
    import ListTagsForResourceResponse.zioAwsBuilderHelper.BuilderOps
    model.ListTagsForResourceResponse
      .builder()
      .optionallyWith(tags.map(value => value.map { case (key, value) => TagKey.unwrap(key) -> TagValue.unwrap(value) }.asJava))(_.tags)
      .build()
  }
}

object ListTagsForResourceResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ListTagsForResourceResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ListTagsForResourceResponse = ListTagsForResourceResponse(tags)
    def tags: Optional[Map[TagKey, TagValue]]
  }

  final private class Wrapper(impl: model.ListTagsForResourceResponse) extends ListTagsForResourceResponse.ReadOnly {
    override val tags: Optional[Map[TagKey, TagValue]] =
      optionalFromNullable(impl.tags()).map(value => value.asScala.map { case (key, value) => TagKey(key) -> TagValue(value) }.toMap)
  }

  def wrap(impl: model.ListTagsForResourceResponse): ListTagsForResourceResponse.ReadOnly = new Wrapper(impl)
}
