/*
 * Maps one argument to a result chosen by a numeric case. This lets one class serve as many small
 * functions: key extractors, JSON builder setup, sort selectors, navigation lookups and
 * formatters. Each case casts p0 to the type it expects, so a wrong argument type throws
 * ClassCastException. Any id not listed falls to the final branch.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDestination
import kotlinx.serialization.json.JsonBuilder

/** Several single-argument lambdas in one class; [switchId] selects the body that runs. */
class SwitchLambda(val switchId: Int) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? = when (switchId) {
        0 -> Unit

        1 -> SavedStateViewModel((p0 as CreationExtras).createSavedStateHandle())

        // Returns the parent graph only when this destination is that graph's start destination;
        // otherwise it returns null.
        2, 3 -> (p0 as NavDestination).let { destination ->
            destination.parent?.takeIf { it.startDestinationId == destination.id }
        }

        4 -> {
            (p0 as h5.c0_2).c = true
            Unit
        }

        5 -> (p0 as NavDestination).id

        // Same setup as case 13, plus encodeDefaults.
        6, 18, 19 -> (p0 as JsonBuilder).let { it.ignoreUnknownKeys = true; it.encodeDefaults = true; Unit }

        // Returns a paused copy stamped with the current wall-clock time in milliseconds. The item
        // passed in is not modified.
        7 -> (p0 as MediaRequestItem).copy(
            isPlaying = PlaybackStatus.Paused,
            updatedAt = System.currentTimeMillis(),
        )

        8, 9, 11 -> (p0 as MediaRequestItem).id

        10 -> ((p0 as Pair<*, *>).second as MediaRequestItem).key

        12 -> (p0 as SemanticsPropertyReceiver).selectableGroup()

        13 -> (p0 as JsonBuilder).let { it.ignoreUnknownKeys = true; Unit }

        14 -> (p0 as Triple<*, *, *>).second as Comparable<*>

        15 -> (p0 as Triple<*, *, *>).third as Comparable<*>

        16 -> (p0 as AppMenuItem).isPinnedToTop

        17 -> (p0 as AppMenuItem).key

        // Joins the fields into one key, so settings compare by content. For example, key "a",
        // order 3, enabled true, hero false and no title give "a:3:true:false:null".
        20 -> (p0 as HomeSectionSetting).let { "${it.key}:${it.order}:${it.enabled}:${it.heroSourceEnabled}:${it.customTitle}" }

        21 -> (p0 as CatalogRequest).let { "${it.manifestUrl}:${it.type}:${it.catalogId}" }

        // Only extras marked required are counted, so optional extras do not change the key.
        22 -> (p0 as AddonManifest).let { m ->
            val requiredExtras = m.extra.count { it.isRequired }
            "${m.type}:${m.id}:$requiredExtras"
        }

        23 -> {
            val item = p0 as WatchProgressEntry
            // Matches "series" or "tv" in any letter case.
            item.parentMetaType.equals("series", ignoreCase = true) || item.parentMetaType.equals("tv", ignoreCase = true)
        }

        24 -> (p0 as WatchProgressEntry).parentMetaId

        // A blank type falls back to MOVIE. For example, type "series" gives "FEATURED · SERIES".
        25 -> (p0 as MetaObject).type.uppercase().takeIf { it.isNotBlank() }
            ?.let { "FEATURED · $it" }
            ?: "FEATURED · MOVIE"

        26 -> {
            DetailNavigator.open(MetaObjectMapper.map(p0 as MetaObject))
            Unit
        }

        27 -> (p0 as MetaObject).id

        28 -> (p0 as UpcomingEpisode).let { it.episodeCode() }

        else -> (p0 as ContinueWatchingItem).videoId
    }
}
