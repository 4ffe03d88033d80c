/*
 * Converts the SDK's CreateExperimentTemplateActionInput in both directions. actionId is required,
 * and the other fields are Optional. buildAwsValue always sets actionId and sets the rest only
 * when Present, turning maps into Java maps and startAfter into a Java collection. wrap reads the
 * SDK getters once into a ReadOnly view, and asEditable builds the case class again from it.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

/**
 * actionId has no default, so every instance carries one. The map values here are primitive types
 * rather than nested models, so no value in them needs buildAwsValue or asEditable.
 */
final case class CreateExperimentTemplateActionInput(
  actionId: ActionId,
  description: Optional[ExperimentTemplateActionDescription] = Optional.Absent,
  parameters: Optional[Map[ExperimentTemplateActionParameterName, ExperimentTemplateActionParameter]] = Optional.Absent,
  targets: Optional[Map[ExperimentTemplateActionTargetName, ExperimentTemplateTargetName]] = Optional.Absent,
  startAfter: Optional[Iterable[ExperimentTemplateActionStartAfter]] = Optional.Absent
) {
  /**
   * actionId is set directly, without optionallyWith, so it is always present on the SDK object.
   * startAfter keeps the iteration order of the given Iterable. For example, List(a, b) is passed
   * to the setter as a collection of the raw strings of a and then b.
   */
  def buildAwsValue(): model.CreateExperimentTemplateActionInput = {
    import CreateExperimentTemplateActionInput.zioAwsBuilderHelper.BuilderOps
    model.CreateExperimentTemplateActionInput
      .builder()
      .actionId(ActionId.unwrap(actionId))
      .optionallyWith(description.map(value => ExperimentTemplateActionDescription.unwrap(value)))(_.description)
      .optionallyWith(parameters.map(value => value.map { case (key, value) => ExperimentTemplateActionParameterName.unwrap(key) -> ExperimentTemplateActionParameter.unwrap(value) }.asJava))(_.parameters)
      .optionallyWith(targets.map(value => value.map { case (key, value) => ExperimentTemplateActionTargetName.unwrap(key) -> ExperimentTemplateTargetName.unwrap(value) }.asJava))(_.targets)
      .optionallyWith(startAfter.map(value => value.map(item => ExperimentTemplateActionStartAfter.unwrap(item)).asJavaCollection))(_.startAfter)
      .build()
  }
}

object CreateExperimentTemplateActionInput {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.CreateExperimentTemplateActionInput] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * No field holds a nested model, so the view's values are passed straight through. The List
     * from startAfter fits the Iterable parameter.
     */
    def asEditable: CreateExperimentTemplateActionInput = CreateExperimentTemplateActionInput(actionId, description, parameters, targets, startAfter)
    def actionId: ActionId
    def description: Optional[ExperimentTemplateActionDescription]
    def parameters: Optional[Map[ExperimentTemplateActionParameterName, ExperimentTemplateActionParameter]]
    def targets: Optional[Map[ExperimentTemplateActionTargetName, ExperimentTemplateTargetName]]
    def startAfter: Optional[List[ExperimentTemplateActionStartAfter]]
  }

  final private class Wrapper(impl: model.CreateExperimentTemplateActionInput) extends CreateExperimentTemplateActionInput.ReadOnly {
    /**
     * actionId is required, so it is wrapped directly and does not pass through
     * optionalFromNullable.
     */
    override val actionId: ActionId = ActionId(impl.actionId())
    override val description: Optional[ExperimentTemplateActionDescription] =
      optionalFromNullable(impl.description()).map(value => ExperimentTemplateActionDescription(value))
    override val parameters: Optional[Map[ExperimentTemplateActionParameterName, ExperimentTemplateActionParameter]] =
      // Both the keys and the values of parameters are primitive strings, so each side is only
      // wrapped and no nested wrap is called.
      optionalFromNullable(impl.parameters()).map(value => value.asScala.map { case (key, value) => ExperimentTemplateActionParameterName(key) -> ExperimentTemplateActionParameter(value) }.toMap)
    override val targets: Optional[Map[ExperimentTemplateActionTargetName, ExperimentTemplateTargetName]] =
      optionalFromNullable(impl.targets()).map(value => value.asScala.map { case (key, value) => ExperimentTemplateActionTargetName(key) -> ExperimentTemplateTargetName(value) }.toMap)
    override val startAfter: Optional[List[ExperimentTemplateActionStartAfter]] =
      // startAfter keeps the SDK list's order in an immutable Scala List. A list the SDK marks as
      // never set becomes Absent rather than an empty List.
      optionalFromNullable(impl.startAfter()).map(value => value.asScala.map(item => ExperimentTemplateActionStartAfter(item)).toList)
  }

  def wrap(impl: model.CreateExperimentTemplateActionInput): CreateExperimentTemplateActionInput.ReadOnly = new Wrapper(impl)
}
