/*
 * Holds an optional SafetyLever and converts it in both directions by delegating to SafetyLever's
 * buildAwsValue, wrap and asEditable. buildAwsValue builds the nested value only when it is
 * Present. The Wrapper turns a null SDK safety lever into Absent and otherwise wraps it once, when
 * constructed.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class GetSafetyLeverResponse(
  safetyLever: Optional[SafetyLever] = Optional.Absent
) {
  def buildAwsValue(): model.GetSafetyLeverResponse = {
    import GetSafetyLeverResponse.zioAwsBuilderHelper.BuilderOps
    model.GetSafetyLeverResponse
      .builder()
      .optionallyWith(safetyLever.map(value => value.buildAwsValue()))(_.safetyLever)
      .build()
  }
}

object GetSafetyLeverResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetSafetyLeverResponse] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Converts the nested ReadOnly view back with its own asEditable, and Absent stays Absent.
     */
    def asEditable: GetSafetyLeverResponse = GetSafetyLeverResponse(safetyLever.map(value => value.asEditable))
    def safetyLever: Optional[SafetyLever.ReadOnly]
  }

  final private class Wrapper(impl: model.GetSafetyLeverResponse) extends GetSafetyLeverResponse.ReadOnly {
    override val safetyLever: Optional[SafetyLever.ReadOnly] =
      optionalFromNullable(impl.safetyLever()).map(value => SafetyLever.wrap(value))
  }

  def wrap(impl: model.GetSafetyLeverResponse): GetSafetyLeverResponse.ReadOnly = new Wrapper(impl)
}
