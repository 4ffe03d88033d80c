/*
 * Carries two required identifiers, an experiment id and a target account id, and converts them
 * between their typed Scala values and the SDK request. buildAwsValue unwraps both into the
 * builder. wrap rewraps both SDK fields in a ReadOnly view, and asEditable passes them back into
 * the case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class GetExperimentTargetAccountConfigurationRequest(
  experimentId: ExperimentId,
  accountId: TargetAccountId
) {
  def buildAwsValue(): model.GetExperimentTargetAccountConfigurationRequest = {
    import GetExperimentTargetAccountConfigurationRequest.zioAwsBuilderHelper.BuilderOps
    model.GetExperimentTargetAccountConfigurationRequest
      .builder()
      .experimentId(ExperimentId.unwrap(experimentId))
      .accountId(TargetAccountId.unwrap(accountId))
      .build()
  }
}

object GetExperimentTargetAccountConfigurationRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetExperimentTargetAccountConfigurationRequest] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * The arguments are positional, so their order must match the case class fields: experimentId
     * first, then accountId.
     */
    def asEditable: GetExperimentTargetAccountConfigurationRequest = GetExperimentTargetAccountConfigurationRequest(experimentId, accountId)
    def experimentId: ExperimentId
    def accountId: TargetAccountId
  }

  final private class Wrapper(impl: model.GetExperimentTargetAccountConfigurationRequest) extends GetExperimentTargetAccountConfigurationRequest.ReadOnly {
    override val experimentId: ExperimentId = ExperimentId(impl.experimentId())
    /**
     * Each field is read from the SDK object once, at wrap time.
     */
    override val accountId: TargetAccountId = TargetAccountId(impl.accountId())
  }

  def wrap(impl: model.GetExperimentTargetAccountConfigurationRequest): GetExperimentTargetAccountConfigurationRequest.ReadOnly = new Wrapper(impl)
}
