/*
 * Holds many single-key orderings behind one Comparator, with kind choosing the branch, and each
 * branch casts both elements to the type it expects. Most branches call compareTo on one property.
 * Passing the second element before the first makes that order descending. Missing values are
 * replaced by Int.MAX_VALUE, 0.0 or an empty string, and that choice decides where they land. Any
 * kind not listed orders MediaRequestItem by sortTitleLength ascending, with a null length last.
 * TieBreakComparator uses instances of this class as the primary key in its kinds 0 and 7.
 */
package app.comparators

import app.downloads.MediaRequestItem
import app.features.watching.WatchingProgressRecord
import app.home.MetaPreview
import app.meta.MetaScreenSectionDefinition
import app.meta.MetaScreenSettings
import app.meta.StoredMetaScreenSectionPreference
import app.progress.ProgressHolder
import app.store.StoreConfig
import app.trakt.TraktSeasonDto
import app.upcoming.UpcomingEpisode
import app.watched.WatchedItem
import app.watchprogress.WatchProgressEntry
import java.util.Comparator
import java.util.Locale

/** Orders list items by a single key; [kind] selects the item type and the key. */
class SortKeyComparator(
    val kind: Int,
) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        return when (kind) {
            // Descending rank: an item with rank 5 sorts before one with rank 2.
            0 -> (second as SortableItem).rank.compareTo((first as SortableItem).rank)
            1 -> {
                // Tasks with a view first, then immediate ones, then by velocity and distance.
                val currentInfo =
                    second as androidx.recyclerview.widget.q_2
                val previousInfo =
                    first as androidx.recyclerview.widget.q_2
                when {
                    // When exactly one of the two has a null d, the one with a non-null d comes
                    // first. The branch returns 1 when the first item's own d is null.
                    previousInfo.d == null != (currentInfo.d == null) -> {
                        if (previousInfo.d == null) {
                            1
                        } else {
                            -1
                        }
                    }
                    // With equal a, a larger b comes first (second minus first), then a smaller c
                    // (first minus second). For b values 3 and 5 the result is 2, so the first
                    // item moves after the second.
                    previousInfo.a == currentInfo.a ->
                        (currentInfo.b - previousInfo.b).takeIf { it != 0 }
                            ?: (previousInfo.c - currentInfo.c)
                            .takeIf { it != 0 }
                            ?: 0
                    // When a differs, the item whose a is true comes first.
                    previousInfo.a -> -1
                    else -> 1
                }
            }
            // Seasons in ascending number order.
            2 -> (first as TraktSeasonDto).number.compareTo((second as TraktSeasonDto).number)
            // Kinds 3 through 6 share one rule: higher priority first.
            3 -> (second as StoreConfig).priority.compareTo((first as StoreConfig).priority)
            4 -> (second as StoreConfig).priority.compareTo((first as StoreConfig).priority)
            5 -> (second as StoreConfig).priority.compareTo((first as StoreConfig).priority)
            6 -> (second as StoreConfig).priority.compareTo((first as StoreConfig).priority)
            // Kinds 7 through 11 share one rule: the most recently updated entry comes first.
            7 ->
                (second as WatchProgressEntry).lastUpdatedEpochMs.compareTo(
                    (first as WatchProgressEntry).lastUpdatedEpochMs,
                )
            8 ->
                (second as WatchProgressEntry).lastUpdatedEpochMs.compareTo(
                    (first as WatchProgressEntry).lastUpdatedEpochMs,
                )
            9 ->
                (second as WatchProgressEntry).lastUpdatedEpochMs.compareTo(
                    (first as WatchProgressEntry).lastUpdatedEpochMs,
                )
            10 ->
                (second as WatchProgressEntry).lastUpdatedEpochMs.compareTo(
                    (first as WatchProgressEntry).lastUpdatedEpochMs,
                )
            11 ->
                (second as WatchProgressEntry).lastUpdatedEpochMs.compareTo(
                    (first as WatchProgressEntry).lastUpdatedEpochMs,
                )
            // Compares String map keys after lowercasing with Locale.ROOT, so case is ignored
            // regardless of the device locale. A key that is not a String throws on the cast.
            12 -> {
                val firstEntry =
                    first as Map.Entry<*, *>
                val secondEntry =
                    second as Map.Entry<*, *>
                (firstEntry.key as String).lowercase(
                    Locale.ROOT,
                ).compareTo(
                    (secondEntry.key as String).lowercase(
                        Locale.ROOT,
                    ),
                )
            }
            // Kinds 13 and 14 both put the earliest release first.
            13 ->
                (first as UpcomingEpisode).releaseEpochMs.compareTo(
                    (second as UpcomingEpisode).releaseEpochMs,
                )
            14 ->
                (first as UpcomingEpisode).releaseEpochMs.compareTo(
                    (second as UpcomingEpisode).releaseEpochMs,
                )
            // Ascending progress fraction, so the least advanced entry comes first.
            15 ->
                (
                    ((first as ProgressHolder).entry).progressFraction
                    ).compareTo(((second as ProgressHolder).entry).progressFraction)
            // Integer map keys in ascending order; a key that is not an Int throws.
            16 -> {
                val firstEntry =
                    first as Map.Entry<*, *>
                val secondEntry =
                    second as Map.Entry<*, *>
                (firstEntry.key as Int).compareTo(secondEntry.key as Int)
            }
            // Kinds 17 and 18 put the most recently marked item first.
            17 ->
                (second as WatchedItem).markedAtEpochMs.compareTo(
                    (first as WatchedItem).markedAtEpochMs,
                )
            18 ->
                (second as WatchedItem).markedAtEpochMs.compareTo(
                    (first as WatchedItem).markedAtEpochMs,
                )
            // Kinds 19 and 20 put the newest update first.
            19 ->
                (second as WatchingProgressRecord).lastUpdatedEpochMs.compareTo(
                    (first as WatchingProgressRecord).lastUpdatedEpochMs,
                )
            20 ->
                (second as WatchingProgressRecord).lastUpdatedEpochMs.compareTo(
                    (first as WatchingProgressRecord).lastUpdatedEpochMs,
                )
            // Kinds 21, 22 and 24 share this rule: sections follow the order stored in
            // MetaScreenSettings.sectionSettings. A key with no setting gets Int.MAX_VALUE and
            // falls to the end.
            21 ->
                (
                    MetaScreenSettings.sectionSettings[
                        (first as MetaScreenSectionDefinition).key,
                    ]?.order ?: Int.MAX_VALUE
                ).compareTo(
                    MetaScreenSettings.sectionSettings[
                        (second as MetaScreenSectionDefinition).key,
                    ]?.order ?: Int.MAX_VALUE,
                )
            22 ->
                (
                    MetaScreenSettings.sectionSettings[
                        (first as MetaScreenSectionDefinition).key,
                    ]?.order ?: Int.MAX_VALUE
                ).compareTo(
                    MetaScreenSettings.sectionSettings[
                        (second as MetaScreenSectionDefinition).key,
                    ]?.order ?: Int.MAX_VALUE,
                )
            // Ascending by the order stored on the preference itself, with no settings lookup.
            23 ->
                (
                    first as StoredMetaScreenSectionPreference
                ).order.compareTo((second as StoredMetaScreenSectionPreference).order)
            24 ->
                (
                    MetaScreenSettings.sectionSettings[
                        (first as MetaScreenSectionDefinition).key,
                    ]?.order ?: Int.MAX_VALUE
                ).compareTo(
                    MetaScreenSettings.sectionSettings[
                        (second as MetaScreenSectionDefinition).key,
                    ]?.order ?: Int.MAX_VALUE,
                )
            // Most popular first. A null popularity counts as 0.0, so it sorts among the least
            // popular.
            25 ->
                ((second as MetaPreview).popularity?.toDouble() ?: 0.0)
                    .compareTo((first as MetaPreview).popularity?.toDouble() ?: 0.0)
            // Release dates are compared as text, not parsed. The order is descending, so a null
            // date, turned into an empty string, sorts last.
            26 -> {
                val secondDate =
                    (second as MetaPreview).rawReleaseDate.orEmpty()
                val firstDate =
                    (first as MetaPreview).rawReleaseDate.orEmpty()
                secondDate.compareTo(firstDate)
            }
            // The same text comparison in ascending order, so items with no date come first.
            27 -> {
                (first as MetaPreview)
                    .rawReleaseDate
                    .orEmpty()
                    .compareTo(
                        (second as MetaPreview).rawReleaseDate.orEmpty(),
                    )
            }
            28 -> {
                // Missing or non-positive values sort last.
                val firstSeason = first as Int?
                val secondSeason = second as Int?
                val firstSort = if (firstSeason != null && firstSeason > 0) firstSeason else Int.MAX_VALUE
                val secondSort = if (secondSeason != null && secondSeason > 0) secondSeason else Int.MAX_VALUE
                // For seasons 0 and 3, firstSort becomes Int.MAX_VALUE and secondSort stays 3, so
                // season 3 sorts first.
                firstSort.compareTo(secondSort)
            }
            else ->
                (
                    (first as MediaRequestItem).sortTitleLength ?: Int.MAX_VALUE
                ).compareTo(
                    (second as MediaRequestItem).sortTitleLength
                        ?: Int.MAX_VALUE,
                )
        }
    }
}
