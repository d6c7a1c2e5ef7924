package app.addon

import app.network.RetryInterceptor
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

object HttpHelper {

val HTTP_CLIENT: OkHttpClient = OkHttpClient.Builder()
    .addInterceptor(RetryInterceptor(22))
    .connectTimeout(60, TimeUnit.SECONDS)
    .readTimeout(60, TimeUnit.SECONDS)
    .writeTimeout(60, TimeUnit.SECONDS)
    .apply {
        followRedirects(true)
        followSslRedirects(true)
    }
    .proxy(java.net.Proxy.NO_PROXY)
    .build()

private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

fun getContentType(headers: LinkedHashMap<String, String>): String? {
    // If keys differ only in case, the first one in insertion order wins.
    return headers.entries
        .firstOrNull { it.key.equals("Content-Type", ignoreCase = true) }
        ?.value
}

/**
 * Read entire response body as String. Throws if too large (> Int.MAX_VALUE bytes)
 * or stream length disagrees with content-length header.
 */
@Throws(java.io.IOException::class)
fun readBodyString(body: ResponseBody?): String {
    // A null body reads as an empty string, not an error.
    if (body == null) return ""
    val contentLength = body.contentLength()
    val maxBufferable = Int.MAX_VALUE.toLong()
    // Content length is -1 when the body gives no length. In that case this check is skipped and
    // the whole stream is still read into memory.
    if (contentLength > maxBufferable) {
        throw java.io.IOException(
            "Cannot buffer entire body for content length: $contentLength"
        )
    }

    val bytes = body.source().use { source ->
        // readByteArray() reads the full source into memory
        source.readByteArray()
    }

    val bytesLen = bytes.size
    // The check runs only when a length was declared. For example, a declared 100 with 90 bytes
    // read throws instead of returning partial text.
    if (contentLength != -1L && contentLength != bytesLen.toLong()) {
        throw java.io.IOException(
            "Content-Length ($contentLength) and stream length ($bytesLen) disagree"
        )
    }

    // If resolving the charset or decoding throws, the bytes are decoded as UTF-8 instead of
    // failing the call.
    return runCatching {
        val charset: Charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
        String(bytes, charset)
    }.getOrElse { String(bytes, Charsets.UTF_8) }
}

/**
 * Limit the amount of bytes read from the response body to 1 MiB.
 *
 * If the body is larger than 1 MiB, returns the first 1 MiB
 * and appends a truncation marker.
 */
fun readBodyLimited(body: ResponseBody?): String {
    if (body == null) return ""
    val charset: Charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
    val stream = body.source().inputStream()
    val maxBytes = 1 * 1024 * 1024
    // Starting at 16 KiB instead of 1 MiB avoids allocating the whole limit for small bodies.
    val out = java.io.ByteArrayOutputStream(minOf(maxBytes, 16 * 1024))
    val buf = ByteArray(8 * 1024)
    var remaining = maxBytes
    var wasTruncated = false

    stream.use { input ->
        while (remaining > 0) {
            val toRead = minOf(buf.size, remaining)
            val read = input.read(buf, 0, toRead)
            // A return of -1 (end of stream) or 0 ends the loop. Bytes already copied are kept.
            if (read <= 0) break
            out.write(buf, 0, read)
            remaining -= read
        }

        // if we've filled the buffer, check whether more data remains
        if (remaining == 0) {
            // After exactly 1 MiB (1,048,576 bytes), one extra byte is read to tell "exactly the
            // limit" from "more". A body of exactly 1,048,576 bytes gets no marker.
            val next = input.read()
            if (next != -1) {
                // the probe byte is not written to the buffer
                wasTruncated = true
            }
        }
    }

    val bytes = out.toByteArray()
    val s = try {
        String(bytes, charset)
    } catch (e: Exception) {
        String(bytes, Charsets.UTF_8)
    }
    // The cut is made by byte count, so a multibyte character split at 1 MiB decodes to a
    // replacement character before the marker.
    return if (wasTruncated) "$s\n...[truncated]" else s
}

fun isBodyMethod(method: String): Boolean {
    // Locale.ROOT keeps uppercasing independent of the device locale. Any other method, including
    // GET, returns false.
    return when (method.uppercase(java.util.Locale.ROOT)) {
        "PUT", "POST", "PATCH", "DELETE" -> true
        else -> false
    }
}

fun withoutAcceptEncoding(headers: Map<String, String>): LinkedHashMap<String, String> {
    // Matching ignores case. Remaining headers keep their insertion order.
    return headers.filterTo(LinkedHashMap()) { !it.key.equals("Accept-Encoding", ignoreCase = true) }
}

/** Performs a GET request with `Accept: application/json` on the IO dispatcher. */
suspend fun getJson(url: String): String {
    return withContext(Dispatchers.IO) {
        executeRequest("GET", mapOf("Accept" to "application/json"), url, "")
    }
}

/** Performs a GET request with `Accept: application/json` plus [headers] on the IO dispatcher. */
suspend fun getJsonWithHeaders(url: String, headers: Map<String, String>): String {
    return withContext(Dispatchers.IO) {
        // With `+`, a caller's "Accept" key replaces the default only if it has the same case. An
        // "accept" key would be sent alongside it.
        executeRequest("GET", mapOf("Accept" to "application/json") + headers, url, "")
    }
}

/** Performs a POST request with JSON `Accept` and `Content-Type` plus [headers] on the IO dispatcher. */
suspend fun postJson(url: String, body: String, headers: Map<String, String>): String {
    return withContext(Dispatchers.IO) {
        executeRequest(
            "POST",
            mapOf(
                "Accept" to "application/json",
                "Content-Type" to "application/json"
            ) + headers,
            url,
            body
        )
    }
}

/** Performs a request with the given [headers] and [body] on the IO dispatcher. */
suspend fun postJsonWithBody(
    method: String,
    url: String,
    headers: Map<String, String>,
    body: String
): RawHttpResponse {
    return withContext(Dispatchers.IO) {
        performRequest(url, method, headers, body, true)
    }
}

/**
 * Sends one request with [HTTP_CLIENT] and returns the response whatever its status; with
 * [followRedirects] false a 3xx answer comes back as it is.
 */
fun fetch(method: String, url: String, headers: Map<String, String>, body: String, followRedirects: Boolean): RawHttpResponse {
    val normalizedMethod = method.uppercase()
    val cleanHeaders = withoutAcceptEncoding(headers)
    val builder = Request.Builder().url(url)
    for ((name, value) in cleanHeaders) builder.header(name, value)
    if (isBodyMethod(normalizedMethod)) {
        val contentType = getContentType(cleanHeaders)
            ?: if (normalizedMethod == "POST") "application/x-www-form-urlencoded" else "application/json"
        builder.method(normalizedMethod, body.toByteArray().toRequestBody(contentType.toMediaType()))
    } else {
        builder.method(normalizedMethod, null)
    }
    val client = if (followRedirects) HTTP_CLIENT else HTTP_CLIENT.newBuilder().followRedirects(false).followSslRedirects(false).build()
    return client.newCall(builder.build()).execute().use { resp ->
        val responseHeaders = LinkedHashMap<String, String>()
        for ((key, values) in resp.headers.toMultimap()) responseHeaders[key.lowercase()] = values.joinToString(",")
        RawHttpResponse(resp.code, resp.message, resp.request.url.toString(), readBodyString(resp.body), responseHeaders)
    }
}

/** Returns the body of a 2xx answer; any other status or a blank body throws. */
fun executeRequest(method: String, headers: Map<String, String>, url: String, body: String): String {
    val response = fetch(method, url, headers, body, true)
    if (response.status !in 200..299) error("Request failed with HTTP ${response.status}")
    if (response.body.isBlank()) error("Empty response body")
    return response.body
}

fun performRequest(url: String, method: String, headers: Map<String, String>, body: String, followRedirects: Boolean): RawHttpResponse =
    fetch(method, url, headers, body, followRedirects)
}
