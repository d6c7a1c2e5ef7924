/*
 * Acts as a no-argument callback whose invoke runs one of several UI actions chosen by actionId,
 * reading and writing three shared MutableState slots whose meaning changes with the action.
 * Action 0 validates collection JSON held in the first slot and, if it passes, loads it into
 * CollectionRepository and clears the input. The other actions reset editor or player panel state,
 * seek past a skip interval, pick a profile screen, or replace the first slot's text. Every branch
 * returns Unit, and the casts on slot values require each slot to hold the type its action
 * expects.
 */
package app.collection

import androidx.compose.runtime.MutableState
import app.jobs.ResumeLambda
import app.jobs.SuspendStateMachine2
import app.compose.PageLoadContinuation
import app.player.AuroraPlayerController
import app.player.EpisodeStreamsPanelState
import app.player.PlayerHolder
import app.player.PlayerSessionHolder
import app.profiles.AuroraProfile
import app.profiles.ProfileState
import app.profiles.SyncRegistry
import app.dratavo.SkipInterval
import app.sync.SyncBlock
import app.trakt.CoroutineBlock
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer

internal class ActionHandler(
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val thirdState: MutableState<Any?>,
    val actionId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                val jsonText = firstState.value as String
                // Blank input fails at once with a message produced by running CoroutineBlock, and
                // the JSON is never parsed.
                val validation = if (jsonText.isBlank()) {
                    ValidationResult(false, runBlocking(EmptyCoroutineContext, CoroutineBlock(2, null, 9)) as String)
                } else run validate@{
                    try {
                        // Any exception thrown from here, such as malformed JSON or a missing
                        // required field, is caught below and turned into a failed result.
                        val json = CollectionRepository.json
                        val albums = json.decodeFromString(
                            ListSerializer(Collection2.serializer()),
                            jsonText,
                        )
                        var totalFolders = 0
                        var index = 0
                        // index counts collections from one, so messages receive index - 1, the
                        // zero-based position of the failing item. The first failure returns from
                        // validate, so later items are never checked.
                        for (numberedItem in albums) {
                            index++
                            if (numberedItem.id.isBlank()) {
                                val message = runBlocking(
                                    EmptyCoroutineContext,
                                    SyncBlock(index - 1, null, 1),
                                )
                                return@validate ValidationResult(false, message as String)
                            } else if (numberedItem.title.isBlank()) {
                                val message = runBlocking(
                                    EmptyCoroutineContext,
                                    DataLoadSuspendLambda(numberedItem, null, 0),
                                )
                                return@validate ValidationResult(false, message as String)
                            } else {
                                var crewIndex = 0
                                for (crewItem in numberedItem.folders) {
                                    crewIndex++
                                    if (crewItem.id.isBlank()) {
                                        val message = runBlocking(
                                            EmptyCoroutineContext,
                                            PageLoadContinuation(crewIndex - 1, numberedItem, null, 1),
                                        )
                                        return@validate ValidationResult(false, message as String)
                                    }
                                    if (crewItem.title.isBlank()) {
                                        val message = runBlocking(
                                            EmptyCoroutineContext,
                                            SuspendStateMachine2(crewItem, numberedItem, null, 17),
                                        )
                                        return@validate ValidationResult(false, message as String)
                                    }
                                    var sourceIndex = 0
                                    for (source in crewItem.sources()) {
                                        sourceIndex++
                                        val missingTraktListId = source.isTrakt() && (source.traktListId ?: 0L) <= 0L
                                        if (missingTraktListId) {
                                            val message = runBlocking(
                                                EmptyCoroutineContext,
                                                CollectionCountLoader(sourceIndex - 1, crewItem, null, 0),
                                            )
                                            return@validate ValidationResult(false, message as String)
                                        }
                                        // A source that is neither TMDB nor Trakt needs addonId,
                                        // type and catalogId all non-blank, and a TMDB source
                                        // needs a non-blank tmdbSourceType.
                                        val isEmptyCatalog = !source.isTmdb() && !source.isTrakt() &&
                                            (source.addonId.isNullOrBlank() ||
                                                source.type.isNullOrBlank() ||
                                                source.catalogId.isNullOrBlank())
                                        val isEmptyTmdb = source.isTmdb() && source.tmdbSourceType.isNullOrBlank()
                                        if (isEmptyCatalog || isEmptyTmdb) {
                                            val message = runBlocking(
                                                EmptyCoroutineContext,
                                                CollectionCountLoader(sourceIndex - 1, crewItem, null, 1),
                                            )
                                            return@validate ValidationResult(false, message as String)
                                        }
                                    }
                                    // Only folders whose id, title and sources all pass are
                                    // counted.
                                    totalFolders++
                                }
                            }
                        }
                        // For example, two collections, the first with three valid folders and the
                        // second with none, give ValidationResult(true, null, 2, 3).
                        ValidationResult(true, null, index, totalFolders)
                    } catch (e: Exception) {
                        val message = runBlocking(
                            EmptyCoroutineContext,
                            ResumeLambda(e, null, 7),
                        )
                        ValidationResult(false, message as String)
                    }
                }

                // The text is decoded a second time here and runCatching swallows any failure, so
                // the input is cleared and the error reset even if loading threw.
                if (validation.valid) {
                    val text = firstState.value as String
                    runCatching {
                        val repoJson = CollectionRepository.json
                        // lastParsed keeps the raw JSON tree, and flow receives the sources built
                        // by CollectionMapper before markLoaded(true) is called.
                        CollectionRepository.lastParsed = repoJson.parseToJsonElement(text)
                        val parsed = repoJson.decodeFromString(
                            ListSerializer(Collection2.serializer()),
                            text,
                        )
                        CollectionRepository.flow.value = CollectionMapper.toSources(parsed)
                        CollectionRepository.markLoaded(true)
                    }
                    secondState.value = false
                    firstState.value = ""
                    thirdState.value = null
                } else {
                    // On failure the input text is kept in the first slot, and the message goes to
                    // the third slot.
                    thirdState.value = validation.error
                }
                Unit
            }
            // Resets the three slots to false, empty text and null.
            1 -> {
                firstState.value = false
                secondState.value = ""
                thirdState.value = null
                Unit
            }
            // The seek target is endTime times 1000, truncated, so an endTime of 85.5 gives 85500.
            // The third slot becomes true whenever an interval exists, even when there is no
            // player holder, and a holder that is not an AuroraPlayerController makes the cast
            // throw.
            2 -> {
                val skipInterval = firstState.value as SkipInterval?
                if (skipInterval != null) {
                    val holder = secondState.value as PlayerHolder?
                    if (holder != null) {
                        val seekTarget = (skipInterval.endTime * 1000).toLong()
                        (holder as AuroraPlayerController).seekTo(seekTarget)
                    }
                    thirdState.value = true
                }
                Unit
            }
            // Sets the first slot false, replaces the episode streams panel with a fresh state and
            // resets PlayerSessionHolder before setting the third slot true.
            3 -> {
                firstState.value = false
                secondState.value = EpisodeStreamsPanelState()
                PlayerSessionHolder.reset()
                thirdState.value = true
                Unit
            }
            // Clears the first slot, sets the second slot true and stores ProfileEdit in the third
            // slot.
            4 -> {
                firstState.value = null
                secondState.value = true
                thirdState.value = "ProfileEdit"
                Unit
            }
            // No profiles, or several, lead to ProfileSelection with the second slot true. With
            // exactly one profile, that profile is selected in SyncRegistry by its profileIndex,
            // the third slot becomes Main and the second slot is set back to false.
            5 -> {
                val profiles = (firstState.value as ProfileState).profiles
                if (profiles.isEmpty()) {
                    secondState.value = true
                    thirdState.value = "ProfileSelection"
                } else {
                    secondState.value = true
                    if (profiles.size == 1) {
                        val first = jb.p_2.t0(profiles) as AuroraProfile
                        SyncRegistry.selectProfile(first.profileIndex)
                        thirdState.value = "Main"
                        secondState.value = false
                    } else {
                        thirdState.value = "ProfileSelection"
                    }
                }
                Unit
            }
            // Runs only when the first slot holds non-empty text and the second slot is false; the
            // text is then replaced by the we.p_2.N result and the third slot is cleared. The else
            // branch does the same for every other actionId.
            6 -> {
                if ((firstState.value as String).isNotEmpty() && !(secondState.value as Boolean)) {
                    firstState.value = we.p_2.N(firstState.value as String)
                    thirdState.value = null
                }
                Unit
            }
            else -> {
                if ((firstState.value as String).isNotEmpty() && !(secondState.value as Boolean)) {
                    firstState.value = we.p_2.N(firstState.value as String)
                    thirdState.value = null
                }
                Unit
            }
        }
    }
}
