/*
 * Converts one page of target resource type summaries and its continuation token between the Scala
 * and SDK forms. buildAwsValue delegates each element to TargetResourceTypeSummary.buildAwsValue,
 * and wrap delegates each SDK element to TargetResourceTypeSummary.wrap. asEditable on the
 * resulting view rebuilds the editable case class, element by element.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ListTargetResourceTypesResponse(
  targetResourceTypes: Optional[Iterable[TargetResourceTypeSummary]] = Optional.Absent,
  nextToken: Optional[NextToken] = Optional.Absent
) {
  def buildAwsValue(): model.ListTargetResourceTypesResponse = {
    import ListTargetResourceTypesResponse.zioAwsBuilderHelper.BuilderOps
    model.ListTargetResourceTypesResponse
      .builder()
      .optionallyWith(targetResourceTypes.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.targetResourceTypes)
      .optionallyWith(nextToken.map(value => NextToken.unwrap(value)))(_.nextToken)
      .build()
  }
}

object ListTargetResourceTypesResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ListTargetResourceTypesResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ListTargetResourceTypesResponse = ListTargetResourceTypesResponse(targetResourceTypes.map(value => value.map(item => item.asEditable)), nextToken)
    def targetResourceTypes: Optional[List[TargetResourceTypeSummary.ReadOnly]]
    def nextToken: Optional[NextToken]
  }

  final private class Wrapper(impl: model.ListTargetResourceTypesResponse) extends ListTargetResourceTypesResponse.ReadOnly {
    override val targetResourceTypes: Optional[List[TargetResourceTypeSummary.ReadOnly]] =
      // asScala gives a Scala view of the Java list, and toList materializes the wrapped elements
      // into an immutable List in the SDK list's order.
      optionalFromNullable(impl.targetResourceTypes()).map(value => value.asScala.map(item => TargetResourceTypeSummary.wrap(item)).toList)
    override val nextToken: Optional[NextToken] =
      optionalFromNullable(impl.nextToken()).map(value => NextToken(value))
  }

  def wrap(impl: model.ListTargetResourceTypesResponse): ListTargetResourceTypesResponse.ReadOnly = new Wrapper(impl)
}
