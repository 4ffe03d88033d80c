package zio.aws.fis.model

import zio.prelude.data.Optional
import zio.ZIO
import zio.aws.core.AwsError

/** The experiment options for an experiment.
  */
final case class StartExperimentExperimentOptionsInput(
  actionsMode: Optional[ActionsMode] = Optional.Absent
) { self =>

  /** Builds an instance of [[StartExperimentExperimentOptionsInput]] using [[software.amazon.awssdk.services.fis.model.StartExperimentExperimentOptionsInput.builder]].
    * This is how you create a [[software.amazon.awssdk.services.fis.model.StartExperimentExperimentOptionsInput]] that you can use for making API calls.
    */
  def buildAwsValue()
    : software.amazon.awssdk.services.fis.model.StartExperimentExperimentOptionsInput = {
    import StartExperimentExperimentOptionsInput.zioAwsBuilderHelper.BuilderOps
    // An Absent actionsMode leaves the builder field unset, so the SDK object's actionsMode()
    // returns null.
    software.amazon.awssdk.services.fis.model.StartExperimentExperimentOptionsInput
      .builder()
      .optionallyWith(actionsMode.map(_.unwrap))(_.actionsMode)
      .build()
  }

  /** Converts this StartExperimentExperimentOptionsInput into a read-only version. */
  def asReadOnly: StartExperimentExperimentOptionsInput.ReadOnly =
    // Goes through the SDK object, so the read-only view holds exactly what the SDK builder
    // accepted.
    StartExperimentExperimentOptionsInput.wrap(buildAwsValue())
}
object StartExperimentExperimentOptionsInput {
  private lazy val zioAwsBuilderHelper
    : zio.aws.core.BuilderHelper[software.amazon.awssdk.services.fis.model.StartExperimentExperimentOptionsInput] =
    zio.aws.core.BuilderHelper.apply

  /** The read-only version of StartExperimentExperimentOptionsInput.
    *
    * This is an interface that extends the [[StartExperimentExperimentOptionsInput]] with a series of methods
    * that allow reading state from the underlying Scala model.
    */
  trait ReadOnly { self =>

    /** Returns a new editable [[StartExperimentExperimentOptionsInput]] with the same values as the current instance.
      */
    def asEditable: StartExperimentExperimentOptionsInput =
      StartExperimentExperimentOptionsInput(
        actionsMode = self.actionsMode.map(value => value)
      )

    def actionsMode: Optional[ActionsMode]
    /**
     * Fails with an AwsError naming "actionsMode" when the field is Absent, instead of returning
     * an Optional.
     */
    def getActionsMode: ZIO[Any, AwsError, ActionsMode] =
      AwsError.unwrapOptionField("actionsMode", actionsMode)
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.fis.model.StartExperimentExperimentOptionsInput)
      extends zio.aws.fis.model.StartExperimentExperimentOptionsInput.ReadOnly {

    /**
     * A val, so it is converted once when the wrapper is built; a null from the SDK becomes
     * Absent.
     */
    override val actionsMode: Optional[ActionsMode] =
      zio.aws.core.internal.optionalFromNullable(impl.actionsMode())
        .map(value => ActionsMode.wrap(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.fis.model.StartExperimentExperimentOptionsInput
  ): zio.aws.fis.model.StartExperimentExperimentOptionsInput.ReadOnly = new Wrapper(impl)
}
