package app.features.watching

/** Kind 0 matches completed progress records, any other kind watched records; both need season and episode numbers. */
class WatchingRecordPredicate(
    val content: WatchingContentRef,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Content matches only when type and id both agree; records missing a season or episode number
     * never match.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val record = value as WatchingProgressRecord
                record.content == content &&
                    record.isCompleted &&
                    record.seasonNumber != null &&
                    record.episodeNumber != null
            }
            else -> {
                val record = value as WatchingWatchedRecord
                record.content == content &&
                    record.seasonNumber != null &&
                    record.episodeNumber != null
            }
        }
    }
}
