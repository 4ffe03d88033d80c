/*
 * Models a paged request for the target account configurations of one experiment template. The
 * template id is required and always set on the SDK builder, while maxResults and nextToken reach
 * the builder only when present. wrap reads an SDK request into the ReadOnly view, and asEditable
 * rebuilds the case class from it.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ListTargetAccountConfigurationsRequest(
  experimentTemplateId: ExperimentTemplateId,
  maxResults: Optional[ListTargetAccountConfigurationsMaxResults] = Optional.Absent,
  nextToken: Optional[NextToken] = Optional.Absent
) {
  def buildAwsValue(): model.ListTargetAccountConfigurationsRequest = {
    import ListTargetAccountConfigurationsRequest.zioAwsBuilderHelper.BuilderOps
    model.ListTargetAccountConfigurationsRequest
      .builder()
      .experimentTemplateId(ExperimentTemplateId.unwrap(experimentTemplateId))
      .optionallyWith(maxResults.map(value => ListTargetAccountConfigurationsMaxResults.unwrap(value): java.lang.Integer))(_.maxResults)
      .optionallyWith(nextToken.map(value => NextToken.unwrap(value)))(_.nextToken)
      .build()
  }
}

object ListTargetAccountConfigurationsRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ListTargetAccountConfigurationsRequest] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Arguments are passed by position, so any reordering of the case class parameters must be
     * matched here.
     */
    def asEditable: ListTargetAccountConfigurationsRequest = ListTargetAccountConfigurationsRequest(experimentTemplateId, maxResults, nextToken)
    def experimentTemplateId: ExperimentTemplateId
    def maxResults: Optional[ListTargetAccountConfigurationsMaxResults]
    def nextToken: Optional[NextToken]
  }

  final private class Wrapper(impl: model.ListTargetAccountConfigurationsRequest) extends ListTargetAccountConfigurationsRequest.ReadOnly {
    override val experimentTemplateId: ExperimentTemplateId = ExperimentTemplateId(impl.experimentTemplateId())
    override val maxResults: Optional[ListTargetAccountConfigurationsMaxResults] =
      // Unlike the required template id above, the boxed Integer from the SDK getter goes through
      // optionalFromNullable before it is wrapped in the newtype.
      optionalFromNullable(impl.maxResults()).map(value => ListTargetAccountConfigurationsMaxResults(value))
    override val nextToken: Optional[NextToken] =
      optionalFromNullable(impl.nextToken()).map(value => NextToken(value))
  }

  def wrap(impl: model.ListTargetAccountConfigurationsRequest): ListTargetAccountConfigurationsRequest.ReadOnly = new Wrapper(impl)
}
