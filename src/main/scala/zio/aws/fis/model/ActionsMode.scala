/*
 * Mirrors the SDK's ActionsMode enum as a sealed Scala type. wrap and unwrap map the three
 * constants one to one in each direction.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model

sealed trait ActionsMode {
  def unwrap: model.ActionsMode
}

object ActionsMode {
  def wrap(value: model.ActionsMode): ActionsMode =
    value match {
      // The SDK's unknown constant gets its own case object here, so wrapping it does not fall out
      // of the match.
      case model.ActionsMode.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case model.ActionsMode.SKIP_ALL => skipAll
      case model.ActionsMode.RUN_ALL => runAll
    }

  case object unknownToSdkVersion extends ActionsMode {
    override def unwrap: model.ActionsMode = model.ActionsMode.UNKNOWN_TO_SDK_VERSION
  }

  case object skipAll extends ActionsMode {
    override def unwrap: model.ActionsMode = model.ActionsMode.SKIP_ALL
  }

  case object runAll extends ActionsMode {
    override def unwrap: model.ActionsMode = model.ActionsMode.RUN_ALL
  }
}
