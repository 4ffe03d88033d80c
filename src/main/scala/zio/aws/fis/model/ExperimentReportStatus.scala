/*
 * Mirrors the Java report status enum as a sealed trait with one case object per constant. wrap
 * maps a Java constant to its case object by pattern match. Each case object's unwrap returns that
 * same constant, so wrap followed by unwrap gives back the input for each of the six listed
 * constants.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model

/**
 * Because the trait is sealed, matches on it in this program can be checked for exhaustiveness
 * against the six case objects.
 */
sealed trait ExperimentReportStatus {
  def unwrap: model.ExperimentReportStatus
}

object ExperimentReportStatus {
  /**
   * The match covers the six constants shown. Any other value, including null, fails with a
   * MatchError. The shown caller only reaches it with a non-null value obtained through
   * optionalFromNullable.
   */
  def wrap(value: model.ExperimentReportStatus): ExperimentReportStatus =
    value match {
      // Having this case means an unrecognised status maps to a value instead of failing.
      case model.ExperimentReportStatus.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case model.ExperimentReportStatus.PENDING => pending
      case model.ExperimentReportStatus.RUNNING => running
      case model.ExperimentReportStatus.COMPLETED => completed
      case model.ExperimentReportStatus.CANCELLED => cancelled
      case model.ExperimentReportStatus.FAILED => failed
    }

  /**
   * Its unwrap returns the same marker constant, so the marker survives being sent back to the
   * SDK.
   */
  case object unknownToSdkVersion extends ExperimentReportStatus {
    override def unwrap: model.ExperimentReportStatus = model.ExperimentReportStatus.UNKNOWN_TO_SDK_VERSION
  }

  case object pending extends ExperimentReportStatus {
    override def unwrap: model.ExperimentReportStatus = model.ExperimentReportStatus.PENDING
  }

  case object running extends ExperimentReportStatus {
    override def unwrap: model.ExperimentReportStatus = model.ExperimentReportStatus.RUNNING
  }

  case object completed extends ExperimentReportStatus {
    override def unwrap: model.ExperimentReportStatus = model.ExperimentReportStatus.COMPLETED
  }

  case object cancelled extends ExperimentReportStatus {
    override def unwrap: model.ExperimentReportStatus = model.ExperimentReportStatus.CANCELLED
  }

  case object failed extends ExperimentReportStatus {
    override def unwrap: model.ExperimentReportStatus = model.ExperimentReportStatus.FAILED
  }
}
