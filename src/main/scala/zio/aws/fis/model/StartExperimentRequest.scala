/*
 * Models a request to start an experiment from a template id, with an optional client token,
 * optional experiment options and optional tags. buildAwsValue sets the required template id
 * directly, builds the nested options through their own buildAwsValue, and unwraps each tag pair
 * into a Java map. wrap reads the SDK request back into a ReadOnly view, whose asEditable restores
 * the case class.
 */
package zio.aws.fis.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.fis.model
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.aws.fis.model.primitives._
import zio.prelude.data.Optional

/**
 * The required experimentTemplateId follows a defaulted parameter, so a positional call must also
 * pass clientToken; a named argument, as in StartExperimentRequest(experimentTemplateId = id),
 * lets the defaults apply.
 */
final case class StartExperimentRequest(
  clientToken: Optional[ClientToken] = Optional.Absent,
  experimentTemplateId: ExperimentTemplateId,
  experimentOptions: Optional[StartExperimentExperimentOptionsInput] = Optional.Absent,
  tags: Optional[Map[TagKey, TagValue]] = Optional.Absent
) {
  def buildAwsValue(): model.StartExperimentRequest = {
    import StartExperimentRequest.zioAwsBuilderHelper.BuilderOps
    model.StartExperimentRequest
      .builder()
      .optionallyWith(clientToken.map(value => ClientToken.unwrap(value)))(_.clientToken)
      .experimentTemplateId(ExperimentTemplateId.unwrap(experimentTemplateId))
      .optionallyWith(experimentOptions.map(value => value.buildAwsValue()))(_.experimentOptions)
      .optionallyWith(tags.map(value => value.map { case (key, value) => TagKey.unwrap(key) -> TagValue.unwrap(value) }.asJava))(_.tags)
      .build()
  }
}

object StartExperimentRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.StartExperimentRequest] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * The arguments follow the constructor order, with clientToken first; only experimentOptions
     * needs asEditable, because it is a nested ReadOnly view.
     */
    def asEditable: StartExperimentRequest = StartExperimentRequest(clientToken, experimentTemplateId, experimentOptions.map(value => value.asEditable), tags)
    def clientToken: Optional[ClientToken]
    def experimentTemplateId: ExperimentTemplateId
    def experimentOptions: Optional[StartExperimentExperimentOptionsInput.ReadOnly]
    def tags: Optional[Map[TagKey, TagValue]]
  }

  final private class Wrapper(impl: model.StartExperimentRequest) extends StartExperimentRequest.ReadOnly {
    override val clientToken: Optional[ClientToken] =
      optionalFromNullable(impl.clientToken()).map(value => ClientToken(value))
    /**
     * The template id is required, so the getter result is wrapped directly, without
     * optionalFromNullable.
     */
    override val experimentTemplateId: ExperimentTemplateId = ExperimentTemplateId(impl.experimentTemplateId())
    override val experimentOptions: Optional[StartExperimentExperimentOptionsInput.ReadOnly] =
      optionalFromNullable(impl.experimentOptions()).map(value => StartExperimentExperimentOptionsInput.wrap(value))
    override val tags: Optional[Map[TagKey, TagValue]] =
      optionalFromNullable(impl.tags()).map(value => value.asScala.map { case (key, value) => TagKey(key) -> TagValue(value) }.toMap)
  }

  def wrap(impl: model.StartExperimentRequest): StartExperimentRequest.ReadOnly = new Wrapper(impl)
}
