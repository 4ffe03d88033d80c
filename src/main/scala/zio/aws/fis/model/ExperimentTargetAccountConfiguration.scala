/*
 * Describes one target account: role ARN, account ID and description. It converts them between the
 * Scala case class and the Java SDK model. buildAwsValue unwraps each of the three newtypes in
 * order for the builder. wrap reads the three Java getters once, and asEditable copies them back
 * without recursion. Each field is independent and defaults to Absent.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentTargetAccountConfiguration(
  roleArn: Optional[RoleArn] = Optional.Absent,
  accountId: Optional[TargetAccountId] = Optional.Absent,
  description: Optional[TargetAccountConfigurationDescription] = Optional.Absent
) {
  /**
   * A new builder and Java object are made on each call. The fields are set role ARN first, then
   * account ID, then description.
   */
  def buildAwsValue(): model.ExperimentTargetAccountConfiguration = {
    import ExperimentTargetAccountConfiguration.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTargetAccountConfiguration
      .builder()
      .optionallyWith(roleArn.map(value => RoleArn.unwrap(value)))(_.roleArn)
      .optionallyWith(accountId.map(value => TargetAccountId.unwrap(value)))(_.accountId)
      .optionallyWith(description.map(value => TargetAccountConfigurationDescription.unwrap(value)))(_.description)
      .build()
  }
}

object ExperimentTargetAccountConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTargetAccountConfiguration] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * All three fields are newtypes, so the copy is direct.
     */
    def asEditable: ExperimentTargetAccountConfiguration = ExperimentTargetAccountConfiguration(roleArn, accountId, description)
    def roleArn: Optional[RoleArn]
    def accountId: Optional[TargetAccountId]
    def description: Optional[TargetAccountConfigurationDescription]
  }

  final private class Wrapper(impl: model.ExperimentTargetAccountConfiguration) extends ExperimentTargetAccountConfiguration.ReadOnly {
    override val roleArn: Optional[RoleArn] =
      // The role ARN is read once, when wrap builds this Wrapper.
      optionalFromNullable(impl.roleArn()).map(value => RoleArn(value))
    override val accountId: Optional[TargetAccountId] =
      optionalFromNullable(impl.accountId()).map(value => TargetAccountId(value))
    override val description: Optional[TargetAccountConfigurationDescription] =
      // A null description becomes an Optional. The other two fields are unaffected.
      optionalFromNullable(impl.description()).map(value => TargetAccountConfigurationDescription(value))
  }

  def wrap(impl: model.ExperimentTargetAccountConfiguration): ExperimentTargetAccountConfiguration.ReadOnly = new Wrapper(impl)
}
