/*
 * Represents the FIS request for listing actions as an immutable Scala case class with an optional
 * page size and an optional continuation token, and converts it to and from the SDK request.
 * buildAwsValue copies only the fields that are present into the SDK builder. wrap exposes an SDK
 * object through a ReadOnly view that reads its nullable getters as Optional, and asReadOnly and
 * asEditable move between the two forms.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model.{
  ListActionsRequest => AwsListActionsRequest
}
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

final case class ListActionsRequest(
  maxResults: Optional[primitives.ListActionsMaxResults] = Optional.Absent,
  nextToken: Optional[primitives.NextToken] = Optional.Absent
) {
  /**
   * optionallyWith skips Absent fields, so their builder setters are never called and those SDK
   * fields stay unset.
   */
  def buildAwsValue(): AwsListActionsRequest = {
    import ListActionsRequest.zioAwsBuilderHelper.BuilderOps
    AwsListActionsRequest
      .builder()
      .optionallyWith(
        maxResults.map(value =>
          primitives.ListActionsMaxResults.unwrap(value): java.lang.Integer
        )
      )(_.maxResults)
      .optionallyWith(
        nextToken.map(value => primitives.NextToken.unwrap(value))
      )(_.nextToken)
      .build()
  }

  def asReadOnly: ListActionsRequest.ReadOnly =
    ListActionsRequest.wrap(buildAwsValue())
}
object ListActionsRequest {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[AwsListActionsRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ListActionsRequest = ListActionsRequest(
      maxResults.map(value => value),
      nextToken.map(value => value)
    )
    def maxResults: Optional[primitives.ListActionsMaxResults]
    def nextToken: Optional[primitives.NextToken]
    def getMaxResults: ZIO[
      Any,
      AwsError,
      primitives.ListActionsMaxResults
    ] = AwsError.unwrapOptionField("maxResults", maxResults)
    def getNextToken: ZIO[Any, AwsError, primitives.NextToken] =
      AwsError.unwrapOptionField("nextToken", nextToken)
  }
  private final class Wrapper(
    impl: AwsListActionsRequest
  ) extends ListActionsRequest.ReadOnly {
    /**
     * As a val, each SDK getter is read once when the wrapper is built, and a null result becomes
     * Absent.
     */
    override val maxResults: Optional[primitives.ListActionsMaxResults] =
      optionalFromNullable(impl.maxResults())
        .map(value => primitives.ListActionsMaxResults(value))
    override val nextToken: Optional[primitives.NextToken] =
      optionalFromNullable(impl.nextToken()).map(value =>
        primitives.NextToken(value)
      )
  }

  def wrap(
    impl: AwsListActionsRequest
  ): ListActionsRequest.ReadOnly = new Wrapper(impl)
}
