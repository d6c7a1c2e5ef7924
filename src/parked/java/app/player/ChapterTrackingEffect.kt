/*
 * Reads and writes the caller's MutableStates directly, reusing the same four fields with
 * different types per mode. Each caller must therefore pass states of the types the casts below
 * expect, or the first read throws.
 */
package app.player

import androidx.compose.runtime.MutableState
import drafts.DraftStore
import editor.EditorState
import items.PlaybackItem
import items.draftKey
import kotlinx.coroutines.CoroutineScope
import app.dratavo.SkipInterval

/**
 * Effect body shared by two player effects. [mode] 0 keeps the current chapter in sync with the
 * playback position; mode 1 saves or clears the typed text when the editor state changes.
 */
class ChapterTrackingEffect(
    private val state: MutableState<Any?>,
    private val currentChapter: MutableState<Any?>,
    private val progress: MutableState<Any?>,
    private val isChapterShown: MutableState<Any?>,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // Mode 0 expects state to hold a List<SkipInterval> and progress a
                // PlayerPlaybackSnapshot. An empty list clears currentChapter.
                val chapters = this.state.value as List<SkipInterval>
                if (!chapters.isEmpty()) {
                    // Converts milliseconds to seconds to match the interval bounds. For example,
                    // 125_500 becomes 125.5, which falls in an interval from 120 to 180 because
                    // the start is inclusive and the end exclusive. If intervals overlap, the
                    // first in list order wins.
                    val pos = (this.progress.value as PlayerPlaybackSnapshot).positionMs / 1000.0
                    val newChapter = chapters.firstOrNull { interval ->
                        pos >= interval.startTime && pos < interval.endTime
                    }
                    // Writes only on a change. isChapterShown is reset when a chapter is entered,
                    // not when the position leaves every chapter.
                    if (newChapter != this.currentChapter.value) {
                        this.currentChapter.value = newChapter
                        if (newChapter != null) {
                            this.isChapterShown.value = false
                        }
                        return
                    }
                    return
                }
                this.currentChapter.value = null
            }
            else -> {
                // In the other mode, the fields are read as a Boolean pending-save flag, the typed
                // String and the PlaybackItem whose id keys the draft.
                val pendingSave = this.currentChapter
                val text = this.progress
                val item = this.isChapterShown
                when ((this.state.value as EditorState).status.ordinal) {
                    0, 1 -> Unit
                    // Ordinals 3 and 4 arm the flag, and the next status with ordinal 2 saves once
                    // and disarms it. Text that trims to blank clears the draft instead, and
                    // ordinals past 4 throw.
                    2 -> if (pendingSave.value as Boolean) {
                        pendingSave.value = false
                        val trimmed = (text.value as String).trim()
                        if (trimmed.isBlank()) {
                            DraftStore.clear(draftKey((item.value as PlaybackItem).id))
                        } else {
                            DraftStore.save(trimmed, draftKey((item.value as PlaybackItem).id))
                        }
                    }
                    3, 4 -> pendingSave.value = true
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
