/*
 * Turns a key/value pair into one query-string term of the form key=value. Each side is encoded
 * separately through UriUtils.encode with the flag set to true.
 */
package app.bellebex

import app.urls.UriUtils

object QueryPairFormatter : (Pair<String, String>) -> String {
    override fun invoke(value: Pair<String, String>): String {
        val str: kotlin.String = value.first
        val str2: kotlin.String = value.second
        return "${UriUtils.encode(
            str,
            true
        )}=${UriUtils.encode(
            str2,
            true
        )}"
    }
}
