/*
 * Holds the optional empty-target resolution mode for an experiment template update and converts
 * it to and from the SDK input type. The field is an enumeration rather than a newtype, so writing
 * calls its unwrap method and reading goes through EmptyTargetResolutionMode.wrap.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class UpdateExperimentTemplateExperimentOptionsInput(
  emptyTargetResolutionMode: Optional[EmptyTargetResolutionMode] = Optional.Absent
) {
  def buildAwsValue(): model.UpdateExperimentTemplateExperimentOptionsInput = {
    import UpdateExperimentTemplateExperimentOptionsInput.zioAwsBuilderHelper.BuilderOps
    // value.unwrap yields the SDK enum constant for the Scala case; an Absent mode leaves the
    // builder field unset.
    model.UpdateExperimentTemplateExperimentOptionsInput
      .builder()
      .optionallyWith(emptyTargetResolutionMode.map(value => value.unwrap))(_.emptyTargetResolutionMode)
      .build()
  }
}

object UpdateExperimentTemplateExperimentOptionsInput {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UpdateExperimentTemplateExperimentOptionsInput] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: UpdateExperimentTemplateExperimentOptionsInput = UpdateExperimentTemplateExperimentOptionsInput(emptyTargetResolutionMode)
    def emptyTargetResolutionMode: Optional[EmptyTargetResolutionMode]
  }

  final private class Wrapper(impl: model.UpdateExperimentTemplateExperimentOptionsInput) extends UpdateExperimentTemplateExperimentOptionsInput.ReadOnly {
    override val emptyTargetResolutionMode: Optional[EmptyTargetResolutionMode] =
      // EmptyTargetResolutionMode.wrap maps the SDK constant back to the Scala enumeration once
      // optionalFromNullable has turned a null into Absent.
      optionalFromNullable(impl.emptyTargetResolutionMode()).map(value => EmptyTargetResolutionMode.wrap(value))
  }

  def wrap(impl: model.UpdateExperimentTemplateExperimentOptionsInput): UpdateExperimentTemplateExperimentOptionsInput.ReadOnly = new Wrapper(impl)
}
