/*
 * Exercises the model and core layers with JUnit: building SDK requests from Optional fields,
 * failing on a missing field, turning an SDK exception into an AwsError, round-tripping a deeply
 * nested request, and mapping enumeration constants. Effects run through helpers from TestRuntime.
 * The assertions treat failure as giving the error an effect fails with, and run as giving its
 * success value.
 */
package zio.aws.fis

import java.util.concurrent.CompletableFuture
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import software.amazon.awssdk.services.fis.{model => sdk}
import zio.ZIO
import zio.aws.core.{AwsError, AwsServiceBase, FieldIsNone, GenericAwsError}
import zio.aws.core.aspects.AwsCallAspect
import zio.aws.fis.TestRuntime._
import zio.aws.fis.model._
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

class CoreAndModelTest {

  @Test def optionallyWithSetsPresentAndLeavesAbsentUnset(): Unit = {
    // Only maxResults is Present, so the built SDK request must carry 7 and leave the other two
    // fields null.
    val built = ListExperimentsRequest(maxResults = Optional.Present(ListExperimentsMaxResults(7))).buildAwsValue()
    assertEquals(Integer.valueOf(7), built.maxResults())
    assertNull(built.nextToken())
    assertNull(built.experimentTemplateId())
  }

  @Test def unwrapOptionFieldFailsNamingTheField(): Unit = {
    // An Absent value must fail with FieldIsNone naming the field, while a Present one yields its
    // content.
    assertEquals(FieldIsNone("reason"), failure(AwsError.unwrapOptionField("reason", Optional.Absent)))
    assertEquals("here", run(AwsError.unwrapOptionField("reason", Optional.Present("here"))))
  }

  @Test def sdkFailureBecomesAwsErrorKeepingItsCause(): Unit = {
    val notFound = sdk.ResourceNotFoundException.builder().message("no such template").build()
    // A minimal service on AwsServiceBase, so the call goes through asyncRequestResponse with a
    // future that always fails.
    val service = new AwsServiceBase[Any] {
      override val aspect: AwsCallAspect[Any] = AwsCallAspect.identity
      override val serviceName: String = "Fis"
      def call(request: sdk.GetExperimentTemplateRequest): ZIO[Any, AwsError, sdk.GetExperimentTemplateResponse] =
        // supplyAsync completes the future exceptionally, with the thrown exception wrapped in a
        // CompletionException. Expecting GenericAwsError of notFound itself therefore checks that
        // the wrapper is removed and the original cause kept.
        asyncRequestResponse[sdk.GetExperimentTemplateRequest, sdk.GetExperimentTemplateResponse](
          "getExperimentTemplate",
          _ => CompletableFuture.supplyAsync[sdk.GetExperimentTemplateResponse](() => throw notFound)
        )(request)
    }
    val error = failure(service.call(GetExperimentTemplateRequest(ExperimentTemplateId("EXT1")).buildAwsValue()))
    assertEquals(GenericAwsError(notFound), error)
  }

  @Test def nestedRequestSurvivesBuildWrapAndAsEditable(): Unit = {
    val request = CreateExperimentTemplateRequest(
      clientToken = Optional.Present(ClientToken("token-1")),
      description = ExperimentTemplateDescription("stop instances"),
      stopConditions = List(CreateExperimentTemplateStopConditionInput(StopConditionSource("none"))),
      targets = Optional.Present(Map(ExperimentTemplateTargetName("instances") -> CreateExperimentTemplateTargetInput(
        resourceType = TargetResourceTypeId("aws:ec2:instance"),
        resourceArns = Optional.Present(List(ResourceArn("arn:aws:ec2:eu-west-1:123456789012:instance/i-1"))),
        filters = Optional.Present(List(ExperimentTemplateTargetInputFilter(
          ExperimentTemplateTargetFilterPath("State.Name"), List(ExperimentTemplateTargetFilterValue("running"))))),
        selectionMode = ExperimentTemplateTargetSelectionMode("ALL")
      ))),
      actions = Map(ExperimentTemplateActionName("stop") -> CreateExperimentTemplateActionInput(
        actionId = ActionId("aws:ec2:stop-instances"),
        parameters = Optional.Present(Map(ExperimentTemplateActionParameterName("startInstancesAfterDuration") ->
          ExperimentTemplateActionParameter("PT1M"))),
        targets = Optional.Present(Map(ExperimentTemplateActionTargetName("Instances") -> ExperimentTemplateTargetName("instances")))
      )),
      roleArn = RoleArn("arn:aws:iam::123456789012:role/fis"),
      tags = Optional.Present(Map(TagKey("team") -> TagValue("chaos"))),
      logConfiguration = Optional.Present(CreateExperimentTemplateLogConfigurationInput(
        cloudWatchLogsConfiguration = Optional.Present(ExperimentTemplateCloudWatchLogsLogConfigurationInput(
          CloudWatchLogGroupArn("arn:aws:logs:eu-west-1:123456789012:log-group:fis"))),
        logSchemaVersion = LogSchemaVersion(2)
      )),
      experimentOptions = Optional.Present(CreateExperimentTemplateExperimentOptionsInput(
        accountTargeting = Optional.Present(AccountTargeting.singleAccount),
        emptyTargetResolutionMode = Optional.Present(EmptyTargetResolutionMode.skip)
      ))
    )
    // The request is built into an SDK value, wrapped and converted back. Equality relies on the
    // collections here being Lists and Maps, since a wrapper reads a list back as a List, as
    // UntagResourceRequest's Wrapper does, and on every nested model being rebuilt by asEditable.
    assertEquals(request, CreateExperimentTemplateRequest.wrap(request.buildAwsValue()).asEditable)
  }

  @Test def enumerationWrapsUnknownAndKnownConstants(): Unit = {
    // fromValue on a string the SDK enumeration does not list is expected to wrap to
    // unknownToSdkVersion, while a listed constant must map both ways.
    assertEquals(ExperimentStatus.unknownToSdkVersion, ExperimentStatus.wrap(sdk.ExperimentStatus.fromValue("paused")))
    assertEquals(ExperimentStatus.running, ExperimentStatus.wrap(sdk.ExperimentStatus.RUNNING))
    assertEquals(sdk.ExperimentStatus.RUNNING, ExperimentStatus.running.unwrap)
  }
}
