/*
 * Mirrors the SDK's ExperimentActionStatus enum as a closed set of Scala case objects, so Scala
 * code can match on it exhaustively. wrap maps each of the ten SDK constants to the case object of
 * the same name, and each object's unwrap returns that constant. Converting a value with wrap and
 * then unwrap therefore gives back the same SDK constant.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model

sealed trait ExperimentActionStatus {
  def unwrap: model.ExperimentActionStatus
}

object ExperimentActionStatus {
  def wrap(value: model.ExperimentActionStatus): ExperimentActionStatus =
    // The match compares against the SDK's enum constants, so the case objects stand for exactly
    // the constants listed here.
    value match {
      // The AWS SDK gives UNKNOWN_TO_SDK_VERSION for a status it doesn't recognise, so that status
      // still converts, to unknownToSdkVersion.
      case model.ExperimentActionStatus.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case model.ExperimentActionStatus.PENDING => pending
      case model.ExperimentActionStatus.INITIATING => initiating
      case model.ExperimentActionStatus.RUNNING => running
      case model.ExperimentActionStatus.COMPLETED => completed
      case model.ExperimentActionStatus.CANCELLED => cancelled
      case model.ExperimentActionStatus.STOPPING => stopping
      case model.ExperimentActionStatus.STOPPED => stopped
      case model.ExperimentActionStatus.FAILED => failed
      case model.ExperimentActionStatus.SKIPPED => skipped
    }

  /**
   * Unwrapping this object returns UNKNOWN_TO_SDK_VERSION, not the unrecognised value that
   * produced it.
   */
  case object unknownToSdkVersion extends ExperimentActionStatus {
    override def unwrap: model.ExperimentActionStatus = model.ExperimentActionStatus.UNKNOWN_TO_SDK_VERSION
  }

  case object pending extends ExperimentActionStatus {
    override def unwrap: model.ExperimentActionStatus = model.ExperimentActionStatus.PENDING
  }

  case object initiating extends ExperimentActionStatus {
    override def unwrap: model.ExperimentActionStatus = model.ExperimentActionStatus.INITIATING
  }

  case object running extends ExperimentActionStatus {
    override def unwrap: model.ExperimentActionStatus = model.ExperimentActionStatus.RUNNING
  }

  case object completed extends ExperimentActionStatus {
    override def unwrap: model.ExperimentActionStatus = model.ExperimentActionStatus.COMPLETED
  }

  case object cancelled extends ExperimentActionStatus {
    override def unwrap: model.ExperimentActionStatus = model.ExperimentActionStatus.CANCELLED
  }

  case object stopping extends ExperimentActionStatus {
    override def unwrap: model.ExperimentActionStatus = model.ExperimentActionStatus.STOPPING
  }

  case object stopped extends ExperimentActionStatus {
    override def unwrap: model.ExperimentActionStatus = model.ExperimentActionStatus.STOPPED
  }

  case object failed extends ExperimentActionStatus {
    override def unwrap: model.ExperimentActionStatus = model.ExperimentActionStatus.FAILED
  }

  case object skipped extends ExperimentActionStatus {
    override def unwrap: model.ExperimentActionStatus = model.ExperimentActionStatus.SKIPPED
  }
}
