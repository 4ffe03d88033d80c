/*
 * Holds an optional experiment target account configuration and converts it in both directions
 * through that type's own buildAwsValue, wrap and asEditable. buildAwsValue sets the builder field
 * only when the value is Present. The Wrapper maps a null SDK field to Absent; otherwise it wraps
 * the field once, at construction, as a ReadOnly view.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class GetExperimentTargetAccountConfigurationResponse(
  targetAccountConfiguration: Optional[ExperimentTargetAccountConfiguration] = Optional.Absent
) {
  def buildAwsValue(): model.GetExperimentTargetAccountConfigurationResponse = {
    import GetExperimentTargetAccountConfigurationResponse.zioAwsBuilderHelper.BuilderOps
    model.GetExperimentTargetAccountConfigurationResponse
      .builder()
      .optionallyWith(targetAccountConfiguration.map(value => value.buildAwsValue()))(_.targetAccountConfiguration)
      .build()
  }
}

object GetExperimentTargetAccountConfigurationResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetExperimentTargetAccountConfigurationResponse] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Keeps Absent as Absent and converts a Present nested view with its own asEditable.
     */
    def asEditable: GetExperimentTargetAccountConfigurationResponse = GetExperimentTargetAccountConfigurationResponse(targetAccountConfiguration.map(value => value.asEditable))
    def targetAccountConfiguration: Optional[ExperimentTargetAccountConfiguration.ReadOnly]
  }

  final private class Wrapper(impl: model.GetExperimentTargetAccountConfigurationResponse) extends GetExperimentTargetAccountConfigurationResponse.ReadOnly {
    override val targetAccountConfiguration: Optional[ExperimentTargetAccountConfiguration.ReadOnly] =
      optionalFromNullable(impl.targetAccountConfiguration()).map(value => ExperimentTargetAccountConfiguration.wrap(value))
  }

  def wrap(impl: model.GetExperimentTargetAccountConfigurationResponse): GetExperimentTargetAccountConfigurationResponse.ReadOnly = new Wrapper(impl)
}
