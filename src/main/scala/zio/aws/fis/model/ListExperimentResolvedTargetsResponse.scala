/*
 * Converts one page of resolved targets plus an optional nextToken between the case class and the
 * SDK response. buildAwsValue builds each ResolvedTarget into its SDK form and collects the
 * results into a Java collection. wrap turns the SDK list into a List of ResolvedTarget.ReadOnly
 * views once, at construction, and asEditable reverses that element by element. Absent fields stay
 * unset on the builder, and null SDK fields become Absent.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ListExperimentResolvedTargetsResponse(
  resolvedTargets: Optional[Iterable[ResolvedTarget]] = Optional.Absent,
  nextToken: Optional[NextToken] = Optional.Absent
) {
  def buildAwsValue(): model.ListExperimentResolvedTargetsResponse = {
    import ListExperimentResolvedTargetsResponse.zioAwsBuilderHelper.BuilderOps
    model.ListExperimentResolvedTargetsResponse
      .builder()
      .optionallyWith(resolvedTargets.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.resolvedTargets)
      .optionallyWith(nextToken.map(value => NextToken.unwrap(value)))(_.nextToken)
      .build()
  }
}

object ListExperimentResolvedTargetsResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ListExperimentResolvedTargetsResponse] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * The element-wise asEditable keeps the order of the wrapped list.
     */
    def asEditable: ListExperimentResolvedTargetsResponse = ListExperimentResolvedTargetsResponse(resolvedTargets.map(value => value.map(item => item.asEditable)), nextToken)
    def resolvedTargets: Optional[List[ResolvedTarget.ReadOnly]]
    def nextToken: Optional[NextToken]
  }

  final private class Wrapper(impl: model.ListExperimentResolvedTargetsResponse) extends ListExperimentResolvedTargetsResponse.ReadOnly {
    override val resolvedTargets: Optional[List[ResolvedTarget.ReadOnly]] =
      optionalFromNullable(impl.resolvedTargets()).map(value => value.asScala.map(item => ResolvedTarget.wrap(item)).toList)
    override val nextToken: Optional[NextToken] =
      // A null token on the SDK object becomes Absent; otherwise the string is rewrapped as a
      // NextToken once, when the Wrapper is created.
      optionalFromNullable(impl.nextToken()).map(value => NextToken(value))
  }

  def wrap(impl: model.ListExperimentResolvedTargetsResponse): ListExperimentResolvedTargetsResponse.ReadOnly = new Wrapper(impl)
}
