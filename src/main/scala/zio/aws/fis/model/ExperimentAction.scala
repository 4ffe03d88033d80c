/*
 * Converts an FIS experiment action between this immutable Scala case class and the AWS SDK's Java
 * model. buildAwsValue unwraps each present field from its primitive type into the SDK builder and
 * turns the maps and the list into Java collections. wrap goes the other way: it places an SDK
 * object inside Wrapper, which reads and rewraps every field once when it is built. ReadOnly
 * exposes those fields, effectful getters for them, and asEditable, which copies a read-only view
 * back into the case class. asReadOnly chains both directions, so it always builds an SDK object
 * first.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError
import zio.prelude.data.Optional
import software.amazon.awssdk.services.fis.model

/** Describes an action.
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
  *   The actions that must complete before this action starts.
  * @param state
  *   The state of the action.
  * @param startTime
  *   The start time for the action.
  * @param endTime
  *   The end time for the action.
  */
final case class ExperimentAction(
  actionId: Optional[primitives.ActionId] = Optional.Absent,
  description: Optional[primitives.ExperimentActionDescription] = Optional.Absent,
  parameters: Optional[
    Map[
      primitives.ExperimentActionParameterName,
      primitives.ExperimentActionParameter
    ]
  ] = Optional.Absent,
  targets: Optional[
    Map[
      primitives.ExperimentActionTargetName,
      primitives.ExperimentTargetName
    ]
  ] = Optional.Absent,
  startAfter: Optional[
    Iterable[primitives.ExperimentActionStartAfter]
  ] = Optional.Absent,
  state: Optional[ExperimentActionState] = Optional.Absent,
  startTime: Optional[primitives.ExperimentActionStartTime] = Optional.Absent,
  endTime: Optional[primitives.ExperimentActionEndTime] = Optional.Absent
) { self =>

  /**
   * Each optionallyWith call takes one Optional field and the builder setter that should receive
   * its value, so only Present fields are handed to the builder. The nested state is converted by
   * its own buildAwsValue rather than unwrapped here.
   */
  def buildAwsValue(): model.ExperimentAction = {
    import ExperimentAction.zioAwsBuilderHelper.BuilderOps
    model
      .ExperimentAction
      .builder()
      .optionallyWith(
        self.actionId.map(value => primitives.ActionId.unwrap(value))
      )(_.actionId)
      .optionallyWith(
        self
          .description
          .map(value => primitives.ExperimentActionDescription.unwrap(value))
      )(_.description)
      .optionallyWith(
        self.parameters.map(value =>
          value
            .map({ case (key, value) =>
              // Both key and value are unwrapped before asJava. A Present empty map therefore
              // still reaches the builder as an empty Java map, which stays distinct from an
              // Absent field.
              primitives.ExperimentActionParameterName.unwrap(key) ->
                primitives.ExperimentActionParameter.unwrap(value)
            })
            .asJava
        )
      )(_.parameters)
      .optionallyWith(
        self.targets.map(value =>
          value
            .map({ case (key, value) =>
              // This mirrors the parameters conversion: each target name key and its target name
              // value are unwrapped, then converted to a Java map.
              primitives.ExperimentActionTargetName.unwrap(key) ->
                primitives.ExperimentTargetName.unwrap(value)
            })
            .asJava
        )
      )(_.targets)
      .optionallyWith(
        self
          .startAfter
          .map(value =>
            value
              .map(value => primitives.ExperimentActionStartAfter.unwrap(value))
              .asJavaCollection
          )
      )(_.startAfter)
      .optionallyWith(self.state.map(value => value.buildAwsValue()))(_.state)
      .optionallyWith(
        self
          .startTime
          .map(value => primitives.ExperimentActionStartTime.unwrap(value))
      )(_.startTime)
      .optionallyWith(
        self.endTime.map(value => primitives.ExperimentActionEndTime.unwrap(value))
      )(_.endTime)
      .build()
  }

  /**
   * The round trip through the SDK model means the returned view always holds startAfter as a
   * List, even when this instance was built with another Iterable.
   */
  def asReadOnly: ExperimentAction.ReadOnly = ExperimentAction.wrap(buildAwsValue())
}
object ExperimentAction {
  /**
   * This helper is lazy, so it is created on the first buildAwsValue call, where the BuilderOps
   * import brings optionallyWith into scope.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentAction] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Every field is copied as it stands except state, which needs its own asEditable to become
     * editable. Because startAfter is a List in the view, the resulting case class also holds a
     * List.
     */
    def asEditable: ExperimentAction =
      ExperimentAction(
        actionId.map(value => value),
        description.map(value => value),
        parameters.map(value => value),
        targets.map(value => value),
        startAfter.map(value => value),
        state.map(value => value.asEditable),
        startTime.map(value => value),
        endTime.map(value => value)
      )
    /**
     * These abstract accessors are implemented by Wrapper, and both asEditable and the getters
     * below read from them.
     */
    def actionId: Optional[primitives.ActionId]
    def description: Optional[primitives.ExperimentActionDescription]
    def parameters: Optional[
      Map[
        primitives.ExperimentActionParameterName,
        primitives.ExperimentActionParameter
      ]
    ]
    def targets: Optional[
      Map[
        primitives.ExperimentActionTargetName,
        primitives.ExperimentTargetName
      ]
    ]
    def startAfter: Optional[List[primitives.ExperimentActionStartAfter]]
    def state: Optional[ExperimentActionState.ReadOnly]
    def startTime: Optional[primitives.ExperimentActionStartTime]
    def endTime: Optional[primitives.ExperimentActionEndTime]

    /**
     * Each getter passes its field's name together with the Optional to unwrapOptionField, so any
     * error raised for an absent value can name the field concerned, here "actionId".
     */
    def getActionId: ZIO[Any, AwsError, primitives.ActionId] =
      AwsError.unwrapOptionField("actionId", actionId)
    def getDescription: ZIO[Any, AwsError, primitives.ExperimentActionDescription] =
      AwsError.unwrapOptionField("description", description)
    def getParameters: ZIO[Any, AwsError, Map[
      primitives.ExperimentActionParameterName,
      primitives.ExperimentActionParameter
    ]] = AwsError.unwrapOptionField("parameters", parameters)
    def getTargets: ZIO[Any, AwsError, Map[
      primitives.ExperimentActionTargetName,
      primitives.ExperimentTargetName
    ]] = AwsError.unwrapOptionField("targets", targets)
    def getStartAfter
      : ZIO[Any, AwsError, List[primitives.ExperimentActionStartAfter]] =
      AwsError.unwrapOptionField("startAfter", startAfter)
    def getState: ZIO[Any, AwsError, ExperimentActionState.ReadOnly] =
      AwsError.unwrapOptionField("state", state)
    def getStartTime: ZIO[Any, AwsError, primitives.ExperimentActionStartTime] =
      AwsError.unwrapOptionField("startTime", startTime)
    def getEndTime: ZIO[Any, AwsError, primitives.ExperimentActionEndTime] =
      AwsError.unwrapOptionField("endTime", endTime)
  }

  /**
   * Every member is a val, so each field is read from impl and rewrapped exactly once, when the
   * Wrapper is constructed. Later reads never touch the SDK object again.
   */
  final private class Wrapper(impl: model.ExperimentAction) extends ExperimentAction.ReadOnly {
    override val actionId: Optional[primitives.ActionId] =
      zio.aws.core.internal.optionalFromNullable(impl.actionId).map(value => primitives.ActionId(value))
    override val description: Optional[primitives.ExperimentActionDescription] =
      zio.aws.core.internal.optionalFromNullable(impl.description).map(value => primitives.ExperimentActionDescription(value))
    override val parameters: Optional[
      Map[
        primitives.ExperimentActionParameterName,
        primitives.ExperimentActionParameter
      ]
    ] = zio
      .aws
      .core
      .internal
      .optionalFromNullable(impl.parameters)
      .map(value =>
        value.asScala.map({ case (key, value) =>
          // Each Java entry is rewrapped into the primitive key and value types. toMap then yields
          // an immutable Scala map, and because the source is already a map, no duplicate keys can
          // collide here.
          primitives.ExperimentActionParameterName(key) -> primitives.ExperimentActionParameter(value)
        }).toMap
      )
    override val targets: Optional[
      Map[
        primitives.ExperimentActionTargetName,
        primitives.ExperimentTargetName
      ]
    ] = zio
      .aws
      .core
      .internal
      .optionalFromNullable(impl.targets)
      .map(value =>
        value.asScala.map({ case (key, value) =>
          // Target entries are rewrapped in the same way as the parameters above.
          primitives.ExperimentActionTargetName(key) -> primitives.ExperimentTargetName(value)
        }).toMap
      )
    /**
     * asScala followed by toList keeps the Java collection's iteration order. For example, a
     * source list of two names becomes a two-element List in that same order.
     */
    override val startAfter
      : Optional[List[primitives.ExperimentActionStartAfter]] = zio
      .aws
      .core
      .internal
      .optionalFromNullable(impl.startAfter)
      .map(value => value.asScala.map(value => primitives.ExperimentActionStartAfter(value)).toList)
    /**
     * The nested state is wrapped in its own read-only view instead of being copied into a case
     * class.
     */
    override val state: Optional[ExperimentActionState.ReadOnly] =
      zio.aws.core.internal.optionalFromNullable(impl.state).map(value =>
        ExperimentActionState.wrap(value)
      )
    /**
     * The start time is rewrapped as-is; no conversion beyond the primitive wrapper takes place.
     */
    override val startTime: Optional[primitives.ExperimentActionStartTime] =
      zio
        .aws
        .core
        .internal
        .optionalFromNullable(impl.startTime)
        .map(value => primitives.ExperimentActionStartTime(value))
    override val endTime: Optional[primitives.ExperimentActionEndTime] = zio
      .aws
      .core
      .internal
      .optionalFromNullable(impl.endTime)
      .map(value => primitives.ExperimentActionEndTime(value))
  }

  /**
   * This is the only way to obtain a Wrapper, because the class is private. All fields are read
   * here, at construction, not lazily.
   */
  def wrap(impl: model.ExperimentAction): ExperimentAction.ReadOnly =
    new Wrapper(impl)
}
