package zio.aws.core.config

import software.amazon.awssdk.awscore.client.builder.{AwsAsyncClientBuilder, AwsClientBuilder}
import software.amazon.awssdk.http.Protocol
import software.amazon.awssdk.http.nio.netty.NettyNioAsyncHttpClient
import zio.{Task, ZIO, ZLayer}
import zio.aws.core.httpclient.ServiceHttpCapabilities

/** Configures the builder of each service client. */
trait AwsConfig {
  def configure[Builder <: AwsClientBuilder[Builder, _]](builder: Builder): Task[Builder]

  def configureHttpClient[Builder <: AwsAsyncClientBuilder[Builder, _]](
    builder: Builder,
    serviceCaps: ServiceHttpCapabilities
  ): Task[Builder]
}

object AwsConfig {

  /**
   * Region, credentials and endpoint stay as the SDK resolves them itself (system properties,
   * environment, profile files). The HTTP client is the SDK's Netty client, on HTTP/2 only where the
   * service supports it.
   */
  val default: ZLayer[Any, Nothing, AwsConfig] = ZLayer.succeed(new AwsConfig {
    override def configure[Builder <: AwsClientBuilder[Builder, _]](builder: Builder): Task[Builder] =
      ZIO.succeed(builder)

    override def configureHttpClient[Builder <: AwsAsyncClientBuilder[Builder, _]](
      builder: Builder,
      serviceCaps: ServiceHttpCapabilities
    ): Task[Builder] =
      ZIO.attempt(
        builder.httpClientBuilder(
          NettyNioAsyncHttpClient
            .builder()
            .protocol(if (serviceCaps.supportsHttp2) Protocol.HTTP2 else Protocol.HTTP1_1)
        )
      )
  })
}
