package app.addon

// Moved here from PluginsScreen.kt, whose composables are not in the build yet.

/**
 * Normalizing before distinct makes "a" and "a/manifest.json" one entry. The first occurrence
 * keeps its position.
 */
internal fun List<String>.toManifestUrls(): List<String> =
    map { it.toManifestUrl() }.distinct()

internal fun normalizeAddonUrl(input: String): String {
    val raw = input.trim()
    // Blank or whitespace-only input throws IllegalArgumentException. The screen catches it and
    // shows this message.
    require(raw.isNotEmpty()) { "Enter an addon URL." }

    val normalizedScheme = when {
        raw.startsWith("http://") || raw.startsWith("https://") -> raw
        // This scheme is swapped for https. Input with no scheme gets https prepended, and http or
        // https input is kept as typed.
        raw.startsWith("stremio://") -> "https://${raw.removePrefix("stremio://")}"
        else -> "https://$raw"
    }

    // The fragment is cut before the query is split, so a '#' after '?' never ends up in the kept
    // query.
    val withoutFragment = normalizedScheme.substringBefore("#")
    val query = withoutFragment.substringAfter("?", missingDelimiterValue = "")
    // Trailing slashes are trimmed, so "a" and "a/" both give "a/manifest.json" and never
    // "a//manifest.json".
    val base = withoutFragment.substringBefore("?").trimEnd('/')
    val manifestBase = if (base.endsWith("/manifest.json")) base else "$base/manifest.json"
    return if (query.isEmpty()) manifestBase else "$manifestBase?$query"
}

internal fun buildConfigureUrl(
    manifestUrl: String,
    transportUrl: String,
    type: String,
    id: String,
    extra: String?
): String {
    // Percent-encodes every UTF-8 byte outside the unreserved URL characters.
    val encodedId = buildString {
        for (byte in id.encodeToByteArray()) {
            // Kotlin bytes are signed, so masking with 0xff maps them to 0..255. Without it, a
            // non-ASCII byte would be negative and would break the nibble lookup.
            val value = byte.toInt() and 0xff
            // Bytes of 0x80 and above become chars outside every allowed range, so every byte of a
            // multi-byte character gets encoded. For example, "é" (UTF-8 C3 A9) becomes "%C3%A9"
            // and a space becomes "%20".
            val char = value.toChar()
            if (char in 'a'..'z' || char in 'A'..'Z' || char in '0'..'9' || char == '-' || char == '_' ||
                char == '.' || char == '~'
            ) {
                append(char)
            } else {
                append('%')
                // The high nibble comes first, then the low nibble, giving two uppercase hex
                // digits per byte.
                append("0123456789ABCDEF"[value shr 4])
                append("0123456789ABCDEF"[byte.toInt() and 0xf])
            }
        }
    }
    // Both the query and the "/manifest.json" suffix are removed, so resource paths hang off the
    // addon root. The query is added back after ".json".
    val base = manifestUrl.substringBefore("?").removeSuffix("/manifest.json")
    val query = manifestUrl.substringAfter("?", "")
    val qs = if (!query.isBlank()) "?$query" else ""
    // A non-empty extra adds a path segment, inserted as given, before ".json". A null or empty
    // extra leaves it out. For example, ".../a/manifest.json?k=v" with transport "t", type
    // "movie", id "x y" and no extra gives ".../a/t/movie/x%20y.json?k=v".
    return if (!extra.isNullOrEmpty()) {
        "$base/$transportUrl/$type/$encodedId/$extra.json$qs"
    } else "$base/$transportUrl/$type/$encodedId.json$qs"
}

internal fun String.toManifestUrl(): String {
    val query = substringAfter("?", missingDelimiterValue = "")
    val base = substringBefore("?").trimEnd('/')
    val withManifest = if (base.endsWith("/manifest.json")) base else "$base/manifest.json"
    return if (query.isEmpty()) withManifest else "$withManifest?$query"
}

/** The addons the app ships with (AddonUrls' known manifests): listed apart, not configured or removed. */
internal fun isBuiltInAddon(manifestUrl: String): Boolean = AddonUrls.isKnownManifestUrl(manifestUrl)
