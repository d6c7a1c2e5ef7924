/*
 * Bundles many unrelated orderings into one Comparator<Any>, with kind fixed at construction
 * picking which branch compare runs. Each branch casts both arguments to the type it expects, so
 * mixing types throws ClassCastException. Branches that read b before a give descending order.
 * Missing values are replaced with fixed fallbacks so they sort to one end.
 */
package app.downloads

import app.meta.MetaEntry
import app.meta.MetaVideo
import app.token.UserProfile
import app.tmdb.TmdbCollectionPart
import app.tmdb.TmdbPersonCreditCast
import app.tmdb.TmdbPersonCreditCrew
import app.settings.SupporterDonation
import app.settings.CommunityContributor
import app.dratavo.DrataVoTimestamp
import app.sources.SourceEntry
import app.util.StateProvider
import java.net.Inet4Address
import java.net.InetAddress
import java.util.Comparator
import java.util.Locale

// kind selects which of the orderings below compare applies.
class DownloadComparator(val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        when (kind) {
            0 -> {
                // Titles are lowercased with Locale.ROOT, so case and device locale do not affect
                // the order; for example "apple" comes before "Banana".
                return compareValues(
                    ((a as Pair<*, *>).first as MediaRequestItem).title.lowercase(Locale.ROOT),
                    ((b as Pair<*, *>).first as MediaRequestItem).title.lowercase(Locale.ROOT)
                )
            }
            1 -> {
                // Any nonzero first value counts as 1, so pairs holding 0 come first and all
                // others tie.
                val aValue = if (((a as Pair<*, *>).first as Number).toInt() == 0) 0 else 1
                val bValue = if (((b as Pair<*, *>).first as Number).toInt() == 0) 0 else 1
                return compareValues(aValue, bValue)
            }
            2 -> {
                // A missing episode counts as 0, so it sorts before episode 1.
                return compareValues((a as MetaVideo).episode ?: 0, (b as MetaVideo).episode ?: 0)
            }
            3 -> {
                // b's key length is read first, so longer keys come first; for example "abc" sorts
                // before "ab".
                return compareValues(((b as Map.Entry<*, *>).key as String).length, ((a as Map.Entry<*, *>).key as String).length)
            }
            4 -> {
                // A missing season counts as Int.MAX_VALUE, so videos without one go last.
                return compareValues((a as MetaVideo).season ?: Int.MAX_VALUE, (b as MetaVideo).season ?: Int.MAX_VALUE)
            }
            5 -> {
                return compareValues((a as DrataVoTimestamp).time, (b as DrataVoTimestamp).time)
            }
            6 -> {
                // Branches 6, 7 and 8 are the same ascending profileIndex order.
                return compareValues((a as UserProfile).profileIndex, (b as UserProfile).profileIndex)
            }
            7 -> {
                return compareValues((a as UserProfile).profileIndex, (b as UserProfile).profileIndex)
            }
            8 -> {
                return compareValues((a as UserProfile).profileIndex, (b as UserProfile).profileIndex)
            }
            9 -> {
                // Both sides share the same constant key.
                b as SourceEntry
                // The casts still run, so a value that is not a SourceEntry throws even though
                // every valid pair ties.
                a as SourceEntry
                return compareValues(1, 1)
            }
            10 -> {
                // Every pair of StateProvider values compares equal, so a stable sort keeps their
                // input order.
                b as StateProvider
                a as StateProvider
                return compareValues(0, 0)
            }
            11 -> {
                // Largest totalContributions first.
                return compareValues((b as CommunityContributor).totalContributions, (a as CommunityContributor).totalContributions)
            }
            12 -> {
                // Larger sortTimestamp values come first.
                return compareValues((b as SupporterDonation).sortTimestamp, (a as SupporterDonation).sortTimestamp)
            }
            13 -> {
                return compareValues((a as yg.h_2).a, (b as yg.h_2).a)
            }
            14 -> {
                // Inet4Address values map to 0 and all other addresses to 1, so IPv4 addresses
                // come first.
                return compareValues(if ((a as InetAddress) !is Inet4Address) 1 else 0, if ((b as InetAddress) !is Inet4Address) 1 else 0)
            }
            15 -> {
                // Dates compare as strings, and a missing date becomes "9999", which sorts after
                // four-digit-year dates such as "2010-05-01".
                return compareValues((a as TmdbCollectionPart).releaseDate ?: "9999", (b as TmdbCollectionPart).releaseDate ?: "9999")
            }
            16 -> {
                // Entries that have details sort before those without.
                return compareValues(if ((a as MetaEntry).details != null) 0 else 1, if ((b as MetaEntry).details != null) 0 else 1)
            }
            17 -> {
                // Highest voteAverage first, with a missing score counted as 0.0; kinds 17 and 19
                // apply the same cast order.
                return compareValues((b as TmdbPersonCreditCast).voteAverage ?: 0.0, (a as TmdbPersonCreditCast).voteAverage ?: 0.0)
            }
            18 -> {
                // Kinds 18 and 20 apply the same descending crew order.
                return compareValues((b as TmdbPersonCreditCrew).voteAverage ?: 0.0, (a as TmdbPersonCreditCrew).voteAverage ?: 0.0)
            }
            19 -> {
                return compareValues((b as TmdbPersonCreditCast).voteAverage ?: 0.0, (a as TmdbPersonCreditCast).voteAverage ?: 0.0)
            }
            20 -> {
                return compareValues((b as TmdbPersonCreditCrew).voteAverage ?: 0.0, (a as TmdbPersonCreditCrew).voteAverage ?: 0.0)
            }
            21 -> {
                // Kind 21 sorts by f ascending; every other kind not matched above, including
                // negative values, sorts by f descending.
                return compareValues((a as zg.d_2).f, (b as zg.d_2).f)
            }
            else -> {
                return compareValues((b as zg.d_2).f, (a as zg.d_2).f)
            }
        }
    }
}
