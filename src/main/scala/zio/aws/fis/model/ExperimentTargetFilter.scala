/*
 * Converts a target filter between an immutable Scala case class and the AWS SDK FIS model object,
 * in both directions. buildAwsValue unwraps each newtype and sets only the present fields on the
 * SDK builder, while wrap exposes an SDK object through the ReadOnly view, whose asEditable
 * rebuilds the case class.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentTargetFilter(
  path: Optional[ExperimentTargetFilterPath] = Optional.Absent,
  values: Optional[Iterable[ExperimentTargetFilterValue]] = Optional.Absent
) {
  /**
   * The values list is unwrapped item by item and handed over as a Java collection in the
   * Iterable's order; Absent leaves the builder field unset rather than setting an empty
   * collection.
   */
  def buildAwsValue(): model.ExperimentTargetFilter = {
    import ExperimentTargetFilter.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTargetFilter
      .builder()
      .optionallyWith(path.map(value => ExperimentTargetFilterPath.unwrap(value)))(_.path)
      .optionallyWith(values.map(value => value.map(item => ExperimentTargetFilterValue.unwrap(item)).asJavaCollection))(_.values)
      .build()
  }
}

object ExperimentTargetFilter {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTargetFilter] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentTargetFilter = ExperimentTargetFilter(path, values)
    def path: Optional[ExperimentTargetFilterPath]
    def values: Optional[List[ExperimentTargetFilterValue]]
  }

  /**
   * Both fields are strict vals, read once when the Wrapper is built; a null from an SDK getter
   * becomes Absent.
   */
  final private class Wrapper(impl: model.ExperimentTargetFilter) extends ExperimentTargetFilter.ReadOnly {
    override val path: Optional[ExperimentTargetFilterPath] =
      optionalFromNullable(impl.path()).map(value => ExperimentTargetFilterPath(value))
    override val values: Optional[List[ExperimentTargetFilterValue]] =
      optionalFromNullable(impl.values()).map(value => value.asScala.map(item => ExperimentTargetFilterValue(item)).toList)
  }

  def wrap(impl: model.ExperimentTargetFilter): ExperimentTargetFilter.ReadOnly = new Wrapper(impl)
}
