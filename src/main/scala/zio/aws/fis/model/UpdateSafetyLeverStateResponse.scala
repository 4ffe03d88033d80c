/*
 * Wraps the optional safety lever returned after a state update and converts it to and from the
 * SDK response. The lever is a nested model: building calls its buildAwsValue and reading calls
 * SafetyLever.wrap. asEditable converts the nested view back with its own asEditable.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class UpdateSafetyLeverStateResponse(
  safetyLever: Optional[SafetyLever] = Optional.Absent
) {
  def buildAwsValue(): model.UpdateSafetyLeverStateResponse = {
    import UpdateSafetyLeverStateResponse.zioAwsBuilderHelper.BuilderOps
    // Absent leaves the response's safety lever unset; Present builds the nested SDK lever first.
    model.UpdateSafetyLeverStateResponse
      .builder()
      .optionallyWith(safetyLever.map(value => value.buildAwsValue()))(_.safetyLever)
      .build()
  }
}

object UpdateSafetyLeverStateResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UpdateSafetyLeverStateResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: UpdateSafetyLeverStateResponse = UpdateSafetyLeverStateResponse(safetyLever.map(value => value.asEditable))
    def safetyLever: Optional[SafetyLever.ReadOnly]
  }

  final private class Wrapper(impl: model.UpdateSafetyLeverStateResponse) extends UpdateSafetyLeverStateResponse.ReadOnly {
    override val safetyLever: Optional[SafetyLever.ReadOnly] =
      optionalFromNullable(impl.safetyLever()).map(value => SafetyLever.wrap(value))
  }

  def wrap(impl: model.UpdateSafetyLeverStateResponse): UpdateSafetyLeverStateResponse.ReadOnly = new Wrapper(impl)
}
