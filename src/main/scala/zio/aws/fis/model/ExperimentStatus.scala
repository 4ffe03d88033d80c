/*
 * Mirrors the Java experiment status enum as a sealed trait with nine case objects. wrap maps each
 * listed Java constant to its case object by pattern match, and each object's unwrap returns the
 * constant it came from. A round trip such as STOPPING through wrap and unwrap gives back
 * STOPPING.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model

/**
 * Code outside the SDK layer uses these case objects. unwrap is the only way back to the Java
 * value.
 */
sealed trait ExperimentStatus {
  def unwrap: model.ExperimentStatus
}

object ExperimentStatus {
  /**
   * The match only covers the nine constants shown. A null or unlisted value ends in a MatchError.
   * The shown caller passes it only values already checked through optionalFromNullable.
   */
  def wrap(value: model.ExperimentStatus): ExperimentStatus =
    value match {
      // This maps the SDK's unrecognised-value marker to a case object, so an unrecognised status
      // does not fail.
      case model.ExperimentStatus.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case model.ExperimentStatus.PENDING => pending
      case model.ExperimentStatus.INITIATING => initiating
      case model.ExperimentStatus.RUNNING => running
      case model.ExperimentStatus.COMPLETED => completed
      case model.ExperimentStatus.STOPPING => stopping
      case model.ExperimentStatus.STOPPED => stopped
      case model.ExperimentStatus.FAILED => failed
      case model.ExperimentStatus.CANCELLED => cancelled
    }

  /**
   * Round-trips to the same marker constant when the state is sent back to the SDK.
   */
  case object unknownToSdkVersion extends ExperimentStatus {
    override def unwrap: model.ExperimentStatus = model.ExperimentStatus.UNKNOWN_TO_SDK_VERSION
  }

  case object pending extends ExperimentStatus {
    override def unwrap: model.ExperimentStatus = model.ExperimentStatus.PENDING
  }

  case object initiating extends ExperimentStatus {
    override def unwrap: model.ExperimentStatus = model.ExperimentStatus.INITIATING
  }

  case object running extends ExperimentStatus {
    override def unwrap: model.ExperimentStatus = model.ExperimentStatus.RUNNING
  }

  case object completed extends ExperimentStatus {
    override def unwrap: model.ExperimentStatus = model.ExperimentStatus.COMPLETED
  }

  case object stopping extends ExperimentStatus {
    override def unwrap: model.ExperimentStatus = model.ExperimentStatus.STOPPING
  }

  case object stopped extends ExperimentStatus {
    override def unwrap: model.ExperimentStatus = model.ExperimentStatus.STOPPED
  }

  case object failed extends ExperimentStatus {
    override def unwrap: model.ExperimentStatus = model.ExperimentStatus.FAILED
  }

  case object cancelled extends ExperimentStatus {
    override def unwrap: model.ExperimentStatus = model.ExperimentStatus.CANCELLED
  }
}
