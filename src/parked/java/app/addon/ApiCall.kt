/*
 * Runs one of three calls chosen by type, reusing the same constructor slots for each. For type 0,
 * secondary is the HTTP method, tertiary the URL, paramA the body, data the header map and paramB
 * whether redirects are followed. The response is copied into a RawHttpResponse. Type 1 and any
 * other value pass the slots to SyncStore.write and VideoProgress.update instead, and the casts
 * throw if the slots hold other types.
 */
package app.addon

import app.sync.SyncStore
import app.video.VideoProgress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ApiCall(
    private val secondary: String,
    private val tertiary: String,
    private val paramA: Any?,
    private val data: Any?,
    private val paramB: Boolean,
    private val type: Int,
) {
    // type selects which of the three background calls this instance performs
    suspend fun run(): Any {
        return when (this.type) {
            0 -> performRequest(this.paramB)
            1 -> {
                SyncStore.write(this.secondary, this.tertiary, this.paramA as String, this.data as String, this.paramB)
                Unit
            }
            else -> {
                VideoProgress.update(this.secondary, this.tertiary, this.paramA as Int?, this.data as Int?, this.paramB, false)
                Unit
            }
        }
    }

    private fun performRequest(flag: Boolean): RawHttpResponse {
        val normalizedMethod = secondary.uppercase()

        @Suppress("UNCHECKED_CAST")
        val cleanHeaders = (data as Map<String, String>).withoutAcceptEncoding()

        val builder = Request.Builder()
        builder.url(tertiary)
        for ((name, value) in cleanHeaders) {
            builder.header(name, value)
        }

        if (normalizedMethod.isBodyMethod()) {
            val contentType = cleanHeaders.getContentType()
                ?: if (normalizedMethod == "POST") "application/x-www-form-urlencoded" else "application/json"
            val bodyBytes = (paramA as String).toByteArray()
            val mediaBody = bodyBytes.toRequestBody(contentType.toMediaType())
            builder.method(normalizedMethod, mediaBody)
        } else {
            builder.method(normalizedMethod, null)
        }

        val okRequest = builder.build()
        // When flag is false, a derived client with redirects disabled is used, so a 3xx is
        // returned as the response itself. newBuilder shares the base client's connection pool.
        val httpClient = if (flag) HttpHelper.HTTP_CLIENT else HttpHelper.HTTP_CLIENT.newBuilder().apply {
            followRedirects(false)
            followSslRedirects(false)
        }.build()

        // execute blocks the calling thread even though run is a suspend function.
        val httpResponse = httpClient.newCall(okRequest).execute()
        val responseBody = httpResponse.use { resp ->
            val headers = LinkedHashMap<String, String>()
            val rawHeaders = resp.headers.toMultimap()
            for ((key, values) in rawHeaders) {
                headers[key] = values.joinToString(",")
            }
            // Header names are lowercased for single-case lookup; names that differ only in case
            // keep the last value.
            val headersLower = LinkedHashMap<String, String>()
            for ((k, v) in headers) {
                headersLower[k.lowercase()] = v
            }
            RawHttpResponse(
                resp.code,
                resp.message,
                resp.request.url.toString(),
                readBodyString(resp.body),
                headersLower,
            )
        }
        return responseBody
    }
}
