/*
 * Packs three suspend actions into one function type, and the constructor used sets kind. Kind 0
 * forwards a packed position to a PointerHandlerNode. Kind 1 enriches Trakt history items and
 * merges them into TraktProgressRepository.state. Any other kind animates a PlacementAnimation to
 * an offset. The value field holds the sync version for kind 1 and the packed offset otherwise.
 */
package app.jobs

import app.anim.EndReason
import app.comparators.SortKeyComparator
import app.core.LogLevel
import app.core.OffsetUtils
import app.layout.PlacementAnimation
import app.layout.PlacementModifier
import app.trakt.HistoryItemEnricher
import app.trakt.TraktProgressRepository
import app.trakt.TraktProgressUiState
import app.unit.IntOffsetValue
import app.watchprogress.WatchProgressEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException

class TraktHydrateLambda private constructor(
    val kind: Int,
    val value: Long,
    val data: Any?,
    val target: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(syncVersion: Long, items: List<*>) : this(1, syncVersion, items, null)

    constructor(node: PointerHandlerNode, position: Long) : this(0, position, node, null)

    constructor(placement: PlacementAnimation, offset: Long, modifier: PlacementModifier) :
        this(2, offset, modifier, placement)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val node = data as PointerHandlerNode
                node.onPointerOffset(scope, OffsetUtils(value))
            }
            1 -> {
                val capturedLabel = data as List<*>
                // runCatching also catches cancellation, so a CancellationException is rethrown
                // below to keep the coroutine cancellable. Any other failure is logged at Warn and
                // leaves the state unchanged.
                val result = runCatching {
                    coroutineScope(HistoryItemEnricher(capturedLabel, null)) as List<*>
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    if (error is CancellationException) {
                        throw error
                    }
                    val logger = TraktProgressRepository.logger
                    val tag = logger.tag
                    val level = LogLevel.Warn
                    // The message is built and logged only when the logger's minimum level is Warn
                    // or lower.
                    if (logger.config.minLevel.compareTo(level) <= 0) {
                        logger.log(tag, "Failed to hydrate Trakt metadata: ${error.message}", null, level)
                    }
                }
                val hydrated = result.getOrNull()
                if (hydrated != null) {
                    // Results from an outdated sync run are dropped.
                    if (TraktProgressRepository.currentSyncVersion == value) {
                        // Current items are keyed by key, so each hydrated entry is either added,
                        // replaces the held entry, or loses to it.
                        val merged = TraktProgressRepository.state.value.items
                            .associateBy { it.key }
                            .toMutableMap()
                        for (item in hydrated) {
                            val entry = item as WatchProgressEntry
                            val existing = merged[entry.key]
                            if (existing != null) {
                                val updatedAt = entry.updatedAt
                                val existingUpdatedAt = existing.updatedAt
                                // The newer updatedAt wins, and on a tie the entry with the higher
                                // priority wins; equal priority keeps the existing item. For
                                // example, an existing item at 100 is replaced by a new one at
                                // 200, while a new item at 100 with priority 2 loses to an
                                // existing item at 100 with priority 3.
                                val keepExisting = if (updatedAt != existingUpdatedAt) {
                                    updatedAt <= existingUpdatedAt
                                } else {
                                    TraktProgressRepository.priority(entry) <= TraktProgressRepository.priority(existing)
                                }
                                if (keepExisting) {
                                    continue
                                }
                            }
                            merged[entry.key] = entry
                        }
                        val list = merged.values.toList()
                        val state = TraktProgressRepository.state
                        // The merged list is fully re-sorted with SortKeyComparator before being
                        // written back as the new state.
                        state.value = TraktProgressUiState(null, list.sortedWith(SortKeyComparator(9)), false)
                    }
                }
            }
            else -> {
                val modifier = data as PlacementModifier
                val placement = target as PlacementAnimation
                // Suspends until the animatable reaches value as an IntOffsetValue, using the
                // modifier's animationSpec.
                val result = placement.animatable.animateTo(IntOffsetValue(value), modifier.animationSpec)
                val endReason = result.endReason
                val boundReached = EndReason.BoundReached
            }
        }
    }
}
