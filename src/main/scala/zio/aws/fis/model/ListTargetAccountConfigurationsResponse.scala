/*
 * Converts one page of target account configuration summaries, plus its continuation token,
 * between the Scala and SDK forms. Going out, buildAwsValue builds every summary's SDK value and
 * hands the collection to the builder. Coming in, wrap converts each SDK summary into a List
 * through TargetAccountConfigurationSummary.wrap, and asEditable turns each element back into an
 * editable summary. nextToken has the same NextToken type as the request's field, so it can be
 * passed straight into the next request.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ListTargetAccountConfigurationsResponse(
  targetAccountConfigurations: Optional[Iterable[TargetAccountConfigurationSummary]] = Optional.Absent,
  nextToken: Optional[NextToken] = Optional.Absent
) {
  def buildAwsValue(): model.ListTargetAccountConfigurationsResponse = {
    import ListTargetAccountConfigurationsResponse.zioAwsBuilderHelper.BuilderOps
    model.ListTargetAccountConfigurationsResponse
      .builder()
      .optionallyWith(targetAccountConfigurations.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.targetAccountConfigurations)
      .optionallyWith(nextToken.map(value => NextToken.unwrap(value)))(_.nextToken)
      .build()
  }
}

object ListTargetAccountConfigurationsResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ListTargetAccountConfigurationsResponse] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * The element conversion runs inside the Optional map, so an Absent list stays Absent instead
     * of becoming empty.
     */
    def asEditable: ListTargetAccountConfigurationsResponse = ListTargetAccountConfigurationsResponse(targetAccountConfigurations.map(value => value.map(item => item.asEditable)), nextToken)
    def targetAccountConfigurations: Optional[List[TargetAccountConfigurationSummary.ReadOnly]]
    def nextToken: Optional[NextToken]
  }

  final private class Wrapper(impl: model.ListTargetAccountConfigurationsResponse) extends ListTargetAccountConfigurationsResponse.ReadOnly {
    override val targetAccountConfigurations: Optional[List[TargetAccountConfigurationSummary.ReadOnly]] =
      optionalFromNullable(impl.targetAccountConfigurations()).map(value => value.asScala.map(item => TargetAccountConfigurationSummary.wrap(item)).toList)
    override val nextToken: Optional[NextToken] =
      optionalFromNullable(impl.nextToken()).map(value => NextToken(value))
  }

  def wrap(impl: model.ListTargetAccountConfigurationsResponse): ListTargetAccountConfigurationsResponse.ReadOnly = new Wrapper(impl)
}
