// Stand-in for the maker's API server (ApiService): a JDK HttpServer on 127.0.0.1 answering in BaseModel form.
package stubs.api

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * App config comes from [CONFIG_PROPERTY] or stubs/api/app_config.json (read on every request, so edits apply at
 * once). Ad, eCPM and SDK-error reports are recorded in [reports]; every API request's `data` header in [headers].
 */
class ApiStubServer private constructor(private val server: HttpServer) {
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    private val reportList = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()
    private val headerList = CopyOnWriteArrayList<String>()
    private val orderCount = AtomicInteger()

    /** Path and form fields (or JSON body fields) of every ad status, eCPM and SDK error report. */
    val reports: List<Pair<String, Map<String, String>>> get() = reportList

    /** The `data` header of every API request ("" when it had none). */
    val headers: List<String> get() = headerList

    fun reset() {
        reportList.clear()
        headerList.clear()
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            when {
                path.startsWith("/api/") -> handleApi(exchange, path)
                path == PAY_PAGE -> respond(exchange, payPage(exchange.requestURI.rawQuery.orEmpty()), "text/html")
                path == LOTTIE_PATH -> respond(exchange, LOTTIE_JSON, "application/json")
                else -> respond(exchange, "not found", "text/plain", 404)
            }
        } catch (e: Exception) {
            respond(exchange, fail(500, e.toString()), "application/json")
        } finally {
            exchange.close()
        }
    }

    private fun handleApi(exchange: HttpExchange, path: String) {
        headerList.add(exchange.requestHeaders.getFirst("data").orEmpty())
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val json = if (body.trimStart().startsWith("{")) Json.parseToJsonElement(body).jsonObject else null
        val fields = if (json != null) jsonFields(json) else formFields(body)
        val answer = when (path) {
            "/api/app/config" -> config()
            "/api/app/product" -> ok(PRODUCT)
            "/api/app/verifier" -> ok(VERIFIER_REFUSAL)
            "/api/app/order/create" -> createOrder(fields["pid"])
            "/api/app/order/query" -> ok(unpaidOrder(fields["orderSn"].orEmpty()))
            "/api/app/order/recovery" -> fail(400, "No paid order matches this transaction id")
            "/api/ad/priority" -> ok(buildJsonObject {
                put("adType", json?.get("adType")?.takeIf { it != JsonNull } ?: JsonPrimitive(adType()))
                put("priority", json?.get("platforms")?.takeIf { it != JsonNull } ?: JsonNull)
            })
            "/api/ad/report", "/api/ad/ecpm/report" -> {
                reportList.add(path to fields)
                ok(JsonPrimitive(true))
            }
            else -> fail(404, "unknown endpoint $path")
        }
        respond(exchange, answer, "application/json")
    }

    private fun config(): String {
        val file = File(System.getProperty(CONFIG_PROPERTY) ?: DEFAULT_CONFIG)
        if (!file.isFile) return fail(500, "app config not found: ${file.absolutePath}")
        return ok(Json.parseToJsonElement(file.readText().replace(DEFAULT_BASE_URL, baseUrl)))
    }

    /** `reward_video` when the config's interstitial ad is off and its reward video ad is on, else `interstitial`. */
    private fun adType(): String {
        val ads = storedConfig()?.get("adConfig")?.jsonObject
        fun on(name: String) = ads?.get(name)?.jsonObject?.get("isEnable")?.jsonPrimitive?.content == "true"
        return if (!on("interstitialAd") && on("rewardVideoAd")) "reward_video" else "interstitial"
    }

    private fun memberInfo(): JsonElement =
        storedConfig()?.get("memberInfo") ?: buildJsonObject { put("isMember", false); put("isEnablePay", true) }

    private fun storedConfig(): JsonObject? {
        val file = File(System.getProperty(CONFIG_PROPERTY) ?: DEFAULT_CONFIG)
        return if (file.isFile) Json.parseToJsonElement(file.readText()).jsonObject else null
    }

    private fun createOrder(pid: String?): String {
        if (pid != PRODUCT["id"]!!.jsonPrimitive.content) return fail(400, "Unknown product")
        val orderSn = "STUB${System.currentTimeMillis()}${orderCount.incrementAndGet()}"
        val payInfo = buildJsonObject {
            put("url", "${baseUrl}${PAY_PAGE.removePrefix("/")}?orderSn=$orderSn")
            put("referer", baseUrl)
            put("deeplinkPrefix", DEEPLINK_PREFIX)
        }
        return ok(buildJsonObject {
            put("payInfo", payInfo.toString())
            put("orderSn", orderSn)
            put("payMethod", "wechatpay_h5")
        })
    }

    private fun unpaidOrder(orderSn: String) = buildJsonObject {
        put("orderSn", orderSn)
        put("transactionSn", "")
        put("isPaySuccess", false)
        put("payTime", 0)
        put("price", PRODUCT["price"]!!)
        put("deviceId", "")
        put("memberInfo", memberInfo())
    }

    private fun payPage(query: String): String {
        val link = "${DEEPLINK_PREFIX}wap/pay?$query"
        return "<html><body><p>WeChat Pay (stand-in)</p><a href=\"$link\">Pay</a>" +
            "<script>location.href = \"$link\";</script></body></html>"
    }

    private fun respond(exchange: HttpExchange, text: String, type: String, status: Int = 200) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DEFAULT_PORT = 8765
        const val CONFIG_PROPERTY = "noteelf.stub.config"
        const val URL_PROPERTY = "noteelf.api.url"
        const val DEFAULT_CONFIG = "stubs/api/app_config.json"
        private const val DEFAULT_BASE_URL = "http://127.0.0.1:8765/"
        private const val PAY_PAGE = "/pay/h5"
        private const val LOTTIE_PATH = "/static/fire.json"
        private const val DEEPLINK_PREFIX = "weixin://"

        private val PRODUCT = buildJsonObject {
            put("id", 1)
            put("price", 18.0)
            put("productName", "Premium")
            put("description", "Lifetime membership: no ads, one payment.")
        }

        private val VERIFIER_REFUSAL = buildJsonObject {
            put("isSuccess", false)
            put("packageName", "")
            put("messageTitle", "Licence check failed")
            put("message", "This copy of the app could not be verified.")
            put("isShowMessage", true)
            put("toMarket", false)
            put("isFinish", false)
        }

        // One solid orange dot: the placeholder art for the Lottie action.
        private const val LOTTIE_JSON = """{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":48,"h":48,"nm":"fire","ddd":0,"assets":[],"layers":[{"ddd":0,"ind":1,"ty":4,"nm":"dot","sr":1,"ks":{"o":{"a":0,"k":100},"r":{"a":0,"k":0},"p":{"a":0,"k":[24,24,0]},"a":{"a":0,"k":[0,0,0]},"s":{"a":0,"k":[100,100,100]}},"ao":0,"shapes":[{"ty":"gr","nm":"g","it":[{"ty":"el","nm":"e","d":1,"p":{"a":0,"k":[0,0]},"s":{"a":0,"k":[36,36]}},{"ty":"fl","nm":"f","c":{"a":0,"k":[1,0.45,0,1]},"o":{"a":0,"k":100},"r":1},{"ty":"tr","p":{"a":0,"k":[0,0]},"a":{"a":0,"k":[0,0]},"s":{"a":0,"k":[100,100]},"r":{"a":0,"k":0},"o":{"a":0,"k":100}}]}],"ip":0,"op":30,"st":0,"bm":0}]}"""

        private val started = HashMap<Int, ApiStubServer>()

        /**
         * Starts the server once per requested port and returns it. When the port is taken (another JVM), it
         * listens on a free port instead and points [URL_PROPERTY] at it.
         */
        @JvmStatic
        @JvmOverloads
        fun ensureStarted(port: Int = DEFAULT_PORT): ApiStubServer = synchronized(started) {
            started.getOrPut(port) {
                val loopback = InetAddress.getByName("127.0.0.1")
                val server = try {
                    HttpServer.create(InetSocketAddress(loopback, port), 0)
                } catch (e: BindException) {
                    HttpServer.create(InetSocketAddress(loopback, 0), 0)
                }
                val stub = ApiStubServer(server)
                server.createContext("/") { stub.handle(it) }
                server.executor = Executors.newCachedThreadPool { r -> Thread(r, "api-stub").apply { isDaemon = true } }
                // The dispatcher thread takes its daemon flag from the thread that starts the server.
                Thread { server.start() }.apply { isDaemon = true; start(); join() }
                if (stub.port != port) System.setProperty(URL_PROPERTY, stub.baseUrl)
                stub
            }
        }

        private fun ok(data: JsonElement) = buildJsonObject {
            put("code", 200)
            put("msg", "ok")
            put("data", data)
        }.toString()

        private fun fail(code: Int, msg: String) = buildJsonObject {
            put("code", code)
            put("msg", msg)
            put("data", JsonNull)
        }.toString()

        private fun formFields(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }
            .associate {
                val parts = it.split('=', limit = 2)
                URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
            }

        private fun jsonFields(json: JsonObject): Map<String, String> = json.filterValues { it != JsonNull }
            .mapValues { (_, value) -> if (value is JsonPrimitive) value.content else value.toString() }
    }
}
