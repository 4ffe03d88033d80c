/*
 * Holds an optional error code for an experiment report and converts it between the Scala case
 * class and the Java SDK model. buildAwsValue unwraps the code newtype for the builder, and wrap
 * returns a ReadOnly view whose asEditable copies the code back.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

final case class ExperimentReportError(
  code: Optional[ExperimentReportErrorCode] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentReportError = {
    import ExperimentReportError.zioAwsBuilderHelper.BuilderOps
    model.ExperimentReportError
      .builder()
      .optionallyWith(code.map(value => ExperimentReportErrorCode.unwrap(value)))(_.code)
      .build()
  }
}

object ExperimentReportError {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentReportError] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * No nested types are involved, so the stored code is passed straight to the case class.
     */
    def asEditable: ExperimentReportError = ExperimentReportError(code)
    def code: Optional[ExperimentReportErrorCode]
  }

  final private class Wrapper(impl: model.ExperimentReportError) extends ExperimentReportError.ReadOnly {
    override val code: Optional[ExperimentReportErrorCode] =
      // Read once at construction. A null code becomes an Optional rather than a null field.
      optionalFromNullable(impl.code()).map(value => ExperimentReportErrorCode(value))
  }

  def wrap(impl: model.ExperimentReportError): ExperimentReportError.ReadOnly = new Wrapper(impl)
}
