package zio.aws.core

import zio.{ZEnvironment, ZIO}

package object aspects {

  /** Wraps each call of a service; it sees the service's name and the operation's. */
  trait AwsCallAspect[-R] {
    def apply[R1 <: R, A](serviceName: String, operationName: String)(
      call: ZIO[R1, AwsError, A]
    ): ZIO[R1, AwsError, A]
  }

  object AwsCallAspect {
    val identity: AwsCallAspect[Any] = new AwsCallAspect[Any] {
      override def apply[R1, A](serviceName: String, operationName: String)(
        call: ZIO[R1, AwsError, A]
      ): ZIO[R1, AwsError, A] = call
    }
  }

  /** A service that can be given another aspect, with the environment r that the aspect needs. */
  trait AspectSupport[Self] {
    def withAspect[R](newAspect: AwsCallAspect[R], r: ZEnvironment[R]): Self
  }
}
