/*
 * Converts a page of action summaries plus an optional nextToken between the case class and the
 * SDK response. buildAwsValue builds each summary with its own buildAwsValue and collects the
 * results into a Java collection. wrap turns the SDK list into a List of ActionSummary.ReadOnly
 * views. The token is unwrapped or rewrapped unchanged in each direction.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ListActionsResponse(
  actions: Optional[Iterable[ActionSummary]] = Optional.Absent,
  nextToken: Optional[NextToken] = Optional.Absent
) {
  def buildAwsValue(): model.ListActionsResponse = {
    import ListActionsResponse.zioAwsBuilderHelper.BuilderOps
    model.ListActionsResponse
      .builder()
      .optionallyWith(actions.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.actions)
      .optionallyWith(nextToken.map(value => NextToken.unwrap(value)))(_.nextToken)
      .build()
  }
}

object ListActionsResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ListActionsResponse] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * A List is an Iterable, so the converted list fits the case class field directly, and
     * nextToken passes through as is.
     */
    def asEditable: ListActionsResponse = ListActionsResponse(actions.map(value => value.map(item => item.asEditable)), nextToken)
    def actions: Optional[List[ActionSummary.ReadOnly]]
    def nextToken: Optional[NextToken]
  }

  final private class Wrapper(impl: model.ListActionsResponse) extends ListActionsResponse.ReadOnly {
    override val actions: Optional[List[ActionSummary.ReadOnly]] =
      // Each SDK summary is wrapped in order, so three SDK items, for example, give a List of
      // three views. A null list gives Absent.
      optionalFromNullable(impl.actions()).map(value => value.asScala.map(item => ActionSummary.wrap(item)).toList)
    override val nextToken: Optional[NextToken] =
      optionalFromNullable(impl.nextToken()).map(value => NextToken(value))
  }

  def wrap(impl: model.ListActionsResponse): ListActionsResponse.ReadOnly = new Wrapper(impl)
}
