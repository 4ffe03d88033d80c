/*
 * Describes a target resource type parameter by an optional description and an optional required
 * flag, and converts it to and from the SDK TargetResourceTypeParameter. buildAwsValue feeds the
 * present fields to the SDK builder. wrap reads an SDK instance into the ReadOnly view, and
 * asEditable rebuilds the case class from it.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class TargetResourceTypeParameter(
  description: Optional[TargetResourceTypeParameterDescription] = Optional.Absent,
  required: Optional[TargetResourceTypeParameterRequired] = Optional.Absent
) {
  /**
   * Only Present fields reach the builder. The required flag unwraps to a Scala Boolean, and the
   * ascription to java.lang.Boolean boxes it into the builder's parameter type; an Absent flag
   * leaves the field unset rather than false.
   */
  def buildAwsValue(): model.TargetResourceTypeParameter = {
    import TargetResourceTypeParameter.zioAwsBuilderHelper.BuilderOps
    model.TargetResourceTypeParameter
      .builder()
      .optionallyWith(description.map(value => TargetResourceTypeParameterDescription.unwrap(value)))(_.description)
      .optionallyWith(required.map(value => TargetResourceTypeParameterRequired.unwrap(value): java.lang.Boolean))(_.required)
      .build()
  }
}

object TargetResourceTypeParameter {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.TargetResourceTypeParameter] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: TargetResourceTypeParameter = TargetResourceTypeParameter(description, required)
    def description: Optional[TargetResourceTypeParameterDescription]
    def required: Optional[TargetResourceTypeParameterRequired]
  }

  final private class Wrapper(impl: model.TargetResourceTypeParameter) extends TargetResourceTypeParameter.ReadOnly {
    override val description: Optional[TargetResourceTypeParameterDescription] =
      optionalFromNullable(impl.description()).map(value => TargetResourceTypeParameterDescription(value))
    override val required: Optional[TargetResourceTypeParameterRequired] =
      // The SDK returns a boxed Boolean here, so an unset flag reads as Absent, which stays
      // distinct from Present(false).
      optionalFromNullable(impl.required()).map(value => TargetResourceTypeParameterRequired(value))
  }

  def wrap(impl: model.TargetResourceTypeParameter): TargetResourceTypeParameter.ReadOnly = new Wrapper(impl)
}
