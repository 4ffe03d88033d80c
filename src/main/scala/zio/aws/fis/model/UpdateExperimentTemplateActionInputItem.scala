/*
 * Converts one action update of an experiment template between a Scala case class and the AWS
 * SDK's Java model. buildAwsValue unwraps each typed field and turns Scala maps and iterables into
 * Java collections for the SDK builder. wrap goes the other way by putting a ReadOnly view over an
 * SDK object. asEditable turns that view back into the case class. asReadOnly therefore always
 * goes through a freshly built SDK object.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import software.amazon.awssdk.services.fis.model

/**
 * Every field defaults to Absent, so a caller sets only the parts of the action being changed.
 */
final case class UpdateExperimentTemplateActionInputItem(
  actionId: Optional[primitives.ActionId] = Optional.Absent,
  description: Optional[primitives.ExperimentTemplateActionDescription] = Optional.Absent,
  parameters: Optional[
    Map[primitives.ExperimentTemplateActionParameterName, primitives.ExperimentTemplateActionParameter]
  ] = Optional.Absent,
  targets: Optional[
    Map[primitives.ExperimentTemplateActionTargetName, primitives.ExperimentTemplateTargetName]
  ] = Optional.Absent,
  startAfter: Optional[Iterable[primitives.ExperimentTemplateActionStartAfter]] = Optional.Absent
) { self =>
  /**
   * Each Optional field is mapped through its primitives unwrap and handed to optionallyWith
   * together with the matching builder setter.
   */
  def buildAwsValue(): model.UpdateExperimentTemplateActionInputItem =
    {
      import UpdateExperimentTemplateActionInputItem.zioAwsBuilderHelper.BuilderOps
      model
        .UpdateExperimentTemplateActionInputItem
        .builder()
        .optionallyWith(actionId.map(value => primitives.ActionId.unwrap(value)))(_.actionId)
        .optionallyWith(
          description.map(value => primitives.ExperimentTemplateActionDescription.unwrap(value))
        )(_.description)
        .optionallyWith(
          parameters.map(m =>
            m.map { case (key, value) =>
              (primitives.ExperimentTemplateActionParameterName.unwrap(key), primitives.ExperimentTemplateActionParameter.unwrap(value))
            }
              .asJava
          )
        )(_.parameters)
        .optionallyWith(
          targets.map(m => m.map { case (key, value) => (primitives.ExperimentTemplateActionTargetName.unwrap(key), primitives.ExperimentTemplateTargetName.unwrap(value)) }.asJava)
        )(_.targets)
        .optionallyWith(
          startAfter.map(value => value.map(value => primitives.ExperimentTemplateActionStartAfter.unwrap(value)).asJavaCollection)
        )(_.startAfter)
        .build()
    }

  /**
   * The view is built from the SDK object, not from these fields, so the values it shows are
   * whatever survived the conversion in buildAwsValue.
   */
  def asReadOnly: UpdateExperimentTemplateActionInputItem.ReadOnly =
    UpdateExperimentTemplateActionInputItem.wrap(buildAwsValue())
}
object UpdateExperimentTemplateActionInputItem {
  /**
   * Lazy, so the helper that provides BuilderOps is created on first use by buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.UpdateExperimentTemplateActionInputItem] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Maps each field through the identity, giving back the same values; the startAfter List is
     * passed where the case class expects an Iterable.
     */
    def asEditable: UpdateExperimentTemplateActionInputItem =
      UpdateExperimentTemplateActionInputItem(
        actionId.map(value => value),
        description.map(value => value),
        parameters.map(value => value),
        targets.map(value => value),
        startAfter.map(value => value)
      )

    def actionId: Optional[primitives.ActionId]

    def description: Optional[primitives.ExperimentTemplateActionDescription]

    def parameters: Optional[
      Map[primitives.ExperimentTemplateActionParameterName, primitives.ExperimentTemplateActionParameter]
    ]

    def targets: Optional[
      Map[primitives.ExperimentTemplateActionTargetName, primitives.ExperimentTemplateTargetName]
    ]

    /**
     * Read as a List, though the case class accepts any Iterable.
     */
    def startAfter: Optional[List[primitives.ExperimentTemplateActionStartAfter]]

    /**
     * Each get accessor turns its Optional into an effect that fails with an AwsError naming the
     * field when the field is absent.
     */
    def getActionId: zio.ZIO[Any, zio.aws.core.AwsError, primitives.ActionId] =
      zio.aws.core.AwsError.unwrapOptionField("actionId", actionId)

    def getDescription
      : zio.ZIO[Any, zio.aws.core.AwsError, primitives.ExperimentTemplateActionDescription] =
      zio.aws.core.AwsError.unwrapOptionField("description", description)

    def getParameters: zio.ZIO[
      Any,
      zio.aws.core.AwsError,
      Map[primitives.ExperimentTemplateActionParameterName, primitives.ExperimentTemplateActionParameter]
    ] = zio.aws.core.AwsError.unwrapOptionField("parameters", parameters)

    def getTargets: zio.ZIO[
      Any,
      zio.aws.core.AwsError,
      Map[primitives.ExperimentTemplateActionTargetName, primitives.ExperimentTemplateTargetName]
    ] = zio.aws.core.AwsError.unwrapOptionField("targets", targets)

    def getStartAfter
      : zio.ZIO[Any, zio.aws.core.AwsError, List[primitives.ExperimentTemplateActionStartAfter]] =
      zio.aws.core.AwsError.unwrapOptionField("startAfter", startAfter)
  }

  /**
   * All fields are vals, so the SDK object is read and converted once, when the wrapper is
   * constructed.
   */
  private final class Wrapper(impl: model.UpdateExperimentTemplateActionInputItem) extends ReadOnly {
    /**
     * optionalFromNullable makes a Java null into Absent before the value is wrapped in its
     * primitives type.
     */
    override val actionId: Optional[primitives.ActionId] = zio.aws.core.internal.optionalFromNullable(impl.actionId).map(value => primitives.ActionId(value))

    override val description: Optional[primitives.ExperimentTemplateActionDescription] = zio.aws.core.internal.optionalFromNullable(impl.description).map(value => primitives.ExperimentTemplateActionDescription(value))

    override val parameters: Optional[
      Map[primitives.ExperimentTemplateActionParameterName, primitives.ExperimentTemplateActionParameter]
    ] = zio.aws.core.internal.optionalFromNullable(impl.parameters).map(value => value.asScala.map { case (key, value) => primitives.ExperimentTemplateActionParameterName(key) -> primitives.ExperimentTemplateActionParameter(value) }.toMap)

    override val targets: Optional[
      Map[primitives.ExperimentTemplateActionTargetName, primitives.ExperimentTemplateTargetName]
    ] = zio.aws.core.internal.optionalFromNullable(impl.targets).map(value => value.asScala.map { case (key, value) => primitives.ExperimentTemplateActionTargetName(key) -> primitives.ExperimentTemplateTargetName(value) }.toMap)

    /**
     * The Java list becomes an immutable Scala List in its original order.
     */
    override val startAfter: Optional[List[primitives.ExperimentTemplateActionStartAfter]] = zio.aws.core.internal.optionalFromNullable(impl.startAfter).map(value => value.asScala.map(value => primitives.ExperimentTemplateActionStartAfter(value)).toList)
  }

  /**
   * Entry point used by asReadOnly for turning an SDK object into the ReadOnly view.
   */
  def wrap(impl: model.UpdateExperimentTemplateActionInputItem): UpdateExperimentTemplateActionInputItem.ReadOnly =
    new Wrapper(impl)
}
