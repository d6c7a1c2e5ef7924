/*
 * Normalizes addon manifest URLs and checks a URL against a fixed list of known manifests. The
 * list is normalized once, on first lookup, into a set, so both sides of the comparison have the
 * same form.
 */
package app.addon

/**
 * Addon manifest URL normalization and the list of known addon manifests.
 */
object AddonUrls {
    /**
     * Lazy, so the set is built on first use, after knownManifestUrls below has been initialized.
     */
    private val knownManifestUrlSet: Lazy<Set<String>> = lazy {
        knownManifestUrls.mapTo(mutableSetOf()) { it.normalize() }
    }

    val knownManifestUrls: List<String> = listOf(
        "https://btttr.cc/RYxBbsMwDAT_smf1A_pA0UMvTW9FD4TDKgZk0SUpBIHhvweSo-S2nNnlhomcsiRD_EEmZ_O3BWFEQ4DLmW4dHunFCAGTLHNJXT-ivWIruHI5j8rzaKVV1ppJuxj5eL7iN2BhJ8Rtb9KcFXHrKoKqS9uoJGUzRNfKj-fflJ7gv1Ke_XagP8rGAXaR6zsX5VFq4It8LmkQSjzAGIk6Igpf2RwB2vVJqk6MiI9P7Psd/manifest.json",
        "https://v3-cinemeta.strem.io/manifest.json",
        "https://opensubtitlesv3-pro.example/eyJsYW5ncyI6WyJlbmdsaXNoIiwiYXJhYmljIl0sInNvdXJjZSI6ImFsbCIsImFpVHJhbnNsYXRlZCI6ZmFsc2UsImF1dG9BZGp1c3RtZW50Ijp0cnVlfQ==/manifest.json",
        "https://subdl.strem.top/UEx6TTdkaTJfTUNtQUpRT1V4aGEzdC13VURoNG5EUWYvQVIsRU4vaGlJbmNsdWRlLw/manifest.json",
        "https://subsense.example/o6oydnt2-ffuipi0BQ1zucTjvWJcg2OM0GmtwF6QrFMS3DLFL1qbKMNDQ_PNYf7dHQ3Tdf83vdzIo1DBHfz99XazlOGbFzXmHASXdCB-upSiaLlKjHtyT5ULV0zomDGJoGQpLFGANYxw6GiBlTCl0ZhPrI-qtxYf3_5DKX7Xa/manifest.json",
    )

    fun String.normalize(): String =
        trim()
            .let { if (it.startsWith("stremio://", false)) {
                "https://" + it.removePrefix("stremio://")
            } else {
                it
            } }
            .let { it.substringBefore("?", it).trimEnd('/') }
            .lowercase()

    fun isKnownManifestUrl(url: String?): Boolean {
        // Null or blank input is never a known URL.
        if (url == null || url.isBlank()) return false
        return knownManifestUrlSet.value.contains(url.normalize())
    }
}
