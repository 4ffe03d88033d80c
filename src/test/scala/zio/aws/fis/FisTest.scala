/*
 * Runs the zio-aws Fis client end to end against an in-memory FisStandIn HTTP server, which is
 * started once before all tests and stopped after them. Each test builds a for-comprehension of
 * Fis calls and asserts on the read-only results. withFis provides each effect with
 * AwsConfig.default and a Fis layer whose SDK builder FisExample.atStandIn points at the server,
 * then runs it through TestRuntime.run. The server keeps its state across tests, so tests create
 * their own templates and look for their own ids instead of expecting an empty server. The one
 * exception is the shared safety lever "default", which safetyLever puts back when it ends.
 */
package zio.aws.fis

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.{AfterAll, BeforeAll, Test, TestInstance}
import software.amazon.awssdk.services.fis.{model => sdk}
import zio._
import zio.aws.core.{AwsError, FieldIsNone, GenericAwsError}
import zio.aws.core.aspects.AwsCallAspect
import zio.aws.core.config.AwsConfig
import zio.aws.fis.TestRuntime._
import zio.aws.fis.example.FisExample
import zio.aws.fis.model._
import zio.aws.fis.model.primitives._
import zio.aws.fis.standin.FisStandIn
import zio.prelude.data.Optional

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class FisTest {
  /**
   * Null until startStandIn runs; one server serves every test, so templates and experiments pile
   * up across them.
   */
  private var standIn: FisStandIn = _

  @BeforeAll def startStandIn(): Unit = standIn = FisStandIn.start()
  @AfterAll def stopStandIn(): Unit = standIn.stop()

  /**
   * The layer is built anew for each call, so each test gets a fresh client on the same server. A
   * typed error becomes a RuntimeException carrying error.toString, so a failing AWS call fails
   * the test with that text.
   */
  private def withFis[E, A](effect: ZIO[Fis, E, A]): A =
    run(effect.provide(AwsConfig.default, Fis.customized(FisExample.atStandIn(standIn))).orDieWith(error => new RuntimeException(error.toString)))

  /**
   * flip turns the expected error into the success value; if the call succeeds instead, the
   * flipped failure dies through withFis and the test throws.
   */
  private def failureWithFis[A](effect: ZIO[Fis, AwsError, A]): AwsError =
    withFis(effect.flip)

  /**
   * A description of an effect, not a result: each use creates a new template with a new id.
   * toOption.get throws if the response has no template.
   */
  private val createTemplate: ZIO[Fis, AwsError, ExperimentTemplate.ReadOnly] =
    Fis.createExperimentTemplate(FisExample.template).map(_.experimentTemplate.toOption.get)

  /**
   * Creates a fresh template for every experiment, so each experiment is the only one listed under
   * its template id.
   */
  private val startExperiment: ZIO[Fis, AwsError, Experiment.ReadOnly] =
    createTemplate.flatMap(template =>
      Fis.startExperiment(StartExperimentRequest(experimentTemplateId = template.id.toOption.get)).map(_.experiment.toOption.get)
    )

  @Test def experimentTemplates(): Unit = withFis(for {
    created <- createTemplate
    id = created.id.toOption.get
    fetched <- Fis.getExperimentTemplate(GetExperimentTemplateRequest(id)).map(_.experimentTemplate.toOption.get)
    // The fetched actions are mapped back to input form with only actionId and targets. The
    // example sets no other action fields, so the two maps compare equal.
    _ = assertEquals(FisExample.template.actions, fetched.actions.toOption.get.map { case (name, action) =>
          name -> CreateExperimentTemplateActionInput(action.actionId.toOption.get, targets = action.targets) })
    _ = assertEquals(Optional.Present(Map(TagKey("team") -> TagValue("chaos"))), fetched.tags)
    updated <- Fis.updateExperimentTemplate(UpdateExperimentTemplateRequest(id, description = Optional.Present(ExperimentTemplateDescription("changed"))))
                 .map(_.experimentTemplate.toOption.get)
    _ = assertEquals("changed", updated.description.toOption.get)
    // The update sent only a description; the server's PATCH overwrites only the fields present,
    // so roleArn keeps its created value.
    _ = assertEquals(fetched.roleArn, updated.roleArn)
    streamed <- Fis.listExperimentTemplates(ListExperimentTemplatesRequest()).runCollect
    page     <- Fis.listExperimentTemplatesPaginated(ListExperimentTemplatesRequest())
    // exists rather than equality, because other tests' templates may also be listed.
    _ = assertTrue(streamed.exists(_.id == Optional.Present(id)))
    _ = assertTrue(page.experimentTemplates.toOption.get.exists(_.id == Optional.Present(id)))
    _     <- Fis.deleteExperimentTemplate(DeleteExperimentTemplateRequest(id))
    after <- Fis.listExperimentTemplates(ListExperimentTemplatesRequest()).runCollect
  } yield assertFalse(after.exists(_.id == Optional.Present(id))))

  @Test def experiments(): Unit = withFis(for {
    started <- startExperiment
    id = started.id.toOption.get
    _ = assertEquals(Optional.Present(ExperimentStatus.running), started.state.flatMap(_.status))
    fetched <- Fis.getExperiment(GetExperimentRequest(id)).map(_.experiment.toOption.get)
    _ = assertEquals(started.experimentTemplateId, fetched.experimentTemplateId)
    // The template sent no experimentOptions, yet run-all is expected, because the server fills
    // that mode in when an experiment starts.
    _ = assertEquals(Optional.Present(ActionsMode.runAll), fetched.experimentOptions.flatMap(_.actionsMode))
    stopped <- Fis.stopExperiment(StopExperimentRequest(id)).map(_.experiment.toOption.get)
    _ = assertEquals(Optional.Present(ExperimentStatus.stopped), stopped.state.flatMap(_.status))
    listed <- Fis.listExperiments(ListExperimentsRequest(experimentTemplateId = started.experimentTemplateId)).runCollect
  } yield assertEquals(List(Optional.Present(id)), listed.map(_.id).toList))

  @Test def resolvedTargets(): Unit = withFis(for {
    experiment <- startExperiment
    request = ListExperimentResolvedTargetsRequest(experiment.id.toOption.get)
    streamed <- Fis.listExperimentResolvedTargets(request).runCollect
    page     <- Fis.listExperimentResolvedTargetsPaginated(request)
    // Expected order is the template's targets, then each target's resourceArns: here "web" with
    // i-0a1 then i-0b2. The server yields one resolved target per ARN, under targetInformation key
    // "arn".
    arns = FisExample.template.targets.toOption.get.values.flatMap(_.resourceArns.toOption.get).map(arn => ResourceArn.unwrap(arn)).toList
    _ = assertEquals(arns, streamed.map(_.targetInformation.toOption.get(TargetInformationKey("arn"))).toList)
  } yield assertEquals(streamed.toList.map(_.asEditable), page.resolvedTargets.toOption.get.map(_.asEditable)))

  @Test def actions(): Unit = withFis(for {
    action <- Fis.getAction(GetActionRequest(ActionId("aws:ec2:stop-instances"))).map(_.action.toOption.get)
    _ = assertEquals(Optional.Present(TargetResourceTypeId("aws:ec2:instance")), action.targets.toOption.get(ActionTargetName("Instances")).resourceType)
    _ = assertTrue(action.parameters.toOption.get.contains(ActionParameterName("startInstancesAfterDuration")))
    listed <- Fis.listActions(ListActionsRequest()).runCollect
  } yield assertTrue(listed.exists(_.id == action.id)))

  @Test def targetResourceTypes(): Unit = withFis(for {
    found  <- Fis.getTargetResourceType(GetTargetResourceTypeRequest(TargetResourceTypeId("aws:iam:role"))).map(_.targetResourceType.toOption.get)
    listed <- Fis.listTargetResourceTypes(ListTargetResourceTypesRequest()).runCollect
  } yield assertTrue(listed.exists(summary => summary.resourceType == found.resourceType && summary.description == found.description)))

  @Test def templateTargetAccountConfigurations(): Unit = withFis(for {
    template <- createTemplate
    templateId = template.id.toOption.get
    account = TargetAccountId("210987654321")
    created <- Fis.createTargetAccountConfiguration(CreateTargetAccountConfigurationRequest(
                 experimentTemplateId = templateId, accountId = account, roleArn = RoleArn("arn:aws:iam::210987654321:role/fis")))
    _ = assertEquals(Optional.Present(account), created.targetAccountConfiguration.flatMap(_.accountId))
    _ <- Fis.updateTargetAccountConfiguration(UpdateTargetAccountConfigurationRequest(templateId, account,
           description = Optional.Present(TargetAccountConfigurationDescription("second account"))))
    fetched <- Fis.getTargetAccountConfiguration(GetTargetAccountConfigurationRequest(templateId, account)).map(_.targetAccountConfiguration.toOption.get)
    // The update sent only a description, so roleArn still holds the value given at creation.
    _ = assertEquals(("arn:aws:iam::210987654321:role/fis", "second account"), (fetched.roleArn.toOption.get, fetched.description.toOption.get))
    listed <- Fis.listTargetAccountConfigurations(ListTargetAccountConfigurationsRequest(templateId)).runCollect
    _ = assertEquals(List(Optional.Present(account)), listed.map(_.accountId).toList)
    _     <- Fis.deleteTargetAccountConfiguration(DeleteTargetAccountConfigurationRequest(templateId, account))
    after <- Fis.listTargetAccountConfigurationsPaginated(ListTargetAccountConfigurationsRequest(templateId))
  } yield assertEquals(Optional.Present(Nil), after.targetAccountConfigurations.map(_.map(_.accountId))))

  @Test def experimentTargetAccountConfigurations(): Unit = withFis(for {
    template <- createTemplate
    templateId = template.id.toOption.get
    account = TargetAccountId("210987654321")
    _ <- Fis.createTargetAccountConfiguration(CreateTargetAccountConfigurationRequest(
           experimentTemplateId = templateId, accountId = account, roleArn = RoleArn("arn:aws:iam::210987654321:role/fis")))
    experiment <- Fis.startExperiment(StartExperimentRequest(experimentTemplateId = templateId)).map(_.experiment.toOption.get)
    experimentId = experiment.id.toOption.get
    // The template's one account configuration is copied into the experiment when it starts,
    // giving a count of 1.
    _ = assertEquals(Optional.Present(1L), experiment.targetAccountConfigurationsCount)
    fetched <- Fis.getExperimentTargetAccountConfiguration(GetExperimentTargetAccountConfigurationRequest(experimentId, account))
    listed  <- Fis.listExperimentTargetAccountConfigurations(ListExperimentTargetAccountConfigurationsRequest(experimentId))
    _ = assertEquals(Optional.Present(RoleArn("arn:aws:iam::210987654321:role/fis")), fetched.targetAccountConfiguration.flatMap(_.roleArn))
  } yield assertEquals(List(Optional.Present(account)), listed.targetAccountConfigurations.toOption.get.map(_.accountId)))

  /**
   * The lever is shared by every test, so the second update puts it back to disengaged after the
   * engaged state has been read in between.
   */
  @Test def safetyLever(): Unit = withFis(for {
    lever <- Fis.getSafetyLever(GetSafetyLeverRequest(SafetyLeverId("default"))).map(_.safetyLever.toOption.get)
    _ = assertEquals(Optional.Present(SafetyLeverStatus.disengaged), lever.state.flatMap(_.status))
    _ <- Fis.updateSafetyLeverState(UpdateSafetyLeverStateRequest(SafetyLeverId("default"),
           UpdateSafetyLeverStateInput(SafetyLeverStatusInput.engaged, SafetyLeverStateReason("incident"))))
    after <- Fis.getSafetyLever(GetSafetyLeverRequest(SafetyLeverId("default"))).map(_.safetyLever.toOption.get.state.toOption.get)
    _ <- Fis.updateSafetyLeverState(UpdateSafetyLeverStateRequest(SafetyLeverId("default"),
           UpdateSafetyLeverStateInput(SafetyLeverStatusInput.disengaged, SafetyLeverStateReason("resolved"))))
  } yield assertEquals((Optional.Present(SafetyLeverStatus.engaged), Optional.Present(SafetyLeverStateReason("incident"))), (after.status, after.reason)))

  @Test def tags(): Unit = withFis(for {
    template <- createTemplate
    arn = ResourceArn(template.arn.toOption.get)
    _ <- Fis.tagResource(TagResourceRequest(arn, Map(TagKey("owner") -> TagValue("sre"))))
    // Removes the team tag sent at creation, leaving only the owner tag added just before.
    _ <- Fis.untagResource(UntagResourceRequest(arn, tagKeys = Optional.Present(List(TagKey("team")))))
    listed <- Fis.listTagsForResource(ListTagsForResourceRequest(arn))
  } yield assertEquals(Optional.Present(Map(TagKey("owner") -> TagValue("sre"))), listed.tags))

  @Test def aspectSeesEachCallsOperationName(): Unit = {
    // Created outside withFis so the aspect can append to it and the test can read it after the
    // calls finish.
    val seen = run(Ref.make(List.empty[String]))
    val recording = new AwsCallAspect[Any] {
      override def apply[R1, A](serviceName: String, operationName: String)(call: ZIO[R1, AwsError, A]): ZIO[R1, AwsError, A] =
        // Records "service.operation" before running the call. The assertion expects one entry for
        // listActions; the server's three actions fit one page.
        seen.update(_ :+ s"$serviceName.$operationName") *> call
    }
    withFis(ZIO.serviceWithZIO[Fis] { fis =>
      // ZEnvironment.empty suffices because the aspect needs Any.
      val aspected = fis.withAspect(recording, ZEnvironment.empty)
      aspected.getSafetyLever(GetSafetyLeverRequest(SafetyLeverId("default"))) *> aspected.listActions(ListActionsRequest()).runDrain
    })
    assertEquals(List("Fis.getSafetyLever", "Fis.listActions"), run(seen.get))
  }

  /**
   * Fis.live builds the client from the SDK's default settings, so the endpoint, region and
   * credentials come from these system properties. The ARN's eu-west-1 comes from the signing
   * region the server reads from the Authorization header.
   */
  @Test def liveTakesTheEndpointFromTheSdkSettings(): Unit = {
    val settings = Map("aws.endpointUrl" -> standIn.endpoint.toString, "aws.region" -> "eu-west-1",
      "aws.accessKeyId" -> "live", "aws.secretAccessKey" -> "live")
    settings.foreach { case (key, value) => java.lang.System.setProperty(key, value) }
    try {
      val lever = run(Fis.getSafetyLever(GetSafetyLeverRequest(SafetyLeverId("default"))).provide(AwsConfig.default, Fis.live).orDieWith(error => new RuntimeException(error.toString)))
      assertEquals(Optional.Present("arn:aws:fis:eu-west-1:123456789012:safety-lever/default"), lever.safetyLever.flatMap(_.arn))
    } finally settings.keys.foreach(java.lang.System.clearProperty)
  }

  @Test def unknownIdFailsWithResourceNotFound(): Unit =
    failureWithFis(Fis.getExperiment(GetExperimentRequest(ExperimentId("EXP-missing")))) match {
      // The server answers an unknown id with 404 and x-amzn-ErrorType ResourceNotFoundException;
      // the SDK raises that exception, and it arrives wrapped in GenericAwsError.
      case GenericAwsError(cause) => assertInstanceOf(classOf[sdk.ResourceNotFoundException], cause)
      case other                  => fail(s"not a ResourceNotFoundException: $other")
    }

  @Test def streamingListFollowsEveryPage(): Unit = withFis(for {
    template <- createTemplate
    templateId = template.id.toOption.get
    _ <- ZIO.foreachDiscard(1 to 3)(_ => Fis.startExperiment(StartExperimentRequest(experimentTemplateId = templateId)))
    // Three experiments with maxResults 2: the first page holds items 0 and 1 with nextToken "2",
    // and the second holds item 2 with no token. The stream must follow the token to collect all
    // 3; distinct catches any item listed twice.
    request = ListExperimentsRequest(maxResults = Optional.Present(ListExperimentsMaxResults(2)), experimentTemplateId = Optional.Present(templateId))
    firstPage <- Fis.listExperimentsPaginated(request)
    _ = assertEquals(2, firstPage.experiments.toOption.get.size)
    _ = assertTrue(firstPage.nextToken.isDefined)
    all <- Fis.listExperiments(request).runCollect
  } yield assertEquals(3, all.map(_.id).distinct.size))

  @Test def getterOfAnAbsentFieldFailsNamingIt(): Unit = {
    // The experiment's "stop" action carries only the template's fields plus a state, so startTime
    // is absent and its getter fails with FieldIsNone("startTime").
    val action = withFis(startExperiment.map(_.actions.toOption.get(ExperimentActionName("stop"))))
    assertEquals(ActionId("aws:ec2:stop-instances"), run(action.getActionId))
    assertEquals(FieldIsNone("startTime"), failure(action.getStartTime))
  }
}
