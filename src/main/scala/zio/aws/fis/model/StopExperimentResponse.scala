/*
 * Holds the optional experiment returned by a stop request. It has the same shape as
 * StartExperimentResponse but converts to and from the SDK's StopExperimentResponse class, and the
 * nested Experiment converts through its own buildAwsValue and wrap.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class StopExperimentResponse(
  experiment: Optional[Experiment] = Optional.Absent
) {
  def buildAwsValue(): model.StopExperimentResponse = {
    import StopExperimentResponse.zioAwsBuilderHelper.BuilderOps
    model.StopExperimentResponse
      .builder()
      .optionallyWith(experiment.map(value => value.buildAwsValue()))(_.experiment)
      .build()
  }
}

object StopExperimentResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.StopExperimentResponse] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * A present experiment view is turned back into an editable Experiment, while Absent stays
     * Absent.
     */
    def asEditable: StopExperimentResponse = StopExperimentResponse(experiment.map(value => value.asEditable))
    def experiment: Optional[Experiment.ReadOnly]
  }

  final private class Wrapper(impl: model.StopExperimentResponse) extends StopExperimentResponse.ReadOnly {
    override val experiment: Optional[Experiment.ReadOnly] =
      optionalFromNullable(impl.experiment()).map(value => Experiment.wrap(value))
  }

  def wrap(impl: model.StopExperimentResponse): StopExperimentResponse.ReadOnly = new Wrapper(impl)
}
