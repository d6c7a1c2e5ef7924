/*
 * Single-argument callback in which id decides how the argument is cast and applied to a shared
 * MutableState. Many ids store the cast argument directly, and some only check its type and set
 * the state to false. Ids 16, 18, 21, 22, 24 to 28 and any unmatched id persist a setting first
 * and then set the state to false. Each of those loads its store, compares, and writes, saves and
 * notifies only when the new value differs. A wrong argument type throws ClassCastException.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import app.downloads.DownloadConfig
import app.downloads.DownloadPrefs
import app.player.ItemEntryAlt
import app.player.PlayerSettings
import app.profiles.AvatarCatalogItem
import app.streams.StreamRegexRuleEntity
import app.streams.SyncParams
import app.watchprogress.ContinueWatchingStore
import app.watchprogress.SortMode

public class StateUpdateCallback(
    public val state: MutableState<Any?>,
    public val id: Int
) : (Any?) -> Unit {
    public override fun invoke(others: Any?) {
        when (id) {
            // Toggles the flag for the given key, treating a missing key as false: {a=true} with
            // "a" gives {a=false}, and with "b" adds b=true. A new map replaces the state value.
            0 -> {
                val listKey = others as String
                @Suppress("UNCHECKED_CAST")
                val map = (state.value as Map<String, Boolean>).toMutableMap()
                map[listKey] = map[listKey] != true
                state.value = map
            }
            1 -> state.value = others as w2.d0_2?
            2 -> state.value = others as w2.d0_2?
            3 -> state.value = others as Int
            // The cast only checks that the argument is a String; the value is discarded and the
            // state becomes false.
            4 -> {
                others as String
                state.value = false
            }
            5 -> {
                others as String
                state.value = false
            }
            6 -> {
                others as String
                state.value = false
            }
            7 -> state.value = others as Boolean
            8 -> state.value = others as Boolean
            9 -> {
                // The avatar's id is stored, not the item itself.
                val input = others as AvatarCatalogItem
                state.value = input.id
            }
            10 -> {
                val input = others as String
                state.value = input
            }
            11 -> {
                // The argument must pass both casts; the state receives what a() returns.
                val input = others as c2.a0_2
                state.value = (input as c2.b0_2).a()
            }
            12 -> {
                val input = others as w2.d0_2
                state.value = input
            }
            13 -> {
                val input = others as String
                state.value = input
            }
            14 -> {
                val input = others as String
                state.value = input
            }
            15 -> state.value = others as w2.d0_2?
            16 -> {
                val input = others as SortMode
                // ensureLoaded runs before reading stateFlow so that the comparison uses the
                // loaded sort mode.
                ContinueWatchingStore.ensureLoaded()
                val stateFlow = ContinueWatchingStore.stateFlow
                if (stateFlow.value.sortMode != input) {
                    stateFlow.value = stateFlow.value.copy(sortMode = input)
                    ContinueWatchingStore.saveToPreferences()
                }
                state.value = false
            }
            17 -> {
                val input = others as String
                state.value = input
            }
            18 -> {
                val startTimePlus = others as Int
                DownloadConfig.ensureLoaded()
                // The count is clamped to 0 to 5: 7 becomes 5 and -1 becomes 0. Config, publish
                // and prefs are updated only when the clamped value changes.
                val isReleasedSync: Int = startTimePlus.coerceIn(0, 5)
                if (DownloadConfig.maxConcurrent != isReleasedSync) {
                    DownloadConfig.maxConcurrent = isReleasedSync
                    DownloadConfig.publishConfig()
                    DownloadPrefs.updateMaxConcurrent(isReleasedSync)
                }
                state.value = false
            }
            19 -> state.value = others as Boolean
            20 -> {
                val input = others as String
                state.value = input
            }
            21 -> {
                val input = others as String
                ItemEntryAlt.ensureLoaded()
                // A blank id clears the chosen player
                val playerId: String? = if (input.isBlank()) null else input
                // The change is saved to ItemEntryAlt and then pushed to PlayerSettings. Ids 22
                // and 24 to 28, and any unmatched id, use the same compare-then-write steps.
                if (ItemEntryAlt.audioSource != playerId) {
                    ItemEntryAlt.audioSource = playerId
                    ItemEntryAlt.save()
                    PlayerSettings.setPlayerId(playerId)
                }
                state.value = false
            }
            22 -> {
                val input = others as Int
                ItemEntryAlt.ensureLoaded()
                if (ItemEntryAlt.playerOption != input) {
                    ItemEntryAlt.playerOption = input
                    ItemEntryAlt.save()
                    PlayerSettings.setPlayerOption(input)
                }
                state.value = false
            }
            23 -> {
                val input = others as String
                state.value = input
            }
            24 -> {
                val input = others as Float
                ItemEntryAlt.ensureLoaded()
                // The scale is clamped to 1.0 to 4.0: 0.5 becomes 1.0 and 5.0 becomes 4.0.
                val clamped = input.coerceIn(1.0f, 4.0f)
                if (ItemEntryAlt.playbackScale != clamped) {
                    ItemEntryAlt.playbackScale = clamped
                    ItemEntryAlt.save()
                    PlayerSettings.setPlaybackScale(clamped)
                }
                state.value = false
            }
            25 -> {
                val input = others as String
                ItemEntryAlt.ensureLoaded()
                if (ItemEntryAlt.renderType != input) {
                    ItemEntryAlt.renderType = input
                    ItemEntryAlt.save()
                    PlayerSettings.setRenderType(input)
                }
                state.value = false
            }
            26 -> {
                val input = others as StreamRegexRuleEntity
                ItemEntryAlt.ensureLoaded()
                if (ItemEntryAlt.timingMode != input) {
                    ItemEntryAlt.timingMode = input
                    ItemEntryAlt.save()
                    // PlayerSettings receives the name property of the entity, while ItemEntryAlt
                    // keeps the entity itself.
                    PlayerSettings.setTimingMode(input.name)
                }
                state.value = false
            }
            27 -> {
                val input = others as SyncParams
                ItemEntryAlt.ensureLoaded()
                if (ItemEntryAlt.sourceFilter != input) {
                    ItemEntryAlt.sourceFilter = input
                    ItemEntryAlt.save()
                    PlayerSettings.setSourceFilter(input.name)
                }
                state.value = false
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val input = others as Set<String>
                ItemEntryAlt.ensureLoaded()
                // Sets are compared by their elements, so the same elements in any order count as
                // unchanged and nothing is saved.
                if (ItemEntryAlt.filterSet != input) {
                    ItemEntryAlt.filterSet = input
                    ItemEntryAlt.save()
                    PlayerSettings.setFilterSet(input)
                }
                state.value = false
            }
            else -> {
                // Any id other than 0 to 28 treats the argument as the secondary filter set.
                @Suppress("UNCHECKED_CAST")
                val input = others as Set<String>
                ItemEntryAlt.ensureLoaded()
                if (ItemEntryAlt.secondaryFilterSet != input) {
                    ItemEntryAlt.secondaryFilterSet = input
                    ItemEntryAlt.save()
                    PlayerSettings.setSecondaryFilterSet(input)
                }
                state.value = false
            }
        }
    }
}
