/*
 * Builds two-level orderings. Most kinds first ask the primary comparator held in selector and use
 * their own key only when that returns 0. Because selector may itself be a TieBreakComparator,
 * instances can nest into longer chains. selector is typed Any? and cast per kind, so it must
 * match the kind or the first comparison throws. The secondary keys follow one pattern: reading
 * the first argument's value first gives ascending order, reading the second's first gives
 * descending. Kinds 6 and 12 use selector as a key source instead of a comparator. A kind not
 * listed applies the null-language rule of the last branch.
 */
package app.comparators

import app.collection.SortComparator
import app.collection.StoredFolderGifOverride
import app.common.CountedEntry
import app.common.ListEntry
import app.downloads.DownloadComparator
import app.downloads.MediaRequestItem
import app.home.CatalogComparator
import app.home.HomeCatalogDefinition
import app.home.HomeCatalogSettingsSnapshot
import app.home.HomeContinueWatchingCandidate
import app.home.MetaPreview
import app.home.TextComparator
import app.introdb.IntroDbSegmentSerializer
import app.meta.MetaTrailer
import app.meta.MetaVideo
import app.segments.SegmentEntry
import app.settings.CommunityContributor
import app.tmdb.TmdbImage
import java.util.Comparator
import java.util.Locale

/** Applies [selector] first and breaks ties by a further key; [kind] selects the item type and the key. */
class TieBreakComparator(
    val kind: Int,
    val selector: Any?,
) : Comparator<Any?> {
    /**
     * Shorthand for kind 2: any comparator as the primary key, with segment order as the tiebreak.
     */
    constructor(selector: Comparator<*>) : this(2, selector)

    override fun compare(
        first: Any?,
        second: Any?,
    ): Int =
        when (kind) {
            0 -> {
                val primaryComparison =
                    (selector as SortKeyComparator).compare(first, second)
                // secondPinned holds the first argument's flag and firstPinned the second's, so
                // the tiebreak is ascending on pinned. An unpinned item (0) sorts before a pinned
                // one (1).
                val secondPinned =
                    (first as SortableItem).pinned
                val firstPinned =
                    (second as SortableItem).pinned
                primaryComparison.takeIf { it != 0 }
                    ?: (
                        if (secondPinned) {
                            1
                        } else {
                            0
                        }
                        ).compareTo(
                        if (firstPinned) {
                            1
                        } else {
                            0
                        },
                    )
            }
            1 -> {
                val primaryComparison =
                    (selector as MatchComparator).compare(
                        first,
                        second,
                    )
                // Positions are read before the primary result is checked, so both items must be
                // SortableItem on every call. Ties fall back to ascending position.
                val secondPosition =
                    (first as SortableItem).position
                val firstPosition =
                    (second as SortableItem).position
                if (primaryComparison != 0) {
                    primaryComparison
                } else {
                    secondPosition.compareTo(firstPosition)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val primary = selector as Comparator<Any?>
                // The tiebreak hands both segments to the shared comparator in
                // IntroDbSegmentSerializer, so this kind only accepts SegmentEntry items.
                primary.compare(first, second).takeIf { it != 0 }
                    ?: IntroDbSegmentSerializer.COMPARATOR.compare(
                        (first as SegmentEntry).segment,
                        (second as SegmentEntry).segment,
                    )
            }
            3 -> {
                val primary =
                    selector as TieBreakComparator
                val primaryComparison =
                    primary.compare(first, second)
                // Ties from the primary comparator are broken by ascending index.
                val secondIndex = (first as SegmentEntry).index
                val firstIndex = (second as SegmentEntry).index
                primaryComparison.takeIf { it != 0 }
                    ?: secondIndex.compareTo(firstIndex)
            }
            4 -> {
                val primaryComparison =
                    (selector as SortComparator).compare(first, second)
                // Ties are broken by ascending folderId.
                val secondFolderId =
                    (first as StoredFolderGifOverride).folderId
                val firstFolderId =
                    (second as StoredFolderGifOverride).folderId
                primaryComparison.takeIf { it != 0 }
                    ?: secondFolderId.compareTo(firstFolderId)
            }
            5 -> {
                val primary =
                    selector as SortComparator
                primary.compare(
                    first,
                    second,
                ).takeIf { it != 0 }
                    ?: ((second as MetaPreview).rawReleaseDate
                        ?: second.releaseInfo
                        ?: "")
                        .compareTo(
                            (first as MetaPreview)
                                .rawReleaseDate
                                ?: first.releaseInfo
                                ?: "",
                        )
            }
            // There is no primary comparator here: selector is a key function, and its results are
            // compared as strings. Numeric keys therefore sort as text, so 10 comes before 9
            // because '1' precedes '9'.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val toKey = selector as (ListEntry) -> Any
                val firstValue =
                    toKey(first as ListEntry).toString()
                val secondValue =
                    toKey(second as ListEntry).toString()
                firstValue.compareTo(secondValue)
            }
            7 -> {
                val primary =
                    selector as SortKeyComparator
                val primaryComparison =
                    primary.compare(first, second)
                // A null rank becomes Int.MAX_VALUE, so in this ascending tiebreak unranked items
                // come last.
                val secondRank =
                    (first as MediaRequestItem).rank ?: Int.MAX_VALUE
                val firstRank =
                    (second as MediaRequestItem).rank ?: Int.MAX_VALUE
                primaryComparison.takeIf { it != 0 }
                    ?: secondRank.compareTo(firstRank)
            }
            8 -> {
                val primaryComparison =
                    (selector as TieBreakComparator).compare(
                        first,
                        second,
                    )
                // Titles are trimmed and lowercased with Locale.ROOT before the ascending compare,
                // so ' Alien' and 'alien' tie. A null sortTitle becomes empty and sorts first.
                val secondTitle =
                    (first as MediaRequestItem)
                        .sortTitle
                        ?.trim()
                        .orEmpty()
                        .lowercase(Locale.ROOT)
                val firstTitle =
                    (second as MediaRequestItem)
                        .sortTitle
                        ?.trim()
                        .orEmpty()
                        .lowercase(Locale.ROOT)
                primaryComparison.takeIf { it != 0 }
                    ?: secondTitle.compareTo(firstTitle)
            }
            9 -> {
                val primaryComparison =
                    (selector as TieBreakComparator).compare(
                        first,
                        second,
                    )
                // Same normalisation, applied to the non-null title.
                val secondTitle =
                    (first as MediaRequestItem)
                        .title
                        .trim()
                        .lowercase(Locale.ROOT)
                val firstTitle =
                    (second as MediaRequestItem)
                        .title
                        .trim()
                        .lowercase(Locale.ROOT)
                primaryComparison.takeIf { it != 0 }
                    ?: secondTitle.compareTo(firstTitle)
            }
            10 -> {
                val primaryComparison =
                    (selector as TieBreakComparator).compare(
                        first,
                        second,
                    )
                // Final tiebreak on ascending id.
                val secondId = (first as MediaRequestItem).id
                val firstId = (second as MediaRequestItem).id
                primaryComparison.takeIf { it != 0 }
                    ?: secondId.compareTo(firstId)
            }
            11 -> {
                val primaryComparison =
                    (selector as DownloadComparator).compare(
                        first,
                        second,
                    )
                // count is cast to Number and narrowed with toInt, so any numeric type is
                // accepted, and ties sort ascending.
                val secondStarCount =
                    ((first as CountedEntry).count as Number).toInt()
                val firstStarCount =
                    ((second as CountedEntry).count as Number).toInt()
                primaryComparison.takeIf { it != 0 }
                    ?: secondStarCount.compareTo(firstStarCount)
            }
            12 -> {
                // Here selector is a settings snapshot, not a comparator. Catalogs follow the
                // order in its preferences map, ascending, and a key with no preference gets
                // Int.MAX_VALUE and goes last.
                val primary =
                    selector as HomeCatalogSettingsSnapshot
                val secondOrder =
                    primary
                        .preferences[(first as HomeCatalogDefinition).key]
                        ?.order
                        ?: Int.MAX_VALUE
                val firstOrder =
                    primary
                        .preferences[(second as HomeCatalogDefinition).key]
                        ?.order
                        ?: Int.MAX_VALUE
                secondOrder.compareTo(firstOrder)
            }
            13 -> {
                val primaryComparison =
                    (selector as CatalogComparator).compare(
                        first,
                        second,
                    )
                // The second argument's flag is read first, so when the flag is true for only one
                // item, that item comes first.
                val secondProgressEntry =
                    (second as HomeContinueWatchingCandidate).isProgressEntry
                val firstProgressEntry =
                    (first as HomeContinueWatchingCandidate).isProgressEntry
                primaryComparison.takeIf { it != 0 }
                    ?: secondProgressEntry.compareTo(firstProgressEntry)
            }
            14 -> {
                val primaryComparison =
                    (selector as DownloadComparator).compare(
                        first,
                        second,
                    )
                // A missing episode number becomes Int.MAX_VALUE and sorts after the numbered
                // ones.
                val secondEpisode =
                    (first as MetaVideo).episode ?: Int.MAX_VALUE
                val firstEpisode =
                    (second as MetaVideo).episode ?: Int.MAX_VALUE
                primaryComparison.takeIf { it != 0 }
                    ?: secondEpisode.compareTo(firstEpisode)
            }
            15 -> {
                val primaryComparison =
                    (selector as DownloadComparator).compare(
                        first,
                        second,
                    )
                // Logins are lowercased with Locale.ROOT and compared in ascending order.
                val secondLogin =
                    (first as CommunityContributor)
                        .login
                        .lowercase(Locale.ROOT)
                val firstLogin =
                    (second as CommunityContributor)
                        .login
                        .lowercase(Locale.ROOT)
                primaryComparison.takeIf { it != 0 }
                    ?: secondLogin.compareTo(firstLogin)
            }
            16 -> {
                val primaryComparison =
                    (selector as TextComparator).compare(
                        first,
                        second,
                    )
                // Elements are plain Strings. Once the primary comparator ties, they are compared
                // lowercased and ascending.
                val secondText =
                    (first as String).lowercase(Locale.ROOT)
                val firstText =
                    (second as String).lowercase(Locale.ROOT)
                primaryComparison.takeIf { it != 0 }
                    ?: secondText.compareTo(firstText)
            }
            17 -> {
                val primaryComparison =
                    (selector as DownloadComparator).compare(
                        first,
                        second,
                    )
                // Descending season number. A null becomes Int.MIN_VALUE, so trailers with no
                // season go last.
                val secondSeasonNumber =
                    (second as MetaTrailer).seasonNumber ?: Int.MIN_VALUE
                val firstSeasonNumber =
                    (first as MetaTrailer).seasonNumber ?: Int.MIN_VALUE
                primaryComparison.takeIf { it != 0 }
                    ?: secondSeasonNumber.compareTo(firstSeasonNumber)
            }
            18 -> {
                val primaryComparison =
                    (selector as TieBreakComparator).compare(
                        first,
                        second,
                    )
                // Descending on official, so a true value sorts ahead of false.
                val secondOfficial =
                    (second as MetaTrailer).official
                val firstOfficial =
                    (first as MetaTrailer).official
                primaryComparison.takeIf { it != 0 }
                    ?: secondOfficial.compareTo(firstOfficial)
            }
            19 -> {
                val primaryComparison =
                    (selector as TieBreakComparator).compare(
                        first,
                        second,
                    )
                // Descending display name, compared case-sensitively. A null name becomes empty
                // and sorts last.
                val secondName =
                    (second as MetaTrailer).displayName.orEmpty()
                val firstName =
                    (first as MetaTrailer).displayName.orEmpty()
                primaryComparison.takeIf { it != 0 }
                    ?: secondName.compareTo(firstName)
            }
            20 -> {
                val primaryComparison =
                    (selector as MatchComparator).compare(
                        first,
                        second,
                    )
                // Once the MatchComparator ties, images with language "en" come first.
                val secondEnglish =
                    (second as TmdbImage).iso6391 == "en"
                val firstEnglish =
                    (first as TmdbImage).iso6391 == "en"
                primaryComparison.takeIf { it != 0 }
                    ?: secondEnglish.compareTo(firstEnglish)
            }
            else -> {
                val primaryComparison =
                    (selector as TieBreakComparator).compare(
                        first,
                        second,
                    )
                // Images with a null language sort ahead of those that have one, using the same
                // reversed Boolean compare.
                val secondMissingLanguage =
                    (second as TmdbImage).iso6391 == null
                val firstMissingLanguage =
                    (first as TmdbImage).iso6391 == null
                primaryComparison.takeIf { it != 0 }
                    ?: secondMissingLanguage.compareTo(firstMissingLanguage)
            }
        }
}
