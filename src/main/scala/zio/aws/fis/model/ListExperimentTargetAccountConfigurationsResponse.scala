/*
 * Converts a paged FIS listing response between the AWS SDK Java class and a Scala form whose
 * fields are zio-prelude Optionals. wrap puts the SDK object in a Wrapper that exposes it through
 * the ReadOnly view, and asEditable copies that view into the case class. Going back,
 * buildAwsValue passes only present fields to the SDK builder, and asReadOnly sends the result
 * through wrap again.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable
object ListExperimentTargetAccountConfigurationsResponse {

  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.fis.model.ListExperimentTargetAccountConfigurationsResponse] =
    BuilderHelper.apply

  trait ReadOnly {

    /**
     * Each summary item is made editable in turn; an Absent list stays Absent rather than becoming
     * empty.
     */
    def asEditable: ListExperimentTargetAccountConfigurationsResponse = ListExperimentTargetAccountConfigurationsResponse(
      targetAccountConfigurations.map(value => value.map(item => item.asEditable)),
      nextToken.map(value => value)
    )
    def targetAccountConfigurations
      : zio.prelude.data.Optional[List[ExperimentTargetAccountConfigurationSummary.ReadOnly]]
    def nextToken: zio.prelude.data.Optional[primitives.NextToken]

    /**
     * Fails with an AwsError naming the field when it is Absent, for callers that need the list.
     */
    def getTargetAccountConfigurations: zio.IO[
      zio.aws.core.AwsError,
      List[ExperimentTargetAccountConfigurationSummary.ReadOnly]
    ] = zio.aws.core.AwsError.unwrapOptionField("targetAccountConfigurations", targetAccountConfigurations)
    def getNextToken: zio.IO[zio.aws.core.AwsError, primitives.NextToken] =
      zio.aws.core.AwsError.unwrapOptionField("nextToken", nextToken)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.fis.model.ListExperimentTargetAccountConfigurationsResponse
  ) extends ListExperimentTargetAccountConfigurationsResponse.ReadOnly {

    /**
     * Being a val, the Java list is converted to wrapped summaries once, at construction; a null
     * from the SDK becomes Absent.
     */
    override val targetAccountConfigurations
      : zio.prelude.data.Optional[List[ExperimentTargetAccountConfigurationSummary.ReadOnly]] = optionalFromNullable(
      impl.targetAccountConfigurations()
    ).map(value => value.asScala.map(item => ExperimentTargetAccountConfigurationSummary.wrap(item)).toList)
    override val nextToken: zio.prelude.data.Optional[primitives.NextToken] =
      optionalFromNullable(impl.nextToken()).map(value => primitives.NextToken(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.fis.model.ListExperimentTargetAccountConfigurationsResponse
  ): ListExperimentTargetAccountConfigurationsResponse.ReadOnly = new Wrapper(impl)
}

final case class ListExperimentTargetAccountConfigurationsResponse(
  targetAccountConfigurations: zio.prelude.data.Optional[
    Iterable[ExperimentTargetAccountConfigurationSummary]
  ] = zio.prelude.data.Optional.Absent,
  nextToken: zio.prelude.data.Optional[primitives.NextToken] = zio.prelude.data.Optional.Absent
) { self =>

  def buildAwsValue()
    : software.amazon.awssdk.services.fis.model.ListExperimentTargetAccountConfigurationsResponse = {
    import ListExperimentTargetAccountConfigurationsResponse.zioAwsBuilderHelper.BuilderOps
    // optionallyWith calls a setter only for a present value, so Absent fields stay unset on the
    // built object.
    software.amazon.awssdk.services.fis.model.ListExperimentTargetAccountConfigurationsResponse
      .builder()
      .optionallyWith(
        targetAccountConfigurations.map(value => value.map(item => item.buildAwsValue()).asJavaCollection)
      )(_.targetAccountConfigurations)
      .optionallyWith(nextToken.map(value => primitives.NextToken.unwrap(value)))(_.nextToken)
      .build()
  }

  /**
   * Goes through a full SDK build, so the view shows exactly what the SDK object holds.
   */
  def asReadOnly: ListExperimentTargetAccountConfigurationsResponse.ReadOnly =
    ListExperimentTargetAccountConfigurationsResponse.wrap(buildAwsValue())
}
