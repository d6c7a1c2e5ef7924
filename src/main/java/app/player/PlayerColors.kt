/*
 * Shared helpers for the player UI: a fixed colour palette, a readable track label, and conversion
 * of an alpha fraction to a two-digit hex string.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.generated.resources.Res
import app.generated.resources.player_track_number
import org.jetbrains.compose.resources.stringResource
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Ten entries, with white at index 0 and black at index 9.
 */
val colorPalette = listOf(
    Color.White,
    Color(0xFFFFD600),
    Color(0xFF00E5FF),
    Color(0xFFFF5C5C),
    Color(0xFF00FF88),
    Color(0xFF9B59B6),
    Color(0xFFF97316),
    Color(0xFF22C55E),
    Color(0xFF3B82F6),
    Color.Black
)

// Uses the label if present, else the language's display name, else a numbered fallback.
@Composable
fun trackLabel(index: Int, label: String?, language: String?): String {
    if (!label.isNullOrBlank()) return label
    return if (!language.isNullOrBlank()) {
        languageDisplayName(language)
    } else {
        // index is zero-based, so index 0 is shown as track 1.
        stringResource(Res.string.player_track_number, index + 1)
    }
}

/**
 * Scales to 0..255, rounds, clamps and prints as uppercase two-digit hex. 0.5 gives 127.5, which
 * rounds to 128 and becomes 80. 1.2 clamps to 255 and gives FF, and 0 is padded to 00.
 */
fun alphaToHex(alpha: Float): String =
    (alpha * 255f).roundToInt()
        .coerceIn(0, 255)
        .toString(16)
        .padStart(2, '0')
        .uppercase(Locale.ROOT)
