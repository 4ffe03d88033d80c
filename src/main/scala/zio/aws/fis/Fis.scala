/*
 * Wraps the asynchronous Fis SDK client as a ZIO service. scoped builds and configures the SDK
 * client and passes it to the private FisImpl, which turns each SDK operation into a ZIO effect or
 * ZStream that yields read-only wrapper views. The companion accessors look up a Fis in the ZIO
 * environment and call into FisImpl. FisImpl converts each request with buildAwsValue, runs it
 * through the inherited asyncRequestResponse or asyncJavaPaginatedRequest helper together with an
 * operation name, wraps the SDK response, and supplies its stored environment. Every FisImpl
 * derived through withAspect shares one SDK client, whose lifetime is bound to the Scope that
 * built it.
 */
package zio.aws.fis

import zio._
import zio.stream.ZStream
import zio.aws.core.aspects._

import software.amazon.awssdk.services.fis.{FisAsyncClient, FisAsyncClientBuilder}
import software.amazon.awssdk.services.fis.{model => buildable}
import zio.aws.fis.model._
import zio.aws.core.{AwsError, AwsServiceBase}
import software.amazon.awssdk.core.client.config.ClientAsyncConfiguration
import zio.aws.core.config.AwsConfig
import software.amazon.awssdk.core.client.config.SdkAdvancedAsyncClientOption
import zio.aws.core.httpclient.ServiceHttpCapabilities

/**
  * A ZIO wrapper around a Java client.
  */
object Fis {

  /**
    * Creates a ZIO-wrapped Fis client using the AWS default client.
    * @return
    *   A layer that, when built, will construct the client. It will be
    *   released when the layer's scope is closed.
    */
  val live: ZLayer[AwsConfig, Throwable, Fis] =
    // Passing identity leaves the builder exactly as AwsConfig and the executor setting left it,
    // so this layer adds no settings of its own beyond those from the AwsConfig in the
    // environment.
    customized(identity)

  /**
    * Creates a customized ZIO-wrapped Fis client.
    * @param customization
    *   A customization function for the client builder
    * @return
    *   A layer that, when built, will construct the client. It will be
    *   released when the layer's scope is closed.
    */
  def customized(
    customization: FisAsyncClientBuilder => FisAsyncClientBuilder
  ): ZLayer[AwsConfig, Throwable, Fis] =
    // ZLayer.scoped runs scoped inside the layer's own scope, so the SDK client is closed when the
    // layer is released rather than when any single effect ends. Failures while configuring or
    // building the client surface as the layer's Throwable error.
    ZLayer.scoped(scoped(customization))

  /**
    * Creates a customized ZIO-wrapped Fis client, managed by the Scope. This
    * is suitable for using in for comprehensions.
    * @param customization
    *   A customization function for the client builder
    * @return
    *   The newly created client, wrapped by a scoped ZIO effect. The client can
    *   be closed (freeing all the resources it uses) by closing the scope.
    */
  def scoped(
    customization: FisAsyncClientBuilder => FisAsyncClientBuilder
  ): ZIO[AwsConfig with Scope, Throwable, Fis] =
    // The steps run in order, and each one depends on the earlier ones. The SDK builder gets ZIO's
    // executor, AwsConfig then applies its settings and HTTP client configuration, and the
    // caller's customization runs last, so anything it sets overrides values installed by
    // AwsConfig.
    for {
      // AwsConfig is read from the environment, which is why the result type requires AwsConfig
      // alongside Scope.
      awsConfig <- ZIO.service[AwsConfig]
      // ZIO.executor yields the executor of the running fiber. Handing it to the SDK as
      // FUTURE_COMPLETION_EXECUTOR makes the SDK complete its futures on ZIO's executor rather
      // than on one it would choose itself.
      executor  <- ZIO.executor
      // This is a plain binding (=), not a generator, because creating the Java builder is not an
      // effect. At this point the builder carries only the async configuration, and every later
      // step adds to it.
      builder        = FisAsyncClient
                         .builder()
                         .asyncConfiguration(
                           ClientAsyncConfiguration
                             .builder()
                             .advancedOption(
                               SdkAdvancedAsyncClientOption.FUTURE_COMPLETION_EXECUTOR,
                               executor.asJava
                             )
                             .build()
                         )
      // configure is effectful and yields a builder. The code continues from that returned value
      // (b0) rather than from builder, so later steps start from whatever AwsConfig produced.
      b0             <- awsConfig.configure(builder)
      // configureHttpClient receives b0 and this service's ServiceHttpCapabilities value and
      // yields b1. b1 is the builder the customization function receives.
      b1             <- awsConfig.configureHttpClient(b0, ServiceHttpCapabilities(false))
      // The customization is applied to b1, and build() runs inside ZIO.attempt, so an exception
      // thrown by either becomes a Throwable failure of the effect. fromAutoCloseable registers
      // close() with the Scope, so the client is released exactly when that scope closes.
      client         <- ZIO.fromAutoCloseable(ZIO.attempt(customization(b1).build()))
    } yield new FisImpl(client, AwsCallAspect.identity, ZEnvironment.empty)

  /**
   * Holds the SDK client, the call aspect and the environment of type R that the aspect needs.
   * Each operation builds an effect that requires R and removes that requirement with
   * provideEnvironment(r), which is why the public signatures can be IO and ZStream[Any, ...]. As
   * built by scoped, R is Any, the aspect is AwsCallAspect.identity and the environment is empty.
   */
  private class FisImpl[R](
    override val api: FisAsyncClient,
    override val aspect: AwsCallAspect[R],
    r: ZEnvironment[R]
  ) extends Fis
      with AwsServiceBase[R] {
    /**
     * Fixed service name supplied to AwsServiceBase for this client.
     */
    override val serviceName: String = "Fis"

    /**
     * Returns a new FisImpl with the same api client but the given aspect and environment, so the
     * receiver keeps its own aspect unchanged. Because the client is shared, closing the scope
     * that created it affects every instance derived this way.
     */
    override def withAspect[R1](newAspect: AwsCallAspect[R1], r: ZEnvironment[R1]): FisImpl[R1] =
      new FisImpl(api, newAspect, r)

    def getTargetAccountConfiguration(
      request: GetTargetAccountConfigurationRequest
    ): IO[
      AwsError,
      GetTargetAccountConfigurationResponse.ReadOnly
    ] =
      // The request wrapper becomes the SDK request through buildAwsValue, and the SDK method is
      // passed unapplied together with the operation name. The SDK response is then wrapped into a
      // ReadOnly view, and r is provided last. The explicit type parameters fix the SDK request
      // and response classes the helper works with.
      asyncRequestResponse[buildable.GetTargetAccountConfigurationRequest, buildable.GetTargetAccountConfigurationResponse]("getTargetAccountConfiguration", api.getTargetAccountConfiguration)(request.buildAwsValue())
        .map(GetTargetAccountConfigurationResponse.wrap)
        .provideEnvironment(r)

    def getAction(request: GetActionRequest): IO[AwsError, GetActionResponse.ReadOnly] =
      // This is a single SDK call whose response is mapped through GetActionResponse.wrap. The
      // stored environment r is provided after the map, so the returned effect needs nothing from
      // its caller.
      asyncRequestResponse[buildable.GetActionRequest, buildable.GetActionResponse]("getAction", api.getAction)(request.buildAwsValue())
        .map(GetActionResponse.wrap)
        .provideEnvironment(r)

    def updateTargetAccountConfiguration(
      request: UpdateTargetAccountConfigurationRequest
    ): IO[
      AwsError,
      UpdateTargetAccountConfigurationResponse.ReadOnly
    ] =
      // The request is converted before the call, and the conversion happens when this method is
      // invoked, not when the effect runs, because buildAwsValue() is an argument expression. The
      // response is then wrapped as UpdateTargetAccountConfigurationResponse.
      asyncRequestResponse[buildable.UpdateTargetAccountConfigurationRequest, buildable.UpdateTargetAccountConfigurationResponse]("updateTargetAccountConfiguration", api.updateTargetAccountConfiguration)(
        request.buildAwsValue()
      )
        .map(UpdateTargetAccountConfigurationResponse.wrap)
        .provideEnvironment(r)

    def listExperimentResolvedTargets(
      request: ListExperimentResolvedTargetsRequest
    ): ZStream[Any, AwsError, ResolvedTarget.ReadOnly] =
      // In this streaming form, the helper receives api.listExperimentResolvedTargetsPaginator and
      // _.resolvedTargets(), which extracts the item list from each SDK response page. The stream
      // therefore emits individual ResolvedTarget items drawn from the pages, not page objects.
      // Each item is wrapped as it is emitted.
      asyncJavaPaginatedRequest[buildable.ListExperimentResolvedTargetsRequest, buildable.ResolvedTarget, buildable.ListExperimentResolvedTargetsResponse](
        "listExperimentResolvedTargets",
        api.listExperimentResolvedTargetsPaginator,
        _.resolvedTargets()
      )(request.buildAwsValue())
        .map(ResolvedTarget.wrap)
        .provideEnvironment(r)

    def listExperimentResolvedTargetsPaginated(
      request: ListExperimentResolvedTargetsRequest
    ): IO[
      AwsError,
      ListExperimentResolvedTargetsResponse.ReadOnly
    ] =
      // This is the single-page counterpart of the stream above. It calls
      // api.listExperimentResolvedTargets once and returns the whole response, with no automatic
      // continuation to later pages. It passes the same operation name string as the streaming
      // version, so the helper sees one name for both.
      asyncRequestResponse[buildable.ListExperimentResolvedTargetsRequest, buildable.ListExperimentResolvedTargetsResponse]("listExperimentResolvedTargets", api.listExperimentResolvedTargets)(request.buildAwsValue())
        .map(ListExperimentResolvedTargetsResponse.wrap)
        .provideEnvironment(r)

    def deleteTargetAccountConfiguration(
      request: DeleteTargetAccountConfigurationRequest
    ): IO[
      AwsError,
      DeleteTargetAccountConfigurationResponse.ReadOnly
    ] =
      // A single call that wraps the SDK response as
      // DeleteTargetAccountConfigurationResponse.ReadOnly. Any SDK failure stays in the AwsError
      // channel that the helper produces.
      asyncRequestResponse[buildable.DeleteTargetAccountConfigurationRequest, buildable.DeleteTargetAccountConfigurationResponse]("deleteTargetAccountConfiguration", api.deleteTargetAccountConfiguration)(
        request.buildAwsValue()
      )
        .map(DeleteTargetAccountConfigurationResponse.wrap)
        .provideEnvironment(r)

    def startExperiment(request: StartExperimentRequest): IO[AwsError, StartExperimentResponse.ReadOnly] =
      // One request and one response. The built StartExperimentRequest goes directly to
      // api.startExperiment through the helper.
      asyncRequestResponse[buildable.StartExperimentRequest, buildable.StartExperimentResponse]("startExperiment", api.startExperiment)(request.buildAwsValue())
        .map(StartExperimentResponse.wrap)
        .provideEnvironment(r)

    def listExperimentTargetAccountConfigurations(
      request: ListExperimentTargetAccountConfigurationsRequest
    ): IO[
      AwsError,
      ListExperimentTargetAccountConfigurationsResponse.ReadOnly
    ] =
      // Despite the list name, this is a one-call operation with no paginator variant here. It
      // returns the whole response as a ListExperimentTargetAccountConfigurationsResponse view.
      asyncRequestResponse[buildable.ListExperimentTargetAccountConfigurationsRequest, buildable.ListExperimentTargetAccountConfigurationsResponse](
        "listExperimentTargetAccountConfigurations",
        api.listExperimentTargetAccountConfigurations
      )(request.buildAwsValue())
        .map(ListExperimentTargetAccountConfigurationsResponse.wrap)
        .provideEnvironment(r)

    def listTargetResourceTypes(
      request: ListTargetResourceTypesRequest
    ): ZStream[Any, AwsError, TargetResourceTypeSummary.ReadOnly] =
      // The paginator method and the extractor _.targetResourceTypes() let the stream emit one
      // TargetResourceTypeSummary per element instead of one response per page.
      asyncJavaPaginatedRequest[buildable.ListTargetResourceTypesRequest, buildable.TargetResourceTypeSummary, buildable.ListTargetResourceTypesResponse]("listTargetResourceTypes", api.listTargetResourceTypesPaginator, _.targetResourceTypes())(
        request.buildAwsValue()
      )
        .map(TargetResourceTypeSummary.wrap)
        .provideEnvironment(r)

    def listTargetResourceTypesPaginated(
      request: ListTargetResourceTypesRequest
    ): IO[
      AwsError,
      ListTargetResourceTypesResponse.ReadOnly
    ] =
      // Single-call variant that returns the raw page as ListTargetResourceTypesResponse.ReadOnly.
      // It shares the "listTargetResourceTypes" name with the stream above.
      asyncRequestResponse[buildable.ListTargetResourceTypesRequest, buildable.ListTargetResourceTypesResponse]("listTargetResourceTypes", api.listTargetResourceTypes)(request.buildAwsValue())
        .map(ListTargetResourceTypesResponse.wrap)
        .provideEnvironment(r)

    def listExperimentTemplates(
      request: ListExperimentTemplatesRequest
    ): ZStream[Any, AwsError, ExperimentTemplateSummary.ReadOnly] =
      // Streams experiment template summaries. _.experimentTemplates() selects the list inside
      // each page that listExperimentTemplatesPaginator produces, and
      // ExperimentTemplateSummary.wrap converts each SDK item.
      asyncJavaPaginatedRequest[buildable.ListExperimentTemplatesRequest, buildable.ExperimentTemplateSummary, buildable.ListExperimentTemplatesResponse]("listExperimentTemplates", api.listExperimentTemplatesPaginator, _.experimentTemplates())(
        request.buildAwsValue()
      )
        .map(ExperimentTemplateSummary.wrap)
        .provideEnvironment(r)

    def listExperimentTemplatesPaginated(
      request: ListExperimentTemplatesRequest
    ): IO[
      AwsError,
      ListExperimentTemplatesResponse.ReadOnly
    ] =
      // Returns one ListExperimentTemplatesResponse from a single call to
      // api.listExperimentTemplates, leaving paging to whoever uses the response.
      asyncRequestResponse[buildable.ListExperimentTemplatesRequest, buildable.ListExperimentTemplatesResponse]("listExperimentTemplates", api.listExperimentTemplates)(request.buildAwsValue())
        .map(ListExperimentTemplatesResponse.wrap)
        .provideEnvironment(r)

    def updateSafetyLeverState(
      request: UpdateSafetyLeverStateRequest
    ): IO[AwsError, UpdateSafetyLeverStateResponse.ReadOnly] =
      // A plain request–response call. The result is wrapped as UpdateSafetyLeverStateResponse,
      // and r is provided last, as in every method here.
      asyncRequestResponse[buildable.UpdateSafetyLeverStateRequest, buildable.UpdateSafetyLeverStateResponse]("updateSafetyLeverState", api.updateSafetyLeverState)(request.buildAwsValue())
        .map(UpdateSafetyLeverStateResponse.wrap)
        .provideEnvironment(r)

    def getTargetResourceType(
      request: GetTargetResourceTypeRequest
    ): IO[AwsError, GetTargetResourceTypeResponse.ReadOnly] =
      // One SDK call to api.getTargetResourceType, whose response is mapped through
      // GetTargetResourceTypeResponse.wrap.
      asyncRequestResponse[buildable.GetTargetResourceTypeRequest, buildable.GetTargetResourceTypeResponse]("getTargetResourceType", api.getTargetResourceType)(request.buildAwsValue())
        .map(GetTargetResourceTypeResponse.wrap)
        .provideEnvironment(r)

    def getSafetyLever(request: GetSafetyLeverRequest): IO[AwsError, GetSafetyLeverResponse.ReadOnly] =
      // One SDK call to api.getSafetyLever with the converted request, returning a
      // GetSafetyLeverResponse view.
      asyncRequestResponse[buildable.GetSafetyLeverRequest, buildable.GetSafetyLeverResponse]("getSafetyLever", api.getSafetyLever)(request.buildAwsValue())
        .map(GetSafetyLeverResponse.wrap)
        .provideEnvironment(r)

    def untagResource(request: UntagResourceRequest): IO[AwsError, UntagResourceResponse.ReadOnly] =
      // The untag request is converted and sent once. The response is wrapped even when it carries
      // no fields, so every method keeps the same ReadOnly return shape.
      asyncRequestResponse[buildable.UntagResourceRequest, buildable.UntagResourceResponse]("untagResource", api.untagResource)(request.buildAwsValue())
        .map(UntagResourceResponse.wrap)
        .provideEnvironment(r)

    def updateExperimentTemplate(
      request: UpdateExperimentTemplateRequest
    ): IO[AwsError, UpdateExperimentTemplateResponse.ReadOnly] =
      // Converts the update request, calls api.updateExperimentTemplate once, and wraps the
      // result.
      asyncRequestResponse[buildable.UpdateExperimentTemplateRequest, buildable.UpdateExperimentTemplateResponse]("updateExperimentTemplate", api.updateExperimentTemplate)(request.buildAwsValue())
        .map(UpdateExperimentTemplateResponse.wrap)
        .provideEnvironment(r)

    def createExperimentTemplate(
      request: CreateExperimentTemplateRequest
    ): IO[AwsError, CreateExperimentTemplateResponse.ReadOnly] =
      // Creation goes through the same single-call helper. Failures arrive as AwsError rather than
      // as thrown exceptions, so callers handle them in the effect's error channel.
      asyncRequestResponse[buildable.CreateExperimentTemplateRequest, buildable.CreateExperimentTemplateResponse]("createExperimentTemplate", api.createExperimentTemplate)(request.buildAwsValue())
        .map(CreateExperimentTemplateResponse.wrap)
        .provideEnvironment(r)

    def listActions(request: ListActionsRequest): ZStream[Any, AwsError, ActionSummary.ReadOnly] =
      // Streaming list of actions: listActionsPaginator supplies the pages, and _.actions()
      // extracts each page's items. Each item is wrapped through ActionSummary.wrap.
      asyncJavaPaginatedRequest[buildable.ListActionsRequest, buildable.ActionSummary, buildable.ListActionsResponse]("listActions", api.listActionsPaginator, _.actions())(request.buildAwsValue())
        .map(ActionSummary.wrap)
        .provideEnvironment(r)

    def listActionsPaginated(request: ListActionsRequest): IO[AwsError, ListActionsResponse.ReadOnly] =
      // Single-page version of listActions. It calls api.listActions directly and returns the full
      // ListActionsResponse view.
      asyncRequestResponse[buildable.ListActionsRequest, buildable.ListActionsResponse]("listActions", api.listActions)(request.buildAwsValue())
        .map(ListActionsResponse.wrap)
        .provideEnvironment(r)

    def createTargetAccountConfiguration(
      request: CreateTargetAccountConfigurationRequest
    ): IO[
      AwsError,
      CreateTargetAccountConfigurationResponse.ReadOnly
    ] =
      // Converts the request at call time, issues one SDK call, and wraps the result as
      // CreateTargetAccountConfigurationResponse.
      asyncRequestResponse[buildable.CreateTargetAccountConfigurationRequest, buildable.CreateTargetAccountConfigurationResponse]("createTargetAccountConfiguration", api.createTargetAccountConfiguration)(
        request.buildAwsValue()
      )
        .map(CreateTargetAccountConfigurationResponse.wrap)
        .provideEnvironment(r)

    def listTagsForResource(
      request: ListTagsForResourceRequest
    ): IO[AwsError, ListTagsForResourceResponse.ReadOnly] =
      // A single request that returns a ListTagsForResourceResponse view. There is no streaming
      // variant, because the SDK method is called directly.
      asyncRequestResponse[buildable.ListTagsForResourceRequest, buildable.ListTagsForResourceResponse]("listTagsForResource", api.listTagsForResource)(request.buildAwsValue())
        .map(ListTagsForResourceResponse.wrap)
        .provideEnvironment(r)

    def tagResource(request: TagResourceRequest): IO[AwsError, TagResourceResponse.ReadOnly] =
      // Sends the tag request once and wraps the SDK response as TagResourceResponse.
      asyncRequestResponse[buildable.TagResourceRequest, buildable.TagResourceResponse]("tagResource", api.tagResource)(request.buildAwsValue())
        .map(TagResourceResponse.wrap)
        .provideEnvironment(r)

    def getExperimentTemplate(
      request: GetExperimentTemplateRequest
    ): IO[AwsError, GetExperimentTemplateResponse.ReadOnly] =
      // One call to api.getExperimentTemplate, mapped to its ReadOnly wrapper before the
      // environment is provided.
      asyncRequestResponse[buildable.GetExperimentTemplateRequest, buildable.GetExperimentTemplateResponse]("getExperimentTemplate", api.getExperimentTemplate)(request.buildAwsValue())
        .map(GetExperimentTemplateResponse.wrap)
        .provideEnvironment(r)

    def listExperiments(request: ListExperimentsRequest): ZStream[Any, AwsError, ExperimentSummary.ReadOnly] =
      // Streams ExperimentSummary items. The helper is given listExperimentsPaginator and the
      // extractor _.experiments(), so callers see items, not pages.
      asyncJavaPaginatedRequest[buildable.ListExperimentsRequest, buildable.ExperimentSummary, buildable.ListExperimentsResponse]("listExperiments", api.listExperimentsPaginator, _.experiments())(
        request.buildAwsValue()
      )
        .map(ExperimentSummary.wrap)
        .provideEnvironment(r)

    def listExperimentsPaginated(request: ListExperimentsRequest): IO[AwsError, ListExperimentsResponse.ReadOnly] =
      // Single-call list returning one ListExperimentsResponse. It shares the "listExperiments"
      // operation name with the stream variant.
      asyncRequestResponse[buildable.ListExperimentsRequest, buildable.ListExperimentsResponse]("listExperiments", api.listExperiments)(request.buildAwsValue())
        .map(ListExperimentsResponse.wrap)
        .provideEnvironment(r)

    def listTargetAccountConfigurations(
      request: ListTargetAccountConfigurationsRequest
    ): ZStream[
      Any,
      AwsError,
      TargetAccountConfigurationSummary.ReadOnly
    ] =
      // The extractor _.targetAccountConfigurations() pulls the item list out of each page from
      // listTargetAccountConfigurationsPaginator. Each item is wrapped as
      // TargetAccountConfigurationSummary.
      asyncJavaPaginatedRequest[buildable.ListTargetAccountConfigurationsRequest, buildable.TargetAccountConfigurationSummary, buildable.ListTargetAccountConfigurationsResponse](
        "listTargetAccountConfigurations",
        api.listTargetAccountConfigurationsPaginator,
        _.targetAccountConfigurations()
      )(request.buildAwsValue())
        .map(TargetAccountConfigurationSummary.wrap)
        .provideEnvironment(r)

    def listTargetAccountConfigurationsPaginated(
      request: ListTargetAccountConfigurationsRequest
    ): IO[
      AwsError,
      ListTargetAccountConfigurationsResponse.ReadOnly
    ] =
      // Single-page form that calls api.listTargetAccountConfigurations once and returns the whole
      // response view.
      asyncRequestResponse[buildable.ListTargetAccountConfigurationsRequest, buildable.ListTargetAccountConfigurationsResponse]("listTargetAccountConfigurations", api.listTargetAccountConfigurations)(
        request.buildAwsValue()
      )
        .map(ListTargetAccountConfigurationsResponse.wrap)
        .provideEnvironment(r)

    def stopExperiment(request: StopExperimentRequest): IO[AwsError, StopExperimentResponse.ReadOnly] =
      // Sends the stop request once and wraps the SDK response as StopExperimentResponse.
      asyncRequestResponse[buildable.StopExperimentRequest, buildable.StopExperimentResponse]("stopExperiment", api.stopExperiment)(request.buildAwsValue())
        .map(StopExperimentResponse.wrap)
        .provideEnvironment(r)

    def deleteExperimentTemplate(
      request: DeleteExperimentTemplateRequest
    ): IO[AwsError, DeleteExperimentTemplateResponse.ReadOnly] =
      // One delete call whose SDK response is mapped through
      // DeleteExperimentTemplateResponse.wrap.
      asyncRequestResponse[buildable.DeleteExperimentTemplateRequest, buildable.DeleteExperimentTemplateResponse]("deleteExperimentTemplate", api.deleteExperimentTemplate)(request.buildAwsValue())
        .map(DeleteExperimentTemplateResponse.wrap)
        .provideEnvironment(r)

    def getExperimentTargetAccountConfiguration(
      request: GetExperimentTargetAccountConfigurationRequest
    ): IO[
      AwsError,
      GetExperimentTargetAccountConfigurationResponse.ReadOnly
    ] =
      // Converts the request at call time, calls api.getExperimentTargetAccountConfiguration once,
      // and wraps the answer.
      asyncRequestResponse[buildable.GetExperimentTargetAccountConfigurationRequest, buildable.GetExperimentTargetAccountConfigurationResponse]("getExperimentTargetAccountConfiguration", api.getExperimentTargetAccountConfiguration)(
        request.buildAwsValue()
      )
        .map(GetExperimentTargetAccountConfigurationResponse.wrap)
        .provideEnvironment(r)

    def getExperiment(request: GetExperimentRequest): IO[AwsError, GetExperimentResponse.ReadOnly] =
      // One call to api.getExperiment, wrapped as GetExperimentResponse.ReadOnly, with r provided
      // so the effect requires no environment.
      asyncRequestResponse[buildable.GetExperimentRequest, buildable.GetExperimentResponse]("getExperiment", api.getExperiment)(request.buildAwsValue())
        .map(GetExperimentResponse.wrap)
        .provideEnvironment(r)
  }

  /**
    * Gets the currently configured account of the experiment
    */
  def getTargetAccountConfiguration(
    request: GetTargetAccountConfigurationRequest
  ): ZIO[Fis, AwsError, GetTargetAccountConfigurationResponse.ReadOnly] =
    // Accessor: ZIO.serviceWithZIO fetches the Fis service from the environment and runs its
    // method, so the caller's effect requires Fis while the AwsError and result types pass through
    // unchanged.
    ZIO.serviceWithZIO(_.getTargetAccountConfiguration(request))

  /**
    * Gets information about the specified FIS action.
    */
  def getAction(request: GetActionRequest): ZIO[Fis, AwsError, GetActionResponse.ReadOnly] =
    ZIO.serviceWithZIO(_.getAction(request))

  /**
    * Updates target account configuration for the specified experiment template.
    */
  def updateTargetAccountConfiguration(
    request: UpdateTargetAccountConfigurationRequest
  ): ZIO[Fis, AwsError, UpdateTargetAccountConfigurationResponse.ReadOnly] =
    ZIO.serviceWithZIO(_.updateTargetAccountConfiguration(request))

  /**
    * Lists the resolved targets information of the specified experiment.
    */
  def listExperimentResolvedTargets(
    request: ListExperimentResolvedTargetsRequest
  ): ZStream[Fis, AwsError, ResolvedTarget.ReadOnly] =
    // ZStream.serviceWithStream is the stream counterpart of serviceWithZIO. The Fis is looked up
    // when the stream runs, and the resulting stream requires Fis in its environment.
    ZStream.serviceWithStream(_.listExperimentResolvedTargets(request))

  /**
    * Lists the resolved targets information of the specified experiment.
    */
  def listExperimentResolvedTargetsPaginated(
    request: ListExperimentResolvedTargetsRequest
  ): ZIO[Fis, AwsError, ListExperimentResolvedTargetsResponse.ReadOnly] =
    // Delegates to the single-page variant, so this effect completes with one response rather than
    // a stream of items.
    ZIO.serviceWithZIO(_.listExperimentResolvedTargetsPaginated(request))

  /**
    * Deletes the specified target account configuration of the experiment
    * template.
    */
  def deleteTargetAccountConfiguration(
    request: DeleteTargetAccountConfigurationRequest
  ): ZIO[Fis, AwsError, DeleteTargetAccountConfigurationResponse.ReadOnly] =
    ZIO.serviceWithZIO(_.deleteTargetAccountConfiguration(request))

  /**
    * Starts running an experiment from the specified experiment template.
    */
  def startExperiment(request: StartExperimentRequest): ZIO[Fis, AwsError, StartExperimentResponse.ReadOnly] =
    // Lets a program start an experiment with only Fis in its environment, with no direct
    // reference to a client instance.
    ZIO.serviceWithZIO(_.startExperiment(request))

  /**
    * Lists the target account configurations of the specified experiment.
    */
  def listExperimentTargetAccountConfigurations(
    request: ListExperimentTargetAccountConfigurationsRequest
  ): ZIO[
    Fis,
    AwsError,
    ListExperimentTargetAccountConfigurationsResponse.ReadOnly
  ] =
    ZIO.serviceWithZIO(_.listExperimentTargetAccountConfigurations(request))

  /**
    * Lists the target resource types.
    */
  def listTargetResourceTypes(
    request: ListTargetResourceTypesRequest
  ): ZStream[Fis, AwsError, TargetResourceTypeSummary.ReadOnly] =
    ZStream.serviceWithStream(_.listTargetResourceTypes(request))

  /**
    * Lists the target resource types.
    */
  def listTargetResourceTypesPaginated(
    request: ListTargetResourceTypesRequest
  ): ZIO[
    Fis,
    AwsError,
    ListTargetResourceTypesResponse.ReadOnly
  ] =
    // Single-page accessor. The service method's IO becomes a ZIO that needs Fis.
    ZIO.serviceWithZIO(_.listTargetResourceTypesPaginated(request))

  /**
    * Lists your experiment templates.
    */
  def listExperimentTemplates(
    request: ListExperimentTemplatesRequest
  ): ZStream[Fis, AwsError, ExperimentTemplateSummary.ReadOnly] =
    // Stream accessor. Elements and errors are those of the service's listExperimentTemplates
    // stream.
    ZStream.serviceWithStream(_.listExperimentTemplates(request))

  /**
    * Lists your experiment templates.
    */
  def listExperimentTemplatesPaginated(
    request: ListExperimentTemplatesRequest
  ): ZIO[
    Fis,
    AwsError,
    ListExperimentTemplatesResponse.ReadOnly
  ] =
    ZIO.serviceWithZIO(_.listExperimentTemplatesPaginated(request))

  /**
    * Updates the specified safety lever state.
    */
  def updateSafetyLeverState(
    request: UpdateSafetyLeverStateRequest
  ): ZIO[Fis, AwsError, UpdateSafetyLeverStateResponse.ReadOnly] =
    ZIO.serviceWithZIO(_.updateSafetyLeverState(request))

  /**
    * Gets information about the specified resource type.
    */
  def getTargetResourceType(
    request: GetTargetResourceTypeRequest
  ): ZIO[Fis, AwsError, GetTargetResourceTypeResponse.ReadOnly] =
    ZIO.serviceWithZIO(_.getTargetResourceType(request))

  /**
    * Gets information about the specified safety lever.
    */
  def getSafetyLever(request: GetSafetyLeverRequest): ZIO[Fis, AwsError, GetSafetyLeverResponse.ReadOnly] =
    ZIO.serviceWithZIO(_.getSafetyLever(request))

  /**
    * Removes the specified tags from the specified FIS resource.
    */
  def untagResource(request: UntagResourceRequest): ZIO[Fis, AwsError, UntagResourceResponse.ReadOnly] =
    ZIO.serviceWithZIO(_.untagResource(request))

  /**
    * Updates the specified experiment template.
    */
  def updateExperimentTemplate(
    request: UpdateExperimentTemplateRequest
  ): ZIO[Fis, AwsError, UpdateExperimentTemplateResponse.ReadOnly] =
    ZIO.serviceWithZIO(_.updateExperimentTemplate(request))

  /**
    * Creates an experiment template.
    */
  def createExperimentTemplate(
    request: CreateExperimentTemplateRequest
  ): ZIO[Fis, AwsError, CreateExperimentTemplateResponse.ReadOnly] =
    ZIO.serviceWithZIO(_.createExperimentTemplate(request))

  /**
    * Lists the available FIS actions.
    */
  def listActions(request: ListActionsRequest): ZStream[Fis, AwsError, ActionSummary.ReadOnly] =
    ZStream.serviceWithStream(_.listActions(request))

  /**
    * Lists the available FIS actions.
    */
  def listActionsPaginated(request: ListActionsRequest): ZIO[Fis, AwsError, ListActionsResponse.ReadOnly] =
    // Returns one ListActionsResponse, unlike listActions above, which streams ActionSummary
    // items.
    ZIO.serviceWithZIO(_.listActionsPaginated(request))

  /**
    * Creates a target account configuration for the experiment template.
    */
  def createTargetAccountConfiguration(
    request: CreateTargetAccountConfigurationRequest
  ): ZIO[
    Fis,
    AwsError,
    CreateTargetAccountConfigurationResponse.ReadOnly
  ] =
    ZIO.serviceWithZIO(_.createTargetAccountConfiguration(request))

  /**
    * Lists the tags for the specified resource.
    */
  def listTagsForResource(
    request: ListTagsForResourceRequest
  ): ZIO[Fis, AwsError, ListTagsForResourceResponse.ReadOnly] =
    ZIO.serviceWithZIO(_.listTagsForResource(request))

  /**
    * Adds the specified tags to the specified FIS resource.
    */
  def tagResource(request: TagResourceRequest): ZIO[Fis, AwsError, TagResourceResponse.ReadOnly] =
    ZIO.serviceWithZIO(_.tagResource(request))

  /**
    * Gets information about the specified experiment template.
    */
  def getExperimentTemplate(
    request: GetExperimentTemplateRequest
  ): ZIO[Fis, AwsError, GetExperimentTemplateResponse.ReadOnly] =
    ZIO.serviceWithZIO(_.getExperimentTemplate(request))

  /**
    * Lists your experiments.
    */
  def listExperiments(request: ListExperimentsRequest): ZStream[Fis, AwsError, ExperimentSummary.ReadOnly] =
    // Stream accessor for experiments. The Fis requirement is satisfied by a layer such as live or
    // customized.
    ZStream.serviceWithStream(_.listExperiments(request))

  /**
    * Lists your experiments.
    */
  def listExperimentsPaginated(request: ListExperimentsRequest): ZIO[Fis, AwsError, ListExperimentsResponse.ReadOnly] =
    // Single-page accessor that delegates to listExperimentsPaginated on the service found in the
    // environment.
    ZIO.serviceWithZIO(_.listExperimentsPaginated(request))

  /**
    * Lists the target account configurations of the experiment template.
    */
  def listTargetAccountConfigurations(
    request: ListTargetAccountConfigurationsRequest
  ): ZStream[Fis, AwsError, TargetAccountConfigurationSummary.ReadOnly] =
    ZStream.serviceWithStream(_.listTargetAccountConfigurations(request))

  /**
    * Lists the target account configurations of the experiment template.
    */
  def listTargetAccountConfigurationsPaginated(
    request: ListTargetAccountConfigurationsRequest
  ): ZIO[
    Fis,
    AwsError,
    ListTargetAccountConfigurationsResponse.ReadOnly
  ] =
    // Single-page accessor that delegates to listTargetAccountConfigurationsPaginated on the
    // service found in the environment.
    ZIO.serviceWithZIO(_.listTargetAccountConfigurationsPaginated(request))

  /**
    * Stops the specified experiment.
    */
  def stopExperiment(request: StopExperimentRequest): ZIO[Fis, AwsError, StopExperimentResponse.ReadOnly] =
    ZIO.serviceWithZIO(_.stopExperiment(request))

  /**
    * Deletes the specified experiment template.
    */
  def deleteExperimentTemplate(
    request: DeleteExperimentTemplateRequest
  ): ZIO[Fis, AwsError, DeleteExperimentTemplateResponse.ReadOnly] =
    ZIO.serviceWithZIO(_.deleteExperimentTemplate(request))

  /**
    * Gets the specified target account configuration of the experiment.
    */
  def getExperimentTargetAccountConfiguration(
    request: GetExperimentTargetAccountConfigurationRequest
  ): ZIO[
    Fis,
    AwsError,
    GetExperimentTargetAccountConfigurationResponse.ReadOnly
  ] =
    ZIO.serviceWithZIO(_.getExperimentTargetAccountConfiguration(request))

  /**
    * Gets information about the specified experiment.
    */
  def getExperiment(request: GetExperimentRequest): ZIO[Fis, AwsError, GetExperimentResponse.ReadOnly] =
    // Last accessor. Like the others, it adds only the Fis environment requirement to the service
    // method it calls.
    ZIO.serviceWithZIO(_.getExperiment(request))
}

/**
 * Service interface that layers and accessors are typed against. It extends AspectSupport with Fis
 * as its own type parameter, and every method returns an effect or stream whose only error type is
 * AwsError.
 */
trait Fis extends AspectSupport[Fis] {
  /**
   * Exposes the underlying SDK client so callers can use it directly. FisImpl fills it with the
   * client built in scoped, and that client is closed when its scope ends.
   */
  val api: FisAsyncClient

  /**
    * Gets the currently configured account of the experiment
    */
  def getTargetAccountConfiguration(
    request: GetTargetAccountConfigurationRequest
  ): IO[
    AwsError,
    GetTargetAccountConfigurationResponse.ReadOnly
  ]

  /**
    * Gets information about the specified FIS action.
    */
  def getAction(request: GetActionRequest): IO[AwsError, GetActionResponse.ReadOnly]

  /**
    * Updates target account configuration for the specified experiment
    * template.
    */
  def updateTargetAccountConfiguration(
    request: UpdateTargetAccountConfigurationRequest
  ): IO[
    AwsError,
    UpdateTargetAccountConfigurationResponse.ReadOnly
  ]

  /**
    * Lists the resolved targets information of the specified experiment.
    */
  def listExperimentResolvedTargets(
    request: ListExperimentResolvedTargetsRequest
  ): ZStream[Any, AwsError, ResolvedTarget.ReadOnly]

  /**
    * Lists the resolved targets information of the specified experiment.
    */
  def listExperimentResolvedTargetsPaginated(
    request: ListExperimentResolvedTargetsRequest
  ): IO[AwsError, ListExperimentResolvedTargetsResponse.ReadOnly]

  /**
    * Deletes the specified target account configuration of the experiment
    * template.
    */
  def deleteTargetAccountConfiguration(
    request: DeleteTargetAccountConfigurationRequest
  ): IO[
    AwsError,
    DeleteTargetAccountConfigurationResponse.ReadOnly
  ]

  /**
    * Starts running an experiment from the specified experiment template.
    */
  def startExperiment(request: StartExperimentRequest): IO[AwsError, StartExperimentResponse.ReadOnly]

  /**
    * Lists the target account configurations of the specified experiment.
    */
  def listExperimentTargetAccountConfigurations(
    request: ListExperimentTargetAccountConfigurationsRequest
  ): IO[
    AwsError,
    ListExperimentTargetAccountConfigurationsResponse.ReadOnly
  ]

  /**
    * Lists the target resource types.
    */
  def listTargetResourceTypes(
    request: ListTargetResourceTypesRequest
  ): ZStream[Any, AwsError, TargetResourceTypeSummary.ReadOnly]

  /**
    * Lists the target resource types.
    */
  def listTargetResourceTypesPaginated(
    request: ListTargetResourceTypesRequest
  ): IO[AwsError, ListTargetResourceTypesResponse.ReadOnly]

  /**
    * Lists your experiment templates.
    */
  def listExperimentTemplates(
    request: ListExperimentTemplatesRequest
  ): ZStream[Any, AwsError, ExperimentTemplateSummary.ReadOnly]

  /**
    * Lists your experiment templates.
    */
  def listExperimentTemplatesPaginated(
    request: ListExperimentTemplatesRequest
  ): IO[AwsError, ListExperimentTemplatesResponse.ReadOnly]

  /**
    * Updates the specified safety lever state.
    */
  def updateSafetyLeverState(
    request: UpdateSafetyLeverStateRequest
  ): IO[AwsError, UpdateSafetyLeverStateResponse.ReadOnly]

  /**
    * Gets information about the specified resource type.
    */
  def getTargetResourceType(
    request: GetTargetResourceTypeRequest
  ): IO[AwsError, GetTargetResourceTypeResponse.ReadOnly]

  /**
    * Gets information about the specified safety lever.
    */
  def getSafetyLever(request: GetSafetyLeverRequest): IO[AwsError, GetSafetyLeverResponse.ReadOnly]

  /**
    * Removes the specified tags from the specified FIS resource.
    */
  def untagResource(request: UntagResourceRequest): IO[AwsError, UntagResourceResponse.ReadOnly]

  /**
    * Updates the specified experiment template.
    */
  def updateExperimentTemplate(
    request: UpdateExperimentTemplateRequest
  ): IO[AwsError, UpdateExperimentTemplateResponse.ReadOnly]

  /**
    * Creates an experiment template.
    */
  def createExperimentTemplate(
    request: CreateExperimentTemplateRequest
  ): IO[AwsError, CreateExperimentTemplateResponse.ReadOnly]

  /**
    * Lists the available FIS actions.
    */
  def listActions(request: ListActionsRequest): ZStream[Any, AwsError, ActionSummary.ReadOnly]

  /**
    * Lists the available FIS actions.
    */
  def listActionsPaginated(request: ListActionsRequest): IO[AwsError, ListActionsResponse.ReadOnly]

  /**
    * Creates a target account configuration for the experiment template.
    */
  def createTargetAccountConfiguration(
    request: CreateTargetAccountConfigurationRequest
  ): IO[
    AwsError,
    CreateTargetAccountConfigurationResponse.ReadOnly
  ]

  /**
    * Lists the tags for the specified resource.
    */
  def listTagsForResource(
    request: ListTagsForResourceRequest
  ): IO[AwsError, ListTagsForResourceResponse.ReadOnly]

  /**
    * Adds the specified tags to the specified FIS resource.
    */
  def tagResource(request: TagResourceRequest): IO[AwsError, TagResourceResponse.ReadOnly]

  /**
    * Gets information about the specified experiment template.
    */
  def getExperimentTemplate(
    request: GetExperimentTemplateRequest
  ): IO[AwsError, GetExperimentTemplateResponse.ReadOnly]

  /**
    * Lists your experiments.
    */
  def listExperiments(request: ListExperimentsRequest): ZStream[Any, AwsError, ExperimentSummary.ReadOnly]

  /**
    * Lists your experiments.
    */
  def listExperimentsPaginated(request: ListExperimentsRequest): IO[AwsError, ListExperimentsResponse.ReadOnly]

  /**
    * Lists the target account configurations of the experiment template.
    */
  def listTargetAccountConfigurations(
    request: ListTargetAccountConfigurationsRequest
  ): ZStream[Any, AwsError, TargetAccountConfigurationSummary.ReadOnly]

  /**
    * Lists the target account configurations of the experiment template.
    */
  def listTargetAccountConfigurationsPaginated(
    request: ListTargetAccountConfigurationsRequest
  ): IO[
    AwsError,
    ListTargetAccountConfigurationsResponse.ReadOnly
  ]

  /**
    * Stops the specified experiment.
    */
  def stopExperiment(request: StopExperimentRequest): IO[AwsError, StopExperimentResponse.ReadOnly]

  /**
    * Deletes the specified experiment template.
    */
  def deleteExperimentTemplate(
    request: DeleteExperimentTemplateRequest
  ): IO[AwsError, DeleteExperimentTemplateResponse.ReadOnly]

  /**
    * Gets the specified target account configuration of the experiment.
    */
  def getExperimentTargetAccountConfiguration(
    request: GetExperimentTargetAccountConfigurationRequest
  ): IO[
    AwsError,
    GetExperimentTargetAccountConfigurationResponse.ReadOnly
  ]

  /**
    * Gets information about the specified experiment.
    */
  def getExperiment(request: GetExperimentRequest): IO[AwsError, GetExperimentResponse.ReadOnly]
}
