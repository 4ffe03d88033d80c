/*
 * Converts the SDK's ActionTarget, which has a single optional resource type, in both directions.
 * buildAwsValue sets the field only when it is Present, and wrap exposes a read-once ReadOnly
 * view.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ActionTarget(
  resourceType: Optional[TargetResourceTypeId] = Optional.Absent
) {
  /**
   * With resourceType Absent, the built SDK object has no resource type set at all.
   */
  def buildAwsValue(): model.ActionTarget = {
    import ActionTarget.zioAwsBuilderHelper.BuilderOps
    model.ActionTarget
      .builder()
      .optionallyWith(resourceType.map(value => TargetResourceTypeId.unwrap(value)))(_.resourceType)
      .build()
  }
}

object ActionTarget {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ActionTarget] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ActionTarget = ActionTarget(resourceType)
    def resourceType: Optional[TargetResourceTypeId]
  }

  final private class Wrapper(impl: model.ActionTarget) extends ActionTarget.ReadOnly {
    override val resourceType: Optional[TargetResourceTypeId] =
      // A null resourceType from the SDK becomes Absent. Otherwise the string is wrapped as
      // TargetResourceTypeId.
      optionalFromNullable(impl.resourceType()).map(value => TargetResourceTypeId(value))
  }

  def wrap(impl: model.ActionTarget): ActionTarget.ReadOnly = new Wrapper(impl)
}
