/*
 * Mirrors the SDK's SafetyLeverStatus enum as a sealed trait with one case object per constant.
 * wrap maps an SDK constant to its case object and unwrap maps back, so unwrap(wrap(x)) returns x
 * for each of the four listed constants.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model

sealed trait SafetyLeverStatus {
  def unwrap: model.SafetyLeverStatus
}

object SafetyLeverStatus {
  def wrap(value: model.SafetyLeverStatus): SafetyLeverStatus =
    value match {
      // The SDK's fallback constant for values it does not recognize gets its own case object, so
      // that value round-trips as well.
      case model.SafetyLeverStatus.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case model.SafetyLeverStatus.DISENGAGED => disengaged
      case model.SafetyLeverStatus.ENGAGED => engaged
      case model.SafetyLeverStatus.ENGAGING => engaging
    }

  case object unknownToSdkVersion extends SafetyLeverStatus {
    override def unwrap: model.SafetyLeverStatus = model.SafetyLeverStatus.UNKNOWN_TO_SDK_VERSION
  }

  case object disengaged extends SafetyLeverStatus {
    override def unwrap: model.SafetyLeverStatus = model.SafetyLeverStatus.DISENGAGED
  }

  case object engaged extends SafetyLeverStatus {
    override def unwrap: model.SafetyLeverStatus = model.SafetyLeverStatus.ENGAGED
  }

  case object engaging extends SafetyLeverStatus {
    override def unwrap: model.SafetyLeverStatus = model.SafetyLeverStatus.ENGAGING
  }
}
