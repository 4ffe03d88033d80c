/*
 * Holds an optional Action and converts it in both directions by delegating to Action's own
 * conversions. buildAwsValue calls the nested buildAwsValue only when the action is Present. wrap
 * turns a non-null SDK action into an Action.ReadOnly through Action.wrap.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class GetActionResponse(
  action: Optional[Action] = Optional.Absent
) {
  def buildAwsValue(): model.GetActionResponse = {
    import GetActionResponse.zioAwsBuilderHelper.BuilderOps
    model.GetActionResponse
      .builder()
      .optionallyWith(action.map(value => value.buildAwsValue()))(_.action)
      .build()
  }
}

object GetActionResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetActionResponse] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * The nested ReadOnly action is made editable by its own asEditable, and Absent stays Absent.
     */
    def asEditable: GetActionResponse = GetActionResponse(action.map(value => value.asEditable))
    def action: Optional[Action.ReadOnly]
  }

  final private class Wrapper(impl: model.GetActionResponse) extends GetActionResponse.ReadOnly {
    override val action: Optional[Action.ReadOnly] =
      optionalFromNullable(impl.action()).map(value => Action.wrap(value))
  }

  def wrap(impl: model.GetActionResponse): GetActionResponse.ReadOnly = new Wrapper(impl)
}
