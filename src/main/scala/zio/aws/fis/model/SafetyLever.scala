/*
 * Models a safety lever by an optional id, ARN and state, where the state is itself a nested
 * model. buildAwsValue delegates the state to SafetyLeverState.buildAwsValue, and wrap delegates
 * it to SafetyLeverState.wrap, so the lever's conversion in each direction relies on the nested
 * type's conversion.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class SafetyLever(
  id: Optional[SafetyLeverId] = Optional.Absent,
  arn: Optional[SafetyLeverArn] = Optional.Absent,
  state: Optional[SafetyLeverState] = Optional.Absent
) {
  def buildAwsValue(): model.SafetyLever = {
    import SafetyLever.zioAwsBuilderHelper.BuilderOps
    model.SafetyLever
      .builder()
      .optionallyWith(id.map(value => SafetyLeverId.unwrap(value)))(_.id)
      .optionallyWith(arn.map(value => SafetyLeverArn.unwrap(value)))(_.arn)
      .optionallyWith(state.map(value => value.buildAwsValue()))(_.state)
      .build()
  }
}

object SafetyLever {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.SafetyLever] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Only state needs asEditable, because it is held as a nested ReadOnly view; id and arn are
     * already plain newtypes.
     */
    def asEditable: SafetyLever = SafetyLever(id, arn, state.map(value => value.asEditable))
    def id: Optional[SafetyLeverId]
    def arn: Optional[SafetyLeverArn]
    def state: Optional[SafetyLeverState.ReadOnly]
  }

  final private class Wrapper(impl: model.SafetyLever) extends SafetyLever.ReadOnly {
    override val id: Optional[SafetyLeverId] =
      optionalFromNullable(impl.id()).map(value => SafetyLeverId(value))
    override val arn: Optional[SafetyLeverArn] =
      optionalFromNullable(impl.arn()).map(value => SafetyLeverArn(value))
    override val state: Optional[SafetyLeverState.ReadOnly] =
      // The nested SDK state is wrapped eagerly here, so its own fields are converted at the
      // moment this lever is wrapped.
      optionalFromNullable(impl.state()).map(value => SafetyLeverState.wrap(value))
  }

  def wrap(impl: model.SafetyLever): SafetyLever.ReadOnly = new Wrapper(impl)
}
