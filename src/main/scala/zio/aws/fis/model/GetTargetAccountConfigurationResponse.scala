/*
 * Holds an optional TargetAccountConfiguration and converts it to and from the SDK response
 * through that type's own buildAwsValue, wrap and asEditable. Absent leaves the builder field
 * unset, and a null SDK field becomes Absent when wrapped.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class GetTargetAccountConfigurationResponse(
  targetAccountConfiguration: Optional[TargetAccountConfiguration] = Optional.Absent
) {
  def buildAwsValue(): model.GetTargetAccountConfigurationResponse = {
    import GetTargetAccountConfigurationResponse.zioAwsBuilderHelper.BuilderOps
    model.GetTargetAccountConfigurationResponse
      .builder()
      .optionallyWith(targetAccountConfiguration.map(value => value.buildAwsValue()))(_.targetAccountConfiguration)
      .build()
  }
}

object GetTargetAccountConfigurationResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetTargetAccountConfigurationResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: GetTargetAccountConfigurationResponse = GetTargetAccountConfigurationResponse(targetAccountConfiguration.map(value => value.asEditable))
    def targetAccountConfiguration: Optional[TargetAccountConfiguration.ReadOnly]
  }

  final private class Wrapper(impl: model.GetTargetAccountConfigurationResponse) extends GetTargetAccountConfigurationResponse.ReadOnly {
    override val targetAccountConfiguration: Optional[TargetAccountConfiguration.ReadOnly] =
      // This is a val, so TargetAccountConfiguration.wrap runs once per Wrapper rather than on
      // every access.
      optionalFromNullable(impl.targetAccountConfiguration()).map(value => TargetAccountConfiguration.wrap(value))
  }

  def wrap(impl: model.GetTargetAccountConfigurationResponse): GetTargetAccountConfigurationResponse.ReadOnly = new Wrapper(impl)
}
