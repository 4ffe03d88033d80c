/*
 * Carries two required values, an experiment template id and a target account id, and converts
 * them between their typed Scala forms and the SDK request. buildAwsValue unwraps both into the
 * builder. wrap rewraps both SDK fields in a ReadOnly view whose asEditable rebuilds the case
 * class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class GetTargetAccountConfigurationRequest(
  experimentTemplateId: ExperimentTemplateId,
  accountId: TargetAccountId
) {
  def buildAwsValue(): model.GetTargetAccountConfigurationRequest = {
    import GetTargetAccountConfigurationRequest.zioAwsBuilderHelper.BuilderOps
    model.GetTargetAccountConfigurationRequest
      .builder()
      .experimentTemplateId(ExperimentTemplateId.unwrap(experimentTemplateId))
      .accountId(TargetAccountId.unwrap(accountId))
      .build()
  }
}

object GetTargetAccountConfigurationRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetTargetAccountConfigurationRequest] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * The arguments are positional: experimentTemplateId, then accountId, matching the case class
     * field order.
     */
    def asEditable: GetTargetAccountConfigurationRequest = GetTargetAccountConfigurationRequest(experimentTemplateId, accountId)
    def experimentTemplateId: ExperimentTemplateId
    def accountId: TargetAccountId
  }

  final private class Wrapper(impl: model.GetTargetAccountConfigurationRequest) extends GetTargetAccountConfigurationRequest.ReadOnly {
    override val experimentTemplateId: ExperimentTemplateId = ExperimentTemplateId(impl.experimentTemplateId())
    /**
     * Both fields are read once, when wrap constructs the Wrapper.
     */
    override val accountId: TargetAccountId = TargetAccountId(impl.accountId())
  }

  def wrap(impl: model.GetTargetAccountConfigurationRequest): GetTargetAccountConfigurationRequest.ReadOnly = new Wrapper(impl)
}
