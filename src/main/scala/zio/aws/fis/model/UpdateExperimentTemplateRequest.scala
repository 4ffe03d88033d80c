/*
 * Holds an experiment-template update request as an immutable Scala value and converts it to and
 * from the AWS SDK Java request. buildAwsValue passes each Optional field to the SDK builder,
 * unwrapping primitive wrappers and turning nested inputs and Scala collections into their Java
 * forms. wrap goes the other way: it gives a ReadOnly view whose fields are read from the SDK
 * object into Scala types, and asEditable on that view rebuilds the case class. asReadOnly chains
 * buildAwsValue and wrap, so its result is exactly what the SDK request holds.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.fis.model.primitives.{
  ExperimentTemplateActionName,
  ExperimentTemplateDescription,
  ExperimentTemplateId,
  ExperimentTemplateTargetName,
  RoleArn
}

/**
 * Only id is required; every other field defaults to Absent, so a caller names just the parts of
 * the template being changed.
 */
final case class UpdateExperimentTemplateRequest(
  id: ExperimentTemplateId,
  description: Optional[ExperimentTemplateDescription] = Optional.Absent,
  stopConditions: Optional[Iterable[UpdateExperimentTemplateStopConditionInput]] = Optional.Absent,
  targets: Optional[
    Map[ExperimentTemplateTargetName, UpdateExperimentTemplateTargetInput]
  ] = Optional.Absent,
  actions: Optional[
    Map[ExperimentTemplateActionName, UpdateExperimentTemplateActionInputItem]
  ] = Optional.Absent,
  roleArn: Optional[RoleArn] = Optional.Absent,
  logConfiguration: Optional[UpdateExperimentTemplateLogConfigurationInput] = Optional.Absent,
  experimentOptions: Optional[UpdateExperimentTemplateExperimentOptionsInput] =
    Optional.Absent,
  experimentReportConfiguration: Optional[
    UpdateExperimentTemplateReportConfigurationInput
  ] = Optional.Absent
) {
  /**
   * Each optionallyWith call pairs a field's Optional with the builder setter it feeds, so fields
   * left Absent are handed over without a value to set.
   */
  def buildAwsValue(): software.amazon.awssdk.services.fis.model.UpdateExperimentTemplateRequest = {
    import UpdateExperimentTemplateRequest.zioAwsBuilderHelper.BuilderOps
    // id is set directly because it is not Optional and every request carries it.
    software.amazon.awssdk.services.fis.model.UpdateExperimentTemplateRequest.builder
      .id(ExperimentTemplateId.unwrap(id))
      .optionallyWith(description.map(value => ExperimentTemplateDescription.unwrap(value)))(_.description)
      .optionallyWith(
        stopConditions.map(value => value.map(item => item.buildAwsValue()).asJavaCollection)
      )(_.stopConditions)
      .optionallyWith(targets.map(value => value.map { case (key, value) =>
        // Map keys are unwrapped to their underlying primitive and each value is built into its
        // SDK form; asJava then exposes the resulting Scala map as a Java map for the setter.
        ExperimentTemplateTargetName.unwrap(key) -> value.buildAwsValue()
      }.asJava))(_.targets)
      .optionallyWith(actions.map(value => value.map { case (key, value) =>
        ExperimentTemplateActionName.unwrap(key) -> value.buildAwsValue()
      }.asJava))(_.actions)
      .optionallyWith(roleArn.map(value => RoleArn.unwrap(value)))(_.roleArn)
      .optionallyWith(logConfiguration.map(value => value.buildAwsValue()))(_.logConfiguration)
      .optionallyWith(experimentOptions.map(value => value.buildAwsValue()))(_.experimentOptions)
      .optionallyWith(
        experimentReportConfiguration.map(value => value.buildAwsValue())
      )(_.experimentReportConfiguration)
      .build()
  }

  /**
   * The view is produced by building the full SDK object and wrapping it, so each call repeats the
   * whole conversion in both directions.
   */
  def asReadOnly: UpdateExperimentTemplateRequest.ReadOnly =
    UpdateExperimentTemplateRequest.wrap(buildAwsValue())
}

object UpdateExperimentTemplateRequest {
  /**
   * Lazy, so the helper is created on the first buildAwsValue call and then shared by every
   * instance.
   */
  private lazy val zioAwsBuilderHelper
    : zio.aws.core.BuilderHelper[software.amazon.awssdk.services.fis.model.UpdateExperimentTemplateRequest] =
    zio.aws.core.BuilderHelper.apply

  trait ReadOnly {
    /**
     * description and roleArn are mapped with the identity because the view already holds the
     * wrapper types, while nested inputs and map values call their own asEditable. The List from
     * stopConditions fits the Iterable field as is.
     */
    def asEditable: UpdateExperimentTemplateRequest = UpdateExperimentTemplateRequest(
      id = id,
      description = description.map(value => value),
      stopConditions = stopConditions.map(value => value.map(item => item.asEditable)),
      targets = targets.map(value =>
        value.map { case (key, value) => key -> value.asEditable }
      ),
      actions = actions.map(value => value.map { case (key, value) => key -> value.asEditable }),
      roleArn = roleArn.map(value => value),
      logConfiguration = logConfiguration.map(value => value.asEditable),
      experimentOptions = experimentOptions.map(value => value.asEditable),
      experimentReportConfiguration =
        experimentReportConfiguration.map(value => value.asEditable)
    )
    def id: ExperimentTemplateId
    def description: Optional[ExperimentTemplateDescription]
    def stopConditions
      : Optional[List[UpdateExperimentTemplateStopConditionInput.ReadOnly]]
    def targets: Optional[
      Map[ExperimentTemplateTargetName, UpdateExperimentTemplateTargetInput.ReadOnly]
    ]
    def actions: Optional[
      Map[ExperimentTemplateActionName, UpdateExperimentTemplateActionInputItem.ReadOnly]
    ]
    def roleArn: Optional[RoleArn]
    def logConfiguration
      : Optional[UpdateExperimentTemplateLogConfigurationInput.ReadOnly]
    def experimentOptions
      : Optional[UpdateExperimentTemplateExperimentOptionsInput.ReadOnly]
    def experimentReportConfiguration
      : Optional[UpdateExperimentTemplateReportConfigurationInput.ReadOnly]
    /**
     * Always succeeds, since id is required and has no Absent case.
     */
    def getId: zio.ZIO[Any, Nothing, ExperimentTemplateId] = zio.ZIO.succeed(id)
    def getDescription: zio.ZIO[Any, zio.aws.core.AwsError, ExperimentTemplateDescription] =
      // The field name is passed alongside the value so that the failure for an Absent description
      // can say which field was missing; the other getters follow the same pattern with their own
      // names.
      zio.aws.core.AwsError.unwrapOptionField("description", description)
    def getStopConditions
      : zio.ZIO[Any, zio.aws.core.AwsError, List[UpdateExperimentTemplateStopConditionInput.ReadOnly]] =
      zio.aws.core.AwsError.unwrapOptionField("stopConditions", stopConditions)
    def getTargets: zio.ZIO[
      Any,
      zio.aws.core.AwsError,
      Map[ExperimentTemplateTargetName, UpdateExperimentTemplateTargetInput.ReadOnly]
    ] = zio.aws.core.AwsError.unwrapOptionField("targets", targets)
    def getActions: zio.ZIO[
      Any,
      zio.aws.core.AwsError,
      Map[ExperimentTemplateActionName, UpdateExperimentTemplateActionInputItem.ReadOnly]
    ] = zio.aws.core.AwsError.unwrapOptionField("actions", actions)
    def getRoleArn: zio.ZIO[Any, zio.aws.core.AwsError, RoleArn] =
      zio.aws.core.AwsError.unwrapOptionField("roleArn", roleArn)
    def getLogConfiguration
      : zio.ZIO[Any, zio.aws.core.AwsError, UpdateExperimentTemplateLogConfigurationInput.ReadOnly] =
      zio.aws.core.AwsError.unwrapOptionField("logConfiguration", logConfiguration)
    def getExperimentOptions
      : zio.ZIO[Any, zio.aws.core.AwsError, UpdateExperimentTemplateExperimentOptionsInput.ReadOnly] =
      zio.aws.core.AwsError.unwrapOptionField("experimentOptions", experimentOptions)
    def getExperimentReportConfiguration
      : zio.ZIO[Any, zio.aws.core.AwsError, UpdateExperimentTemplateReportConfigurationInput.ReadOnly] =
      zio.aws.core.AwsError.unwrapOptionField(
        "experimentReportConfiguration",
        experimentReportConfiguration
      )
  }
  /**
   * All fields are vals computed in the constructor, so each SDK getter runs once when wrap is
   * called and later reads never go back to impl.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.fis.model.UpdateExperimentTemplateRequest
  ) extends ReadOnly {
    /**
     * id is wrapped without a null check, unlike the optional fields below.
     */
    override val id: ExperimentTemplateId = ExperimentTemplateId(impl.id())
    override val description: Optional[ExperimentTemplateDescription] =
      optionalFromNullable(impl.description()).map(value => ExperimentTemplateDescription(value))
    /**
     * optionalFromNullable turns a null list into Absent; a present Java list is copied in order
     * into an immutable List, each item wrapped as its ReadOnly view.
     */
    override val stopConditions
      : Optional[List[UpdateExperimentTemplateStopConditionInput.ReadOnly]] = optionalFromNullable(
      impl.stopConditions()
    ).map(value =>
      value.asScala
        .map(item => UpdateExperimentTemplateStopConditionInput.wrap(item))
        .toList
    )
    /**
     * The Java map is converted entry by entry, wrapping keys and values, and toMap then yields an
     * immutable Scala map, so the view does not track later changes to the SDK map.
     */
    override val targets: Optional[
      Map[ExperimentTemplateTargetName, UpdateExperimentTemplateTargetInput.ReadOnly]
    ] = optionalFromNullable(impl.targets())
      .map(value => value.asScala.map { case (key, value) =>
        ExperimentTemplateTargetName(key) -> UpdateExperimentTemplateTargetInput.wrap(value)
      }.toMap)
    override val actions: Optional[
      Map[ExperimentTemplateActionName, UpdateExperimentTemplateActionInputItem.ReadOnly]
    ] = optionalFromNullable(impl.actions()).map(value =>
      value.asScala.map { case (key, value) =>
        // Same conversion as targets, using the action name wrapper for keys and the action input
        // view for values.
        ExperimentTemplateActionName(key) -> UpdateExperimentTemplateActionInputItem.wrap(value)
      }.toMap
    )
    override val roleArn: Optional[RoleArn] =
      optionalFromNullable(impl.roleArn()).map(value => RoleArn(value))
    override val logConfiguration
      : Optional[UpdateExperimentTemplateLogConfigurationInput.ReadOnly] =
      optionalFromNullable(impl.logConfiguration())
        .map(value => UpdateExperimentTemplateLogConfigurationInput.wrap(value))
    override val experimentOptions
      : Optional[UpdateExperimentTemplateExperimentOptionsInput.ReadOnly] =
      optionalFromNullable(impl.experimentOptions())
        .map(value => UpdateExperimentTemplateExperimentOptionsInput.wrap(value))
    override val experimentReportConfiguration
      : Optional[UpdateExperimentTemplateReportConfigurationInput.ReadOnly] =
      optionalFromNullable(impl.experimentReportConfiguration())
        .map(value => UpdateExperimentTemplateReportConfigurationInput.wrap(value))
  }
  /**
   * Wrapper is private, so this is the only way to get a ReadOnly view of an SDK request.
   */
  def wrap(
    impl: software.amazon.awssdk.services.fis.model.UpdateExperimentTemplateRequest
  ): UpdateExperimentTemplateRequest.ReadOnly = new Wrapper(impl)
}
