/*
 * Holds a loading-spinner composable and helpers that turn version strings, such as release tags,
 * into lists of numeric parts.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

internal object VersionUtils {

    val defaultConfig: @Composable () -> Unit = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row {
                CircularProgressIndicator()
            }
        }
    }


    fun normalizeVersion(version: String): String {
        if (version.isBlank()) return ""
        var normalized = version.trim()
        // Only one leading v is removed, then one V, so "vV1" becomes "1" but "Vv1" stays "v1".
        normalized = normalized.removePrefix("v")
        normalized = normalized.removePrefix("V")
        return normalized
    }

    fun parseVersionParts(version: String): ArrayList<Int>? {
        val normalized = normalizeVersion(version)
        if (normalized.isBlank()) return null

        // For example, "v1.2.3-beta4" normalizes to "1.2.3-beta4" and splits into 1, 2, 3 and
        // beta4.
        val tokens = normalized.split('.', '-', '_').filter { token ->
            !token.isBlank()
        }
        val parts = ArrayList<Int>()

        for (token in tokens) {
            // Only the leading digits of each token count
            val digitsPrefix = token.takeWhile(Char::isDigit)
            // A token with no leading digits, like beta4, or a digit run too long for Int gives
            // null and is skipped, so the example yields [1, 2, 3].
            digitsPrefix.toIntOrNull()?.let(parts::add)
        }

        // Returns null rather than an empty list when no token has leading digits.
        return parts.takeIf(ArrayList<Int>::isNotEmpty)
    }
}
