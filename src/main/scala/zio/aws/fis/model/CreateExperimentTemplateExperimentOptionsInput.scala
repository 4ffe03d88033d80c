/*
 * Converts between a Scala case class holding two optional experiment options and the AWS SDK
 * model of the same name. buildAwsValue sets each field on the SDK builder only when it is
 * present. wrap goes the other way and turns null SDK fields into Absent. asReadOnly goes through
 * both directions, and ReadOnly.asEditable copies a view back into the case class.
 */
package zio.aws.fis.model

/** The experiment options for an experiment template.
  */
final case class CreateExperimentTemplateExperimentOptionsInput(
  accountTargeting: zio.prelude.data.Optional[AccountTargeting] =
    zio.prelude.data.Optional.Absent,
  emptyTargetResolutionMode: zio.prelude.data.Optional[EmptyTargetResolutionMode] =
    zio.prelude.data.Optional.Absent
) {
  /**
   * optionallyWith skips each Absent field, so the SDK builder leaves it unset; a present value is
   * unwrapped to its SDK form first.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.fis.model.CreateExperimentTemplateExperimentOptionsInput = {
    import CreateExperimentTemplateExperimentOptionsInput.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.fis.model.CreateExperimentTemplateExperimentOptionsInput
      .builder()
      .optionallyWith(accountTargeting.map(value => value.unwrap))(_.accountTargeting)
      .optionallyWith(emptyTargetResolutionMode.map(value => value.unwrap))(
        _.emptyTargetResolutionMode
      )
      .build()
  }

  /**
   * Builds the SDK object and then wraps it, so the view shows the values as read back through the
   * SDK getters.
   */
  def asReadOnly
    : zio.aws.fis.model.CreateExperimentTemplateExperimentOptionsInput.ReadOnly =
    zio.aws.fis.model.CreateExperimentTemplateExperimentOptionsInput.wrap(buildAwsValue())
}
object CreateExperimentTemplateExperimentOptionsInput {
  /**
   * This supplies the BuilderOps import that adds optionallyWith to the SDK builder used in
   * buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper
    : zio.aws.core.BuilderHelper[software.amazon.awssdk.services.fis.model.CreateExperimentTemplateExperimentOptionsInput] =
    zio.aws.core.BuilderHelper.apply

  trait ReadOnly {
    def asEditable: CreateExperimentTemplateExperimentOptionsInput =
      CreateExperimentTemplateExperimentOptionsInput(
        accountTargeting.map(value => value),
        emptyTargetResolutionMode.map(value => value)
      )
    def accountTargeting: zio.prelude.data.Optional[AccountTargeting]
    def emptyTargetResolutionMode: zio.prelude.data.Optional[EmptyTargetResolutionMode]
    /**
     * The field name is passed along so that an Absent value turns into an AwsError naming
     * accountTargeting.
     */
    def getAccountTargeting: zio.ZIO[Any, zio.aws.core.AwsError, AccountTargeting] =
      zio.aws.core.AwsError.unwrapOptionField("accountTargeting", accountTargeting)
    def getEmptyTargetResolutionMode
      : zio.ZIO[Any, zio.aws.core.AwsError, EmptyTargetResolutionMode] =
      zio.aws.core.AwsError.unwrapOptionField("emptyTargetResolutionMode", emptyTargetResolutionMode)
  }
  /**
   * The vals are computed once at construction, so each SDK getter is read only a single time per
   * wrapper.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.fis.model.CreateExperimentTemplateExperimentOptionsInput
  ) extends zio.aws.fis.model.CreateExperimentTemplateExperimentOptionsInput.ReadOnly {
    override val accountTargeting: zio.prelude.data.Optional[AccountTargeting] =
      zio.aws.core.internal.optionalFromNullable(impl.accountTargeting())
        .map(value => AccountTargeting.wrap(value))
    override val emptyTargetResolutionMode
      : zio.prelude.data.Optional[EmptyTargetResolutionMode] =
      zio.aws.core.internal
        .optionalFromNullable(impl.emptyTargetResolutionMode())
        .map(value => EmptyTargetResolutionMode.wrap(value))
  }
  /**
   * Wrapper is private, so code outside this object gets a ReadOnly view of an SDK object through
   * this method.
   */
  def wrap(
    impl: software.amazon.awssdk.services.fis.model.CreateExperimentTemplateExperimentOptionsInput
  ): zio.aws.fis.model.CreateExperimentTemplateExperimentOptionsInput.ReadOnly =
    new Wrapper(impl)
}
