/*
 * Maps certification labels to numeric restriction ranks and uses those ranks to decide whether a
 * title's rating fits under a profile's limit. isAllowedRating ranks both labels with
 * certificationRank and compares the results.
 */
package app.profiles

internal object ContentRatingUtils {
    val manifestUrls = listOf(
        "https://v3-cinemeta.strem.io/manifest.json",
        "https://opensubtitlesv3-pro.addon-host-one.example/eyJsYW5ncyI6WyJlbmdsaXNoIiwiYXJhYmljIl0sInNvdXJjZSI6ImFsbCIsImFpVHJhbnNsYXRlZCI6ZmFsc2UsImF1dG9BZGp1c3RtZW50Ijp0cnVlfQ==/manifest.json",
        "https://subdl.addon-host-two.example/UEx6TTdkaTJfTUNtQUpRT1V4aGEzdC13VURoNG5EUWYvQVIsRU4vaGlJbmNsdWRlLw/manifest.json",
        "https://subsense.addon-host-three.example/o6oydnt2-ffuipi0BQ1zucTjvWJcg2OM0GmtwF6QrFMS3DLFL1qbKMNDQ_PNYf7dHQ3Tdf83vdzIo1DBHfz99XazlOGbFzXmHASXdCB-upSiaLlKjHtyT5ULV0zomDGJoGQpLFGANYxw6GiBlTCl0ZhPrI-qtxYf3_5DKX7Xa/manifest.json",
    )

    // Higher rank means more restricted content; -1 for unknown labels.
    fun certificationRank(value: String?): Int = when (value?.trim()?.uppercase()) {
        "TV-Y" -> 5
        "G", "U", "0" -> 10
        "TV-Y7", "TV-Y7-FV" -> 15
        "PG", "TV-G" -> 20
        "12A", "12", "PG-13" -> 30
        "TV-PG" -> 25
        "15" -> 35
        "TV-14" -> 35
        "R" -> 40
        "18", "X", "21+", "21", "TV-MA", "NC-17" -> 50
        else -> -1
    }

    // A missing or unknown limit allows everything; an unknown candidate is rejected under a known limit.
    fun isAllowedRating(candidate: String?, limit: String?): Boolean {
        if (limit.isNullOrBlank()) return true
        val limitRank = certificationRank(limit)
        // A limit that certificationRank does not recognize, such as "NR", ranks -1 and so imposes
        // no restriction.
        if (limitRank < 0) return true
        val candidateRank = certificationRank(candidate)
        // Example: limit "PG-13" ranks 30, so "TV-PG" (25) passes, "R" (40) fails and a null
        // candidate (-1) fails. Labels are trimmed and uppercased before lookup, so " pg-13"
        // matches "PG-13".
        return candidateRank >= 0 && candidateRank <= limitRank
    }
}
