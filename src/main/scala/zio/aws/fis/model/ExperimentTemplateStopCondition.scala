/*
 * Converts an FIS experiment template stop condition between a Scala case class of optional
 * newtype fields and the AWS SDK's builder-built Java object. buildAwsValue moves the case class
 * into the SDK object. wrap moves an SDK object into a ReadOnly view that turns null fields into
 * Absent. asReadOnly chains the two, so the view always reflects what the SDK object holds.
 */
package zio.aws.fis.model

import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

/** An experiment template stop condition.
  * @param source
  *   The source for the stop condition.
  * @param value
  *   The value for the stop condition.
  */
final case class ExperimentTemplateStopCondition(
  source: Optional[primitives.StopConditionSource] = Optional.Absent,
  value: Optional[primitives.StopConditionValue] = Optional.Absent
) { self =>
  /**
   * Each field is unwrapped from its newtype before it reaches the SDK builder, and optionallyWith
   * receives the Optional itself, so Absent fields are not set directly.
   */
  def buildAwsValue(): software.amazon.awssdk.services.fis.model.ExperimentTemplateStopCondition = {
    import ExperimentTemplateStopCondition.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.fis.model.ExperimentTemplateStopCondition
      .builder()
      .optionallyWith(source.map(value => primitives.StopConditionSource.unwrap(value)))(_.source)
      .optionallyWith(value.map(value => primitives.StopConditionValue.unwrap(value)))(_.value)
      .build()
  }
  def asReadOnly: ExperimentTemplateStopCondition.ReadOnly =
    ExperimentTemplateStopCondition.wrap(buildAwsValue())
}
object ExperimentTemplateStopCondition {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.fis.model.ExperimentTemplateStopCondition] =
    BuilderHelper.apply

  /** A mirror of [[ExperimentTemplateStopCondition]] that exposes its fields as read-only properties of type `ZIO`.
    */
  trait ReadOnly {
    def asEditable: ExperimentTemplateStopCondition =
      // Mapping with identity keeps each field's Present or Absent state unchanged in the rebuilt
      // case class.
      ExperimentTemplateStopCondition(
        source = source.map(value => value),
        value = value.map(value => value)
      )

    /** The source for the stop condition.
      */
    def source: Optional[primitives.StopConditionSource]

    /** The value for the stop condition.
      */
    def value: Optional[primitives.StopConditionValue]

    /**
     * Yields the value when source is Present; when it is Absent, fails with an AwsError that
     * carries the field name "source".
     */
    def getSource: zio.ZIO[Any, zio.aws.core.AwsError, primitives.StopConditionSource] =
      zio.aws.core.AwsError.unwrapOptionField("source", source)

    def getValue: zio.ZIO[Any, zio.aws.core.AwsError, primitives.StopConditionValue] =
      zio.aws.core.AwsError.unwrapOptionField("value", value)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.fis.model.ExperimentTemplateStopCondition
  ) extends ReadOnly {
    /**
     * Read once when the Wrapper is built; a null from impl.source() becomes Absent, and any other
     * value is wrapped in the newtype.
     */
    override val source: Optional[primitives.StopConditionSource] =
      optionalFromNullable(impl.source()).map(value => primitives.StopConditionSource(value))
    override val value: Optional[primitives.StopConditionValue] =
      optionalFromNullable(impl.value()).map(value => primitives.StopConditionValue(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.fis.model.ExperimentTemplateStopCondition
  ): ReadOnly =
    new Wrapper(impl)
}
