/*
 * Builds and reads a request with an optional result limit and an optional nextToken, both
 * defaulting to Absent. buildAwsValue unwraps each Present value into the SDK builder and leaves
 * Absent fields unset. wrap maps null SDK fields to Absent, and asEditable copies both values back
 * into the case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ListExperimentTemplatesRequest(
  maxResults: Optional[ListExperimentTemplatesMaxResults] = Optional.Absent,
  nextToken: Optional[NextToken] = Optional.Absent
) {
  def buildAwsValue(): model.ListExperimentTemplatesRequest = {
    import ListExperimentTemplatesRequest.zioAwsBuilderHelper.BuilderOps
    model.ListExperimentTemplatesRequest
      .builder()
      .optionallyWith(maxResults.map(value => ListExperimentTemplatesMaxResults.unwrap(value): java.lang.Integer))(_.maxResults)
      .optionallyWith(nextToken.map(value => NextToken.unwrap(value)))(_.nextToken)
      .build()
  }
}

object ListExperimentTemplatesRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ListExperimentTemplatesRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ListExperimentTemplatesRequest = ListExperimentTemplatesRequest(maxResults, nextToken)
    def maxResults: Optional[ListExperimentTemplatesMaxResults]
    def nextToken: Optional[NextToken]
  }

  final private class Wrapper(impl: model.ListExperimentTemplatesRequest) extends ListExperimentTemplatesRequest.ReadOnly {
    override val maxResults: Optional[ListExperimentTemplatesMaxResults] =
      // The SDK getter returns a boxed Integer, so null becomes Absent; otherwise the number is
      // rewrapped as the typed limit.
      optionalFromNullable(impl.maxResults()).map(value => ListExperimentTemplatesMaxResults(value))
    override val nextToken: Optional[NextToken] =
      optionalFromNullable(impl.nextToken()).map(value => NextToken(value))
  }

  def wrap(impl: model.ListExperimentTemplatesRequest): ListExperimentTemplatesRequest.ReadOnly = new Wrapper(impl)
}
