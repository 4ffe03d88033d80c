/*
 * Mirrors the SDK's experiment-listing response as an immutable Scala value and converts it both
 * ways. buildAwsValue builds each ExperimentSummary's SDK form and collects the results into a
 * Java collection. wrap exposes an SDK response through the ReadOnly view, and asEditable on that
 * view rebuilds the case class. The pagination token crosses unchanged apart from the NextToken
 * wrapping.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ListExperimentsResponse(
  experiments: Optional[Iterable[ExperimentSummary]] = Optional.Absent,
  nextToken: Optional[NextToken] = Optional.Absent
) {
  def buildAwsValue(): model.ListExperimentsResponse = {
    import ListExperimentsResponse.zioAwsBuilderHelper.BuilderOps
    model.ListExperimentsResponse
      .builder()
      .optionallyWith(experiments.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.experiments)
      .optionallyWith(nextToken.map(value => NextToken.unwrap(value)))(_.nextToken)
      .build()
  }
}

object ListExperimentsResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ListExperimentsResponse] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ListExperimentsResponse = ListExperimentsResponse(experiments.map(value => value.map(item => item.asEditable)), nextToken)
    def experiments: Optional[List[ExperimentSummary.ReadOnly]]
    def nextToken: Optional[NextToken]
  }

  final private class Wrapper(impl: model.ListExperimentsResponse) extends ListExperimentsResponse.ReadOnly {
    override val experiments: Optional[List[ExperimentSummary.ReadOnly]] =
      // Because this is a val, the conversion runs once, when wrap constructs the Wrapper; each
      // SDK summary becomes a wrapped ReadOnly element of a List.
      optionalFromNullable(impl.experiments()).map(value => value.asScala.map(item => ExperimentSummary.wrap(item)).toList)
    override val nextToken: Optional[NextToken] =
      optionalFromNullable(impl.nextToken()).map(value => NextToken(value))
  }

  def wrap(impl: model.ListExperimentsResponse): ListExperimentsResponse.ReadOnly = new Wrapper(impl)
}
