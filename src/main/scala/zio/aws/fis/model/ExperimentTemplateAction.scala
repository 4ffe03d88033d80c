/*
 * Converts between a Scala case class describing an experiment template action and the AWS SDK FIS
 * model class of the same name. buildAwsValue unwraps each primitive-typed field, turns the maps
 * and the startAfter collection into Java collections, and feeds them to the SDK builder. wrap
 * goes the other way: it puts an SDK object behind a ReadOnly view whose vals rewrap the raw
 * values as primitives. asReadOnly chains the two directions, asEditable copies a view back into
 * the case class, and the get* methods expose each field as a ZIO effect.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable
import zio.ZIO
import zio.aws.core.AwsError

/** Specifies an action for an experiment template.
  *
  * @param actionId
  *   The ID of the action.
  * @param description
  *   A description for the action.
  * @param parameters
  *   The parameters for the action, if applicable.
  * @param targets
  *   The targets for the action.
  * @param startAfter
  *   The name of the action that must be completed before the current action starts.
  */
final case class ExperimentTemplateAction(
  actionId: Optional[primitives.ActionId] = Optional.Absent,
  description: Optional[primitives.ExperimentTemplateActionDescription] = Optional.Absent,
  parameters: Optional[
    Map[
      primitives.ExperimentTemplateActionParameterName,
      primitives.ExperimentTemplateActionParameter
    ]
  ] = Optional.Absent,
  targets: Optional[
    Map[primitives.ExperimentTemplateActionTargetName, primitives.ExperimentTemplateTargetName]
  ] = Optional.Absent,
  startAfter: Optional[Iterable[primitives.ExperimentTemplateActionStartAfter]] = Optional.Absent
) { self =>

  /**
   * Each Optional field is unwrapped from its primitive type and passed to optionallyWith, paired
   * with the matching SDK builder setter. build() is then called once, after all five fields.
   */
  def buildAwsValue(): software.amazon.awssdk.services.fis.model.ExperimentTemplateAction = {
    import ExperimentTemplateAction.zioAwsBuilderHelper.BuilderOps
    import primitives.{ ActionId, ExperimentTemplateActionDescription, ExperimentTemplateActionParameter, ExperimentTemplateActionParameterName, ExperimentTemplateActionStartAfter, ExperimentTemplateActionTargetName, ExperimentTemplateTargetName }
    software.amazon.awssdk.services.fis.model.ExperimentTemplateAction
      .builder()
      .optionallyWith(actionId.map(value => ActionId.unwrap(value)))(_.actionId)
      .optionallyWith(description.map(value => ExperimentTemplateActionDescription.unwrap(value)))(_.description)
      .optionallyWith(parameters.map { value =>
        // Both key and value are unwrapped before asJava, so the SDK receives a Java map of raw
        // values. For example, a parameter entry with key "duration" keeps the same text on the
        // Java side.
        value
          .map({ case (key, value) =>
            ExperimentTemplateActionParameterName.unwrap(key) -> ExperimentTemplateActionParameter.unwrap(value)
          })
          .asJava
      })(_.parameters)
      .optionallyWith(targets.map { value =>
        value
          .map({ case (key, value) =>
            ExperimentTemplateActionTargetName.unwrap(key) -> ExperimentTemplateTargetName.unwrap(value)
          })
          .asJava
      })(_.targets)
      .optionallyWith(
        startAfter.map(value => value.map(item => ExperimentTemplateActionStartAfter.unwrap(item)).asJavaCollection)
      )(_.startAfter)
      .build()
  }

  /**
   * Builds the SDK object and then wraps it, so the view is backed by an SDK value rather than by
   * this instance's fields.
   */
  def asReadOnly: ExperimentTemplateAction.ReadOnly =
    ExperimentTemplateAction.wrap(buildAwsValue())
}
object ExperimentTemplateAction {
  /**
   * Lazy and private, so the helper that supplies BuilderOps to buildAwsValue is created on first
   * use and shared by every instance.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.fis.model.ExperimentTemplateAction] =
    BuilderHelper.apply

  /** The read only version of ExperimentTemplateAction.
    */
  trait ReadOnly {
    /**
     * Each map(value => value) copies the Optional across unchanged. The List from startAfter fits
     * the case class field because List is an Iterable.
     */
    def asEditable: ExperimentTemplateAction =
      ExperimentTemplateAction(
        actionId = actionId.map(value => value),
        description = description.map(value => value),
        parameters = parameters.map(value => value),
        targets = targets.map(value => value),
        startAfter = startAfter.map(value => value)
      )
    def actionId: Optional[primitives.ActionId]
    def description: Optional[primitives.ExperimentTemplateActionDescription]
    def parameters: Optional[
      Map[primitives.ExperimentTemplateActionParameterName, primitives.ExperimentTemplateActionParameter]
    ]
    def targets: Optional[
      Map[primitives.ExperimentTemplateActionTargetName, primitives.ExperimentTemplateTargetName]
    ]
    def startAfter: Optional[List[primitives.ExperimentTemplateActionStartAfter]]

    /**
     * Passes the field name and the Optional to AwsError.unwrapOptionField, so the effect's error
     * type is AwsError. The other get* methods follow the same pattern.
     */
    def getActionId: ZIO[Any, AwsError, primitives.ActionId] =
      AwsError.unwrapOptionField("actionId", actionId)

    def getDescription: ZIO[Any, AwsError, primitives.ExperimentTemplateActionDescription] =
      AwsError.unwrapOptionField("description", description)

    def getParameters: ZIO[Any, AwsError, Map[
      primitives.ExperimentTemplateActionParameterName,
      primitives.ExperimentTemplateActionParameter
    ]] = AwsError.unwrapOptionField("parameters", parameters)

    def getTargets: ZIO[Any, AwsError, Map[
      primitives.ExperimentTemplateActionTargetName,
      primitives.ExperimentTemplateTargetName
    ]] = AwsError.unwrapOptionField("targets", targets)

    def getStartAfter
      : ZIO[Any, AwsError, List[primitives.ExperimentTemplateActionStartAfter]] =
      AwsError.unwrapOptionField("startAfter", startAfter)
  }
  /**
   * Every field is a val, so the SDK getters are read and converted once, when the wrapper is
   * constructed, not on each access.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.fis.model.ExperimentTemplateAction
  ) extends ExperimentTemplateAction.ReadOnly {
    override val actionId: Optional[primitives.ActionId] =
      // The SDK getter result goes through optionalFromNullable before being rewrapped as a
      // primitive.
      optionalFromNullable(impl.actionId()).map(value => primitives.ActionId(value))
    override val description: Optional[primitives.ExperimentTemplateActionDescription] = optionalFromNullable(
      impl.description()
    ).map(value => primitives.ExperimentTemplateActionDescription(value))
    override val parameters: Optional[
      Map[primitives.ExperimentTemplateActionParameterName, primitives.ExperimentTemplateActionParameter]
    ] = optionalFromNullable(impl.parameters())
      .map(value =>
        value.asScala
          .map({ case (key, value) =>
            // Each Java entry is rewrapped as a primitive pair, and toMap turns the result into an
            // immutable Scala Map.
            primitives.ExperimentTemplateActionParameterName(key) -> primitives.ExperimentTemplateActionParameter(value)
          })
          .toMap
      )
    override val targets: Optional[
      Map[primitives.ExperimentTemplateActionTargetName, primitives.ExperimentTemplateTargetName]
    ] = optionalFromNullable(impl.targets())
      .map(value =>
        value.asScala
          .map({ case (key, value) =>
            primitives.ExperimentTemplateActionTargetName(key) -> primitives.ExperimentTemplateTargetName(value)
          })
          .toMap
      )
    /**
     * toList keeps the iteration order of the SDK collection, so the startAfter names stay in the
     * same order as in the SDK object.
     */
    override val startAfter: Optional[List[primitives.ExperimentTemplateActionStartAfter]] =
      optionalFromNullable(impl.startAfter())
        .map(value => value.asScala.map(item => primitives.ExperimentTemplateActionStartAfter(item)).toList)
  }

  /**
   * The only way to obtain a Wrapper outside this object, because the class itself is private.
   */
  def wrap(
    impl: software.amazon.awssdk.services.fis.model.ExperimentTemplateAction
  ): ExperimentTemplateAction.ReadOnly = new Wrapper(impl)
}
