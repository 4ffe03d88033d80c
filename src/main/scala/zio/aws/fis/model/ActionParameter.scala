/*
 * Converts the SDK's ActionParameter in both directions. buildAwsValue sets the description and
 * required flag only when they are Present. wrap reads both SDK getters once into a ReadOnly view,
 * and asEditable copies that view back into a case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ActionParameter(
  description: Optional[ActionParameterDescription] = Optional.Absent,
  required: Optional[ActionParameterRequired] = Optional.Absent
) {
  /**
   * The setter for required takes a boxed java.lang.Boolean, so the ascription boxes the unwrapped
   * Scala value before it is passed on.
   */
  def buildAwsValue(): model.ActionParameter = {
    import ActionParameter.zioAwsBuilderHelper.BuilderOps
    model.ActionParameter
      .builder()
      .optionallyWith(description.map(value => ActionParameterDescription.unwrap(value)))(_.description)
      .optionallyWith(required.map(value => ActionParameterRequired.unwrap(value): java.lang.Boolean))(_.required)
      .build()
  }
}

object ActionParameter {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ActionParameter] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ActionParameter = ActionParameter(description, required)
    def description: Optional[ActionParameterDescription]
    def required: Optional[ActionParameterRequired]
  }

  final private class Wrapper(impl: model.ActionParameter) extends ActionParameter.ReadOnly {
    override val description: Optional[ActionParameterDescription] =
      optionalFromNullable(impl.description()).map(value => ActionParameterDescription(value))
    override val required: Optional[ActionParameterRequired] =
      // required() returns a boxed Boolean, so a null result becomes Absent through
      // optionalFromNullable before ActionParameterRequired is applied.
      optionalFromNullable(impl.required()).map(value => ActionParameterRequired(value))
  }

  def wrap(impl: model.ActionParameter): ActionParameter.ReadOnly = new Wrapper(impl)
}
