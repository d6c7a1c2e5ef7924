/*
 * Turns a charset name into a Charset by looking up a normalized key in two alias maps before
 * calling Charset.forName; it also holds lazy values built from numbered LazyInitializer
 * instances.
 */
package app.charset

import app.downloads.LazyInitializer
import app.encoding.CharsetAliases
import app.storage.createUnsafeLazy
import java.nio.charset.Charset
import java.util.Locale

object CharsetResolver {
    @JvmField
    val lazyCharsets: Lazy<*> = createUnsafeLazy(LazyInitializer(1))

    init {
        createUnsafeLazy(LazyInitializer(2))
        createUnsafeLazy(LazyInitializer(3))
        createUnsafeLazy(LazyInitializer(4))
        createUnsafeLazy(LazyInitializer(5))
    }

    @JvmStatic
    fun resolveCharset(charsetName: String): Charset {
        var name = charsetName
        // Hyphens and underscores are dropped and the rest lowercased, so "UTF-8", "utf_8" and
        // "UTF8" all give the key "utf8".
        val key = charsetName.replace("-", "").replace("_", "").lowercase(Locale.ROOT)
        // The main alias map wins; extraAliases is read only when the main map has no entry, and
        // with neither the original name is used.
        val v = (CharsetAliases.aliases.value as Map<*, *>)[key] as String?
        if (v == null) {
            val maybe = (CharsetAliases.extraAliases.value as Map<*, *>)[key] as String?
            if (maybe != null) {
                name = maybe
            }
        } else {
            name = v
        }
        return Charset.forName(name)
    }
}
