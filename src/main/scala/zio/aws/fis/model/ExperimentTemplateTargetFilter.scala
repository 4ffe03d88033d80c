/*
 * Converts a filter with an optional path and an optional list of values between this immutable
 * Scala case class and the SDK's model object. buildAwsValue unwraps each typed value into the SDK
 * builder. wrap exposes an SDK object through the ReadOnly view, and its asEditable turns that
 * view back into the case class. Absent fields stay unset on the builder, and null SDK fields
 * become Absent.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentTemplateTargetFilter(
  path: Optional[ExperimentTemplateTargetFilterPath] = Optional.Absent,
  values: Optional[Iterable[ExperimentTemplateTargetFilterValue]] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentTemplateTargetFilter = {
    import ExperimentTemplateTargetFilter.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTemplateTargetFilter
      .builder()
      .optionallyWith(path.map(value => ExperimentTemplateTargetFilterPath.unwrap(value)))(_.path)
      .optionallyWith(values.map(value => value.map(item => ExperimentTemplateTargetFilterValue.unwrap(item)).asJavaCollection))(_.values)
      .build()
  }
}

object ExperimentTemplateTargetFilter {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplateTargetFilter] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentTemplateTargetFilter = ExperimentTemplateTargetFilter(path, values)
    def path: Optional[ExperimentTemplateTargetFilterPath]
    def values: Optional[List[ExperimentTemplateTargetFilterValue]]
  }

  final private class Wrapper(impl: model.ExperimentTemplateTargetFilter) extends ExperimentTemplateTargetFilter.ReadOnly {
    override val path: Optional[ExperimentTemplateTargetFilterPath] =
      optionalFromNullable(impl.path()).map(value => ExperimentTemplateTargetFilterPath(value))
    override val values: Optional[List[ExperimentTemplateTargetFilterValue]] =
      // This is a val, so it is computed once when the Wrapper is built. A null list becomes
      // Absent; otherwise two SDK strings, for example, give a List of two wrapped values in the
      // same order.
      optionalFromNullable(impl.values()).map(value => value.asScala.map(item => ExperimentTemplateTargetFilterValue(item)).toList)
  }

  def wrap(impl: model.ExperimentTemplateTargetFilter): ExperimentTemplateTargetFilter.ReadOnly = new Wrapper(impl)
}
