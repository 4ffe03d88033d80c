/*
 * Holds an optional Experiment and converts it to and from the SDK response by delegating to
 * Experiment's buildAwsValue and wrap. A Present experiment is built into the builder, while
 * Absent leaves the field unset. When wrapping, a null SDK experiment becomes Absent.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class GetExperimentResponse(
  experiment: Optional[Experiment] = Optional.Absent
) {
  def buildAwsValue(): model.GetExperimentResponse = {
    import GetExperimentResponse.zioAwsBuilderHelper.BuilderOps
    model.GetExperimentResponse
      .builder()
      .optionallyWith(experiment.map(value => value.buildAwsValue()))(_.experiment)
      .build()
  }
}

object GetExperimentResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetExperimentResponse] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Recursively turns the nested ReadOnly experiment into its editable case class.
     */
    def asEditable: GetExperimentResponse = GetExperimentResponse(experiment.map(value => value.asEditable))
    def experiment: Optional[Experiment.ReadOnly]
  }

  final private class Wrapper(impl: model.GetExperimentResponse) extends GetExperimentResponse.ReadOnly {
    override val experiment: Optional[Experiment.ReadOnly] =
      // Because this is a val, the nested Experiment.wrap runs once, when this Wrapper is created,
      // not on each access.
      optionalFromNullable(impl.experiment()).map(value => Experiment.wrap(value))
  }

  def wrap(impl: model.GetExperimentResponse): GetExperimentResponse.ReadOnly = new Wrapper(impl)
}
