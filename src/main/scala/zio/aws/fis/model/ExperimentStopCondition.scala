/*
 * Converts an experiment stop condition between a Scala case class with optional fields and the
 * AWS SDK's builder-based model. buildAwsValue copies each present field onto the SDK builder and
 * skips absent ones. wrap exposes an SDK object through the ReadOnly trait, turning null getters
 * into Absent. asReadOnly and asEditable convert between the two views.
 */
package zio.aws.fis.model

import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** An object for an experiment stop condition.
  *
  * @param source
  *   The source for the stop condition.
  * @param value
  *   The value of the stop condition.
  */
final case class ExperimentStopCondition(
  source: Optional[primitives.StopConditionSource] = Optional.Absent,
  value: Optional[primitives.StopConditionValue] = Optional.Absent
) {
  /**
   * Each optionallyWith call sets its builder field only when the Optional is present, so an
   * Absent source or value leaves that SDK field unset.
   */
  def buildAwsValue(): software.amazon.awssdk.services.fis.model.ExperimentStopCondition = {
    import ExperimentStopCondition.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.fis.model.ExperimentStopCondition
      .builder()
      .optionallyWith(source.map(value => primitives.StopConditionSource.unwrap(value)))(_.source)
      .optionallyWith(value.map(value => primitives.StopConditionValue.unwrap(value)))(_.value)
      .build()
  }

  /**
   * Builds the SDK object first and then wraps it, so the result matches what wrap gives for an
   * SDK value.
   */
  def asReadOnly: ExperimentStopCondition.ReadOnly = ExperimentStopCondition.wrap(buildAwsValue())
}

object ExperimentStopCondition {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.fis.model.ExperimentStopCondition] =
    BuilderHelper.apply

  /** The read only version of the ExperimentStopCondition.
    */
  trait ReadOnly {
    def asEditable: ExperimentStopCondition =
      ExperimentStopCondition(
        source = source.map(value => value),
        value = value.map(value => value)
      )
    def source: Optional[primitives.StopConditionSource]
    def value: Optional[primitives.StopConditionValue]
    /**
     * Fails with an AwsError naming the field when source is Absent; otherwise succeeds with the
     * contained value.
     */
    def getSource: ZIO[Any, AwsError, primitives.StopConditionSource] =
      AwsError.unwrapOptionField("source", source)
    def getValue: ZIO[Any, AwsError, primitives.StopConditionValue] =
      AwsError.unwrapOptionField("value", value)
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.fis.model.ExperimentStopCondition)
      extends zio.aws.fis.model.ExperimentStopCondition.ReadOnly {
    /**
     * A null from impl.source() becomes Absent, and a non-null result is rewrapped as
     * StopConditionSource once, when the Wrapper is built.
     */
    override val source: Optional[primitives.StopConditionSource] =
      zio.aws.core.internal.optionalFromNullable(impl.source()).map { value =>
        primitives.StopConditionSource(value)
      }
    override val value: Optional[primitives.StopConditionValue] =
      zio.aws.core.internal.optionalFromNullable(impl.value()).map { value => primitives.StopConditionValue(value) }
  }

  def wrap(
    impl: software.amazon.awssdk.services.fis.model.ExperimentStopCondition
  ): zio.aws.fis.model.ExperimentStopCondition.ReadOnly = new Wrapper(impl)
}
