package app.settings

import java.util.Locale
import app.addon.HttpHelper
import app.strings.LazyProvidersC
import app.auth.StringResolver
import kotlinx.serialization.json.Json

object DonationRepository {

    /** Where the top donors are read; blank, as shipped, makes every fetch fail without a request. */
    var topDonorsUrl = ""

    /** Base address of the donations API; blank, as shipped, makes every fetch fail without a request. */
    var donationsBaseUrl = ""

    /**
     * Contributors are ordered by total contributions, largest first. Equal totals are ordered by
     * login, lowercased with Locale.ROOT so the order does not change with the device language.
     */
    suspend fun fetchTopDonors(): Result<List<CommunityContributor>> {
        try {
            val url = topDonorsUrl.trim()

            // When the address is blank, the failure message comes from a lazily resolved string
            // resource and no request is sent.
            if (url.isBlank()) {
                val resStr = LazyProvidersC.topDonorsUrlMissing.value
                throw IllegalStateException(StringResolver.resolve(resStr))
            }

            val response = HttpHelper.postJsonWithBody("GET", url, emptyMap(), "")

            val statusCode = response.status
            // Any status outside 200..299, redirects included, becomes a failure before the body
            // is decoded.
            if (statusCode !in 200..299) {
                val resStr = LazyProvidersC.topDonorsRequestFailed.value
                throw IllegalStateException(StringResolver.resolve(resStr))
            }

            val dto = json.decodeFromString(ContributionsResponseDto.serializer(), response.body)

            val list = ArrayList<CommunityContributor>()
            for (item in dto.contributors) {
                val contributor = toDonation(item)
                if (contributor != null) list.add(contributor)
            }

            val baseComparator = compareByDescending<CommunityContributor> { it.totalContributions }
            val comparator = baseComparator.thenBy { it.login.lowercase(Locale.ROOT) }
            val finalized = list.sortedWith(comparator)

            return Result.success(finalized)
        } catch (t: Throwable) {
            return Result.failure(t)
        }
    }

    /**
     * limit is appended unchanged to the query string. The result is ordered newest first by
     * parseDateKey, and entries whose date cannot be read go to the end.
     */
    suspend fun fetchDonations(limit: Int): Result<List<SupporterDonation>> {
        try {
            val trimmedBase = donationsBaseUrl.trim()
            // Only one trailing slash is removed, so a base ending in "/" still yields a single
            // slash before "api".
            val cleanBase = trimmedBase.removeSuffix("/")
            if (cleanBase.isBlank()) {
                val resStr = LazyProvidersC.donationsUrlMissing.value
                throw IllegalStateException(StringResolver.resolve(resStr))
            }

            val url = cleanBase + "/api/donations?limit=" + limit

            val response = HttpHelper.postJsonWithBody("GET", url, emptyMap(), "")

            if (response.status !in 200..299) {
                val resStr = LazyProvidersC.donationsRequestFailed.value
                throw IllegalStateException(StringResolver.resolve(resStr))
            }

            val dto = json.decodeFromString(DonationsResponseDto.serializer(), response.body)
            val list = dto.donations

            val mappedList = ArrayList<SupporterDonation?>()
            for (d in list) {
                val nameStr = (d.name ?: "").trim()
                val rawDateStr = (d.date ?: "").trim()
                val dateStr = rawDateStr

                var donation: SupporterDonation? = null
                // Entries with no name or no date after trimming become null here and are removed
                // in the next loop. For example, name "X Y" with date "d" gives key "x y-d",
                // lowercased with the default locale.
                if (!nameStr.isBlank() && !dateStr.isBlank()) {
                    val key = nameStr.lowercase() + "-" + dateStr
                    val msg = d.message
                    var finalMsg: String? = null
                    if (msg != null) {
                        val trimmedMsg = msg.trim()
                        // A message that is only whitespace is stored as null, not as an empty
                        // string.
                        if (!trimmedMsg.isBlank()) finalMsg = trimmedMsg
                    }
                    val sortTs = parseDateKey(dateStr)
                    donation = SupporterDonation(key, nameStr, dateStr, finalMsg, sortTs)
                }
                mappedList.add(donation)
            }

            val filteredList = ArrayList<SupporterDonation>()
            for (donation in mappedList) {
                if (donation != null) filteredList.add(donation)
            }

            // sortedByDescending is stable, so donations with the same day key keep their response
            // order.
            val sortedList = filteredList.sortedByDescending { it.sortTimestamp }

            // Suffix each key with its position so keys stay unique
            val finalList = ArrayList<SupporterDonation>(sortedList.size)
            // Two donations that both produce "x-d" become "x-d#0" and "x-d#1". The index follows
            // the sorted order, so a given donation's key can change when the list changes.
            var index = 0
            for (d in sortedList) {
                val i = index + 1
                val entry = SupporterDonation(
                    key = d.key + "#" + index,
                    name = d.name,
                    date = d.date,
                    message = d.message,
                    sortTimestamp = d.sortTimestamp
                )
                finalList.add(entry)
                index = i
            }

            return Result.success(finalList)
        } catch (t: Throwable) {
            return Result.failure(t)
        }
    }

    /**
     * Returns null when the trimmed name is blank or the total is null, zero or negative.
     * Otherwise avatar and profile are trimmed and kept only when they are non-blank.
     */
    fun toDonation(w: ContributionDto): CommunityContributor? {
        val nameRaw = w.name
        val name = (nameRaw ?: "").trim()

        val totalVal = w.total ?: 0
        val isEmpty = name.isBlank()

        return if (!isEmpty && totalVal > 0) {
            val avatarRaw = w.avatar
            var avatar: String? = null
            if (avatarRaw != null) {
                val trimmed = avatarRaw.trim()
                if (!trimmed.isBlank()) avatar = trimmed
            }

            val profileRaw = w.profile
            var profile: String? = null
            if (profileRaw != null) {
                val trimmed = profileRaw.trim()
                if (!trimmed.isBlank()) profile = trimmed
            }

            CommunityContributor(name, avatar, profile, totalVal)
        } else {
            null
        }
    }

    // Turns the date part of "yyyy-MM-dd..." into a sortable yyyyMMdd number, or Long.MIN_VALUE if it can't be read
    fun parseDateKey(rawDate: String): Long {
        // Everything from the first 'T' on is dropped, so a full timestamp and a bare date for the
        // same day get the same key.
        val datePart = rawDate.substringBefore('T')
        val chars = charArrayOf('-')
        val parts = datePart.split(*chars)

        // Exactly three dash-separated parts are needed; otherwise, or if any part is not a
        // number, the result is Long.MIN_VALUE. For example, parts "7", "11", "9" give 7*10000 +
        // 11*100 + 9 = 71109.
        if (parts.size != 3) return Long.MIN_VALUE

        val year = parts[0].toLongOrNull() ?: return Long.MIN_VALUE
        val month = parts[1].toLongOrNull() ?: return Long.MIN_VALUE
        val day = parts[2].toLongOrNull() ?: return Long.MIN_VALUE

        return year * 10000 + month * 100 + day
    }

    /**
     * Shared by both fetches. ignoreUnknownKeys lets the replies carry extra fields without
     * breaking decoding.
     */
    val json: Json = Json { ignoreUnknownKeys = true }

}
