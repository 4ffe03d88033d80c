/*
 * Builds and reads a request that pairs a required experiment id with an optional nextToken.
 * buildAwsValue always sets the experiment id and sets the token only when it is Present. wrap
 * rewraps the id and maps a null SDK token to Absent, and asEditable copies both fields back into
 * the case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ListExperimentTargetAccountConfigurationsRequest(
  experimentId: ExperimentId,
  nextToken: Optional[NextToken] = Optional.Absent
) {
  def buildAwsValue(): model.ListExperimentTargetAccountConfigurationsRequest = {
    import ListExperimentTargetAccountConfigurationsRequest.zioAwsBuilderHelper.BuilderOps
    model.ListExperimentTargetAccountConfigurationsRequest
      .builder()
      .experimentId(ExperimentId.unwrap(experimentId))
      .optionallyWith(nextToken.map(value => NextToken.unwrap(value)))(_.nextToken)
      .build()
  }
}

object ListExperimentTargetAccountConfigurationsRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ListExperimentTargetAccountConfigurationsRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ListExperimentTargetAccountConfigurationsRequest = ListExperimentTargetAccountConfigurationsRequest(experimentId, nextToken)
    def experimentId: ExperimentId
    def nextToken: Optional[NextToken]
  }

  final private class Wrapper(impl: model.ListExperimentTargetAccountConfigurationsRequest) extends ListExperimentTargetAccountConfigurationsRequest.ReadOnly {
    /**
     * Unlike nextToken below, this field has no null check and is wrapped directly.
     */
    override val experimentId: ExperimentId = ExperimentId(impl.experimentId())
    override val nextToken: Optional[NextToken] =
      optionalFromNullable(impl.nextToken()).map(value => NextToken(value))
  }

  def wrap(impl: model.ListExperimentTargetAccountConfigurationsRequest): ListExperimentTargetAccountConfigurationsRequest.ReadOnly = new Wrapper(impl)
}
