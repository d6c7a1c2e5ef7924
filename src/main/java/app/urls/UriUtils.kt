package app.urls

import io.ktor.http.encodeURLParameter

object UriUtils {
    /** Percent-encodes [value] for a URL query; with [spaceToPlus] a space becomes '+'. */
    fun encode(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)
}
