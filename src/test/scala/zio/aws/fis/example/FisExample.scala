/*
 * Sets up a Fis client against FisStandIn and uses it once through templates, experiments,
 * actions, the safety lever and tags, printing each result. atStandIn is the builder transform
 * that both main and FisTest pass to Fis.customized, and template is the request that FisTest's
 * assertions compare against. jobs runs its steps in order, and later steps use the ids returned
 * by earlier ones.
 */
package zio.aws.fis.example

import software.amazon.awssdk.auth.credentials.{AwsBasicCredentials, StaticCredentialsProvider}
import software.amazon.awssdk.regions.Region
import software.amazon.awssdk.services.fis.FisAsyncClientBuilder
import zio._
import zio.aws.core.AwsError
import zio.aws.core.config.AwsConfig
import zio.aws.fis.Fis
import zio.aws.fis.model._
import zio.aws.fis.model.primitives._
import zio.aws.fis.standin.FisStandIn
import zio.prelude.data.Optional

/** Goes once through the jobs of the library against the FIS stand-in, and prints what comes back. */
object FisExample {

  /** Points a client at the stand-in, with a region and static test credentials. */
  def atStandIn(standIn: FisStandIn)(builder: FisAsyncClientBuilder): FisAsyncClientBuilder =
    // endpointOverride sends every request to the loopback server. The static credentials avoid
    // the default credential lookup, and EU_WEST_1 becomes the region in the returned ARNs,
    // because the server reads it from the request signature.
    builder
      .endpointOverride(standIn.endpoint)
      .region(Region.EU_WEST_1)
      .credentialsProvider(StaticCredentialsProvider.create(AwsBasicCredentials.create("example", "example")))

  /**
   * One target, "web", names two instances. One action, "stop", binds its "Instances" target to
   * "web" by name. The team=chaos tag is what FisTest later expects on fetch and removes in its
   * tag test.
   */
  val template: CreateExperimentTemplateRequest = CreateExperimentTemplateRequest(
    description = ExperimentTemplateDescription("Stop the web servers for a minute"),
    stopConditions = List(CreateExperimentTemplateStopConditionInput(StopConditionSource("none"))),
    targets = Optional.Present(Map(ExperimentTemplateTargetName("web") -> CreateExperimentTemplateTargetInput(
      resourceType = TargetResourceTypeId("aws:ec2:instance"),
      resourceArns = Optional.Present(List("i-0a1", "i-0b2").map(id => ResourceArn(s"arn:aws:ec2:eu-west-1:123456789012:instance/$id"))),
      selectionMode = ExperimentTemplateTargetSelectionMode("ALL")
    ))),
    actions = Map(ExperimentTemplateActionName("stop") -> CreateExperimentTemplateActionInput(
      actionId = ActionId("aws:ec2:stop-instances"),
      targets = Optional.Present(Map(ExperimentTemplateActionTargetName("Instances") -> ExperimentTemplateTargetName("web")))
    )),
    roleArn = RoleArn("arn:aws:iam::123456789012:role/fis-example"),
    tags = Optional.Present(Map(TagKey("team") -> TagValue("chaos")))
  )

  /**
   * Console failures are turned into defects by orDie, so the error type stays AwsError. Each
   * toOption.get throws if a response lacks the field.
   */
  val jobs: ZIO[Fis, AwsError, Unit] =
    for {
      created    <- Fis.createExperimentTemplate(template).map(_.experimentTemplate.toOption.get)
      _          <- Console.printLine(s"created template ${created.id.toOption.get}: ${created.description.toOption.get}").orDie
      templates  <- Fis.listExperimentTemplates(ListExperimentTemplatesRequest()).runCollect
      _          <- Console.printLine(s"templates: ${templates.flatMap(_.id.toOption).mkString(", ")}").orDie
      experiment <- Fis.startExperiment(StartExperimentRequest(experimentTemplateId = created.id.toOption.get))
                      .map(_.experiment.toOption.get)
      experimentId = experiment.id.toOption.get
      _          <- Console.printLine(s"started $experimentId: ${experiment.state.toOption.get.status.toOption.get}").orDie
      resolved   <- Fis.listExperimentResolvedTargets(ListExperimentResolvedTargetsRequest(experimentId)).runCollect
      // The values of each target's information map are joined into one string per target, then
      // the targets are joined with commas.
      _          <- Console.printLine(s"resolved targets: ${resolved.flatMap(_.targetInformation.toOption).map(_.values.mkString).mkString(", ")}").orDie
      stopped    <- Fis.stopExperiment(StopExperimentRequest(experimentId)).map(_.experiment.toOption.get)
      _          <- Console.printLine(s"stopped $experimentId: ${stopped.state.toOption.get.status.toOption.get}").orDie
      actions    <- Fis.listActions(ListActionsRequest()).runCollect
      _          <- Console.printLine(s"actions: ${actions.flatMap(_.id.toOption).mkString(", ")}").orDie
      lever      <- Fis.getSafetyLever(GetSafetyLeverRequest(SafetyLeverId("default"))).map(_.safetyLever.toOption.get)
      _          <- Console.printLine(s"safety lever ${lever.id.toOption.get}: ${lever.state.toOption.get.status.toOption.get}").orDie
      // Runs before the delete, which removes the template's tags along with it.
      tags       <- Fis.listTagsForResource(ListTagsForResourceRequest(ResourceArn(created.arn.toOption.get)))
      _          <- Console.printLine(s"tags of the template: ${tags.tags.toOption.get}").orDie
      _          <- Fis.deleteExperimentTemplate(DeleteExperimentTemplateRequest(created.id.toOption.get))
      _          <- Console.printLine("deleted the template").orDie
    } yield ()

  /**
   * The server is stopped in finally even when jobs fails; getOrThrowFiberFailure rethrows that
   * failure.
   */
  def main(args: Array[String]): Unit = {
    val standIn = FisStandIn.start()
    try
      Unsafe.unsafe { implicit unsafe =>
        Runtime.default.unsafe.run(jobs.provide(AwsConfig.default, Fis.customized(atStandIn(standIn)))).getOrThrowFiberFailure()
      }
    finally standIn.stop()
  }
}
