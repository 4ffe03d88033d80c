/*
 * A stand-in for the AWS Fault Injection Service, which commands other machines and is not rebuilt
 * here. It is an HTTP server on the loopback address that speaks the REST-JSON of the real
 * FisAsyncClient, holds its state in memory and computes each answer from the requests it got.
 * It is built with the tests only, not shipped in the library.
 */
package zio.aws.fis.standin

import com.sun.net.httpserver.{HttpExchange, HttpServer}
import java.net.{InetAddress, InetSocketAddress, URI, URLDecoder}
import java.nio.charset.StandardCharsets.UTF_8
import java.time.Instant
import scala.collection.mutable

final class FisStandIn private (server: HttpServer) {
  import FisStandIn._

  private val account = "123456789012"
  private var counter = 0
  private val templates = mutable.LinkedHashMap.empty[String, ujson.Obj]
  private val templateAccounts = mutable.LinkedHashMap.empty[String, mutable.LinkedHashMap[String, ujson.Obj]]
  private val experiments = mutable.LinkedHashMap.empty[String, ujson.Obj]
  private val experimentAccounts = mutable.Map.empty[String, Seq[ujson.Obj]]
  private val tags = mutable.Map.empty[String, mutable.LinkedHashMap[String, String]]
  private val levers = mutable.Map("default" -> ujson.Obj("status" -> "disengaged", "reason" -> "initial state"))

  /** The catalogue of actions and target resource types that this stand-in offers. */
  private val actions = Seq(
    action("aws:ec2:stop-instances", "Stop the target instances.", "aws:ec2:instance", "startInstancesAfterDuration"),
    action("aws:ec2:reboot-instances", "Reboot the target instances.", "aws:ec2:instance"),
    action("aws:fis:wait", "Wait for the sent duration.", "", "duration")
  )
  private val resourceTypes = Seq(
    ujson.Obj("resourceType" -> "aws:ec2:instance", "description" -> "An EC2 instance.", "parameters" -> ujson.Obj()),
    ujson.Obj("resourceType" -> "aws:iam:role", "description" -> "An IAM role.", "parameters" -> ujson.Obj())
  )

  server.createContext("/", (exchange: HttpExchange) => handle(exchange))

  /** The address that a client's endpoint override points at. */
  val endpoint: URI = URI.create(s"http://${server.getAddress.getHostString}:${server.getAddress.getPort}")

  def stop(): Unit = server.stop(0)

  private def handle(exchange: HttpExchange): Unit = {
    val (status, body): (Int, ujson.Value) =
      try {
        val path = exchange.getRequestURI.getRawPath.split('/').filter(_.nonEmpty).map(URLDecoder.decode(_, UTF_8)).toList
        val query = Option(exchange.getRequestURI.getRawQuery).toSeq.flatMap(_.split('&')).map { pair =>
          val (key, value) = pair.span(_ != '=')
          URLDecoder.decode(key, UTF_8) -> URLDecoder.decode(value.drop(1), UTF_8)
        }
        val text = new String(exchange.getRequestBody.readAllBytes(), UTF_8)
        val input = if (text.isEmpty) ujson.Obj() else ujson.Obj.from(ujson.read(text).obj)
        // The region comes only from the credential scope of the Authorization header, with
        // us-east-1 when it is absent; the signature and credentials are never checked, whereas
        // the real service rejects requests that are unsigned or wrongly signed.
        val region = "/([a-z0-9-]+)/fis/aws4_request".r
          .findFirstMatchIn(Option(exchange.getRequestHeaders.getFirst("Authorization")).getOrElse(""))
          .fold("us-east-1")(_.group(1))
        // Requests are never validated, and the only error returned is ResourceNotFoundException
        // with status 404. The real service also answers invalid input with ValidationException
        // and reports other errors, such as conflicts and quotas.
        synchronized(200 -> route(exchange.getRequestMethod, path, Query(query), input, region))
      } catch {
        case NotFound(what) =>
          exchange.getResponseHeaders.add("x-amzn-ErrorType", "ResourceNotFoundException")
          404 -> ujson.Obj("message" -> s"$what not found")
      }
    val bytes = ujson.write(body).getBytes(UTF_8)
    exchange.getResponseHeaders.add("Content-Type", "application/json")
    exchange.sendResponseHeaders(status, bytes.length.toLong)
    exchange.getResponseBody.write(bytes)
    exchange.close()
  }

  private def route(method: String, path: List[String], query: Query, in: ujson.Obj, region: String): ujson.Value =
    (method, path) match {
      case ("POST", List("experimentTemplates")) =>
        val id = nextId("EXT")
        val arn = s"arn:aws:fis:$region:$account:experiment-template/$id"
        val now = time()
        templates(id) = ujson.Obj.from(
          Seq("id" -> ujson.Str(id), "arn" -> ujson.Str(arn), "creationTime" -> now, "lastUpdateTime" -> now) ++
            templateFields.flatMap(field => in.value.get(field).map(field -> _))
        )
        tag(arn, in)
        ujson.Obj("experimentTemplate" -> template(id))
      case ("GET", List("experimentTemplates")) =>
        query.page("experimentTemplates", templates.keys.toSeq.map { id =>
          val full = template(id)
          ujson.Obj.from(Seq("id", "arn", "description", "creationTime", "lastUpdateTime", "tags").map(key => key -> full(key)))
        })
      case ("GET", List("experimentTemplates", id)) => ujson.Obj("experimentTemplate" -> template(id))
      case ("PATCH", List("experimentTemplates", id)) =>
        val stored = find(templates, id, "Experiment template")
        templateFields.foreach(field =>
          in.value.get(field).foreach { value =>
            stored(field) = if (field == "experimentOptions") merge(stored.value.get(field), value) else value
          }
        )
        stored("lastUpdateTime") = time()
        ujson.Obj("experimentTemplate" -> template(id))
      case ("DELETE", List("experimentTemplates", id)) =>
        val deleted = template(id)
        templates.remove(id)
        templateAccounts.remove(id)
        tags.remove(deleted("arn").str)
        ujson.Obj("experimentTemplate" -> deleted)
      case ("GET", List("experimentTemplates", id, "targetAccountConfigurations")) =>
        query.page("targetAccountConfigurations", accountsOf(id).values.toSeq)
      case (_, List("experimentTemplates", id, "targetAccountConfigurations", accountId)) =>
        val accounts = accountsOf(id)
        val result = method match {
          case "POST" | "PATCH" =>
            val stored =
              if (method == "POST") ujson.Obj("accountId" -> accountId) else find(accounts, accountId, "Target account configuration")
            Seq("roleArn", "description").foreach(key => in.value.get(key).foreach(stored(key) = _))
            accounts(accountId) = stored
            stored
          case "DELETE" => accounts.remove(accountId).getOrElse(throw NotFound("Target account configuration"))
          case _        => find(accounts, accountId, "Target account configuration")
        }
        ujson.Obj("targetAccountConfiguration" -> result)
      case ("POST", List("experiments")) =>
        val templateId = in("experimentTemplateId").str
        val from = template(templateId)
        val id = nextId("EXP")
        val arn = s"arn:aws:fis:$region:$account:experiment/$id"
        val options = merge(from.value.get("experimentOptions"), ujson.Obj("actionsMode" -> "run-all"))
        in.value.get("experimentOptions").foreach(sent => options.obj ++= sent.obj)
        val experimentActions = from.value.get("actions").fold(ujson.Obj())(found => ujson.Obj.from(found.obj.map {
          case (name, value) => name -> ujson.Obj.from(value.obj ++ Seq("state" -> ujson.Obj("status" -> "pending")))
        }))
        // An experiment starts as running and never moves on by itself, and its actions stay
        // pending until it is stopped. The real service runs the actions and ends the experiment
        // as completed, failed or stopped.
        experiments(id) = ujson.Obj.from(
          Seq("id" -> ujson.Str(id), "arn" -> ujson.Str(arn), "experimentTemplateId" -> ujson.Str(templateId),
            "state" -> ujson.Obj("status" -> "running", "reason" -> "Experiment is running."),
            "actions" -> experimentActions, "experimentOptions" -> options, "creationTime" -> time(), "startTime" -> time()) ++
            Seq("roleArn", "targets", "stopConditions", "logConfiguration", "experimentReportConfiguration")
              .flatMap(key => from.value.get(key).map(key -> _))
        )
        experimentAccounts(id) = accountsOf(templateId).values.map(account => ujson.Obj.from(account.value)).toSeq
        tag(arn, in)
        ujson.Obj("experiment" -> experiment(id))
      case ("GET", List("experiments")) =>
        val wanted = query.get("experimentTemplateId")
        query.page("experiments", experiments.keys.toSeq.map(experiment)
          .filter(found => wanted.forall(_ == found("experimentTemplateId").str))
          .map(full => ujson.Obj.from(Seq("id", "arn", "experimentTemplateId", "state", "creationTime", "tags", "experimentOptions")
            .map(key => key -> full(key)))))
      case ("GET", List("experiments", id)) => ujson.Obj("experiment" -> experiment(id))
      case ("DELETE", List("experiments", id)) =>
        val stored = find(experiments, id, "Experiment")
        stored("state") = ujson.Obj("status" -> "stopped", "reason" -> "Experiment stopped.")
        stored("endTime") = time()
        stored("actions").obj.values.foreach(action => action("state") = ujson.Obj("status" -> "cancelled"))
        ujson.Obj("experiment" -> experiment(id))
      case ("GET", List("experiments", id, "resolvedTargets")) =>
        // Only the ARNs listed in the template's resourceArns resolve, one item per ARN, so
        // targets chosen by resource tags or filters resolve to nothing here. The real service
        // looks up the resources that match.
        val targets = find(experiments, id, "Experiment").value.get("targets").fold(Seq.empty[(String, ujson.Value)])(_.obj.toSeq)
        query.page("resolvedTargets", for {
          (name, target) <- targets if query.get("targetName").forall(_ == name)
          resourceArn    <- target.obj.get("resourceArns").fold(Seq.empty[ujson.Value])(_.arr.toSeq)
        } yield ujson.Obj("resourceType" -> target("resourceType"), "targetName" -> name,
          "targetInformation" -> ujson.Obj("arn" -> resourceArn)))
      case ("GET", List("experiments", id, "targetAccountConfigurations")) =>
        find(experiments, id, "Experiment")
        query.page("targetAccountConfigurations", experimentAccounts(id))
      case ("GET", List("experiments", id, "targetAccountConfigurations", accountId)) =>
        find(experiments, id, "Experiment")
        ujson.Obj("targetAccountConfiguration" ->
          experimentAccounts(id).find(_("accountId").str == accountId).getOrElse(throw NotFound("Target account configuration")))
      case ("GET", List("actions")) =>
        query.page("actions", actions.map(full => ujson.Obj.from(full.value.filter(_._1 != "parameters"))))
      case ("GET", List("actions", id)) =>
        ujson.Obj("action" -> actions.find(_("id").str == id).getOrElse(throw NotFound("Action")))
      case ("GET", List("targetResourceTypes")) =>
        query.page("targetResourceTypes", resourceTypes.map(full => ujson.Obj("resourceType" -> full("resourceType"), "description" -> full("description"))))
      case ("GET", List("targetResourceTypes", resourceType)) =>
        ujson.Obj("targetResourceType" -> resourceTypes.find(_("resourceType").str == resourceType).getOrElse(throw NotFound("Target resource type")))
      case ("GET", List("safetyLevers", id)) => ujson.Obj("safetyLever" -> lever(id, region))
      case ("PATCH", List("safetyLevers", id, "state")) =>
        lever(id, region)
        levers(id) = ujson.Obj("status" -> in("state")("status"), "reason" -> in("state")("reason"))
        ujson.Obj("safetyLever" -> lever(id, region))
      case ("GET", List("tags", arn))    => ujson.Obj("tags" -> tagsOf(arn))
      case ("POST", List("tags", arn))   => tag(arn, in); ujson.Obj()
      case ("DELETE", List("tags", arn)) => query.all("tagKeys").foreach(key => tags.get(arn).foreach(_.remove(key))); ujson.Obj()
      case _                             => throw NotFound(s"$method /${path.mkString("/")}")
    }

  private def nextId(prefix: String): String = { counter += 1; f"$prefix$counter%05d" }

  private def template(id: String): ujson.Obj = {
    val view = ujson.Obj.from(find(templates, id, "Experiment template").value)
    view("tags") = tagsOf(view("arn").str)
    view("targetAccountConfigurationsCount") = accountsOf(id).size
    view
  }

  private def experiment(id: String): ujson.Obj = {
    val view = ujson.Obj.from(find(experiments, id, "Experiment").value)
    view("tags") = tagsOf(view("arn").str)
    view("targetAccountConfigurationsCount") = experimentAccounts(id).size
    view
  }

  private def accountsOf(templateId: String) = {
    find(templates, templateId, "Experiment template")
    templateAccounts.getOrElseUpdate(templateId, mutable.LinkedHashMap.empty)
  }

  private def lever(id: String, region: String): ujson.Obj =
    ujson.Obj("id" -> id, "arn" -> s"arn:aws:fis:$region:$account:safety-lever/$id",
      "state" -> levers.getOrElse(id, throw NotFound("Safety lever")))

  private def tagsOf(arn: String): ujson.Obj = ujson.Obj.from(tags.getOrElse(arn, Nil).map { case (k, v) => k -> ujson.Str(v) })

  private def tag(arn: String, in: ujson.Obj): Unit =
    in.value.get("tags").foreach(sent => tags.getOrElseUpdate(arn, mutable.LinkedHashMap.empty) ++= sent.obj.map { case (k, v) => k -> v.str })
}

object FisStandIn {
  private val templateFields = Seq("description", "targets", "actions", "stopConditions", "roleArn",
    "logConfiguration", "experimentOptions", "experimentReportConfiguration")

  /** Starts a stand-in on a free port of the loopback address. */
  def start(): FisStandIn = {
    val server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress, 0), 0)
    val standIn = new FisStandIn(server)
    server.start()
    standIn
  }

  private final case class NotFound(what: String) extends Exception(what)

  /** The query of a request; list operations page through their items with maxResults and nextToken. */
  private final case class Query(pairs: Seq[(String, String)]) {
    def get(key: String): Option[String] = pairs.collectFirst { case (`key`, value) => value }
    def all(key: String): Seq[String] = pairs.collect { case (`key`, value) => value }

    def page(name: String, items: Seq[ujson.Value]): ujson.Obj = {
      // nextToken is just the decimal offset of the next item, for example "2" after a page of
      // two; real tokens are opaque strings.
      val from = get("nextToken").fold(0)(_.toInt)
      val until = from + get("maxResults").fold(100)(_.toInt)
      val result = ujson.Obj(name -> ujson.Arr.from(items.slice(from, until)))
      if (until < items.size) result("nextToken") = until.toString
      result
    }
  }

  private def time(): ujson.Num = ujson.Num(Instant.now().toEpochMilli / 1000.0)

  private def find(store: mutable.Map[String, ujson.Obj], id: String, what: String): ujson.Obj =
    store.getOrElse(id, throw NotFound(s"$what $id"))

  private def merge(base: Option[ujson.Value], sent: ujson.Value): ujson.Obj =
    ujson.Obj.from(base.fold(Seq.empty[(String, ujson.Value)])(_.obj.toSeq) ++ sent.obj)

  private def action(id: String, description: String, resourceType: String, parameters: String*): ujson.Obj =
    ujson.Obj("id" -> id, "arn" -> s"arn:aws:fis:::action/$id", "description" -> description,
      "parameters" -> ujson.Obj.from(parameters.map(name => name -> ujson.Obj("description" -> s"The $name.", "required" -> false))),
      "targets" -> ujson.Obj.from(Seq(resourceType).filter(_.nonEmpty).map(kind => "Instances" -> ujson.Obj("resourceType" -> kind))),
      "tags" -> ujson.Obj())
}
