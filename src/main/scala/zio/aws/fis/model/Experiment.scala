/*
 * Represents an experiment as an immutable Scala value and converts it to and from the AWS SDK
 * model. buildAwsValue walks the fields in declaration order: it unwraps newtypes, builds nested
 * models with their own buildAwsValue and turns Scala maps and iterables into Java ones. wrap
 * builds a ReadOnly view whose Wrapper converts every field eagerly, mapping SDK nulls to Absent
 * and nested objects to their own ReadOnly views. asEditable reverses that view, calling
 * asEditable on each nested view so that the result is a plain case class.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

/**
 * All 17 fields default to Absent, so Experiment() is valid and converts to an SDK object with no
 * fields set.
 */
final case class Experiment(
  id: Optional[ExperimentId] = Optional.Absent,
  arn: Optional[ExperimentArn] = Optional.Absent,
  experimentTemplateId: Optional[ExperimentTemplateId] = Optional.Absent,
  roleArn: Optional[RoleArn] = Optional.Absent,
  state: Optional[ExperimentState] = Optional.Absent,
  targets: Optional[Map[ExperimentTargetName, ExperimentTarget]] = Optional.Absent,
  actions: Optional[Map[ExperimentActionName, ExperimentAction]] = Optional.Absent,
  stopConditions: Optional[Iterable[ExperimentStopCondition]] = Optional.Absent,
  creationTime: Optional[ExperimentCreationTime] = Optional.Absent,
  startTime: Optional[ExperimentStartTime] = Optional.Absent,
  endTime: Optional[ExperimentEndTime] = Optional.Absent,
  tags: Optional[Map[TagKey, TagValue]] = Optional.Absent,
  logConfiguration: Optional[ExperimentLogConfiguration] = Optional.Absent,
  experimentOptions: Optional[ExperimentOptions] = Optional.Absent,
  targetAccountConfigurationsCount: Optional[TargetAccountConfigurationsCount] = Optional.Absent,
  experimentReportConfiguration: Optional[ExperimentReportConfiguration] = Optional.Absent,
  experimentReport: Optional[ExperimentReport] = Optional.Absent
) {
  /**
   * Each optionallyWith call leaves its builder field unset when the value is Absent. Otherwise it
   * passes the converted value to the setter named in the second argument list.
   */
  def buildAwsValue(): model.Experiment = {
    import Experiment.zioAwsBuilderHelper.BuilderOps
    model.Experiment
      .builder()
      .optionallyWith(id.map(value => ExperimentId.unwrap(value)))(_.id)
      .optionallyWith(arn.map(value => ExperimentArn.unwrap(value)))(_.arn)
      .optionallyWith(experimentTemplateId.map(value => ExperimentTemplateId.unwrap(value)))(_.experimentTemplateId)
      .optionallyWith(roleArn.map(value => RoleArn.unwrap(value)))(_.roleArn)
      .optionallyWith(state.map(value => value.buildAwsValue()))(_.state)
      .optionallyWith(targets.map(value => value.map { case (key, value) => ExperimentTargetName.unwrap(key) -> value.buildAwsValue() }.asJava))(_.targets)
      .optionallyWith(actions.map(value => value.map { case (key, value) => ExperimentActionName.unwrap(key) -> value.buildAwsValue() }.asJava))(_.actions)
      .optionallyWith(stopConditions.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(_.stopConditions)
      .optionallyWith(creationTime.map(value => ExperimentCreationTime.unwrap(value)))(_.creationTime)
      .optionallyWith(startTime.map(value => ExperimentStartTime.unwrap(value)))(_.startTime)
      .optionallyWith(endTime.map(value => ExperimentEndTime.unwrap(value)))(_.endTime)
      .optionallyWith(tags.map(value => value.map { case (key, value) => TagKey.unwrap(key) -> TagValue.unwrap(value) }.asJava))(_.tags)
      .optionallyWith(logConfiguration.map(value => value.buildAwsValue()))(_.logConfiguration)
      .optionallyWith(experimentOptions.map(value => value.buildAwsValue()))(_.experimentOptions)
      .optionallyWith(targetAccountConfigurationsCount.map(value => TargetAccountConfigurationsCount.unwrap(value): java.lang.Long))(_.targetAccountConfigurationsCount)
      .optionallyWith(experimentReportConfiguration.map(value => value.buildAwsValue()))(_.experimentReportConfiguration)
      .optionallyWith(experimentReport.map(value => value.buildAwsValue()))(_.experimentReport)
      .build()
  }
}

object Experiment {
  /**
   * Initialised on the first buildAwsValue call. It supplies the BuilderOps that buildAwsValue
   * imports to get optionallyWith.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.Experiment] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Plain values and newtypes pass through unchanged. state, targets, actions, stopConditions,
     * logConfiguration, experimentOptions, experimentReportConfiguration and experimentReport hold
     * views, so each goes through asEditable. For the maps, only the values are converted and the
     * keys are kept.
     */
    def asEditable: Experiment = Experiment(id, arn, experimentTemplateId, roleArn, state.map(value => value.asEditable), targets.map(value => value.map { case (key, value) => key -> value.asEditable }), actions.map(value => value.map { case (key, value) => key -> value.asEditable }), stopConditions.map(value => value.map(item => item.asEditable)), creationTime, startTime, endTime, tags, logConfiguration.map(value => value.asEditable), experimentOptions.map(value => value.asEditable), targetAccountConfigurationsCount, experimentReportConfiguration.map(value => value.asEditable), experimentReport.map(value => value.asEditable))
    def id: Optional[ExperimentId]
    def arn: Optional[ExperimentArn]
    def experimentTemplateId: Optional[ExperimentTemplateId]
    def roleArn: Optional[RoleArn]
    def state: Optional[ExperimentState.ReadOnly]
    def targets: Optional[Map[ExperimentTargetName, ExperimentTarget.ReadOnly]]
    def actions: Optional[Map[ExperimentActionName, ExperimentAction.ReadOnly]]
    def stopConditions: Optional[List[ExperimentStopCondition.ReadOnly]]
    def creationTime: Optional[ExperimentCreationTime]
    def startTime: Optional[ExperimentStartTime]
    def endTime: Optional[ExperimentEndTime]
    def tags: Optional[Map[TagKey, TagValue]]
    def logConfiguration: Optional[ExperimentLogConfiguration.ReadOnly]
    def experimentOptions: Optional[ExperimentOptions.ReadOnly]
    def targetAccountConfigurationsCount: Optional[TargetAccountConfigurationsCount]
    def experimentReportConfiguration: Optional[ExperimentReportConfiguration.ReadOnly]
    def experimentReport: Optional[ExperimentReport.ReadOnly]
  }

  /**
   * Every field is a val, so each SDK getter is called and converted once, when wrap creates the
   * Wrapper, and not on each read.
   */
  final private class Wrapper(impl: model.Experiment) extends Experiment.ReadOnly {
    override val id: Optional[ExperimentId] =
      optionalFromNullable(impl.id()).map(value => ExperimentId(value))
    override val arn: Optional[ExperimentArn] =
      optionalFromNullable(impl.arn()).map(value => ExperimentArn(value))
    override val experimentTemplateId: Optional[ExperimentTemplateId] =
      optionalFromNullable(impl.experimentTemplateId()).map(value => ExperimentTemplateId(value))
    override val roleArn: Optional[RoleArn] =
      optionalFromNullable(impl.roleArn()).map(value => RoleArn(value))
    override val state: Optional[ExperimentState.ReadOnly] =
      optionalFromNullable(impl.state()).map(value => ExperimentState.wrap(value))
    override val targets: Optional[Map[ExperimentTargetName, ExperimentTarget.ReadOnly]] =
      // asScala gives a mutable view of the Java map, and toMap copies its entries into an
      // immutable Scala map, so later reads don't go back to the SDK map.
      optionalFromNullable(impl.targets()).map(value => value.asScala.map { case (key, value) => ExperimentTargetName(key) -> ExperimentTarget.wrap(value) }.toMap)
    override val actions: Optional[Map[ExperimentActionName, ExperimentAction.ReadOnly]] =
      optionalFromNullable(impl.actions()).map(value => value.asScala.map { case (key, value) => ExperimentActionName(key) -> ExperimentAction.wrap(value) }.toMap)
    override val stopConditions: Optional[List[ExperimentStopCondition.ReadOnly]] =
      optionalFromNullable(impl.stopConditions()).map(value => value.asScala.map(item => ExperimentStopCondition.wrap(item)).toList)
    override val creationTime: Optional[ExperimentCreationTime] =
      optionalFromNullable(impl.creationTime()).map(value => ExperimentCreationTime(value))
    override val startTime: Optional[ExperimentStartTime] =
      optionalFromNullable(impl.startTime()).map(value => ExperimentStartTime(value))
    override val endTime: Optional[ExperimentEndTime] =
      optionalFromNullable(impl.endTime()).map(value => ExperimentEndTime(value))
    override val tags: Optional[Map[TagKey, TagValue]] =
      optionalFromNullable(impl.tags()).map(value => value.asScala.map { case (key, value) => TagKey(key) -> TagValue(value) }.toMap)
    override val logConfiguration: Optional[ExperimentLogConfiguration.ReadOnly] =
      optionalFromNullable(impl.logConfiguration()).map(value => ExperimentLogConfiguration.wrap(value))
    override val experimentOptions: Optional[ExperimentOptions.ReadOnly] =
      optionalFromNullable(impl.experimentOptions()).map(value => ExperimentOptions.wrap(value))
    override val targetAccountConfigurationsCount: Optional[TargetAccountConfigurationsCount] =
      // The null check comes before the newtype is built, so a missing count becomes Absent
      // instead of being passed into TargetAccountConfigurationsCount.
      optionalFromNullable(impl.targetAccountConfigurationsCount()).map(value => TargetAccountConfigurationsCount(value))
    override val experimentReportConfiguration: Optional[ExperimentReportConfiguration.ReadOnly] =
      optionalFromNullable(impl.experimentReportConfiguration()).map(value => ExperimentReportConfiguration.wrap(value))
    override val experimentReport: Optional[ExperimentReport.ReadOnly] =
      optionalFromNullable(impl.experimentReport()).map(value => ExperimentReport.wrap(value))
  }

  /**
   * Wrapper is private, so this is the only way to get a view; callers see just the ReadOnly
   * interface.
   */
  def wrap(impl: model.Experiment): Experiment.ReadOnly = new Wrapper(impl)
}
