/*
 * Compares two items for sorting, and kind decides how filePath and key are read. Kind 0 chains a
 * TieBreakComparator with a plugin rank. Kind 1 puts TmdbImage items whose language and country
 * both match first. Higher kinds first delegate to another MatchComparator and then break ties by
 * language. Every branch casts its inputs, so an element or constructor value of the wrong type
 * throws instead of comparing.
 */
package app.comparators

import java.util.Comparator

import app.tmdb.TmdbImage

/** Ranks items by how well they match [filePath] and [key]; [kind] selects the rule. */
class MatchComparator(
    val filePath: Any?,
    val key: Any?,
    val kind: Int,
) : Comparator<Any?> {
    override fun compare(
        first: Any?,
        second: Any?,
    ): Int =
        when (kind) {
            0 -> {
                // Both ranks are computed before the primary result is checked. So every call
                // casts both items to SortableItem and queries PluginRanking even when the primary
                // comparator decides. When ranks break the tie, the lower rank sorts first.
                val ranking = key as PluginRanking
                val primaryComparison =
                    (filePath as TieBreakComparator).compare(
                        first,
                        second,
                    )
                val currentPluginRank =
                    PluginRanking.rank(
                        ranking,
                        (first as SortableItem).pluginName,
                    )
                val previousPluginRank =
                    PluginRanking.rank(ranking, (second as SortableItem).pluginName)
                if (primaryComparison != 0) {
                    primaryComparison
                } else {
                    currentPluginRank.compareTo(previousPluginRank)
                }
            }
            1 -> {
                // The arguments are read in reverse so that a match sorts first: if only the
                // second image matches, true.compareTo(false) gives 1 and the first image moves
                // after it.
                val currentIso = (second as TmdbImage).iso6391 == filePath
                val currentCountry = second.iso31661
                val currentMatches = currentIso && currentCountry == key
                val previousIso = (first as TmdbImage).iso6391 == filePath
                val previousCountry = first.iso31661
                val previousMatches = previousIso && previousCountry == key
                currentMatches.compareTo(
                    previousMatches,
                )
            }
            2 -> {
                val primaryComparison =
                    (filePath as MatchComparator).compare(
                        first,
                        second,
                    )
                primaryComparison.takeIf { it != 0 }
                    ?: run {
                        // Reached only when the chained comparator ties. An image whose language
                        // equals key and that has no country sorts ahead.
                        val currentIso = (second as TmdbImage).iso6391 == key
                        val currentMatches = currentIso && second.iso31661 == null
                        val previousIso = (first as TmdbImage).iso6391 == key
                        val previousMatches = previousIso && first.iso31661 == null
                        currentMatches.compareTo(
                            previousMatches,
                        )
                    }
            }
            else -> {
                val primaryComparison =
                    (filePath as MatchComparator).compare(
                        first,
                        second,
                    )
                primaryComparison.takeIf { it != 0 }
                    ?: run {
                        // Same reversed comparison without the country check, so any image in the
                        // key language sorts ahead.
                        val currentMatches =
                            (second as TmdbImage).iso6391 == key
                        val previousMatches =
                            (first as TmdbImage).iso6391 == key
                        currentMatches.compareTo(
                            previousMatches,
                        )
                    }
            }
        }
}
