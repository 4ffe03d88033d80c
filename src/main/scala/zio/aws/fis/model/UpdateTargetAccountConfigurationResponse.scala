/*
 * Wraps the optional target account configuration returned by an update and converts it to and
 * from the SDK response. Building delegates to TargetAccountConfiguration's buildAwsValue and
 * reading to TargetAccountConfiguration.wrap, so changes to that model's fields carry through
 * here.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class UpdateTargetAccountConfigurationResponse(
  targetAccountConfiguration: Optional[TargetAccountConfiguration] = Optional.Absent
) {
  def buildAwsValue(): model.UpdateTargetAccountConfigurationResponse = {
    import UpdateTargetAccountConfigurationResponse.zioAwsBuilderHelper.BuilderOps
    // An Absent configuration leaves the SDK field unset; a Present one is first built into its
    // own SDK object.
    model.UpdateTargetAccountConfigurationResponse
      .builder()
      .optionallyWith(targetAccountConfiguration.map(value => value.buildAwsValue()))(_.targetAccountConfiguration)
      .build()
  }
}

object UpdateTargetAccountConfigurationResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UpdateTargetAccountConfigurationResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: UpdateTargetAccountConfigurationResponse = UpdateTargetAccountConfigurationResponse(targetAccountConfiguration.map(value => value.asEditable))
    def targetAccountConfiguration: Optional[TargetAccountConfiguration.ReadOnly]
  }

  final private class Wrapper(impl: model.UpdateTargetAccountConfigurationResponse) extends UpdateTargetAccountConfigurationResponse.ReadOnly {
    override val targetAccountConfiguration: Optional[TargetAccountConfiguration.ReadOnly] =
      // The nested SDK configuration is exposed through TargetAccountConfiguration's ReadOnly
      // view, which asEditable above turns into a case class.
      optionalFromNullable(impl.targetAccountConfiguration()).map(value => TargetAccountConfiguration.wrap(value))
  }

  def wrap(impl: model.UpdateTargetAccountConfigurationResponse): UpdateTargetAccountConfigurationResponse.ReadOnly = new Wrapper(impl)
}
