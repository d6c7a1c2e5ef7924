package app.home

/**
 * Drops titles with a known release date in the future.
 *
 * Conservative by design: an item is only excluded when its date can be parsed
 * and is strictly *after* [todayIsoDate]. Unknown or unparseable dates are kept.
 */
internal object ReleaseDateFilter {

    private val yearPattern = Regex("\\b(19|20)\\d{2}\\b")
    private val isoDatePattern = Regex("\\d{4}-\\d{2}-\\d{2}")

    /** Keep items released on or before [todayIsoDate] (local "today", yyyy-MM-dd). */
    fun filterReleased(todayIsoDate: String, items: List<MetaPreview>): List<MetaPreview> =
        items.filterNot { isExcluded(it, todayIsoDate) }

    private fun isExcluded(item: MetaPreview, today: String): Boolean {
        // Prefer the raw ISO date (carries full day precision).
        val rawDate = item.rawReleaseDate?.trim()?.takeIf { it.isNotEmpty() }
        if (rawDate != null) {
            // "2024-05-01T10:00Z" becomes "2024-05-01".
            val datePart = rawDate.substringBefore('T') // tolerate ISO datetimes
            val iso = validIsoDate(datePart)
            // Zero-padded yyyy-MM-dd strings sort in date order, so string comparison works:
            // "2024-03-05" > "2024-02-29".
            if (iso != null) return iso > today
        }

        // Fall back to releaseInfo, which may be year-only or a full date.
        val info = item.releaseInfo?.trim() ?: return false
        validIsoDate(info)?.let { return it > today }

        // Year-only info excludes only a year later than today's; the same year is kept because
        // the day is unknown.
        val year = yearPattern.find(info)?.value?.toIntOrNull()
        if (year != null) {
            // If today's year can't be parsed, the year check is skipped and the item is kept.
            val thisYear = today.take(4).toIntOrNull()
            if (thisYear != null && year > thisYear) return true
        }
        return false
    }

    fun validIsoDate(input: String?): String? {
        val s = input?.trim() ?: return null
        if (!isoDatePattern.matches(s)) return null
        val year = s.substring(0, 4).toIntOrNull() ?: return null
        val month = s.substring(5, 7).toIntOrNull() ?: return null
        if (month !in 1..12) return null
        val day = s.substring(8, 10).toIntOrNull() ?: return null
        val maxDay = when (month) {
            // Gregorian leap rule: 2000 gets 29 days, 1900 gets 28.
            2 -> if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) 29 else 28
            4, 6, 9, 11 -> 30
            else -> 31
        }
        if (day !in 1..maxDay) return null
        return s
    }
}
