/*
 * Holds the target account configuration reported after a deletion, and converts it to and from
 * the AWS SDK model. buildAwsValue builds the nested configuration with that type's own
 * buildAwsValue. wrap reads the SDK object through a ReadOnly view, and asEditable turns the view
 * back into this case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class DeleteTargetAccountConfigurationResponse(
  targetAccountConfiguration: Optional[TargetAccountConfiguration] = Optional.Absent
) {
  def buildAwsValue(): model.DeleteTargetAccountConfigurationResponse = {
    import DeleteTargetAccountConfigurationResponse.zioAwsBuilderHelper.BuilderOps
    model.DeleteTargetAccountConfigurationResponse
      .builder()
      .optionallyWith(targetAccountConfiguration.map(value => value.buildAwsValue()))(_.targetAccountConfiguration)
      .build()
  }
}

object DeleteTargetAccountConfigurationResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.DeleteTargetAccountConfigurationResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: DeleteTargetAccountConfigurationResponse = DeleteTargetAccountConfigurationResponse(targetAccountConfiguration.map(value => value.asEditable))
    def targetAccountConfiguration: Optional[TargetAccountConfiguration.ReadOnly]
  }

  final private class Wrapper(impl: model.DeleteTargetAccountConfigurationResponse) extends DeleteTargetAccountConfigurationResponse.ReadOnly {
    override val targetAccountConfiguration: Optional[TargetAccountConfiguration.ReadOnly] =
      // A null configuration in the SDK object becomes Absent instead of being wrapped.
      optionalFromNullable(impl.targetAccountConfiguration()).map(value => TargetAccountConfiguration.wrap(value))
  }

  def wrap(impl: model.DeleteTargetAccountConfigurationResponse): DeleteTargetAccountConfigurationResponse.ReadOnly = new Wrapper(impl)
}
