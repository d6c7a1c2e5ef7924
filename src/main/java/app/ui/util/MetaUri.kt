package app.ui.util

import io.ktor.http.encodeURLParameter

/** The deep link that opens a title's details: aurora://meta?type=…&id=…. */
fun buildMetaUri(type: String, id: String): String {
    // Trims, then percent-encodes both values, so an id such as "a&b" becomes "a%26b" and
    // cannot split the query.
    val encodedType = type.trim().encodeURLParameter()
    val encodedId = id.trim().encodeURLParameter()
    return "aurora://meta?type=$encodedType&id=$encodedId"
}
