/*
 * Describes an update to one target account of an experiment template: the template id and account
 * id are required, the role ARN and description optional. buildAwsValue always sets the two ids
 * and adds the optional fields only when Present. wrap reads an SDK request into the ReadOnly
 * view, and asEditable rebuilds the case class from it.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class UpdateTargetAccountConfigurationRequest(
  experimentTemplateId: ExperimentTemplateId,
  accountId: TargetAccountId,
  roleArn: Optional[RoleArn] = Optional.Absent,
  description: Optional[TargetAccountConfigurationDescription] = Optional.Absent
) {
  def buildAwsValue(): model.UpdateTargetAccountConfigurationRequest = {
    import UpdateTargetAccountConfigurationRequest.zioAwsBuilderHelper.BuilderOps
    // The required ids are set without optionallyWith, so every built request carries both.
    model.UpdateTargetAccountConfigurationRequest
      .builder()
      .experimentTemplateId(ExperimentTemplateId.unwrap(experimentTemplateId))
      .accountId(TargetAccountId.unwrap(accountId))
      .optionallyWith(roleArn.map(value => RoleArn.unwrap(value)))(_.roleArn)
      .optionallyWith(description.map(value => TargetAccountConfigurationDescription.unwrap(value)))(_.description)
      .build()
  }
}

object UpdateTargetAccountConfigurationRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UpdateTargetAccountConfigurationRequest] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Arguments are positional, so they must stay in the order of the case class parameters: the
     * two ids, then roleArn, then description.
     */
    def asEditable: UpdateTargetAccountConfigurationRequest = UpdateTargetAccountConfigurationRequest(experimentTemplateId, accountId, roleArn, description)
    def experimentTemplateId: ExperimentTemplateId
    def accountId: TargetAccountId
    def roleArn: Optional[RoleArn]
    def description: Optional[TargetAccountConfigurationDescription]
  }

  final private class Wrapper(impl: model.UpdateTargetAccountConfigurationRequest) extends UpdateTargetAccountConfigurationRequest.ReadOnly {
    /**
     * The required ids are wrapped straight from the getters, while the optional fields below go
     * through optionalFromNullable and may be Absent.
     */
    override val experimentTemplateId: ExperimentTemplateId = ExperimentTemplateId(impl.experimentTemplateId())
    override val accountId: TargetAccountId = TargetAccountId(impl.accountId())
    override val roleArn: Optional[RoleArn] =
      optionalFromNullable(impl.roleArn()).map(value => RoleArn(value))
    override val description: Optional[TargetAccountConfigurationDescription] =
      optionalFromNullable(impl.description()).map(value => TargetAccountConfigurationDescription(value))
  }

  def wrap(impl: model.UpdateTargetAccountConfigurationRequest): UpdateTargetAccountConfigurationRequest.ReadOnly = new Wrapper(impl)
}
