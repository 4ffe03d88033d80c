/*
 * Carries the optional experiment returned when an experiment starts. The nested Experiment's
 * conversion is delegated to Experiment.buildAwsValue going out and to Experiment.wrap coming in,
 * and asEditable turns the wrapped view back into an editable Experiment.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class StartExperimentResponse(
  experiment: Optional[Experiment] = Optional.Absent
) {
  def buildAwsValue(): model.StartExperimentResponse = {
    import StartExperimentResponse.zioAwsBuilderHelper.BuilderOps
    model.StartExperimentResponse
      .builder()
      .optionallyWith(experiment.map(value => value.buildAwsValue()))(_.experiment)
      .build()
  }
}

object StartExperimentResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.StartExperimentResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: StartExperimentResponse = StartExperimentResponse(experiment.map(value => value.asEditable))
    def experiment: Optional[Experiment.ReadOnly]
  }

  final private class Wrapper(impl: model.StartExperimentResponse) extends StartExperimentResponse.ReadOnly {
    override val experiment: Optional[Experiment.ReadOnly] =
      // The field is a val, so the wrapping happens once, when wrap constructs the Wrapper.
      optionalFromNullable(impl.experiment()).map(value => Experiment.wrap(value))
  }

  def wrap(impl: model.StartExperimentResponse): StartExperimentResponse.ReadOnly = new Wrapper(impl)
}
