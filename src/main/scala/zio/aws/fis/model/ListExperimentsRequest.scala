/*
 * Builds and reads a request with three optional fields, all defaulting to Absent: a result limit,
 * a nextToken and an experiment template id. buildAwsValue unwraps each Present value into the SDK
 * builder and leaves Absent ones unset. wrap maps null SDK fields to Absent, and asEditable copies
 * all three back in declaration order.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ListExperimentsRequest(
  maxResults: Optional[ListExperimentsMaxResults] = Optional.Absent,
  nextToken: Optional[NextToken] = Optional.Absent,
  experimentTemplateId: Optional[ExperimentTemplateId] = Optional.Absent
) {
  def buildAwsValue(): model.ListExperimentsRequest = {
    import ListExperimentsRequest.zioAwsBuilderHelper.BuilderOps
    model.ListExperimentsRequest
      .builder()
      .optionallyWith(maxResults.map(value => ListExperimentsMaxResults.unwrap(value): java.lang.Integer))(_.maxResults)
      .optionallyWith(nextToken.map(value => NextToken.unwrap(value)))(_.nextToken)
      .optionallyWith(experimentTemplateId.map(value => ExperimentTemplateId.unwrap(value)))(_.experimentTemplateId)
      .build()
  }
}

object ListExperimentsRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ListExperimentsRequest] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * The arguments are positional: maxResults, nextToken, experimentTemplateId, matching the case
     * class order.
     */
    def asEditable: ListExperimentsRequest = ListExperimentsRequest(maxResults, nextToken, experimentTemplateId)
    def maxResults: Optional[ListExperimentsMaxResults]
    def nextToken: Optional[NextToken]
    def experimentTemplateId: Optional[ExperimentTemplateId]
  }

  final private class Wrapper(impl: model.ListExperimentsRequest) extends ListExperimentsRequest.ReadOnly {
    override val maxResults: Optional[ListExperimentsMaxResults] =
      optionalFromNullable(impl.maxResults()).map(value => ListExperimentsMaxResults(value))
    override val nextToken: Optional[NextToken] =
      optionalFromNullable(impl.nextToken()).map(value => NextToken(value))
    override val experimentTemplateId: Optional[ExperimentTemplateId] =
      // Read once when the Wrapper is built, and a null SDK id becomes Absent.
      optionalFromNullable(impl.experimentTemplateId()).map(value => ExperimentTemplateId(value))
  }

  def wrap(impl: model.ListExperimentsRequest): ListExperimentsRequest.ReadOnly = new Wrapper(impl)
}
