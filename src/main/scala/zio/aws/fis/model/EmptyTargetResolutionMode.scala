/*
 * Mirrors the SDK's EmptyTargetResolutionMode enum as a closed set of Scala case objects. wrap
 * maps each SDK constant to its case object, and each object's unwrap maps it back.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model

sealed trait EmptyTargetResolutionMode {
  def unwrap: model.EmptyTargetResolutionMode
}

object EmptyTargetResolutionMode {
  def wrap(value: model.EmptyTargetResolutionMode): EmptyTargetResolutionMode =
    value match {
      // The AWS SDK uses UNKNOWN_TO_SDK_VERSION for a service value it doesn't recognise, so it
      // has its own case object here.
      case model.EmptyTargetResolutionMode.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case model.EmptyTargetResolutionMode.FAIL => fail
      case model.EmptyTargetResolutionMode.SKIP => skip
    }

  case object unknownToSdkVersion extends EmptyTargetResolutionMode {
    override def unwrap: model.EmptyTargetResolutionMode = model.EmptyTargetResolutionMode.UNKNOWN_TO_SDK_VERSION
  }

  case object fail extends EmptyTargetResolutionMode {
    override def unwrap: model.EmptyTargetResolutionMode = model.EmptyTargetResolutionMode.FAIL
  }

  case object skip extends EmptyTargetResolutionMode {
    override def unwrap: model.EmptyTargetResolutionMode = model.EmptyTargetResolutionMode.SKIP
  }
}
