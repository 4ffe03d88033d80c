/*
 * Carries a full FIS experiment template between the zio-aws Scala model and the AWS SDK model.
 * Outbound, buildAwsValue unwraps each newtype field and calls buildAwsValue on nested targets,
 * actions, stop conditions, log, option and report settings before setting them on the SDK
 * builder. Inbound, wrap returns a Wrapper that turns each SDK getter into an Optional and wraps
 * nested SDK objects in their own ReadOnly views. asEditable walks that tree back into editable
 * case classes, so a template read from the SDK can be changed with copy and sent back through
 * buildAwsValue.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

/**
 * Every field defaults to Absent, so a value can be built with only the fields a caller has.
 * Collections are accepted as Iterable here but come back as List through ReadOnly.
 */
final case class ExperimentTemplate(
  id: Optional[ExperimentTemplateId] = Optional.Absent,
  arn: Optional[ExperimentTemplateArn] = Optional.Absent,
  description: Optional[ExperimentTemplateDescription] = Optional.Absent,
  targets: Optional[Map[ExperimentTemplateTargetName, ExperimentTemplateTarget]] = Optional.Absent,
  actions: Optional[Map[ExperimentTemplateActionName, ExperimentTemplateAction]] = Optional.Absent,
  stopConditions: Optional[Iterable[ExperimentTemplateStopCondition]] = Optional.Absent,
  creationTime: Optional[ExperimentTemplateCreationTime] = Optional.Absent,
  lastUpdateTime: Optional[ExperimentTemplateLastUpdateTime] = Optional.Absent,
  roleArn: Optional[RoleArn] = Optional.Absent,
  tags: Optional[Map[TagKey, TagValue]] = Optional.Absent,
  logConfiguration: Optional[ExperimentTemplateLogConfiguration] = Optional.Absent,
  experimentOptions: Optional[ExperimentTemplateExperimentOptions] = Optional.Absent,
  targetAccountConfigurationsCount: Optional[TargetAccountConfigurationsCount] = Optional.Absent,
  experimentReportConfiguration: Optional[ExperimentTemplateReportConfiguration] = Optional.Absent
) {
  /**
   * Builds the SDK object in one builder chain: each Optional is mapped to its SDK form, and
   * optionallyWith calls the named setter only when the value is Present, so Absent fields stay
   * unset. For example, ExperimentTemplate(id = Optional.Present(x)) gives an SDK template whose
   * id is the unwrapped x and whose other fields are unset.
   */
  def buildAwsValue(): model.ExperimentTemplate = {
    import ExperimentTemplate.zioAwsBuilderHelper.BuilderOps
    // Map fields unwrap their name or tag keys and convert values with buildAwsValue or unwrap
    // before asJava, and stopConditions is converted element by element into a Java collection.
    // The ascription to java.lang.Long boxes the unwrapped count for the builder setter.
    model.ExperimentTemplate
      .builder()
      .optionallyWith(id.map(value => ExperimentTemplateId.unwrap(value)))(_.id)
      .optionallyWith(arn.map(value => ExperimentTemplateArn.unwrap(value)))(_.arn)
      .optionallyWith(description.map(value => ExperimentTemplateDescription.unwrap(value)))(_.description)
      .optionallyWith(targets.map(value => value.map { case (key, value) => ExperimentTemplateTargetName.unwrap(key) -> value.buildAwsValue() }.asJava))(_.targets)
      .optionallyWith(actions.map(value => value.map { case (key, value) => ExperimentTemplateActionName.unwrap(key) -> value.buildAwsValue() }.asJava))(_.actions)
      .optionallyWith(stopConditions.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.stopConditions)
      .optionallyWith(creationTime.map(value => ExperimentTemplateCreationTime.unwrap(value)))(_.creationTime)
      .optionallyWith(lastUpdateTime.map(value => ExperimentTemplateLastUpdateTime.unwrap(value)))(_.lastUpdateTime)
      .optionallyWith(roleArn.map(value => RoleArn.unwrap(value)))(_.roleArn)
      .optionallyWith(tags.map(value => value.map { case (key, value) => TagKey.unwrap(key) -> TagValue.unwrap(value) }.asJava))(_.tags)
      .optionallyWith(logConfiguration.map(value => value.buildAwsValue()))(_.logConfiguration)
      .optionallyWith(experimentOptions.map(value => value.buildAwsValue()))(_.experimentOptions)
      .optionallyWith(targetAccountConfigurationsCount.map(value => TargetAccountConfigurationsCount.unwrap(value): java.lang.Long))(_.targetAccountConfigurationsCount)
      .optionallyWith(experimentReportConfiguration.map(value => value.buildAwsValue()))(_.experimentReportConfiguration)
      .build()
  }
}

object ExperimentTemplate {
  /**
   * Set up lazily the first time any ExperimentTemplate.buildAwsValue runs, then shared by every
   * later call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplate] = BuilderHelper.apply

  /**
   * Nested values are exposed as their own ReadOnly types and collections as Scala List and Map,
   * so readers never handle Java collections.
   */
  trait ReadOnly {
    /**
     * Calls asEditable on every nested ReadOnly value, including map values and list items, and
     * passes plain newtype fields through unchanged. The arguments are positional, so their order
     * must match the case class constructor.
     */
    def asEditable: ExperimentTemplate = ExperimentTemplate(id, arn, description, targets.map(value => value.map { case (key, value) => key -> value.asEditable }), actions.map(value => value.map { case (key, value) => key -> value.asEditable }), stopConditions.map(value => value.map(item => item.asEditable)), creationTime, lastUpdateTime, roleArn, tags, logConfiguration.map(value => value.asEditable), experimentOptions.map(value => value.asEditable), targetAccountConfigurationsCount, experimentReportConfiguration.map(value => value.asEditable))
    def id: Optional[ExperimentTemplateId]
    def arn: Optional[ExperimentTemplateArn]
    def description: Optional[ExperimentTemplateDescription]
    def targets: Optional[Map[ExperimentTemplateTargetName, ExperimentTemplateTarget.ReadOnly]]
    def actions: Optional[Map[ExperimentTemplateActionName, ExperimentTemplateAction.ReadOnly]]
    def stopConditions: Optional[List[ExperimentTemplateStopCondition.ReadOnly]]
    def creationTime: Optional[ExperimentTemplateCreationTime]
    def lastUpdateTime: Optional[ExperimentTemplateLastUpdateTime]
    def roleArn: Optional[RoleArn]
    def tags: Optional[Map[TagKey, TagValue]]
    def logConfiguration: Optional[ExperimentTemplateLogConfiguration.ReadOnly]
    def experimentOptions: Optional[ExperimentTemplateExperimentOptions.ReadOnly]
    def targetAccountConfigurationsCount: Optional[TargetAccountConfigurationsCount]
    def experimentReportConfiguration: Optional[ExperimentTemplateReportConfiguration.ReadOnly]
  }

  /**
   * All fields are strict vals, so the whole SDK object, nested maps and lists included, is
   * converted once when wrap is called.
   */
  final private class Wrapper(impl: model.ExperimentTemplate) extends ExperimentTemplate.ReadOnly {
    override val id: Optional[ExperimentTemplateId] =
      optionalFromNullable(impl.id()).map(value => ExperimentTemplateId(value))
    override val arn: Optional[ExperimentTemplateArn] =
      optionalFromNullable(impl.arn()).map(value => ExperimentTemplateArn(value))
    override val description: Optional[ExperimentTemplateDescription] =
      optionalFromNullable(impl.description()).map(value => ExperimentTemplateDescription(value))
    /**
     * Each Java map entry becomes a pair with the key wrapped in its newtype and the value wrapped
     * as a ReadOnly view, collected with toMap. A null map becomes Absent, while an empty map
     * gives Present of an empty Map.
     */
    override val targets: Optional[Map[ExperimentTemplateTargetName, ExperimentTemplateTarget.ReadOnly]] =
      optionalFromNullable(impl.targets()).map(value => value.asScala.map { case (key, value) => ExperimentTemplateTargetName(key) -> ExperimentTemplateTarget.wrap(value) }.toMap)
    override val actions: Optional[Map[ExperimentTemplateActionName, ExperimentTemplateAction.ReadOnly]] =
      optionalFromNullable(impl.actions()).map(value => value.asScala.map { case (key, value) => ExperimentTemplateActionName(key) -> ExperimentTemplateAction.wrap(value) }.toMap)
    override val stopConditions: Optional[List[ExperimentTemplateStopCondition.ReadOnly]] =
      optionalFromNullable(impl.stopConditions()).map(value => value.asScala.map(item => ExperimentTemplateStopCondition.wrap(item)).toList)
    override val creationTime: Optional[ExperimentTemplateCreationTime] =
      optionalFromNullable(impl.creationTime()).map(value => ExperimentTemplateCreationTime(value))
    override val lastUpdateTime: Optional[ExperimentTemplateLastUpdateTime] =
      optionalFromNullable(impl.lastUpdateTime()).map(value => ExperimentTemplateLastUpdateTime(value))
    override val roleArn: Optional[RoleArn] =
      optionalFromNullable(impl.roleArn()).map(value => RoleArn(value))
    override val tags: Optional[Map[TagKey, TagValue]] =
      optionalFromNullable(impl.tags()).map(value => value.asScala.map { case (key, value) => TagKey(key) -> TagValue(value) }.toMap)
    override val logConfiguration: Optional[ExperimentTemplateLogConfiguration.ReadOnly] =
      optionalFromNullable(impl.logConfiguration()).map(value => ExperimentTemplateLogConfiguration.wrap(value))
    override val experimentOptions: Optional[ExperimentTemplateExperimentOptions.ReadOnly] =
      optionalFromNullable(impl.experimentOptions()).map(value => ExperimentTemplateExperimentOptions.wrap(value))
    override val targetAccountConfigurationsCount: Optional[TargetAccountConfigurationsCount] =
      optionalFromNullable(impl.targetAccountConfigurationsCount()).map(value => TargetAccountConfigurationsCount(value))
    override val experimentReportConfiguration: Optional[ExperimentTemplateReportConfiguration.ReadOnly] =
      optionalFromNullable(impl.experimentReportConfiguration()).map(value => ExperimentTemplateReportConfiguration.wrap(value))
  }

  /**
   * Sole way to obtain the private Wrapper; the view holds values computed from impl during this
   * call.
   */
  def wrap(impl: model.ExperimentTemplate): ExperimentTemplate.ReadOnly = new Wrapper(impl)
}
