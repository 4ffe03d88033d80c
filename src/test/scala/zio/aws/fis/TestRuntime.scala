/*
 * Runs effects to completion on the default runtime, throwing on failure; failure returns the
 * typed error.
 */
package zio.aws.fis

import zio.{Runtime, Unsafe, ZIO}

object TestRuntime {
  def run[E, A](effect: ZIO[Any, E, A]): A =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect).getOrThrowFiberFailure())

  def failure[E, A](effect: ZIO[Any, E, A]): E =
    run(effect.flip)
}
