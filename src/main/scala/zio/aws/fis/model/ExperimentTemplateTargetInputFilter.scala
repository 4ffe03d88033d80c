/*
 * Mirrors the target filter with both path and values required, converting between the case class
 * and the SDK's input filter. buildAwsValue sets both builder fields directly, with no Optional
 * handling. wrap gives a ReadOnly view whose asEditable rebuilds the case class.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.fis.model.primitives._

final case class ExperimentTemplateTargetInputFilter(
  path: ExperimentTemplateTargetFilterPath,
  values: Iterable[ExperimentTemplateTargetFilterValue]
) {
  def buildAwsValue(): model.ExperimentTemplateTargetInputFilter = {
    import ExperimentTemplateTargetInputFilter.zioAwsBuilderHelper.BuilderOps
    model.ExperimentTemplateTargetInputFilter
      .builder()
      .path(ExperimentTemplateTargetFilterPath.unwrap(path))
      .values(values.map(item => ExperimentTemplateTargetFilterValue.unwrap(item)).asJavaCollection)
      .build()
  }
}

object ExperimentTemplateTargetInputFilter {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentTemplateTargetInputFilter] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentTemplateTargetInputFilter = ExperimentTemplateTargetInputFilter(path, values)
    def path: ExperimentTemplateTargetFilterPath
    def values: List[ExperimentTemplateTargetFilterValue]
  }

  final private class Wrapper(impl: model.ExperimentTemplateTargetInputFilter) extends ExperimentTemplateTargetInputFilter.ReadOnly {
    override val path: ExperimentTemplateTargetFilterPath = ExperimentTemplateTargetFilterPath(impl.path())
    /**
     * There is no null-to-Absent step here, so the SDK object is expected to hold a values list.
     * Its elements keep their order in the resulting List.
     */
    override val values: List[ExperimentTemplateTargetFilterValue] = impl.values().asScala.map(item => ExperimentTemplateTargetFilterValue(item)).toList
  }

  def wrap(impl: model.ExperimentTemplateTargetInputFilter): ExperimentTemplateTargetInputFilter.ReadOnly = new Wrapper(impl)
}
