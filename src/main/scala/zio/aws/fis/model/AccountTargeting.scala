/*
 * Mirrors the SDK's AccountTargeting enum as a sealed Scala type. wrap maps an SDK constant to its
 * case object, and each object's unwrap gives that constant back, so the two directions are
 * inverse for the three values shown.
 */
package zio.aws.fis.model

import software.amazon.awssdk.services.fis.model

sealed trait AccountTargeting {
  def unwrap: model.AccountTargeting
}

object AccountTargeting {
  def wrap(value: model.AccountTargeting): AccountTargeting =
    value match {
      // UNKNOWN_TO_SDK_VERSION has its own case object, so wrapping it yields a value instead of
      // failing the match.
      case model.AccountTargeting.UNKNOWN_TO_SDK_VERSION => unknownToSdkVersion
      case model.AccountTargeting.SINGLE_ACCOUNT => singleAccount
      case model.AccountTargeting.MULTI_ACCOUNT => multiAccount
    }

  case object unknownToSdkVersion extends AccountTargeting {
    override def unwrap: model.AccountTargeting = model.AccountTargeting.UNKNOWN_TO_SDK_VERSION
  }

  case object singleAccount extends AccountTargeting {
    override def unwrap: model.AccountTargeting = model.AccountTargeting.SINGLE_ACCOUNT
  }

  case object multiAccount extends AccountTargeting {
    override def unwrap: model.AccountTargeting = model.AccountTargeting.MULTI_ACCOUNT
  }
}
