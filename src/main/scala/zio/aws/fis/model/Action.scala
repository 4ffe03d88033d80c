/*
 * Converts the SDK's Action model in both directions. The Action case class keeps every field as
 * an Optional, and buildAwsValue copies it into a new SDK object, unwrapping primitive types and
 * recursing into nested parameters and targets. wrap goes the other way: it puts a Wrapper around
 * an SDK object and exposes it through ReadOnly, and asEditable turns that view back into a case
 * class. BuilderHelper's optionallyWith on the way out and optionalFromNullable on the way in keep
 * Absent and unset fields matching.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class Action(
  id: Optional[ActionId] = Optional.Absent,
  arn: Optional[ActionArn] = Optional.Absent,
  description: Optional[ActionDescription] = Optional.Absent,
  parameters: Optional[Map[ActionParameterName, ActionParameter]] = Optional.Absent,
  targets: Optional[Map[ActionTargetName, ActionTarget]] = Optional.Absent,
  tags: Optional[Map[TagKey, TagValue]] = Optional.Absent
) {
  /**
   * Each Absent field skips its setter, so the SDK object leaves that field unset. Maps are
   * rebuilt with unwrapped keys and values and then passed as Java maps. For example, parameters
   * Map(n -> ActionParameter(required = Present(true))) becomes a Java map from the raw string of
   * n to an SDK ActionParameter with required set to true.
   */
  def buildAwsValue(): model.Action = {
    import Action.zioAwsBuilderHelper.BuilderOps
    model.Action
      .builder()
      .optionallyWith(id.map(value => ActionId.unwrap(value)))(_.id)
      .optionallyWith(arn.map(value => ActionArn.unwrap(value)))(_.arn)
      .optionallyWith(description.map(value => ActionDescription.unwrap(value)))(_.description)
      .optionallyWith(parameters.map(value => value.map { case (key, value) => ActionParameterName.unwrap(key) -> value.buildAwsValue() }.asJava))(_.parameters)
      .optionallyWith(targets.map(value => value.map { case (key, value) => ActionTargetName.unwrap(key) -> value.buildAwsValue() }.asJava))(_.targets)
      .optionallyWith(tags.map(value => value.map { case (key, value) => TagKey.unwrap(key) -> TagValue.unwrap(value) }.asJava))(_.tags)
      .build()
  }
}

object Action {
  /**
   * Private and lazy, so it is created once, on first use. It supplies the BuilderOps implicit
   * that buildAwsValue imports to get optionallyWith.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.Action] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Nested ReadOnly values in parameters and targets are turned back with their own asEditable.
     * Tags and the scalar fields are already plain values and are passed through as they are.
     */
    def asEditable: Action = Action(id, arn, description, parameters.map(value => value.map { case (key, value) => key -> value.asEditable }), targets.map(value => value.map { case (key, value) => key -> value.asEditable }), tags)
    def id: Optional[ActionId]
    def arn: Optional[ActionArn]
    def description: Optional[ActionDescription]
    def parameters: Optional[Map[ActionParameterName, ActionParameter.ReadOnly]]
    def targets: Optional[Map[ActionTargetName, ActionTarget.ReadOnly]]
    def tags: Optional[Map[TagKey, TagValue]]
  }

  /**
   * Every field is a val, so all conversions run once, when wrap builds the Wrapper, and later
   * reads do no work. A null from a getter, or a collection the SDK marks as never set, becomes
   * Absent.
   */
  final private class Wrapper(impl: model.Action) extends Action.ReadOnly {
    override val id: Optional[ActionId] =
      optionalFromNullable(impl.id()).map(value => ActionId(value))
    override val arn: Optional[ActionArn] =
      optionalFromNullable(impl.arn()).map(value => ActionArn(value))
    override val description: Optional[ActionDescription] =
      optionalFromNullable(impl.description()).map(value => ActionDescription(value))
    override val parameters: Optional[Map[ActionParameterName, ActionParameter.ReadOnly]] =
      // A map from the SDK becomes Present with an immutable Scala Map whose keys are wrapped as
      // primitive types. Each nested value is wrapped with ActionParameter.wrap rather than copied
      // field by field.
      optionalFromNullable(impl.parameters()).map(value => value.asScala.map { case (key, value) => ActionParameterName(key) -> ActionParameter.wrap(value) }.toMap)
    override val targets: Optional[Map[ActionTargetName, ActionTarget.ReadOnly]] =
      optionalFromNullable(impl.targets()).map(value => value.asScala.map { case (key, value) => ActionTargetName(key) -> ActionTarget.wrap(value) }.toMap)
    override val tags: Optional[Map[TagKey, TagValue]] =
      optionalFromNullable(impl.tags()).map(value => value.asScala.map { case (key, value) => TagKey(key) -> TagValue(value) }.toMap)
  }

  def wrap(impl: model.Action): Action.ReadOnly = new Wrapper(impl)
}
