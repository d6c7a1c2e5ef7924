package app.addon

/**
 * Header keys are lowercased; url may differ from the requested one after redirects.
 */
data class RawHttpResponse(
    val status: Int,
    val statusText: String,
    val url: String,
    val body: String,
    val headers: LinkedHashMap<String, String>, // all values joined with ","
)
