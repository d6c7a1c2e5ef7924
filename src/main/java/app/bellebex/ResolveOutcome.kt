package app.bellebex

/** How resolving a debrid stream ended: [StreamSuccess] with the direct link, or why there is none. */
sealed class ResolveOutcome

typealias ErrorOutcome = ResolveOutcome
typealias BellebexDownloadResult = ResolveOutcome

/** No API key is set for the stream's provider. */
object SkipOutcome : ResolveOutcome()

/** The provider gave no playable link for the stream. */
object FallbackOutcome : ResolveOutcome()

/** The request failed or the provider refused the key; [error] is this outcome. */
object Outcomes : ResolveOutcome() {
    val error: Outcomes get() = this
}

/** What the player gets for a stream: [Success] with the stream to play, or why there is none. */
abstract class StreamResult

typealias ResolveResult = StreamResult
typealias HistoryRemoveRequest = StreamResult

/** No API key is set: the stream is skipped. */
object MoviePayload : StreamResult()

/** The debrid request failed. */
object DrataVoData : StreamResult()

/** A resolved link and when it was resolved. */
data class CachedDirectBellebexResolve(val result: StreamSuccess, val cachedAtMs: Long)
