/*
 * Pairs an optional resource type id with an optional description and converts the pair to and
 * from the SDK TargetResourceTypeSummary. The case class is the writable form sent through
 * buildAwsValue. wrap gives a ReadOnly view of an SDK object, and asEditable turns that view back
 * into the case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class TargetResourceTypeSummary(
  resourceType: Optional[TargetResourceTypeId] = Optional.Absent,
  description: Optional[TargetResourceTypeDescription] = Optional.Absent
) {
  /**
   * Only Present fields reach the builder, so TargetResourceTypeSummary() builds an SDK summary
   * with both fields unset.
   */
  def buildAwsValue(): model.TargetResourceTypeSummary = {
    import TargetResourceTypeSummary.zioAwsBuilderHelper.BuilderOps
    model.TargetResourceTypeSummary
      .builder()
      .optionallyWith(resourceType.map(value => TargetResourceTypeId.unwrap(value)))(_.resourceType)
      .optionallyWith(description.map(value => TargetResourceTypeDescription.unwrap(value)))(_.description)
      .build()
  }
}

object TargetResourceTypeSummary {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.TargetResourceTypeSummary] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: TargetResourceTypeSummary = TargetResourceTypeSummary(resourceType, description)
    def resourceType: Optional[TargetResourceTypeId]
    def description: Optional[TargetResourceTypeDescription]
  }

  /**
   * Both fields are read from impl once, during construction, and kept as vals.
   */
  final private class Wrapper(impl: model.TargetResourceTypeSummary) extends TargetResourceTypeSummary.ReadOnly {
    override val resourceType: Optional[TargetResourceTypeId] =
      optionalFromNullable(impl.resourceType()).map(value => TargetResourceTypeId(value))
    override val description: Optional[TargetResourceTypeDescription] =
      optionalFromNullable(impl.description()).map(value => TargetResourceTypeDescription(value))
  }

  def wrap(impl: model.TargetResourceTypeSummary): TargetResourceTypeSummary.ReadOnly = new Wrapper(impl)
}
