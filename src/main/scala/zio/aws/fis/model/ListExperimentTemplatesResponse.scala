/*
 * Converts a page of experiment template summaries plus an optional nextToken between the case
 * class and the SDK response. buildAwsValue builds each summary with its own buildAwsValue and
 * passes the results as a Java collection. wrap turns the SDK list into a List of
 * ExperimentTemplateSummary.ReadOnly views when the Wrapper is created, and asEditable converts
 * each view back in order.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ListExperimentTemplatesResponse(
  experimentTemplates: Optional[Iterable[ExperimentTemplateSummary]] = Optional.Absent,
  nextToken: Optional[NextToken] = Optional.Absent
) {
  def buildAwsValue(): model.ListExperimentTemplatesResponse = {
    import ListExperimentTemplatesResponse.zioAwsBuilderHelper.BuilderOps
    model.ListExperimentTemplatesResponse
      .builder()
      .optionallyWith(experimentTemplates.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.experimentTemplates)
      .optionallyWith(nextToken.map(value => NextToken.unwrap(value)))(_.nextToken)
      .build()
  }
}

object ListExperimentTemplatesResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ListExperimentTemplatesResponse] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Each element's asEditable rebuilds a summary case class, and the token passes through
     * unchanged.
     */
    def asEditable: ListExperimentTemplatesResponse = ListExperimentTemplatesResponse(experimentTemplates.map(value => value.map(item => item.asEditable)), nextToken)
    def experimentTemplates: Optional[List[ExperimentTemplateSummary.ReadOnly]]
    def nextToken: Optional[NextToken]
  }

  final private class Wrapper(impl: model.ListExperimentTemplatesResponse) extends ListExperimentTemplatesResponse.ReadOnly {
    override val experimentTemplates: Optional[List[ExperimentTemplateSummary.ReadOnly]] =
      // Two SDK summaries, for example, become a List of two wrapped views in the same order. A
      // null list becomes Absent.
      optionalFromNullable(impl.experimentTemplates()).map(value => value.asScala.map(item => ExperimentTemplateSummary.wrap(item)).toList)
    override val nextToken: Optional[NextToken] =
      optionalFromNullable(impl.nextToken()).map(value => NextToken(value))
  }

  def wrap(impl: model.ListExperimentTemplatesResponse): ListExperimentTemplatesResponse.ReadOnly = new Wrapper(impl)
}
