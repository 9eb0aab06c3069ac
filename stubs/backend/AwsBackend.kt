// Stand-in for the app's AWS backend, which cannot be had here: one HTTPS server on this machine
// (port 443, as Amplify derives the realtime URL from the GraphQL host alone) playing
//  - AppSync: GraphQL get/list/sync queries with filters and paging, create/update/delete
//    mutations, and the realtime websocket (graphql-ws) that DataStore and the API subscribe on;
//  - the billing REST APIs (ecommerceApi, qpayApi): invoices, orders and payments, which stay
//    unpaid unless a test calls setPaid;
//  - the placeholder CDN hosts and the weather feed: the files it holds, by host and path;
//  - the S3 bucket (storage.example): objects PUT there, served at their URL.
// The schema comes from the app's generated model classes. Data is empty unless given (put, or a
// seed file for the start command). Started in-process by the tests and the start command.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class AwsBackend private constructor() {
    private val schema = Schema()
    private val tables = HashMap<String, LinkedHashMap<String, JsonObject>>()
    private val files = HashMap<String, ByteArray>()
    private val subscriptions = ArrayList<Subscription>()
    private val keepAlive = Executors.newSingleThreadScheduledExecutor { Thread(it, "backend-ka").apply { isDaemon = true } }
    private val server = MockWebServer()

    /** When the last HTTP request came in (ms). */
    @Volatile var lastRequestAt = 0L

    private class Subscription(val id: String, val socket: WebSocket, val field: Gql.Field)

    companion object {
        private const val PAID = "Төлбөр амжилттай төлөгдлөө"

        @Volatile private var running: AwsBackend? = null

        /** Starts the server once per process (its key store: system property backend.keystore). */
        @Synchronized
        fun start(): AwsBackend = running ?: AwsBackend().also {
            it.listen()
            running = it
        }
    }

    private fun listen() {
        val store = KeyStore.getInstance("PKCS12")
        val password = System.getProperty("backend.keystore.password", "changeit").toCharArray()
        FileInputStream(System.getProperty("backend.keystore")).use { store.load(it, password) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(store, password)
        val tls = SSLContext.getInstance("TLS")
        tls.init(keys.keyManagers, null, null)
        server.useHttps(tls.socketFactory, false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("localhost"), 443)
        keepAlive.scheduleAtFixedRate({ broadcast("""{"type":"ka"}""") }, 60, 60, TimeUnit.SECONDS)
    }

    // ---- data given by tests and the seed -------------------------------------------------------

    /** Forgets all records, files and subscriptions. */
    @Synchronized
    fun reset() {
        tables.clear()
        files.clear()
    }

    /** Stores a record of the model as the backend would hold it (metadata added when missing). */
    @Synchronized
    fun put(model: String, record: JsonObject): JsonObject {
        val stored = record.deepCopy()
        if (!stored.has("id")) stored.addProperty("id", UUID.randomUUID().toString())
        val now = Instant.now()
        if (!stored.has("createdAt")) stored.addProperty("createdAt", now.toString())
        if (!stored.has("updatedAt")) stored.addProperty("updatedAt", now.toString())
        if (!stored.has("_version")) stored.addProperty("_version", 1)
        if (!stored.has("_deleted")) stored.addProperty("_deleted", false)
        stored.addProperty("_lastChangedAt", now.toEpochMilli())
        table(model)[stored["id"].asString] = stored
        return stored
    }

    @Synchronized
    fun records(model: String): List<JsonObject> = table(model).values.map { it.deepCopy() }

    /** A file the CDN serves at https://host/path. */
    @Synchronized
    fun file(host: String, path: String, bytes: ByteArray) {
        files["$host$path"] = bytes
    }

    /** A seed file: {"Model": [records...], "files": {"host/path": "text" or JSON}}. */
    fun load(seed: File) {
        val json = JsonParser.parseString(seed.readText()).asJsonObject
        for ((model, value) in json.entrySet()) {
            if (model == "files") value.asJsonObject.entrySet().forEach { (key, text) ->
                val body = if (text.isJsonPrimitive) text.asString else text.toString()
                file(key.substringBefore('/'), "/" + key.substringAfter('/'), body.toByteArray())
            } else value.asJsonArray.forEach { put(model, it.asJsonObject) }
        }
    }

    private fun table(model: String) = tables.getOrPut(model) { LinkedHashMap() }

    // ---- billing --------------------------------------------------------------------------------

    /** What the bank would report for a paid invoice; only a test calls this. */
    fun setPaid(paymentId: String, cardNumber: String, cardHolder: String) {
        val payment: JsonObject
        val order: JsonObject
        val bought = JsonObject()
        synchronized(this) {
            payment = table("Payment")[paymentId] ?: error("no payment $paymentId")
            val verify = JsonObject()
            verify.addProperty("cardNumber", cardNumber)
            verify.addProperty("cardHolder", cardHolder)
            payment.addProperty("status", "SUCCESS")
            payment.addProperty("verify", verify.toString())
            payment.addProperty("message", PAID)
            changed(payment)
            order = table("MagazineOrder")[payment["orderId"].asString]!!
            order.addProperty("orderStatus", "SUCCESS")
            order.addProperty("orderMessage", PAID)
            changed(order)
            if (order.has("courseId")) {
                bought.addProperty("userId", order["userID"].asString)
                bought.addProperty("courseId", order["courseId"].asString)
            } else {
                bought.addProperty("userID", order["userID"].asString)
                bought.addProperty("magazineID", order["magazineId"].asString)
            }
        }
        val purchase = if (order.has("courseId")) "PurchasedCourse" else "PurchaseMagazine"
        publish(purchase, "Create", put(purchase, bought))
        publish("MagazineOrder", "Update", order)
        publish("Payment", "Update", payment)
    }

    private fun changed(record: JsonObject) {
        record.addProperty("_version", record["_version"].asInt + 1)
        record.addProperty("_lastChangedAt", System.currentTimeMillis())
        record.addProperty("updatedAt", Instant.now().toString())
    }

    /** An invoice for a magazine or a course: an order and its unpaid payment. */
    @Synchronized
    private fun invoice(body: JsonObject, provider: String): JsonObject {
        val userId = body["userId"].asString
        val order = JsonObject()
        order.addProperty("userID", userId)
        order.addProperty("orderStatus", "PENDING")
        order.addProperty("payment", provider)
        val amount: Int
        if (body.has("courseId")) {
            val course = table("Course")[body["courseId"].asString] ?: error("no course")
            amount = course["price"].asInt
            order.addProperty("courseId", course["id"].asString)
            // the app reads an order number above 10000 as a course's
            order.addProperty("magazineNumber", 10000 + 1 + table("MagazineOrder").values.count { it.has("courseId") })
        } else {
            val magazine = table("Magazine")[body["magazineId"].asString] ?: error("no magazine")
            amount = magazine["price"].asInt
            order.addProperty("magazineId", magazine["id"].asString)
            order.add("magazineNumber", magazine["number"])
        }
        order.addProperty("amount", amount)
        order.addProperty("orderMessage", "Төлбөр хүлээгдэж байна")
        val storedOrder = put("MagazineOrder", order)
        val payment = JsonObject()
        payment.addProperty("orderId", storedOrder["id"].asString)
        payment.addProperty("userI", userId)
        payment.addProperty("amount", amount)
        payment.addProperty("verify", "{}")
        payment.addProperty("message", "Төлбөр хүлээгдэж байна")
        return put("Payment", payment)
    }

    private fun qr(text: String): String {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        }
        val png = ByteArrayOutputStream()
        ImageIO.write(image, "png", png)
        return Base64.getEncoder().encodeToString(png.toByteArray())
    }

    // ---- HTTP -----------------------------------------------------------------------------------

    private fun handle(request: RecordedRequest): MockResponse {
        // No request is checked for credentials and every call is answered, unlike AppSync, which
        // refuses requests without valid authorization.
        lastRequestAt = System.currentTimeMillis()
        val url = request.requestUrl!!
        // HTTP/2 (OkHttp's clients) names the host in its :authority header
        val host = (request.getHeader("Host") ?: request.getHeader(":authority") ?: url.host).substringBefore(':')
        // decoded: Amplify appends the realtime path as one segment, its slash encoded
        val path = "/" + url.pathSegments.joinToString("/").trimStart('/')
        return try {
            when {
                path == "/graphql/realtime" ->
                    MockResponse().withWebSocketUpgrade(Realtime())
                path == "/graphql" && request.method == "POST" ->
                    json(graphql(JsonParser.parseString(request.body.readUtf8()).asJsonObject))
                path == "/ecommerce/invoice" || path == "/qpay/invoice" -> {
                    val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                    val qpay = path.startsWith("/qpay")
                    val payment = invoice(body, if (qpay) "QPAY" else "GOLOMT")
                    publish("MagazineOrder", "Create", records("MagazineOrder").first { it["id"] == payment["orderId"] })
                    publish("Payment", "Create", payment)
                    val reply = JsonObject()
                    reply.addProperty("status", "success")
                    if (qpay) {
                        val data = JsonObject()
                        data.addProperty("invoice_id", payment["id"].asString)
                        data.addProperty("qr_image", qr(payment["id"].asString))
                        val bank = JsonObject()
                        bank.addProperty("name", "QPay")
                        bank.addProperty("logo", "https://$host/qpay/logo.png")
                        bank.addProperty("link", "qpay://q?qPay_QRcode=${payment["id"].asString}")
                        data.add("urls", JsonArray().apply { add(bank) })
                        reply.addProperty("orderId", payment["orderId"].asString)
                        reply.add("data", data)
                    } else {
                        reply.addProperty("invoice", payment["id"].asString)
                        reply.addProperty("paymentId", payment["id"].asString)
                    }
                    json(reply)
                }
                path == "/ecommerce/inquery" -> {
                    val payment = synchronized(this) { table("Payment")[url.queryParameter("paymentId")] }
                        ?: return MockResponse().setResponseCode(404).setBody("""{"status":"not found"}""")
                    val reply = JsonObject()
                    reply.add("data", payment["orderId"])
                    reply.addProperty("status", if (payment["status"]?.isJsonNull != false) "PENDING" else payment["status"].asString)
                    json(reply)
                }
                host == "ecommerce.golomtbank.com" && path.startsWith("/payment/") -> {
                    val invoice = url.pathSegments.last()
                    MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
                        "<html><body><a href=\"https://ecommerce.golomtbank.com/result?invoice=$invoice" +
                            "&status_code=000&desc=${java.net.URLEncoder.encode("Төлбөр хүлээгдэж байна", "UTF-8")}\">Pay</a></body></html>"
                    )
                }
                request.method == "PUT" && host == "storage.example" -> {
                    file(host, path, request.body.readByteArray())
                    MockResponse()
                }
                else -> synchronized(this) { files["$host${path}"] }
                    ?.let { MockResponse().setBody(Buffer().write(it)) }
                    ?: MockResponse().setResponseCode(404)
            }
        } catch (e: Exception) {
            MockResponse().setResponseCode(400).setBody("""{"status":"error","message":${JsonPrimitive(e.toString())}}""")
        }
    }

    private fun json(body: JsonObject) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())

    // ---- GraphQL --------------------------------------------------------------------------------

    private fun graphql(body: JsonObject): JsonObject {
        val variables = body["variables"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val doc = Gql.parse(body["query"].asString, variables)
        val data = JsonObject()
        val errors = JsonArray()
        for (field in doc.fields) {
            try {
                data.add(field.alias, resolve(doc.operation, field))
            } catch (e: GraphQLError) {
                data.add(field.alias, JsonNull.INSTANCE)
                errors.add(JsonObject().apply {
                    addProperty("message", e.message)
                    addProperty("errorType", e.type)
                })
            }
        }
        val result = JsonObject()
        result.add("data", data)
        if (errors.size() > 0) result.add("errors", errors)
        return result
    }

    private class GraphQLError(message: String, val type: String) : Exception(message)

    private fun resolve(operation: String, field: Gql.Field): JsonElement {
        val op = Regex("^(get|list|sync|create|update|delete)(.+)$").find(field.name)
            ?: throw GraphQLError("Unknown field ${field.name}", "ValidationError")
        val (verb, name) = op.destructured
        val type = (if (verb == "list" || verb == "sync") schema.byPlural(name) else schema.byName(name))
            ?: throw GraphQLError("Unknown type $name", "ValidationError")
        if (operation == "mutation") {
            val input = field.args["input"]?.asJsonObject ?: throw GraphQLError("No input", "ValidationError")
            val record = mutate(type, verb, input)
            publish(type.name, verb.replaceFirstChar { it.uppercase() }, record)
            return synchronized(this) { project(type, record, field.children) }
        }
        synchronized(this) {
            val rows = table(type.name).values
            return when (verb) {
                "get" -> rows.firstOrNull { it["id"].asString == field.args["id"]?.asString && !it["_deleted"].asBoolean }
                    ?.let { project(type, it, field.children) } ?: JsonNull.INSTANCE
                else -> {
                    val sync = verb == "sync"
                    val lastSync = field.args["lastSync"]?.takeUnless { it.isJsonNull }?.asLong ?: 0L
                    val filter = field.args["filter"]?.takeIf { it.isJsonObject }?.asJsonObject
                    val matching = rows.filter {
                        (sync || !it["_deleted"].asBoolean) && it["_lastChangedAt"].asLong > lastSync &&
                            (filter == null || matches(it, filter))
                    }
                    // In this stub, nextToken is the decimal offset into the matching records,
                    // unlike AppSync, whose tokens are opaque strings that a client cannot
                    // compute.
                    val from = field.args["nextToken"]?.takeUnless { it.isJsonNull }?.asString?.toInt() ?: 0
                    val limit = field.args["limit"]?.takeUnless { it.isJsonNull }?.asInt ?: 100
                    val page = matching.drop(from).take(limit)
                    val next = if (from + limit < matching.size) JsonPrimitive((from + limit).toString()) else JsonNull.INSTANCE
                    val result = JsonObject()
                    for (child in field.children) when (child.name) {
                        "items" -> result.add(child.alias, JsonArray().apply { page.forEach { add(project(type, it, child.children)) } })
                        "nextToken" -> result.add(child.alias, next)
                        "startedAt" -> result.addProperty(child.alias, System.currentTimeMillis())
                    }
                    result
                }
            }
        }
    }

    @Synchronized
    private fun mutate(type: Schema.Type, verb: String, input: JsonObject): JsonObject {
        val rows = table(type.name)
        val id = input["id"]?.asString
        val existing = id?.let { rows[it] }
        return when (verb) {
            "create" -> {
                if (existing != null && !existing["_deleted"].asBoolean) {
                    throw GraphQLError("Record $id of ${type.name} exists", "DynamoDB:ConditionalCheckFailedException")
                }
                put(type.name, input.deepCopy().apply { remove("_version") })
            }
            else -> {
                existing ?: throw GraphQLError("No ${type.name} $id", "DynamoDB:ConditionalCheckFailedException")
                if (verb == "delete") existing.addProperty("_deleted", true)
                else for ((key, value) in input.entrySet()) if (key != "_version") existing.add(key, value)
                changed(existing)
                existing
            }
        }
    }

    /** AppSync's filter input: and/or/not and the field comparisons. */
    private fun matches(record: JsonObject, filter: JsonObject): Boolean = filter.entrySet().all { (key, value) ->
        when (key) {
            "and" -> value.asJsonArray.all { matches(record, it.asJsonObject) }
            "or" -> value.asJsonArray.any { matches(record, it.asJsonObject) }
            "not" -> !matches(record, value.asJsonObject)
            else -> value.asJsonObject.entrySet().all { (test, operand) -> compare(record[key], test, operand) }
        }
    }

    private fun compare(actual: JsonElement?, test: String, operand: JsonElement): Boolean {
        val present = actual != null && !actual.isJsonNull
        fun order(other: JsonElement): Int {
            val a = actual!!.asJsonPrimitive
            val b = other.asJsonPrimitive
            return if (a.isNumber && b.isNumber) a.asDouble.compareTo(b.asDouble) else a.asString.compareTo(b.asString)
        }
        fun text() = if (present) actual!!.asString else ""
        return when (test) {
            "eq" -> if (operand.isJsonNull) !present else present && order(operand) == 0
            "ne" -> if (operand.isJsonNull) present else !present || order(operand) != 0
            "gt" -> present && order(operand) > 0
            "ge" -> present && order(operand) >= 0
            "lt" -> present && order(operand) < 0
            "le" -> present && order(operand) <= 0
            "contains" -> present && text().contains(operand.asString)
            "notContains" -> !text().contains(operand.asString)
            "beginsWith" -> present && text().startsWith(operand.asString)
            "between" -> present && order(operand.asJsonArray[0]) >= 0 && order(operand.asJsonArray[1]) <= 0
            "attributeExists" -> present == operand.asBoolean
            else -> throw GraphQLError("Unknown filter $test", "ValidationError")
        }
    }

    /** The record as the selection asks for it, with @BelongsTo and @HasMany fields resolved. */
    private fun project(type: Schema.Type, record: JsonObject, selection: List<Gql.Field>): JsonObject {
        val out = JsonObject()
        for (field in selection) {
            val belongsTo = type.belongsTo[field.name]
            val hasMany = type.hasMany[field.name]
            out.add(field.alias, when {
                field.name == "__typename" -> JsonPrimitive(type.name)
                belongsTo != null && field.children.isNotEmpty() -> {
                    val key = record[belongsTo.first]?.takeUnless { it.isJsonNull }?.asString
                    table(belongsTo.second.name)[key]?.let { project(belongsTo.second, it, field.children) } ?: JsonNull.INSTANCE
                }
                hasMany != null && field.children.isNotEmpty() -> {
                    val child = hasMany.second
                    val column = child.belongsTo[hasMany.first]?.first ?: hasMany.first
                    val items = table(child.name).values.filter { it[column]?.takeUnless { c -> c.isJsonNull }?.asString == record["id"].asString }
                    JsonObject().apply {
                        for (part in field.children) when (part.name) {
                            "items" -> add(part.alias, JsonArray().apply { items.forEach { add(project(child, it, part.children)) } })
                            "nextToken" -> add(part.alias, JsonNull.INSTANCE)
                        }
                    }
                }
                else -> record[field.name] ?: JsonNull.INSTANCE
            })
        }
        return out
    }

    // ---- realtime -------------------------------------------------------------------------------

    private fun publish(model: String, verb: String, record: JsonObject) {
        val type = schema.byName(model) ?: return
        val name = "on$verb$model"
        // Subscribers are matched by field name alone and their subscription arguments are
        // ignored, unlike AppSync, which delivers a mutation only to subscribers whose arguments
        // match it.
        val targets = synchronized(this) { subscriptions.filter { it.field.name == name } }
        for (target in targets) {
            val payload = synchronized(this) { JsonObject().apply { add(target.field.alias, project(type, record, target.field.children)) } }
            val message = JsonObject()
            message.addProperty("type", "data")
            message.addProperty("id", target.id)
            message.add("payload", JsonObject().apply { add("data", payload) })
            target.socket.send(message.toString())
        }
    }

    private fun broadcast(text: String) {
        synchronized(this) { subscriptions.map { it.socket }.distinct() }.forEach { it.send(text) }
    }

    private inner class Realtime : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            val id = message["id"]?.asString
            when (message["type"].asString) {
                "connection_init" -> webSocket.send("""{"type":"connection_ack","payload":{"connectionTimeoutMs":300000}}""")
                "start" -> {
                    val request = JsonParser.parseString(message["payload"].asJsonObject["data"].asString).asJsonObject
                    val variables = request["variables"]?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                    val field = Gql.parse(request["query"].asString, variables).fields.first()
                    synchronized(this@AwsBackend) { subscriptions.add(Subscription(id!!, webSocket, field)) }
                    // Amplify records a subscription only after sending its start: acknowledge a
                    // moment later, as a server across a network would
                    keepAlive.schedule({ webSocket.send("""{"type":"start_ack","id":"$id"}""") }, 100, TimeUnit.MILLISECONDS)
                }
                "stop" -> {
                    synchronized(this@AwsBackend) { subscriptions.removeAll { it.id == id && it.socket == webSocket } }
                    webSocket.send("""{"type":"complete","id":"$id"}""")
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            forget(webSocket)
            webSocket.close(1000, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = forget(webSocket)

        private fun forget(webSocket: WebSocket) {
            synchronized(this@AwsBackend) { subscriptions.removeAll { it.socket == webSocket } }
        }
    }
}
