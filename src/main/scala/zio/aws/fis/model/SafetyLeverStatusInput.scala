/*
 * Mirrors the SDK's safety-lever input status as a sealed trait with one case object per constant,
 * converting both ways: wrap maps an SDK constant to its case object, and each object's unwrap
 * returns that same constant, so wrap(s.unwrap) gives back s for every object here.
 */
package zio.aws.fis.model

sealed trait SafetyLeverStatusInput {

  def unwrap: software.amazon.awssdk.services.fis.model.SafetyLeverStatusInput

}

object SafetyLeverStatusInput {

  def wrap(
    value: software.amazon.awssdk.services.fis.model.SafetyLeverStatusInput
  ): SafetyLeverStatusInput =
    // A null argument matches no case and throws scala.MatchError.
    value match {
      case software.amazon.awssdk.services.fis.model.SafetyLeverStatusInput.UNKNOWN_TO_SDK_VERSION =>
        SafetyLeverStatusInput.unknownToSdkVersion
      case software.amazon.awssdk.services.fis.model.SafetyLeverStatusInput.DISENGAGED =>
        SafetyLeverStatusInput.disengaged
      case software.amazon.awssdk.services.fis.model.SafetyLeverStatusInput.ENGAGED =>
        SafetyLeverStatusInput.engaged
    }

  /**
   * UNKNOWN_TO_SDK_VERSION gets its own object, so that constant wraps and unwraps like the other
   * two statuses.
   */
  case object unknownToSdkVersion extends SafetyLeverStatusInput {

    override def unwrap: software.amazon.awssdk.services.fis.model.SafetyLeverStatusInput =
      software.amazon.awssdk.services.fis.model.SafetyLeverStatusInput.UNKNOWN_TO_SDK_VERSION

  }

  case object disengaged extends SafetyLeverStatusInput {

    override def unwrap: software.amazon.awssdk.services.fis.model.SafetyLeverStatusInput =
      software.amazon.awssdk.services.fis.model.SafetyLeverStatusInput.DISENGAGED

  }

  case object engaged extends SafetyLeverStatusInput {

    override def unwrap: software.amazon.awssdk.services.fis.model.SafetyLeverStatusInput =
      software.amazon.awssdk.services.fis.model.SafetyLeverStatusInput.ENGAGED

  }
}
