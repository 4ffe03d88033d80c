/*
 * Converts a request for creating a target account configuration between a Scala model of opaque
 * primitive fields and the AWS SDK request object. buildAwsValue unwraps each primitive into the
 * SDK builder. The companion's wrap puts an SDK object behind the ReadOnly view by wrapping its
 * getter results back into primitives. asReadOnly chains the two, and asEditable on the view
 * copies the fields back into a new case class.
 */
package zio.aws.fis.model

import zio.{ZIO, IO}
import zio.aws.core.internal._
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data._

/**
 * clientToken and description default to Optional.Absent, so callers must give only the template
 * id, account id and role ARN.
 */
final case class CreateTargetAccountConfigurationRequest(
  clientToken: Optional[zio.aws.fis.model.primitives.ClientToken] =
    Optional.Absent,
  experimentTemplateId: zio.aws.fis.model.primitives.ExperimentTemplateId,
  accountId: zio.aws.fis.model.primitives.TargetAccountId,
  roleArn: zio.aws.fis.model.primitives.RoleArn,
  description: Optional[
    zio.aws.fis.model.primitives.TargetAccountConfigurationDescription
  ] = Optional.Absent
) { self =>
  /**
   * Each primitive is unwrapped to its underlying value before it reaches the builder. The two
   * Optional fields go through optionallyWith, which takes the mapped Optional and the builder
   * setter to use for it.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.fis.model.CreateTargetAccountConfigurationRequest = {
    import CreateTargetAccountConfigurationRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.fis.model.CreateTargetAccountConfigurationRequest
      .builder()
      .optionallyWith(
        clientToken.map(value =>
          zio.aws.fis.model.primitives.ClientToken.unwrap(value)
        )
      )(
        _.clientToken
      )
      .experimentTemplateId(
        zio.aws.fis.model.primitives.ExperimentTemplateId
          .unwrap(experimentTemplateId)
      )
      .accountId(
        zio.aws.fis.model.primitives.TargetAccountId
          .unwrap(accountId)
      )
      .roleArn(
        zio.aws.fis.model.primitives.RoleArn.unwrap(roleArn)
      )
      .optionallyWith(
        description.map(value =>
          zio.aws.fis.model.primitives.TargetAccountConfigurationDescription
            .unwrap(value)
        )
      )(
        _.description
      )
      .build()
  }

  /**
   * Builds the SDK object first and then wraps it, so the returned view reads from that object
   * rather than from this instance.
   */
  def asReadOnly
    : zio.aws.fis.model.CreateTargetAccountConfigurationRequest.ReadOnly =
    zio.aws.fis.model.CreateTargetAccountConfigurationRequest.wrap(
      buildAwsValue()
    )
}
object CreateTargetAccountConfigurationRequest {
  /**
   * Lazy and private, so the builder helper is created on first use by buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.fis.model.CreateTargetAccountConfigurationRequest
  ] = BuilderHelper.apply

  /**
   * Read-only view over request fields, implemented by Wrapper.
   */
  trait ReadOnly {
    def asEditable: zio.aws.fis.model.CreateTargetAccountConfigurationRequest =
      // Rebuilds the case class positionally. The argument order must follow the constructor:
      // clientToken, experimentTemplateId, accountId, roleArn, description.
      CreateTargetAccountConfigurationRequest(
        clientToken.map(value => value),
        experimentTemplateId,
        accountId,
        roleArn,
        description.map(value => value)
      )
    def clientToken: Optional[zio.aws.fis.model.primitives.ClientToken]
    def experimentTemplateId: zio.aws.fis.model.primitives.ExperimentTemplateId
    def accountId: zio.aws.fis.model.primitives.TargetAccountId
    def roleArn: zio.aws.fis.model.primitives.RoleArn
    def description: Optional[
      zio.aws.fis.model.primitives.TargetAccountConfigurationDescription
    ]
    /**
     * Optional fields are read through AwsError.unwrapOptionField with the field name, so their
     * effects carry AwsError. The required getters below use ZIO.succeed and have Nothing as their
     * error type.
     */
    def getClientToken
      : IO[AwsError, zio.aws.fis.model.primitives.ClientToken] =
      AwsError.unwrapOptionField("clientToken", clientToken)
    def getExperimentTemplateId
      : IO[Nothing, zio.aws.fis.model.primitives.ExperimentTemplateId] =
      ZIO.succeed(experimentTemplateId)
    def getAccountId: IO[Nothing, zio.aws.fis.model.primitives.TargetAccountId] =
      ZIO.succeed(accountId)
    def getRoleArn: IO[Nothing, zio.aws.fis.model.primitives.RoleArn] =
      ZIO.succeed(roleArn)
    def getDescription: IO[
      AwsError,
      zio.aws.fis.model.primitives.TargetAccountConfigurationDescription
    ] = AwsError.unwrapOptionField("description", description)
  }
  /**
   * Every field is a val, so each SDK getter is read and converted once, when the Wrapper is
   * constructed.
   */
  private final class Wrapper(
    impl: software.amazon.awssdk.services.fis.model.CreateTargetAccountConfigurationRequest
  ) extends zio.aws.fis.model.CreateTargetAccountConfigurationRequest.ReadOnly {
    override val clientToken
      : Optional[zio.aws.fis.model.primitives.ClientToken] =
      // optionalFromNullable turns the SDK getter result into an Optional before it is wrapped as
      // a ClientToken.
      optionalFromNullable(impl.clientToken()).map(value =>
        zio.aws.fis.model.primitives.ClientToken(value)
      )
    override val experimentTemplateId
      : zio.aws.fis.model.primitives.ExperimentTemplateId =
      zio.aws.fis.model.primitives.ExperimentTemplateId(
        impl.experimentTemplateId()
      )
    override val accountId: zio.aws.fis.model.primitives.TargetAccountId =
      zio.aws.fis.model.primitives.TargetAccountId(impl.accountId())
    override val roleArn: zio.aws.fis.model.primitives.RoleArn =
      zio.aws.fis.model.primitives.RoleArn(impl.roleArn())
    override val description: Optional[
      zio.aws.fis.model.primitives.TargetAccountConfigurationDescription
    ] = optionalFromNullable(impl.description()).map(value =>
      zio.aws.fis.model.primitives.TargetAccountConfigurationDescription(value)
    )
  }

  /**
   * The only way to obtain a Wrapper, since that class is private.
   */
  def wrap(
    impl: software.amazon.awssdk.services.fis.model.CreateTargetAccountConfigurationRequest
  ): zio.aws.fis.model.CreateTargetAccountConfigurationRequest.ReadOnly =
    new Wrapper(impl)
}
