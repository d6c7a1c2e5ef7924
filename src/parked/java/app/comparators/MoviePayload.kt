/*
 * Sends one blocking OkHttp request and, depending on variant, either wraps the outcome in a
 * SeasonPayload or returns the body text. Variant 0 builds headers through
 * HistoryRemoveRequest.buildHeaders, maps the method name to POST, PUT, DELETE or GET, and sends
 * the request through a derived client with 20-second timeouts. Non-2xx responses still produce a
 * SeasonPayload with its successful flag set. Every other variant reads the url and method fields
 * the other way round and sends through HttpHelper.HTTP_CLIENT. It throws instead of returning
 * when the status is not 2xx or the body is blank.
 */
package app.comparators

import app.addon.HttpHelper
import c5.RequestBuilder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.EMPTY_REQUEST
import java.util.concurrent.TimeUnit

class MoviePayload(
    private val url: String,
    private val headers: Map<String, String>,
    private val method: String,
    private val body: String?,
    private val variant: Int,
) {
    suspend fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val builder = RequestBuilder(3).apply {
                    url(this@MoviePayload.url)
                    headersBuilder = HistoryRemoveRequest.buildHeaders(this@MoviePayload.headers).newBuilder()
                    // The method name is matched after uppercasing, so "post" and "POST" behave
                    // the same. Any other value, including an empty string, becomes a GET with no
                    // body. A null body for POST or PUT is sent as an empty body.
                    when (this@MoviePayload.method.uppercase()) {
                        "POST" -> method("POST", this@MoviePayload.body.orEmpty().toRequestBody())
                        "PUT" -> method("PUT", this@MoviePayload.body.orEmpty().toRequestBody())
                        "DELETE" -> method("DELETE", EMPTY_REQUEST)
                        else -> method("GET", null)
                    }
                }
                // newBuilder keeps the shared client's connection pool and dispatcher, and the
                // 20_000 ms timeouts (20 seconds each) apply only to the client built here.
                val clientBuilder = HistoryRemoveRequest.client.newBuilder().apply {
                    connectTimeout(20_000, TimeUnit.MILLISECONDS)
                    readTimeout(20_000, TimeUnit.MILLISECONDS)
                    writeTimeout(20_000, TimeUnit.MILLISECONDS)
                }
                // execute blocks the calling thread, and use closes the response even if reading
                // the body throws. A missing body becomes "".
                return clientBuilder.build().newCall(builder.build()).execute().use { response ->
                    val responseBody = response.body?.string().orEmpty()
                    SeasonPayload(
                        responseCode = response.code,
                        responseMessage = response.message,
                        requestUrl = response.request.url.toString(),
                        body = responseBody,
                        successful = response.isSuccessful,
                    )
                }
            }
            else -> {
                // In this variant url holds the HTTP method and method holds the target URL.
                val method = url.uppercase()
                val effectiveHeaders = HttpHelper.withoutAcceptEncoding(headers)
                val requestBuilder = RequestBuilder(3).apply {
                    url(this@MoviePayload.method)
                    effectiveHeaders.forEach { (name, value) -> header(name, value) }
                    // A content type found in the headers wins. Otherwise POST defaults to
                    // form-urlencoded and any other method accepted by isBodyMethod defaults to
                    // JSON.
                    if (HttpHelper.isBodyMethod(method)) {
                        val contentType = HttpHelper.getContentType(effectiveHeaders)
                            ?: if (method == "POST") {
                                "application/x-www-form-urlencoded"
                            } else {
                                "application/json"
                            }
                        // If the body is null here, a NullPointerException is thrown before any
                        // request is sent.
                        val bytes = this@MoviePayload.body!!.toByteArray()
                        val body = bytes.toRequestBody(contentType.toMediaType())
                        method(method, body)
                    } else {
                        method(method, null)
                    }
                }
                val request = requestBuilder.build()
                return HttpHelper.HTTP_CLIENT.newCall(request).execute().use { response ->
                    val responseBody = HttpHelper.readBodyString(response.body)
                    // The status is checked before blankness, so a 404 with an empty body fails
                    // with "Request failed with HTTP 404" rather than "Empty response body".
                    if (!response.isSuccessful) {
                        error("Request failed with HTTP ${response.code}")
                    }
                    if (responseBody.isBlank()) error("Empty response body")
                    responseBody
                }
            }
        }
    }
}
