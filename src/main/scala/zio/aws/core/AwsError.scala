package zio.aws.core

import java.util.concurrent.CompletionException
import zio.{IO, ZIO}
import zio.prelude.data.Optional

/** The failure type of every call of a service. */
sealed trait AwsError

/** A failed call; reason is the SDK's exception, e.g. a ResourceNotFoundException. */
final case class GenericAwsError(reason: Throwable) extends AwsError

/** A get* accessor was used on a field that the value does not have. */
final case class FieldIsNone(field: String) extends AwsError

object AwsError {

  /** The futures of the SDK fail with a CompletionException around the real cause. */
  def fromThrowable(error: Throwable): AwsError =
    error match {
      case wrapped: CompletionException if wrapped.getCause != null => fromThrowable(wrapped.getCause)
      case other => GenericAwsError(other)
    }

  def unwrapOptionField[T](name: String, value: Optional[T]): IO[AwsError, T] =
    value match {
      case Optional.Present(present) => ZIO.succeed(present)
      case Optional.Absent           => ZIO.fail(FieldIsNone(name))
    }
}
