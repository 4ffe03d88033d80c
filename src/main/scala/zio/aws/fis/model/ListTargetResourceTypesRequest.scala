/*
 * Models a request for target resource types in which both the page size and the continuation
 * token are optional, so ListTargetResourceTypesRequest() produces an SDK request with neither
 * field set. wrap and asEditable convert in the other direction.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ListTargetResourceTypesRequest(
  maxResults: Optional[ListTargetResourceTypesMaxResults] = Optional.Absent,
  nextToken: Optional[NextToken] = Optional.Absent
) {
  def buildAwsValue(): model.ListTargetResourceTypesRequest = {
    import ListTargetResourceTypesRequest.zioAwsBuilderHelper.BuilderOps
    model.ListTargetResourceTypesRequest
      .builder()
      .optionallyWith(maxResults.map(value => ListTargetResourceTypesMaxResults.unwrap(value): java.lang.Integer))(_.maxResults)
      .optionallyWith(nextToken.map(value => NextToken.unwrap(value)))(_.nextToken)
      .build()
  }
}

object ListTargetResourceTypesRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ListTargetResourceTypesRequest] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Both fields pass through unchanged, because the ReadOnly view already holds the Scala
     * newtypes.
     */
    def asEditable: ListTargetResourceTypesRequest = ListTargetResourceTypesRequest(maxResults, nextToken)
    def maxResults: Optional[ListTargetResourceTypesMaxResults]
    def nextToken: Optional[NextToken]
  }

  final private class Wrapper(impl: model.ListTargetResourceTypesRequest) extends ListTargetResourceTypesRequest.ReadOnly {
    override val maxResults: Optional[ListTargetResourceTypesMaxResults] =
      optionalFromNullable(impl.maxResults()).map(value => ListTargetResourceTypesMaxResults(value))
    override val nextToken: Optional[NextToken] =
      optionalFromNullable(impl.nextToken()).map(value => NextToken(value))
  }

  def wrap(impl: model.ListTargetResourceTypesRequest): ListTargetResourceTypesRequest.ReadOnly = new Wrapper(impl)
}
