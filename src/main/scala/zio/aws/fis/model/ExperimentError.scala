/*
 * Holds an experiment error: an account id, a code and a location, each optional. It converts them
 * to and from the AWS SDK model. buildAwsValue unwraps each newtype into the builder, and wrap
 * exposes the fields through a ReadOnly view that asEditable turns back into the case class.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

/**
 * All three fields default to Absent, so ExperimentError() builds an SDK object with none of them
 * set.
 */
final case class ExperimentError(
  accountId: Optional[TargetAccountId] = Optional.Absent,
  code: Optional[ExperimentErrorCode] = Optional.Absent,
  location: Optional[ExperimentErrorLocation] = Optional.Absent
) {
  def buildAwsValue(): model.ExperimentError = {
    import ExperimentError.zioAwsBuilderHelper.BuilderOps
    model.ExperimentError
      .builder()
      .optionallyWith(accountId.map(value => TargetAccountId.unwrap(value)))(_.accountId)
      .optionallyWith(code.map(value => ExperimentErrorCode.unwrap(value)))(_.code)
      .optionallyWith(location.map(value => ExperimentErrorLocation.unwrap(value)))(_.location)
      .build()
  }
}

object ExperimentError {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.ExperimentError] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ExperimentError = ExperimentError(accountId, code, location)
    def accountId: Optional[TargetAccountId]
    def code: Optional[ExperimentErrorCode]
    def location: Optional[ExperimentErrorLocation]
  }

  final private class Wrapper(impl: model.ExperimentError) extends ExperimentError.ReadOnly {
    /**
     * Each field gets its own null check, so an SDK error with only a code gives Present for code
     * and Absent for accountId and location.
     */
    override val accountId: Optional[TargetAccountId] =
      optionalFromNullable(impl.accountId()).map(value => TargetAccountId(value))
    override val code: Optional[ExperimentErrorCode] =
      optionalFromNullable(impl.code()).map(value => ExperimentErrorCode(value))
    override val location: Optional[ExperimentErrorLocation] =
      optionalFromNullable(impl.location()).map(value => ExperimentErrorLocation(value))
  }

  def wrap(impl: model.ExperimentError): ExperimentError.ReadOnly = new Wrapper(impl)
}
