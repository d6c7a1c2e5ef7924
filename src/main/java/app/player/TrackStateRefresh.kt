/*
 * Rebuilds the audio and subtitle track lists from the player's current track groups, publishes
 * them into Compose state and copies the player's current selection into the selected-index
 * states. Then, while each sync flag is still false, it picks a track that matches the saved
 * language preferences and tells the player to switch to it. Audio sync runs before subtitle sync.
 * Indexes count only groups of one type, and those same numbers are passed to selectPlayerTrack
 * and selectSubtitleTrack.
 */
package app.player

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.C
import kotlinx.coroutines.runBlocking

/**
 * Reads the current audio and subtitle tracks from the player. Keeps the audio and subtitle
 * track selections in step with the player and the saved language preferences.
 */
fun refreshTrackState(
    playerHolderState: MutableState<PlayerHolder?>,
    tracksState: MutableState<List<AudioTrackInfo>>,
    subtitleTracksState: MutableState<List<SubtitleTrack>>,
    selectedAudioIndexState: MutableState<Int>,
    subtitleOverrideState: MutableState<Boolean>,
    selectedSubtitleIndex: MutableState<Int>,
    trackPreferencesSynced: MutableState<Boolean>,
    trackPrefsState: State<TrackPreferences>,
    subtitlePreferencesSynced: MutableState<Boolean>,
    subtitleDetailTrack: MutableState<SubtitleTrack?>,
) {
    // Without a holder nothing is read or written, the sync flags included, so a later call that
    // has a holder still runs the preference sync.
    val holder = playerHolderState.value ?: return
    val context = holder.context
    val player = holder.player

    // Audio tracks
    val audioTracks = ArrayList<AudioTrackInfo>()
    val audioNameProvider = TrackLabelProvider(context.resources)
    // Counts audio groups only, so it is the position among audio tracks, not among all groups; it
    // also feeds the fallback name and id.
    var audioIndex = 0
    for (group in player.currentTracks.groups) {
        if (group.type == C.TRACK_TYPE_AUDIO) {
            // Only the first format of each group supplies the name, id and language.
            val format = group.mediaTrackGroup.getFormat(0)
            val trackName = audioNameProvider.getTrackName(format).takeIf { !it.isBlank() }
                ?: runBlocking { "Audio ${audioIndex + 1}" }
            // A format without an id falls back to its index as text, so the third audio track
            // gets "2".
            val id = format.id ?: audioIndex.toString()
            audioTracks.add(AudioTrackInfo(audioIndex, id, trackName, format.language, group.isSelected))
            audioIndex++
        }
    }
    tracksState.value = audioTracks

    // Subtitle tracks
    val subtitleTracks = ArrayList<SubtitleTrack>()
    val subtitleNameProvider = TrackLabelProvider(context.resources)
    var subtitleIndex = 0
    for (group in player.currentTracks.groups) {
        if (group.type == C.TRACK_TYPE_TEXT) {
            val format = group.mediaTrackGroup.getFormat(0)
            // Forced means the FORCED bit is set in the selection-flag bitmask.
            val flaggedForced = (format.selectionFlags and C.SELECTION_FLAG_FORCED) != 0
            val id = format.id ?: subtitleIndex.toString()
            val trackName = subtitleNameProvider.getTrackName(format)
            // A track counts as forced by its flag, its language tag, or "forced" / "signs & songs" in its names
            val forced = if (flaggedForced) {
                true
            } else if (TrackLanguages.normalize(format.language) == "forced") {
                true
            } else {
                // Label, language and id are joined and lowercased, so a label "Signs & Songs"
                // contains both "songs" and "sign" and counts as forced, while "Songs" alone does
                // not.
                val text = listOfNotNull(format.label, format.language, format.id).joinToString(" ").lowercase()
                text.contains("forced") || (text.contains("songs") && text.contains("sign"))
            }
            subtitleTracks.add(SubtitleTrack(subtitleIndex, id, trackName, format.language, group.isSelected, forced))
            subtitleIndex++
        }
    }
    Log.d("AuroraPlayer", "getSubtitleTracks: found ${subtitleTracks.size} tracks")
    for (track in subtitleTracks) {
        Log.d(
            "AuroraPlayer",
            "  track idx=${track.index} id=${track.id} label='${track.label}' lang=${track.language} selected=${track.isSelectedTrack}"
        )
    }
    subtitleTracksState.value = subtitleTracks

    // If no audio group is selected, the previous index is kept.
    tracksState.value.firstOrNull { it.selected }?.let { selectedAudioIndexState.value = it.index }
    val selectedSubtitle = subtitleTracksState.value.firstOrNull { it.isSelectedTrack }
    // While the user has overridden subtitles, the player's own selection does not replace the
    // chosen index.
    if (selectedSubtitle != null && !subtitleOverrideState.value) {
        selectedSubtitleIndex.value = selectedSubtitle.index
    }

    // Audio track sync
    if (!trackPreferencesSynced.value) {
        val audioLang = trackPrefsState.value.audioLanguage
        val fallbackLang = trackPrefsState.value.fallbackAudioLanguage
        val deviceLanguages = DefaultLanguages.deviceLanguages

        // A missing audio preference acts as "device". "default" tries only the fallback, "device"
        // tries the device languages and then the fallback, and any other value tries itself and
        // then the fallback; distinct drops repeats.
        val preferredLangs = when (TrackLanguages.normalize(audioLang) ?: "device") {
            "default" -> listOfNotNull(TrackLanguages.toAudioCode(fallbackLang)).distinct()
            "device" -> (deviceLanguages.mapNotNull { TrackLanguages.toAudioCode(it) } +
                listOfNotNull(TrackLanguages.toAudioCode(fallbackLang))).distinct()
            else -> listOfNotNull(TrackLanguages.toAudioCode(audioLang), TrackLanguages.toAudioCode(fallbackLang)).distinct()
        }

        // An empty list marks the sync done with no change. An empty track list leaves the flag
        // false, so a later refresh retries once tracks appear.
        if (preferredLangs.isEmpty()) {
            trackPreferencesSynced.value = true
        } else if (tracksState.value.isNotEmpty()) {
            val tracks = tracksState.value
            var index = -1
            // Preference order wins over track order: with preferences [de, en] and tracks [en,
            // de], index becomes 1.
            for (language in preferredLangs) {
                index = tracks.indexOfFirst { TrackLanguages.matches(it.language, language) }
                if (index >= 0) break
            }
            // The player is only told to switch when the match differs from the current selection.
            if (index >= 0 && index != selectedAudioIndexState.value) {
                playerHolderState.value?.let { selectPlayerTrack(it.player, C.TRACK_TYPE_AUDIO, index) }
                selectedAudioIndexState.value = index
            }
            trackPreferencesSynced.value = true
        }
    }

    // Subtitle track sync
    if (!subtitlePreferencesSynced.value) {
        val subLang = trackPrefsState.value.subtitleLanguage
        val fallbackSubLang = trackPrefsState.value.fallbackSubtitleLanguage
        val deviceLanguages = DefaultLanguages.deviceLanguages

        // A missing subtitle preference acts as "none", which tries only the fallback language.
        val preferredLangs = when (TrackLanguages.normalize(subLang) ?: "none") {
            "none" -> listOfNotNull(TrackLanguages.toSubtitleCode(fallbackSubLang)).distinct()
            "device" -> (deviceLanguages.mapNotNull { TrackLanguages.toSubtitleCode(it) } +
                listOfNotNull(TrackLanguages.toSubtitleCode(fallbackSubLang))).distinct()
            else -> listOfNotNull(TrackLanguages.toSubtitleCode(subLang), TrackLanguages.toSubtitleCode(fallbackSubLang)).distinct()
        }

        // With no usable language, subtitles are switched off, the detail track and override are
        // cleared, and the function returns with the sync marked done.
        if (preferredLangs.isEmpty()) {
            if (selectedSubtitleIndex.value != -1 || subtitleTracksState.value.any { it.isSelectedTrack }) {
                playerHolderState.value?.selectSubtitleTrack(-1)
            }
            selectedSubtitleIndex.value = -1
            subtitleDetailTrack.value = null
            subtitleOverrideState.value = false
            subtitlePreferencesSynced.value = true
            return
        }

        if (subtitleTracksState.value.isNotEmpty()) {
            val tracks = subtitleTracksState.value
            var index = -1
            for ((position, candidate) in preferredLangs.withIndex()) {
                // Candidates that normalize to null are skipped.
                val language = TrackLanguages.normalize(candidate) ?: continue
                // "forced" picks the first track flagged forced, whatever its language.
                if (language == "forced") {
                    index = tracks.indexOfFirst { it.isForced }
                    if (index >= 0) break
                    // A leading "forced" preference without any forced track stops the search
                    if (position == 0) break
                } else {
                    index = tracks.indexOfFirst { TrackLanguages.matches(it.language, language) }
                    if (index >= 0) break
                }
            }

            if (index >= 0 && index != selectedSubtitleIndex.value) {
                playerHolderState.value?.selectSubtitleTrack(index)
                selectedSubtitleIndex.value = index
                subtitleDetailTrack.value = null
                subtitleOverrideState.value = false
            } else if (index < 0 && TrackLanguages.normalize(trackPrefsState.value.subtitleLanguage) == "forced") {
                if (selectedSubtitleIndex.value != -1 || subtitleTracksState.value.any { it.isSelectedTrack }) {
                    playerHolderState.value?.selectSubtitleTrack(-1)
                }
                selectedSubtitleIndex.value = -1
                subtitleDetailTrack.value = null
                subtitleOverrideState.value = false
            }
            // As with audio, the flag is set only after tracks existed to match against.
            subtitlePreferencesSynced.value = true
        }
    }
}
