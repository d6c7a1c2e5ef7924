/*
 * Dispatches a single-argument callback to one of many handlers chosen by caseIndex. Each case
 * casts p1 to the type it expects, so an argument of the wrong type throws ClassCastException.
 * Cases 2–4 and 6–9 rebuild ListEditor.state by copying state.value with one field changed, and
 * case 15 does the same for FolderDetailStore.state. Other cases forward to ListEditor, configure
 * a JsonBuilder, or return a value read from the argument. Side-effect cases return Unit, and
 * value cases return what they computed.
 */
package app.collection

import app.features.watching.WatchingCompletedEpisode
import app.features.watching.WatchingReleasedEpisode
import app.home.HomeCatalogSection
import app.home.MetaPreview
import app.home.formatKey
import app.ui.DuplicateSafeLazyEntry
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Single-argument callback that runs the handler selected by [caseIndex].
 */
class ActionDispatcher(
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Any index outside 0–28 falls through to else, which behaves exactly like case 28.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            ListEditor.onQueryChange(p1 as String)
            Unit
        }

        1 -> {
            ListEditor.onQuerySubmit(p1 as String)
            Unit
        }

        // When no source is open for editing, editingSource is null and the new text is dropped
        // without changing state.
        2 -> {
            val text = p1 as String
            val state = ListEditor.state
            val editing = state.value.editingSource
            if (editing != null) {
                // A blank title clears the custom title.
                state.value = state.value.copy(
                    editingSource = editing.copy(customTitle = if (text.isBlank()) null else text),
                )
            }
            Unit
        }

        3 -> {
            val enabled = p1 as Boolean
            val state = ListEditor.state
            val editing = state.value.editingSource
            if (editing != null) {
                state.value = state.value.copy(editingSource = editing.copy(isEnabled = enabled))
            }
            Unit
        }

        4 -> {
            val showInHome = p1 as Boolean
            val state = ListEditor.state
            val editing = state.value.editingSource
            if (editing != null) {
                state.value = state.value.copy(editingSource = editing.copy(showInHome = showInHome))
            }
            Unit
        }

        5 -> {
            ListEditor.onAction(p1 as EditorAction)
            Unit
        }

        6 -> {
            val text = p1 as String
            val state = ListEditor.state
            state.value = state.value.copy(name = text)
            Unit
        }

        // If more than one source shares the id, the first match is opened; if the id is unknown,
        // state is left as it was.
        7 -> {
            val id = p1 as String
            val state = ListEditor.state
            val source = state.value.sources.firstOrNull { it.id == id }
            if (source != null) {
                state.value = state.value.copy(editingSource = source, isEditingSource = true)
            }
            Unit
        }

        // Every source with this id is removed; an unknown id writes back a list equal to the old
        // one.
        8 -> {
            val id = p1 as String
            val state = ListEditor.state
            val current = state.value
            val remaining = state.value.sources.filter { it.id != id }
            state.value = current.copy(sources = remaining)
            Unit
        }

        9 -> {
            val text = p1 as String
            val state = ListEditor.state
            state.value = state.value.copy(description = text)
            Unit
        }

        10 -> {
            ListEditor.onEditorVisibilityChange(p1 as Boolean)
            Unit
        }

        11 -> {
            // jsonPrimitive yields JsonNull for a JSON null, whose content is the text "null". The
            // takeIf step is why {"id": null} returns null rather than "null". A missing key also
            // returns null.
            val obj = p1 as JsonObject
            // JSON null ids are treated as missing.
            obj["id"]?.jsonPrimitive?.takeIf { it !is JsonNull }?.content
        }

        // Cases 12–14 configure the builder identically: decoding skips fields the target class
        // lacks, and encoding writes properties even when they equal their defaults.
        12 -> {
            val builder = p1 as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.encodeDefaults = true
            Unit
        }

        13 -> {
            val builder = p1 as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.encodeDefaults = true
            Unit
        }

        14 -> {
            val builder = p1 as JsonBuilder
            builder.ignoreUnknownKeys = true
            builder.encodeDefaults = true
            Unit
        }

        // The tab index is stored as given, with no range check.
        15 -> {
            val tab = p1 as Int
            val state = FolderDetailStore.state
            state.value = state.value.copy(selectedTab = tab)
            Unit
        }

        16 -> (p1 as HomeCatalogSection).id
        17 -> (p1 as DuplicateSafeLazyEntry).key
        18 -> formatKey(p1 as MetaPreview)
        19 -> (p1 as DuplicateSafeLazyEntry).key
        20 -> h0.b_2(p6.f_2.b(h0.s_2.b))

        // Unlike cases 12–14, this leaves encodeDefaults unset, so default-valued properties are
        // not forced into the output.
        21 -> {
            val builder = p1 as JsonBuilder
            builder.ignoreUnknownKeys = true
            Unit
        }

        22 -> zg.v_2.J((p1 as WatchingReleasedEpisode).releaseDate)
        // A missing episode number becomes 0 here and in case 25.
        23 -> (p1 as WatchingReleasedEpisode).episodeNumber ?: 0
        24 -> zg.v_2.J((p1 as WatchingReleasedEpisode).releaseDate)
        25 -> (p1 as WatchingReleasedEpisode).episodeNumber ?: 0

        // Negative season numbers are clamped, so -1 becomes 0 and 3 stays 3.
        26 -> {
            val season = (p1 as WatchingCompletedEpisode).seasonNumber
            if (season < 0) 0 else season
        }

        27 -> (p1 as WatchingCompletedEpisode).episodeNumber
        28 -> (p1 as WatchingCompletedEpisode).title
        else -> (p1 as WatchingCompletedEpisode).title
    }
}
