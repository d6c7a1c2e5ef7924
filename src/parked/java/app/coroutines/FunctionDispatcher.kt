/*
 * Packs many single-argument callbacks into one bound function reference. invoke casts the bound
 * receiver and the argument to the types that the switchId case expects, then calls into that
 * receiver or updates its state inline. Cases range from plain delegations, such as cache lookups,
 * name resolution and normalization, to whole state updates for key input, subtitle styling and
 * the shelf, catalog and continue-watching stores. switchId is fixed at construction, so one
 * instance always runs the same case. A receiver or argument of the wrong type fails with
 * ClassCastException. Any switchId above 28, or any negative one, falls to the else case, which
 * sets hideTypeInCards.
 */
package app.coroutines

import android.view.KeyCharacterMap
import android.view.KeyEvent
import app.actions.CommandAction
import app.actions.ScrollUpdate
import app.collection.CollectionCache
import app.controller.ScrollController
import app.controller.ScrollControllerKey
import app.core2.ProviderSpec
import app.core2.RequestHandler
import app.editing.KeyContext
import app.events.Event
import app.reflect.util.Name
import app.flow.FlowHelper
import app.geometry.TimeBox
import app.imdb.ImdbLogoSource
import app.input.KeyEvents
import app.input.KeyPress
import app.listeners.ListenerRegistry
import app.nodes.ScrollHolderLookup
import app.player.DocumentSource
import app.player.ItemEntryAlt
import app.player.PlayerColors
import app.player.SubtitleStyleState
import app.provider.ProviderBinding
import app.provider.ProviderRegistry
import app.render.InputRouter
import app.request.RequestSpec
import app.resolve.SignatureResolver
import app.screen.CatalogLoadStatus
import app.screen.CatalogStore
import app.screen.ComposeComponents
import app.screen.ShelfStore
import app.scroll.ScrollCallback
import app.scroll.ScrollState
import app.subtitle.SubtitleStyleGate
import app.text.Normalizer
import app.textinput.InsertText
import app.textrange.marker
import app.ui.shell.AcceptAllFilter
import app.ui.shell.ItemFilter
import app.ui.shell.PropertyAccessor
import app.util.CommandLists
import app.watchprogress.ContinueWatchingStore
import app.watchprogress.ContinueWatchingStyle
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

/**
 * Bound function reference whose [invoke] runs the target selected by [switchId].
 */
class FunctionDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val switchId: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * The no-argument form binds ItemEntryAlt with switchId 12, so invoke runs the subtitle-style
     * case.
     */
    constructor() : this(
        1,
        ItemEntryAlt,
        ItemEntryAlt::class.java,
        "setSubtitleStyle",
        "setSubtitleStyle(Lcom/quatetix/app/features/player/SubtitleStyleState;)V",
        0,
        12,
    )

    /**
     * Side-effect cases return Unit and the key and filter cases return a Boolean; the rest return
     * whatever the receiver call returns.
     */
    override fun invoke(obj: Any?): Any? {
        when (switchId) {
            // Case 0 hands the Throwable to the ErrorSink.
            0 -> {
                val message = obj as Throwable
                (receiver as ErrorSink).onError(message)
                return Unit
            }
            1 -> {
                // Cases 1 and 2 share the Event key and differ only in calling entryFor or
                // entriesFor.
                val key = obj as Event
                return (receiver as CollectionCache).entryFor(key)
            }
            2 -> {
                val key = obj as Event
                return (receiver as CollectionCache).entriesFor(key)
            }
            3 -> {
                // Cases 3 and 4 differ only in calling resolve or resolveOrNull on the same Name.
                val id = obj as Name
                return (receiver as SignatureResolver).resolve(id)
            }
            4 -> {
                val id = obj as Name
                return (receiver as SignatureResolver).resolveOrNull(id)
            }
            5 -> {
                val input = obj as String
                return (receiver as Normalizer).normalize(input)
            }
            6 -> {
                // The argument itself is the Continuation passed to collectOnce, and its result is
                // returned unchanged.
                val continuation = obj as Continuation<*>
                return (receiver as FlowHelper).collectOnce(continuation)
            }
            7 -> {
                val id = obj as Name
                return (receiver as ProviderRegistry).findProvider(id)
            }
            8 -> {
                val spec = obj as ProviderSpec
                // Case 8 builds a new ProviderBinding on every call instead of looking up an
                // existing one.
                return ProviderBinding(receiver as ProviderRegistry, spec)
            }
            9 -> {
                val request = obj as RequestSpec
                return (receiver as RequestHandler).handle(request)
            }
            10 -> {
                // Case 10 turns a hardware key press into either inserted text or an editing
                // command, and returns whether the press was consumed.
                val key = (obj as KeyPress).event
                val surface = receiver as InputRouter
                val textState = surface.textState
                // enabled gates only actions that change text: typed insertions, and commands
                // whose modifiesText is true.
                val allowed = surface.enabled
                var handled = true
                val insertion: InsertText?
                if (key.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(key.unicodeChar)) {
                    val deadKey = surface.deadKey
                    val unicodeChar = key.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // A dead key: keep its accent to combine with the next character
                        deadKey.pendingDeadChar = unicodeChar and 0x7fffffff
                        // The dead key itself inserts nothing; its accent waits in pendingDeadChar
                        // for the next press.
                        codePoint = null
                    } else {
                        // The next ordinary press uses up a pending accent. getDeadChar returns 0
                        // when the pair has no combined form, and then only the plain character is
                        // inserted and the accent is dropped. For example, acute then 'e' gives
                        // 'é', while acute then 'q' gives 0 and inserts 'q'.
                        val pending = deadKey.pendingDeadChar
                        if (pending != null) {
                            deadKey.pendingDeadChar = null
                            val composed = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            codePoint = if (composed == 0) unicodeChar else composed
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    insertion = if (codePoint != null) {
                        // appendCodePoint turns a supplementary code point into a surrogate pair,
                        // so the inserted string may hold two chars.
                        InsertText(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else null
                } else {
                    insertion = null
                }

                if (insertion != null) {
                    if (allowed) {
                        // After the insertion is dispatched, textState.value is cleared to null.
                        surface.dispatch(CommandLists.of(insertion))
                        textState.value = null
                    } else {
                        // A blocked insertion reports the press as unhandled, so it is not
                        // consumed.
                        handled = false
                    }
                } else if (KeyEvents.type(key) == 2) {
                    val command = surface.keyMap.next(key)
                    // Commands that do not modify text run even when input is disabled.
                    if (command != null && (!command.modifiesText || allowed)) {
                        // consumed starts true. CommandAction shares this Ref and can clear it,
                        // and its final value becomes the return value.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val handler = CommandAction(command, surface, consumed, 18)
                        val current = surface.menuState
                        // The KeyContext is seeded from a snapshot of menuState, and the handler
                        // edits the context instead of the stored state.
                        val context = KeyContext(current, surface.announce, surface.route.peek(), textState)
                        handler.invoke(context)
                        val sameSelection = marker(context.selection, current.selection)
                        val text = context.text
                        // onStateChanged fires only when marker reports a changed selection or the
                        // text differs. copy keeps every other field of the snapshot.
                        if (!sameSelection || text != current.text) {
                            surface.onStateChanged.invoke(current.copy(text = text, selection = context.selection))
                        }
                        // pendingRequest is marked processed whenever a command ran, whether or
                        // not the command consumed the press.
                        surface.pendingRequest?.let { it.isProcessed = true }
                        handled = consumed.element
                    } else {
                        // This is reached when keyMap has no command, or the command modifies text
                        // while input is disabled.
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            11 -> {
                // Case 11 asks the SubtitleStyleGate whether to accept the character.
                val it = obj as Char
                return (receiver as SubtitleStyleGate).accept(it)
            }
            12 -> {
                // Case 12 calls ensureLoaded first, so the comparison sees the loaded current
                // style. An equal style is a no-op, so DocumentSource is updated only on a real
                // change.
                val st = obj as SubtitleStyleState
                val s = receiver as ItemEntryAlt
                s.ensureLoaded()
                if (s.currentSubtitleStyle != st) {
                    s.currentSubtitleStyle = st
                    s.forceApply()

                    // The colour string is "#" followed by the alpha, red, green and blue
                    // channels, in that order, each converted by PlayerColors.toHex.
                    val p = st.textColor
                    DocumentSource.setTextColor(
                        "#" + PlayerColors.toHex(p.alpha) + PlayerColors.toHex(p.red) +
                            PlayerColors.toHex(p.green) + PlayerColors.toHex(p.blue)
                    )
                    // Size, background alpha and edge thickness are forwarded only after the
                    // colour.
                    DocumentSource.setTextSize(st.textSize)
                    DocumentSource.setBackgroundAlpha(st.bgAlpha)
                    DocumentSource.setEdgeThickness(st.edgeThickness)
                }
                return Unit
            }
            13 -> {
                val row = obj
                // Cases 13, 18 and 19 behave the same: firstDate applied to the argument.
                return (receiver as PropertyAccessor).firstDate(row)
            }
            14 -> {
                val row = obj
                // Case 14 reads the row through the accessor's get instead of firstDate.
                return (receiver as PropertyAccessor).accessor.get(row)
            }
            15 -> {
                val row = obj
                return (receiver as ItemFilter).test(row)
            }
            16 -> {
                // This filter accepts every value.
                receiver as AcceptAllFilter
                // The receiver cast still runs, so a receiver that is not an AcceptAllFilter
                // throws ClassCastException.
                return true
            }
            17 -> {
                // Case 17 throws NullPointerException without reading obj or receiver.
                throw NullPointerException()
            }
            18 -> {
                val state = obj
                return (receiver as PropertyAccessor).firstDate(state)
            }
            19 -> {
                val state = obj
                return (receiver as PropertyAccessor).firstDate(state)
            }
            20 -> {
                // Case 20 acts only when a ScrollController is registered under
                // ScrollControllerKey.key for this holder; otherwise it does nothing.
                val query = (obj as TimeBox).value
                val holder = receiver as ScrollState
                val controller = ScrollHolderLookup.find(holder, ScrollControllerKey.key) as ScrollController?
                if (controller != null) {
                    val callback = ScrollCallback(holder, query)
                    // The ScrollUpdate is launched in the holder's scope, and invoke returns Unit
                    // without waiting for it.
                    launch(holder.scope(), block = ScrollUpdate(holder, query, controller, callback, null))
                }
                return Unit
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = obj as Function1<Any?, Any?>
                (receiver as ListenerRegistry).listeners.close(callback)
                return Unit
            }
            22 -> {
                val listUri = obj as String
                val s = receiver as ShelfStore
                // The store is started on first use, so the removal below works on the loaded
                // list.
                if (!s.isStarted) {
                    s.startup()
                }
                // Every occurrence of listUri is removed. For example, [a, b, a] without a gives
                // [b]. Removing c from [a, b] leaves an equal list, so nothing is saved or
                // counted.
                val remaining = s.mutableState.filterTo(ArrayList()) { it != listUri }
                if (remaining != s.mutableState) {
                    s.mutableState = remaining
                    // Saving reads mutableState after the assignment, so the new list is the one
                    // stored.
                    s.storage.save(s.mutableState)
                    s.count()
                }
                return Unit
            }
            23 -> {
                val providerId = obj as String
                val s = receiver as CatalogStore
                val current = s.stateHolder.value
                // Case 23 switches provider; choosing the provider already selected changes
                // nothing.
                if (current.providerId != providerId) {
                    val available = s.index.filter { it.providerId == providerId }
                    // The provider's first catalog in index order becomes the selection.
                    val fallback = available.firstOrNull()
                    // A provider with no catalogs gets emptied state with status
                    // NoDiscoverCatalogs, and scrollState is not called.
                    if (fallback == null) {
                        s.stateHolder.value = current.copy(
                            providerId = providerId,
                            providerCatalogs = emptyList(),
                            selectedCatalogId = null,
                            selectedFilters = null,
                            items = emptyList(),
                            isLoading = false,
                            error = null,
                            status = CatalogLoadStatus.NoDiscoverCatalogs,
                            pageToken = null,
                        )
                    } else {
                        s.stateHolder.value = current.copy(
                            providerId = providerId,
                            providerCatalogs = available,
                            selectedCatalogId = fallback.id,
                            selectedFilters = ComposeComponents.filtersFor(fallback, null),
                            items = emptyList(),
                            isLoading = false,
                            error = null,
                            status = null,
                            pageToken = null,
                        )
                        // Only the branch that selected a catalog calls scrollState(true).
                        s.scrollState(true)
                    }
                }
                return Unit
            }
            24 -> {
                val catalogId = obj as String
                val s = receiver as CatalogStore
                val current = s.stateHolder.value
                if (current.selectedCatalogId != catalogId) {
                    // Case 24 looks only in the current provider's catalogs, so an unknown id, or
                    // one from another provider, is ignored.
                    val option = current.providerCatalogs.firstOrNull { it.id == catalogId }
                    if (option != null) {
                        s.stateHolder.value = current.copy(
                            selectedCatalogId = option.id,
                            selectedFilters = ComposeComponents.filtersFor(option, null),
                            items = emptyList(),
                            isLoading = false,
                            error = null,
                            status = null,
                            pageToken = null,
                        )
                        s.scrollState(true)
                    }
                }
                return Unit
            }
            25 -> {
                val input = obj as String?
                val s = receiver as CatalogStore
                val current = s.stateHolder.value
                // Case 25 returns without change when no catalog is selected; input may be null.
                val selected = current.selectedCatalog() ?: return Unit
                val newSelectedFilters = ComposeComponents.filtersFor(selected, input)
                // Items and paging are cleared only when the computed filters actually differ, so
                // repeating the same input keeps the loaded items.
                if (current.selectedFilters != newSelectedFilters) {
                    s.stateHolder.value = current.copy(
                        selectedFilters = newSelectedFilters,
                        items = emptyList(),
                        isLoading = false,
                        error = null,
                        status = null,
                        pageToken = null,
                    )
                    s.scrollState(true)
                }
                return Unit
            }
            26 -> {
                val imdbId = obj as String
                return (receiver as ImdbLogoSource).logoFor(imdbId)
            }
            27 -> {
                val enabled = obj as Boolean
                val s = receiver as ContinueWatchingStore
                // Cases 27, 28 and else follow the same order: stop, replace the value with a copy
                // that changes one field, then call currentTime.
                s.stop()
                s.backingField.value = s.backingField.value.copy(
                    hideRatingsInCards = enabled,
                )
                s.currentTime()
                return Unit
            }
            28 -> {
                val value = obj as ContinueWatchingStyle
                val s = receiver as ContinueWatchingStore
                s.stop()
                s.backingField.value = s.backingField.value.copy(
                    style = value,
                )
                s.currentTime()
                return Unit
            }
            else -> {
                // Any switchId not listed above lands here and sets hideTypeInCards.
                val enabled = obj as Boolean
                val s = receiver as ContinueWatchingStore
                s.stop()
                s.backingField.value = s.backingField.value.copy(
                    hideTypeInCards = enabled
                )
                s.currentTime()
                return Unit
            }
        }
    }
}
