/*
 * Holds the two ids that a delete request for a target account configuration needs, and moves them
 * between newtypes and the plain values the SDK builder takes. buildAwsValue unwraps both ids into
 * the builder, and wrap exposes them through a ReadOnly view that asEditable turns back into the
 * case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class DeleteTargetAccountConfigurationRequest(
  experimentTemplateId: ExperimentTemplateId,
  accountId: TargetAccountId
) {
  def buildAwsValue(): model.DeleteTargetAccountConfigurationRequest = {
    import DeleteTargetAccountConfigurationRequest.zioAwsBuilderHelper.BuilderOps
    model.DeleteTargetAccountConfigurationRequest
      .builder()
      .experimentTemplateId(ExperimentTemplateId.unwrap(experimentTemplateId))
      .accountId(TargetAccountId.unwrap(accountId))
      .build()
  }
}

object DeleteTargetAccountConfigurationRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.DeleteTargetAccountConfigurationRequest] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Both fields are required, so asEditable copies them as they are, with no Optional handling.
     */
    def asEditable: DeleteTargetAccountConfigurationRequest = DeleteTargetAccountConfigurationRequest(experimentTemplateId, accountId)
    def experimentTemplateId: ExperimentTemplateId
    def accountId: TargetAccountId
  }

  final private class Wrapper(impl: model.DeleteTargetAccountConfigurationRequest) extends DeleteTargetAccountConfigurationRequest.ReadOnly {
    /**
     * Each id is rewrapped in its newtype straight from the SDK getter, without a null check.
     */
    override val experimentTemplateId: ExperimentTemplateId = ExperimentTemplateId(impl.experimentTemplateId())
    override val accountId: TargetAccountId = TargetAccountId(impl.accountId())
  }

  def wrap(impl: model.DeleteTargetAccountConfigurationRequest): DeleteTargetAccountConfigurationRequest.ReadOnly = new Wrapper(impl)
}
