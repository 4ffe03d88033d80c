/*
 * Converts a template's experiment options, two enum-valued settings, between the Scala model and
 * the AWS SDK type. Values go out through their own unwrap method and come back through the
 * companion's wrap. Optional handling matches the other model types: Absent fields are left unset
 * on the builder, and null getters become Absent.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class ExperimentTemplateExperimentOptions(
  accountTargeting: Optional[AccountTargeting] = Optional.Absent,
  emptyTargetResolutionMode: Optional[EmptyTargetResolutionMode] = Optional.Absent
) {
  /**
   * These fields are converted with the value's own unwrap and, in Wrapper, the companion's wrap.
   * The newtype fields elsewhere use Companion.unwrap and Companion(value) instead.
   */
  def buildAwsValue(): model.ExperimentTemplateExperimentOptions = {
    import ExperimentTemplateExperimentOptions.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTemplateExperimentOptions
      .builder()
      .optionallyWith(accountTargeting.map(value => value.unwrap))(_.accountTargeting)
      .optionallyWith(emptyTargetResolutionMode.map(value => value.unwrap))(_.emptyTargetResolutionMode)
      .build()
  }
}

object ExperimentTemplateExperimentOptions {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplateExperimentOptions] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentTemplateExperimentOptions = ExperimentTemplateExperimentOptions(accountTargeting, emptyTargetResolutionMode)
    def accountTargeting: Optional[AccountTargeting]
    def emptyTargetResolutionMode: Optional[EmptyTargetResolutionMode]
  }

  final private class Wrapper(impl: model.ExperimentTemplateExperimentOptions) extends ExperimentTemplateExperimentOptions.ReadOnly {
    override val accountTargeting: Optional[AccountTargeting] =
      optionalFromNullable(impl.accountTargeting()).map(value => AccountTargeting.wrap(value))
    override val emptyTargetResolutionMode: Optional[EmptyTargetResolutionMode] =
      optionalFromNullable(impl.emptyTargetResolutionMode()).map(value => EmptyTargetResolutionMode.wrap(value))
  }

  def wrap(impl: model.ExperimentTemplateExperimentOptions): ExperimentTemplateExperimentOptions.ReadOnly = new Wrapper(impl)
}
