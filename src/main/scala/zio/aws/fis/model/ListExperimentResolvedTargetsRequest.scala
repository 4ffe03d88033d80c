/*
 * Describes a request to list the resolved targets of an experiment in the AWS FIS SDK, with a
 * required experiment id and optional paging and target-name fields. The case class turns itself
 * into the SDK's request through a builder, and `wrap` goes the other way, exposing an SDK request
 * as `ReadOnly`. `asReadOnly` and `asEditable` let values move between the two forms.
 */
package zio.aws.fis.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.fis.model.primitives.ExperimentId
import zio.aws.fis.model.primitives.ListExperimentResolvedTargetsMaxResults
import zio.aws.fis.model.primitives.NextToken
import zio.aws.fis.model.primitives.TargetName
import zio.aws.core.AwsError
import zio.ZIO

final case class ListExperimentResolvedTargetsRequest(
  experimentId: ExperimentId,
  maxResults: Optional[ListExperimentResolvedTargetsMaxResults] = Optional.Absent,
  nextToken: Optional[NextToken] = Optional.Absent,
  targetName: Optional[TargetName] = Optional.Absent
) {
  /**
   * Unwraps each typed field to its raw SDK value. Only the optional fields go through
   * `optionallyWith` with their setter.
   */
  def buildAwsValue(): software.amazon.awssdk.services.fis.model.ListExperimentResolvedTargetsRequest = {
    import ListExperimentResolvedTargetsRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.fis.model.ListExperimentResolvedTargetsRequest
      .builder()
      .experimentId(ExperimentId.unwrap(experimentId))
      .optionallyWith(maxResults.map(value => ListExperimentResolvedTargetsMaxResults.unwrap(value): java.lang.Integer))(_.maxResults)
      .optionallyWith(nextToken.map(value => NextToken.unwrap(value)))(_.nextToken)
      .optionallyWith(targetName.map(value => TargetName.unwrap(value)))(_.targetName)
      .build()
  }
  /**
   * Builds a fresh SDK request and wraps it, so the read-only view reflects the values as the SDK
   * holds them.
   */
  def asReadOnly: ListExperimentResolvedTargetsRequest.ReadOnly =
    ListExperimentResolvedTargetsRequest.wrap(buildAwsValue())
}
object ListExperimentResolvedTargetsRequest {
  /**
   * Lazy, so the helper is created only on first use by `buildAwsValue`.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.fis.model.ListExperimentResolvedTargetsRequest] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * The identity maps copy each Optional unchanged into a new editable case class.
     */
    def asEditable: ListExperimentResolvedTargetsRequest = ListExperimentResolvedTargetsRequest(
      experimentId = experimentId,
      maxResults = maxResults.map(value => value),
      nextToken = nextToken.map(value => value),
      targetName = targetName.map(value => value)
    )
    def experimentId: ExperimentId
    def maxResults: Optional[ListExperimentResolvedTargetsMaxResults]
    def nextToken: Optional[NextToken]
    def targetName: Optional[TargetName]
    /**
     * The error type is `Nothing` because the experiment id is required.
     */
    def getExperimentId: ZIO[Any, Nothing, ExperimentId] = ZIO.succeed(experimentId)
    /**
     * The optional getters carry `AwsError` in their error type for when a field is absent.
     */
    def getMaxResults: ZIO[Any, AwsError, ListExperimentResolvedTargetsMaxResults] =
      AwsError.unwrapOptionField("maxResults", maxResults)
    def getNextToken: ZIO[Any, AwsError, NextToken]       = AwsError.unwrapOptionField("nextToken", nextToken)
    def getTargetName: ZIO[Any, AwsError, TargetName]     = AwsError.unwrapOptionField("targetName", targetName)
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.fis.model.ListExperimentResolvedTargetsRequest)
      extends ListExperimentResolvedTargetsRequest.ReadOnly {
    /**
     * Each val is read from the SDK object once, when the wrapper is built.
     */
    override val experimentId: ExperimentId = ExperimentId(impl.experimentId())
    override val maxResults: Optional[ListExperimentResolvedTargetsMaxResults] =
      // Turns the SDK getter's possibly-null result into an Optional before wrapping.
      optionalFromNullable(impl.maxResults())
        .map(value => ListExperimentResolvedTargetsMaxResults.wrap(value))
    override val nextToken: Optional[NextToken] = optionalFromNullable(impl.nextToken()).map(value => NextToken.wrap(value))
    override val targetName: Optional[TargetName] =
      optionalFromNullable(impl.targetName()).map(value => TargetName.wrap(value))
  }
  def wrap(impl: software.amazon.awssdk.services.fis.model.ListExperimentResolvedTargetsRequest): ListExperimentResolvedTargetsRequest.ReadOnly =
    new Wrapper(impl)
}
