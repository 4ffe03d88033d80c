package zio.aws.core

import java.util.concurrent.CompletableFuture
import org.reactivestreams.Publisher
import software.amazon.awssdk.awscore.{AwsRequest, AwsResponse}
import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.aspects.AwsCallAspect
import zio.interop.reactivestreams._
import zio.stream.ZStream

/** Runs the calls of an SDK client through the service's aspect, failing with AwsError. */
trait AwsServiceBase[R] {
  val aspect: AwsCallAspect[R]
  val serviceName: String

  protected def asyncRequestResponse[Request <: AwsRequest, Response](
    operationName: String,
    impl: Request => CompletableFuture[Response]
  )(request: Request): ZIO[R, AwsError, Response] =
    aspect[R, Response](serviceName, operationName)(
      ZIO.fromCompletableFuture(impl(request)).mapError(AwsError.fromThrowable)
    )

  /** The SDK's paginator follows the next tokens; each page that it brings passes the aspect, then its items are emitted. */
  protected def asyncJavaPaginatedRequest[Request <: AwsRequest, Item, Response <: AwsResponse](
    operationName: String,
    impl: Request => Publisher[Response],
    itemsOfPage: Response => java.util.List[Item]
  )(request: Request): ZStream[R, AwsError, Item] =
    ZStream
      .suspend(impl(request).toZIOStream())
      .mapError(AwsError.fromThrowable)
      .mapZIO(page => aspect[R, Response](serviceName, operationName)(ZIO.succeed(page)))
      .mapConcat(page => itemsOfPage(page).asScala)
}
