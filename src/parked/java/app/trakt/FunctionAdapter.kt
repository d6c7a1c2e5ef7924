/*
 * A single-argument function whose behavior is fixed at construction by an integer selector, so
 * one class stands in for many small lambdas. Each call casts the argument to the type its case
 * expects, so an argument of another type throws ClassCastException. It then returns a property or
 * a derived value, or sets flags on a JsonBuilder and returns Unit. The cases cover
 * watched-episode seed fields, query-string pairs, text cleanup, night-mode checks and list keys.
 */
package app.trakt

import android.content.res.Resources
import app.addon.AddonResource
import app.dom.ElementNode
import app.jobs.StringConcat
import app.jobs.StringUtils
import app.ui.DuplicateSafeLazyEntry
import io.ktor.http.encodeURLParameter
import java.util.Locale
import kotlinx.serialization.json.JsonBuilder
import org.w3c.dom.Node

class FunctionAdapter(
    private val function: Int,
) : (Any?) -> Any? {

    /**
     * Selectors 0 to 28 have their own branches. Any other value falls through to the final else
     * branch.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (function) {
            0 -> {
                val watchedShowEpisodeSeed = p1 as WatchedShowEpisodeSeed
                watchedShowEpisodeSeed.episode
            }
            // Selectors 1 and 2 both return watchedAt.
            1 -> {
                val watchedShowEpisodeSeed = p1 as WatchedShowEpisodeSeed
                watchedShowEpisodeSeed.watchedAt
            }
            2 -> {
                val watchedShowEpisodeSeed = p1 as WatchedShowEpisodeSeed
                watchedShowEpisodeSeed.watchedAt
            }
            3 -> {
                val watchedShowEpisodeSeed = p1 as WatchedShowEpisodeSeed
                watchedShowEpisodeSeed.season
            }
            4 -> {
                val jsonBuilder = p1 as JsonBuilder
                jsonBuilder.c = true
                Unit
            }
            5 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String
                // Both halves are URL-encoded before joining, so an entry with key "q" and value
                // "a b" becomes "q=a%20b". Selector 7 joins the same pair without encoding.
                StringConcat.concat(key.encodeURLParameter(), "=", value.encodeURLParameter())
            }
            6 -> {
                val areEquals = p1 as JsonBuilder
                areEquals.c = true
                areEquals.a = false
                areEquals.b = false
                Unit
            }
            7 -> {
                val it = p1 as Map.Entry<*, *>
                val key = it.key as String
                val value = it.value as String
                StringConcat.concat(key, "=", value)
            }
            8 -> {
                // Selectors 8, 18, 20 and 22 all set the same two flags, c and a, to true.
                val lastParameter = p1 as JsonBuilder
                lastParameter.c = true
                lastParameter.a = true
                Unit
            }
            9 -> {
                // Gives true only when the wrapped DOM node's name is exactly "item", with case
                // counted.
                val it = p1 as ElementNode
                (it.node as Node).nodeName == "item"
            }
            10 -> {
                (p1 as Resources)
                // The cast to Resources serves only as a type check, and true is returned whatever
                // the configuration holds.
                true
            }
            11 -> {
                val byHeight = p1 as Resources
                // Masks uiMode with 48 and compares the result to 32, which are the Android
                // night-mode bits. A uiMode of 33 gives 33 and 48 = 32, so true; a uiMode of 17
                // gives 16, so false.
                byHeight.configuration.uiMode and 48 == 32
            }
            12 -> {
                p1 as u.u_2
                u.l.c(u.u0_2.d(null, 3), u.u0_2.e(null, 3))
            }
            13 -> {
                // Selectors 13 and 14 both negate, so 120 becomes -120. Int.MIN_VALUE comes back
                // unchanged because its negation overflows.
                val height = p1 as Int
                -height
            }
            14 -> {
                val height = p1 as Int
                -height
            }
            15 -> {
                p1 as u.u_2
                u.l.c(u.u0_2.d(null, 3), u.u0_2.e(null, 3))
            }
            16 -> {
                // Returns the Int unchanged, but the cast still makes a non-Int argument throw.
                val it = p1 as Int
                it
            }
            17 -> {
                val it = p1 as DuplicateSafeLazyEntry
                it.lazyKey
            }
            18 -> {
                val lastParameter = p1 as JsonBuilder
                lastParameter.c = true
                lastParameter.a = true
                Unit
            }
            19 -> {
                val it = p1 as TraktListTab
                it.key
            }
            20 -> {
                val lastParameter = p1 as JsonBuilder
                lastParameter.c = true
                lastParameter.a = true
                Unit
            }
            21 -> {
                val lastParameter = p1 as JsonBuilder
                lastParameter.c = true
                Unit
            }
            22 -> {
                (p1 as JsonBuilder).c = true
                (p1 as JsonBuilder).a = true
                Unit
            }
            23 -> {
                val it = p1 as String
                StringUtils.trim(it).toString()
            }
            24 -> {
                val it = p1 as String
                // True for any non-empty string, including one made only of spaces.
                it.length > 0
            }
            25 -> {
                val it = p1 as AddonResource
                it.name
            }
            26 -> {
                val s = p1 as String
                // Uppercases only the first character, using Locale.ROOT, and keeps the rest, so
                // "trakt list" becomes "Trakt list". An empty string is returned as it is.
                if (s.length <= 0) s else {
                    s[0].toString().uppercase(Locale.ROOT) + s.substring(1)
                }
            }
            27 -> {
                val lastParameter = p1 as JsonBuilder
                lastParameter.c = true
                lastParameter.d = true
                Unit
            }
            28 -> {
                p1 as mb.f_2
                p1 as? df.x_2
            }
            else -> {
                ((p1 as e0.p2_2).f)
            }
        }
    }
}
