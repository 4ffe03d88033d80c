package zio.aws.core.httpclient

/** What a service's HTTP client may use. */
final case class ServiceHttpCapabilities(supportsHttp2: Boolean)
