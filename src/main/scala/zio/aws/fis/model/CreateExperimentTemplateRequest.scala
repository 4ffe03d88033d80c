/*
 * Converts the request that creates an experiment template, in both directions. description,
 * stopConditions, actions and roleArn are required and carry no default. The other six fields are
 * Optional. buildAwsValue sets the required fields directly, sets the optional ones only when
 * Present, and recurses into each nested input's buildAwsValue. wrap builds a ReadOnly view whose
 * fields are read once from the SDK object, and asEditable recurses through each nested view to
 * rebuild the whole case class tree.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

/**
 * Fields without a default must be given by name or in position. clientToken comes first with a
 * default, so a positional call still has to supply it before description.
 */
final case class CreateExperimentTemplateRequest(
  clientToken: Optional[ClientToken] = Optional.Absent,
  description: ExperimentTemplateDescription,
  stopConditions: Iterable[CreateExperimentTemplateStopConditionInput],
  targets: Optional[Map[ExperimentTemplateTargetName, CreateExperimentTemplateTargetInput]] = Optional.Absent,
  actions: Map[ExperimentTemplateActionName, CreateExperimentTemplateActionInput],
  roleArn: RoleArn,
  tags: Optional[Map[TagKey, TagValue]] = Optional.Absent,
  logConfiguration: Optional[CreateExperimentTemplateLogConfigurationInput] = Optional.Absent,
  experimentOptions: Optional[CreateExperimentTemplateExperimentOptionsInput] = Optional.Absent,
  experimentReportConfiguration: Optional[CreateExperimentTemplateReportConfigurationInput] = Optional.Absent
) {
  /**
   * Required fields use their plain setters, so they are always set. stopConditions becomes a Java
   * collection in iteration order, and actions becomes a Java map built from each value's
   * buildAwsValue. For example, actions Map(a -> CreateExperimentTemplateActionInput(actionId =
   * x)) gives a Java map from a's raw string to an SDK action input whose actionId is x's raw
   * string.
   */
  def buildAwsValue(): model.CreateExperimentTemplateRequest = {
    import CreateExperimentTemplateRequest.zioAwsBuilderHelper.BuilderOps
    model.CreateExperimentTemplateRequest
      .builder()
      .optionallyWith(clientToken.map(value => ClientToken.unwrap(value)))(_.clientToken)
      .description(ExperimentTemplateDescription.unwrap(description))
      .stopConditions(stopConditions.map(item => item.buildAwsValue()).asJavaCollection)
      .optionallyWith(targets.map(value => value.map { case (key, value) => ExperimentTemplateTargetName.unwrap(key) -> value.buildAwsValue() }.asJava))(_.targets)
      .actions(actions.map { case (key, value) => ExperimentTemplateActionName.unwrap(key) -> value.buildAwsValue() }.asJava)
      .roleArn(RoleArn.unwrap(roleArn))
      .optionallyWith(tags.map(value => value.map { case (key, value) => TagKey.unwrap(key) -> TagValue.unwrap(value) }.asJava))(_.tags)
      .optionallyWith(logConfiguration.map(value => value.buildAwsValue()))(_.logConfiguration)
      .optionallyWith(experimentOptions.map(value => value.buildAwsValue()))(_.experimentOptions)
      .optionallyWith(experimentReportConfiguration.map(value => value.buildAwsValue()))(_.experimentReportConfiguration)
      .build()
  }
}

object CreateExperimentTemplateRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.CreateExperimentTemplateRequest] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * asEditable recurses into every nested view, including stopConditions, targets, actions and
     * the three optional configuration inputs. It passes clientToken, description, roleArn and
     * tags through unchanged.
     */
    def asEditable: CreateExperimentTemplateRequest = CreateExperimentTemplateRequest(clientToken, description, stopConditions.map(item => item.asEditable), targets.map(value => value.map { case (key, value) => key -> value.asEditable }), actions.map { case (key, value) => key -> value.asEditable }, roleArn, tags, logConfiguration.map(value => value.asEditable), experimentOptions.map(value => value.asEditable), experimentReportConfiguration.map(value => value.asEditable))
    def clientToken: Optional[ClientToken]
    def description: ExperimentTemplateDescription
    def stopConditions: List[CreateExperimentTemplateStopConditionInput.ReadOnly]
    def targets: Optional[Map[ExperimentTemplateTargetName, CreateExperimentTemplateTargetInput.ReadOnly]]
    def actions: Map[ExperimentTemplateActionName, CreateExperimentTemplateActionInput.ReadOnly]
    def roleArn: RoleArn
    def tags: Optional[Map[TagKey, TagValue]]
    def logConfiguration: Optional[CreateExperimentTemplateLogConfigurationInput.ReadOnly]
    def experimentOptions: Optional[CreateExperimentTemplateExperimentOptionsInput.ReadOnly]
    def experimentReportConfiguration: Optional[CreateExperimentTemplateReportConfigurationInput.ReadOnly]
  }

  /**
   * Each field is a val, so the whole nested tree of wrappers is built once, when wrap is called.
   */
  final private class Wrapper(impl: model.CreateExperimentTemplateRequest) extends CreateExperimentTemplateRequest.ReadOnly {
    override val clientToken: Optional[ClientToken] =
      optionalFromNullable(impl.clientToken()).map(value => ClientToken(value))
    override val description: ExperimentTemplateDescription = ExperimentTemplateDescription(impl.description())
    /**
     * stopConditions is required, so it is read without optionalFromNullable. The SDK list is
     * turned into a Scala List in the same order, with each element wrapped.
     */
    override val stopConditions: List[CreateExperimentTemplateStopConditionInput.ReadOnly] = impl.stopConditions().asScala.map(item => CreateExperimentTemplateStopConditionInput.wrap(item)).toList
    override val targets: Optional[Map[ExperimentTemplateTargetName, CreateExperimentTemplateTargetInput.ReadOnly]] =
      optionalFromNullable(impl.targets()).map(value => value.asScala.map { case (key, value) => ExperimentTemplateTargetName(key) -> CreateExperimentTemplateTargetInput.wrap(value) }.toMap)
    /**
     * actions is also read without optionalFromNullable, so an SDK map marked as never set becomes
     * an empty Scala Map rather than Absent.
     */
    override val actions: Map[ExperimentTemplateActionName, CreateExperimentTemplateActionInput.ReadOnly] = impl.actions().asScala.map { case (key, value) => ExperimentTemplateActionName(key) -> CreateExperimentTemplateActionInput.wrap(value) }.toMap
    override val roleArn: RoleArn = RoleArn(impl.roleArn())
    override val tags: Optional[Map[TagKey, TagValue]] =
      optionalFromNullable(impl.tags()).map(value => value.asScala.map { case (key, value) => TagKey(key) -> TagValue(value) }.toMap)
    override val logConfiguration: Optional[CreateExperimentTemplateLogConfigurationInput.ReadOnly] =
      optionalFromNullable(impl.logConfiguration()).map(value => CreateExperimentTemplateLogConfigurationInput.wrap(value))
    override val experimentOptions: Optional[CreateExperimentTemplateExperimentOptionsInput.ReadOnly] =
      optionalFromNullable(impl.experimentOptions()).map(value => CreateExperimentTemplateExperimentOptionsInput.wrap(value))
    override val experimentReportConfiguration: Optional[CreateExperimentTemplateReportConfigurationInput.ReadOnly] =
      optionalFromNullable(impl.experimentReportConfiguration()).map(value => CreateExperimentTemplateReportConfigurationInput.wrap(value))
  }

  def wrap(impl: model.CreateExperimentTemplateRequest): CreateExperimentTemplateRequest.ReadOnly = new Wrapper(impl)
}
