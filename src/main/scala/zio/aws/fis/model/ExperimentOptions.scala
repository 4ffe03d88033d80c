/*
 * Holds the option settings of an experiment, each an optional Scala enum, and converts them to
 * and from the AWS SDK model. buildAwsValue calls unwrap on each enum value to get its SDK
 * constant. wrap converts SDK constants back through each enum's own wrap, inside a ReadOnly view
 * that asEditable turns back into the case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class ExperimentOptions(
  accountTargeting: Optional[AccountTargeting] = Optional.Absent,
  emptyTargetResolutionMode: Optional[EmptyTargetResolutionMode] = Optional.Absent,
  actionsMode: Optional[ActionsMode] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentOptions = {
    import ExperimentOptions.zioAwsBuilderHelper.BuilderOps
    model.ExperimentOptions
      .builder()
      .optionallyWith(accountTargeting.map(value => value.unwrap))(_.accountTargeting)
      .optionallyWith(emptyTargetResolutionMode.map(value => value.unwrap))(_.emptyTargetResolutionMode)
      .optionallyWith(actionsMode.map(value => value.unwrap))(_.actionsMode)
      .build()
  }
}

object ExperimentOptions {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentOptions] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentOptions = ExperimentOptions(accountTargeting, emptyTargetResolutionMode, actionsMode)
    def accountTargeting: Optional[AccountTargeting]
    def emptyTargetResolutionMode: Optional[EmptyTargetResolutionMode]
    def actionsMode: Optional[ActionsMode]
  }

  final private class Wrapper(impl: model.ExperimentOptions) extends ExperimentOptions.ReadOnly {
    override val accountTargeting: Optional[AccountTargeting] =
      // A null setting becomes Absent; otherwise the enum's wrap picks its matching case object,
      // e.g. EmptyTargetResolutionMode.SKIP becomes EmptyTargetResolutionMode.skip.
      optionalFromNullable(impl.accountTargeting()).map(value => AccountTargeting.wrap(value))
    override val emptyTargetResolutionMode: Optional[EmptyTargetResolutionMode] =
      optionalFromNullable(impl.emptyTargetResolutionMode()).map(value => EmptyTargetResolutionMode.wrap(value))
    override val actionsMode: Optional[ActionsMode] =
      optionalFromNullable(impl.actionsMode()).map(value => ActionsMode.wrap(value))
  }

  def wrap(impl: model.ExperimentOptions): ExperimentOptions.ReadOnly = new Wrapper(impl)
}
