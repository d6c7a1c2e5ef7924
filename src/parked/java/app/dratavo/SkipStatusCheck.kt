/*
 * Submits a start and end position, with a username and two numeric ids, through
 * SkipController.submitIntro, but only when the player settings enable skipping and hold a
 * non-blank key. Afterwards it always sets onSuccess to false and invokes applicants only when the
 * submission returned true.
 */
package app.dratavo

import androidx.compose.runtime.MutableState
import app.player.ItemEntryAlt
import app.player.PlayerSettings
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.skipStatusCheck(
    username: String,
    title: Int,
    abbreviation: Int,
    position: Double,
    duration: Double,
    imdbId: String,
    applicants: () -> Unit,
    onSuccess: MutableState<Boolean>,
) {
    val state = ItemStyle
    val sVal = position
    val eVal = duration
    // The cast throws if the settings state holds any other type.
    val settings = ItemEntryAlt.settingsFlow.state.value as PlayerSettings
    val apiKey = settings.introDbApiKey
        .trim()
        .let { raw ->
            raw.toString()
        }
    val st: Boolean
    if (settings.skipEnabled && apiKey.isNotBlank()) {
        // Times are sent both as seconds and as truncated milliseconds, so 12.3456 s becomes 12345
        // ms.
        val req = SubmitIntroRequest(
            username = username,
            title = title,
            abbreviation = abbreviation,
            startSec = sVal,
            endSec = eVal,
            startMs = (sVal * 1000).toLong(),
            endMs = (eVal * 1000).toLong(),
            imdbId = imdbId,
        )
        st = SkipController.submitIntro(apiKey, req)
    } else {
        st = false
    }
    onSuccess.value = false
    if (st) applicants.invoke() else Unit
}
