/*
 * Single-argument callback whose body is chosen by caseIndex. Each case recasts the six captured
 * values to the types it needs and reads its argument o as that case's input. It then emits UI
 * content, changes captured state, registers a player listener or draws. Case 0 repeats
 * BoxMeasurePolicy's placement loop. The other cases serve an item list, download sections, player
 * setup, episode navigation, PIN entry, drag start, item events, card and button rows, and a
 * stroked outline. Captures are set once by a constructor, so any state a case keeps between calls
 * lives in captured MutableState or Ref holders. Every case but 3 returns Unit.
 */
package ui.layout.box

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.media3.exoplayer.ExoPlayer
import app.animation.PlayerDisposableEffect
import app.collection.CollectionComposables
import app.collection.CollectionItemLambda
import app.collection.TmdbComposables
import app.collection.UiLambda
import app.comparators.TieBreakComparator
import app.compose.HeaderLambda
import app.collection.ComposableItemRenderer
import app.downloads.DownloadComparator
import app.downloads.DownloadUtils
import app.downloads.DownloadsUiState
import app.downloads.MediaRequestItem
import app.downloads.PlaybackStatus
import app.drag.DragSupport
import app.home2.RowStyle
import app.jobs.ItemLambda
import app.jobs.StateSetterLambda
import app.jobs.SuspendBlock2
import app.keys.KeyFactory2
import app.listeners.ListenerLambda
import app.lists.KeySelector
import app.navigation.ContentLambda
import app.navigation.navigateToPlayer
import app.player.PictureInPictureHelper
import app.player.PlayerEventListener
import app.settings.ComposeWidgets
import app.settings.ItemAction
import app.settings.ItemEvent
import app.settings.PageItem
import app.ui.IndexedItemContent
import app.ui.IndexedItemLambda
import app.ui.ListIndexAccessor
import app.ui.ListItemStyle
import app.ui.MultiCaseFunction
import app.ui.content.ComposableContent
import app.upcoming.UpcomingEpisode
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Callback bodies selected by [caseIndex]; the captured values are held in capture0..capture5. */
class ScreenLambda : (Any?) -> Any? {
    /**
     * Casts of o and of each capture are unchecked per case, so an instance must be built with
     * captures and an argument matching its caseIndex; a mismatch fails with ClassCastException
     * inside the branch.
     */
    override operator fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Places every measured child once the layout size is known; boxWidth and
                // boxHeight come through IntRefs, so the values read are those held when placement
                // runs.
                val placeables = capture0 as Array<Placeable?>
                val measurables = capture4 as List<*>
                val measureScope = capture1 as MeasureScope
                val boxWidth = capture2 as Ref.IntRef
                val boxHeight = capture3 as Ref.IntRef
                val policy = capture5 as BoxMeasurePolicy
                val placementScope = o as Placeable.PlacementScope
                // index walks measurables in step with placeables, so both must have the same
                // order and length, and each slot must be non-null for the Placeable cast.
                var index = 0
                for (placeable in placeables) {
                    placementScope.placeInBox(
                        placeable as Placeable,
                        measurables[index] as Measurable,
                        measureScope.layoutDirection,
                        boxWidth.element,
                        boxHeight.element,
                        policy.alignment
                    )
                    index++
                }
                return Unit
            }
            1 -> {
                // Builds a header from onBack, the input controller and queryState, then fixed
                // sections from itemsState and onItemClick.
                val onBack = capture0 as () -> Any?
                val inputController = capture4 as z2.c1
                val queryState = capture1 as MutableState<*>
                val itemsState = capture2 as State<*>
                val onItemClick = capture3 as (Any?) -> Any?
                val selectedState = capture5 as MutableState<*>
                val scope = o as g0.h_2
                val header = UiLambda(onBack, inputController, queryState)
                g0.h_2.t(scope, ComposableLambdaImpl(462001514, true, header))
                val d1 = CollectionComposables(itemsState, 0)
                g0.h_2.q(scope, null, ComposableLambdaImpl(288876126, true, d1), 3)
                val e1 = ItemLambda(1, onItemClick)
                g0.h_2.q(scope, null, ComposableLambdaImpl(-1682293931, true, e1), 3)
                // itemsState.value is read afresh in each check: a non-empty list adds the list
                // header and the content built with selectedState, and an empty one adds only
                // emptyState.
                if (!(itemsState.value as List<*>).isEmpty()) {
                    g0.h_2.q(scope, null, TmdbComposables.listHeader, 3)
                }
                if (!(itemsState.value as List<*>).isEmpty()) {
                    val content = ComposableContent(onItemClick, itemsState, selectedState, 4)
                    g0.h_2.q(scope, null, ComposableLambdaImpl(-1693779792, true, content), 3)
                }
                if ((itemsState.value as List<*>).isEmpty()) {
                    g0.h_2.q(scope, null, TmdbComposables.emptyState, 3)
                }
                return Unit
            }
            2 -> {
                // Two modes keyed on selectedGroup: null shows the sectioned overview, and a key
                // shows that group's items split by season.
                val itemComparator = DownloadUtils.itemComparator
                val onItemClick = capture0 as (Any?) -> Any?
                val allItems = capture4 as List<MediaRequestItem>
                val title = capture1 as String?
                val selectedGroup = capture2 as MutableState<String?>
                val onBack = capture3 as () -> Any?
                val uiState = capture5 as State<DownloadsUiState>
                val scope = o as g0.h_2
                val header = UiLambda(title, selectedGroup, onBack)
                g0.h_2.t(scope, ComposableLambdaImpl(-1796662077, true, header))
                if (selectedGroup.value == null) {
                    val state = uiState.value
                    val selectGroup = StateSetterLambda(selectedGroup, 17)
                    // active holds the items whose status is not Completed; completed ones come
                    // from completedItems() and are split by isGrouped() into standalone items and
                    // groups keyed by groupKey.
                    val active = state.items.filter { it.status != PlaybackStatus.Completed }
                    val standalone = state.completedItems().filter { !it.isGrouped() }
                    // e.g. grouped items A1 and A2 with key A and B1 with key B become A to [A1,
                    // A2] and B to [B1], then the pairs (A1, [A1, A2]) and (B1, [B1]), ordered by
                    // DownloadComparator(0).
                    val grouped = state.completedItems().filter { it.isGrouped() }.groupBy { it.groupKey }
                    // One entry per group: its first item together with all of the group's items.
                    val groups = grouped
                        .mapNotNull { (_, members) -> members.firstOrNull()?.let { Pair(it, members) } }
                        .sortedWith(DownloadComparator(0))
                    // Each non-empty section adds its header, then a block of size rows with a key
                    // accessor, a content-type function and a row renderer over the same list; the
                    // case numbers of KeySelector and the accessor differ per section.
                    if (!active.isEmpty()) {
                        g0.h_2.q(scope, null, DownloadUtils.activeHeader, 3)
                        val keySelector = KeySelector(8)
                        val size = active.size
                        val key = ListIndexAccessor(keySelector, active, 18)
                        val contentType = IndexedItemLambda(5, active)
                        val content = CollectionItemLambda(active, onItemClick, 2)
                        scope.r(size, key, contentType, ComposableLambdaImpl(802480018, true, content))
                    }
                    if (!standalone.isEmpty()) {
                        g0.h_2.q(scope, null, DownloadUtils.standaloneHeader, 3)
                        val keySelector = KeySelector(9)
                        val size = standalone.size
                        val key = ListIndexAccessor(keySelector, standalone, 19)
                        val contentType = IndexedItemLambda(6, standalone)
                        val content = CollectionItemLambda(standalone, onItemClick, 3)
                        scope.r(size, key, contentType, ComposableLambdaImpl(802480018, true, content))
                    }
                    if (!groups.isEmpty()) {
                        g0.h_2.q(scope, null, DownloadUtils.groupedHeader, 3)
                        val keySelector = KeySelector(10)
                        val size = groups.size
                        val key = ListIndexAccessor(keySelector, groups, 17)
                        val contentType = MultiCaseFunction(16, groups)
                        // Group rows get selectGroup instead of onItemClick, and selectGroup wraps
                        // selectedGroup, the value that moves this lambda into the drill-in
                        // branch.
                        val content = IndexedItemContent(groups, selectGroup, 2)
                        scope.r(size, key, contentType, ComposableLambdaImpl(802480018, true, content))
                    }
                    // The empty state depends only on state.items, not on whether the completed
                    // sections came out empty.
                    if (state.items.isEmpty()) {
                        g0.h_2.q(scope, null, DownloadUtils.emptyState, 3)
                    }
                } else {
                    // This branch runs only when selectedGroup.value was non-null at the check
                    // above; the value is read again here.
                    val groupKey = selectedGroup.value ?: ""
                    // Items of the chosen group are sorted, then bucketed by season, with a null
                    // season treated as 0; e.g. seasons null, 1, 1 give bucket 0 with one item and
                    // bucket 1 with two, ordered afterwards by the TieBreakComparator.
                    val seasons = allItems
                        .filter { it.groupKey == groupKey }
                        .sortedWith(itemComparator)
                        .groupBy { it.seasonNumber ?: 0 }
                        .toList()
                        .sortedWith(TieBreakComparator(11, DownloadComparator(1)))
                    // A group key with no matching items shows emptyGroupState instead of season
                    // sections.
                    if (seasons.isEmpty()) {
                        g0.h_2.q(scope, null, DownloadUtils.emptyGroupState, 3)
                    } else {
                        for ((season, episodes) in seasons) {
                            // Each season adds its own header and its own row block, with episodes
                            // ordered by itemComparator.
                            val seasonHeader = HeaderLambda(season, 1)
                            g0.h_2.q(scope, null, ComposableLambdaImpl(-730730666, true, seasonHeader), 3)
                            val sortedEpisodes = episodes.sortedWith(itemComparator)
                            val keySelector = KeySelector(11)
                            val size = sortedEpisodes.size
                            val key = ListIndexAccessor(keySelector, sortedEpisodes, 20)
                            val contentType = MultiCaseFunction(17, sortedEpisodes)
                            val content = ComposableItemRenderer(0, sortedEpisodes, onItemClick)
                            scope.r(size, key, contentType, ComposableLambdaImpl(802480018, true, content))
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val player = capture0 as ExoPlayer
                val playerState = capture1 as MutableState<*>
                val progressState = capture2 as MutableState<*>
                val durationState = capture3 as MutableState<*>
                val items = capture4 as List<*>
                val disposeState = capture5 as MutableState<*>
                // Effect setup: PictureInPictureHelper.playerAction is replaced with a
                // ListenerLambda over this player, so the player set up last is the one it holds.
                PictureInPictureHelper.playerAction = ListenerLambda(8, player)
                // The listener gets the three MutableStates and items. It is added to the player
                // before the returned PlayerDisposableEffect receives the same player and
                // listener, along with progressState and disposeState.
                val listener = PlayerEventListener(playerState, player, progressState, durationState, items)
                player.addListener(listener)
                return PlayerDisposableEffect(player, listener, progressState, disposeState)
            }
            4 -> {
                val navController = capture0 as h5.y_2
                val route = capture4 as String
                val state = capture1 as State<*>
                val label = capture2 as String
                val description = capture3 as String
                val artwork = capture5 as String
                val episode = o as UpcomingEpisode
                // Navigates for one UpcomingEpisode: the captured route, label, description and
                // artwork come first, then the episode's fields, with contentId passed both inside
                // the episode key and on its own.
                val contentId = episode.contentId
                val seasonNumber = episode.seasonNumber
                // episodeKey takes the season as Int?, so seasonNumber is passed boxed; this case
                // has no return of its own and ends at the final return Unit.
                val boxedSeason: Int? = seasonNumber
                val episodeNumber = episode.episodeNumber
                navigateToPlayer(
                    navController, route, state, label, description, artwork, "series",
                    KeyFactory2.episodeKey(boxedSeason, episodeNumber, contentId, null), episode.contentId, "series",
                    episode.showName, null, episode.posterUrl, episode.backdropUrl, seasonNumber, episodeNumber,
                    episode.episodeTitle, null, null, null, null, false, true
                )
            }
            5 -> {
                val scope = capture0 as CoroutineScope
                val pin = capture4 as MutableState<String>
                val isVerifying = capture1 as MutableState<Boolean>
                val error = capture2 as MutableState<Any?>
                val onSubmit = capture3 as (Any?, Any?) -> Any?
                val onResult = capture5 as (Any?) -> Any?
                val digit = o as String
                // A digit is accepted only while fewer than four are entered and no check is
                // running; otherwise it is dropped.
                if (pin.value.length < 4 && !isVerifying.value) {
                    // Each accepted digit clears the previous error.
                    error.value = null
                    pin.value = pin.value + digit
                    // On the fourth digit isVerifying is set before the launch, so digits that
                    // arrive while the check runs are ignored; e.g. pin 123 plus 4 becomes 1234
                    // and starts SuspendBlock2, while 12 plus 3 only appends.
                    if (pin.value.length == 4) {
                        isVerifying.value = true
                        scope.launch(block = SuspendBlock2(onSubmit, onResult, pin, error, isVerifying, null, 9))
                    }
                }
                return Unit
            }
            6 -> {
                val items = capture4 as List<*>
                val haptics = capture0 as n2.a_2
                val dragging = capture1 as MutableState<Boolean>
                val target = capture2 as v1.r_2
                val firstState = capture3 as MutableState<*>
                val secondState = capture5 as MutableState<*>
                val offset = o as d2.b_2
                // With an empty list nothing changes, not even dragging; otherwise dragging is set
                // to true before DragSupport.startDrag is called with offset.a.
                if (!items.isEmpty()) {
                    (haptics as n2.c_2).a(0)
                    dragging.value = true
                    DragSupport.startDrag(target, firstState, secondState, haptics, offset.a)
                }
                return Unit
            }
            7 -> {
                val onConfirm = capture0 as () -> Any?
                val onCancel = capture4 as () -> Any?
                val onNeutral = capture1 as (() -> Any?)?
                val onDismiss = capture2 as (() -> Any?)?
                val onSelect = capture3 as (Any?) -> Any?
                val selection = capture5 as MutableState<*>
                val event = o as ItemEvent
                // Events are checked in order: PageItem first by type, then the Confirm, Cancel,
                // Neutral and Dismiss actions by equality.
                if (event is PageItem) {
                    ComposeWidgets.selectItem(onSelect, selection, event.page)
                } else if (event == ItemAction.Confirm) {
                    onConfirm()
                } else if (event == ItemAction.Cancel) {
                    onCancel()
                } else if (event == ItemAction.Neutral) {
                    // The Neutral and Dismiss callbacks are optional; when one is null, its event
                    // does nothing.
                    onNeutral?.invoke()
                } else {
                    // Any event outside these five kinds throws.
                    if (event != ItemAction.Dismiss) {
                        throw com.google.common.util.concurrent.t0_2(0)
                    }
                    onDismiss?.invoke()
                }
                return Unit
            }
            8 -> {
                val cards = capture4 as List<*>
                val style = capture1 as RowStyle
                val onClick = capture2 as (Any?) -> Any?
                val onLongClick = capture3 as (Any?) -> Any?
                val spacing = capture5 as n3.m_2
                val scope = o as g0.h_2
                // Passes the card count, together with a ContentLambda over the cards, the uncast
                // capture0, style, both click handlers and spacing, to scope's s; the final return
                // gives Unit.
                val size = cards.size
                val content = ContentLambda(cards, capture0, style, onClick, onLongClick, spacing, 1)
                g0.h_2.s(scope, size, null, ComposableLambdaImpl(-1893063525, true, content), 6)
            }
            9 -> {
                val buttons = capture0 as ArrayList<*>
                val itemStyle = capture4 as ListItemStyle
                val style = capture1 as RowStyle
                val onClick = capture2 as (Any?) -> Any?
                val firstSpacing = capture3 as n3.m_2
                val secondSpacing = capture5 as n3.m_2
                val scope = o as g0.h_2
                // Like case 8, but over buttons with the item style, a single click handler and
                // two spacings.
                val size = buttons.size
                val content = ContentLambda(buttons, itemStyle, style, onClick, firstSpacing, secondSpacing, 2)
                g0.h_2.s(scope, size, null, ComposableLambdaImpl(-1617047624, true, content), 6)
            }
            else -> {
                // Default case, taken by any caseIndex outside 0 to 9. It draws a cached path with
                // brush and rebuilds the path only when the stroke width changes. lastStrokeWidth
                // and pathRef are captured Refs, so the cache lasts across calls on the same
                // instance.
                val cache = capture0 as c5.b_2
                val rect = capture4 as d2.d_2
                val lastStrokeWidth = capture1 as Ref.FloatRef
                val pathRef = capture2 as Ref.ObjectRef<Any?>
                val path = capture3 as e2.l
                val brush = capture5 as e2.v_2
                val drawScope = o as g2.d_2
                // cache.h must hold a non-null value here, otherwise the !! below throws.
                val holder = cache.h as n0.o_2?
                val strokeWidth = holder!!.f.coerceAtLeast(0.0f)
                // Negative widths are clamped to 0 above. Twice the width is compared with the
                // smaller absolute value of rect.b() and rect.a(); e.g. width 6 against 10 and 20
                // gives 12 > 10, so the inner shape is skipped and path holds only rect.
                val strokeFillsRect = 2 * strokeWidth > min(abs(rect.b()), abs(rect.a()))
                // Rebuild the outline only when the stroke width changed: the rect minus the rect inset by the stroke.
                if (lastStrokeWidth.element != strokeWidth) {
                    // The rebuild starts from path.h() and rect and reuses the same path object,
                    // which is then stored in pathRef.
                    path.h()
                    e2.l.c(path, rect)
                    if (!strokeFillsRect) {
                        val inner = e2.o_2.a()
                        // The inner shape raises rect.a and rect.b by strokeWidth, lowers rect.c
                        // and rect.d by it, and passes each of e, f, g and h through sf.l.p with
                        // strokeWidth.
                        val left = rect.a + strokeWidth
                        val top = rect.b + strokeWidth
                        val right = rect.c - strokeWidth
                        val bottom = rect.d - strokeWidth
                        val firstCorner = sf.l.p(rect.e, strokeWidth)
                        val secondCorner = sf.l.p(rect.f, strokeWidth)
                        val fourthCorner = sf.l.p(rect.h, strokeWidth)
                        val thirdCorner = sf.l.p(rect.g, strokeWidth)
                        e2.l.c(inner, d2.d_2(left, top, right, bottom, firstCorner, secondCorner, thirdCorner, fourthCorner))
                        path.g(path, inner, 0)
                    }
                    pathRef.element = path
                    // The width is recorded after the path is built, so the next call with the
                    // same width goes straight to drawing.
                    lastStrokeWidth.element = strokeWidth
                }
                // pathRef.element is read even when no rebuild happened, so it must already hold a
                // path from an earlier call.
                val cachedPath = pathRef.element
                g2.d_2.d0(drawScope, cachedPath!! as e2.l, brush, 0.0f, null, null, 0, 60)
            }
        }
        return Unit
    }

    /**
     * General form: the first argument goes to capture0 and the second to capture4, and the rest
     * fill capture1, capture2, capture3 and capture5 in order.
     */
    constructor(o: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?, o6: Any?, i1: Int) {
        this.caseIndex = i1
        this.capture0 = o
        this.capture4 = o2
        this.capture1 = o3
        this.capture2 = o4
        this.capture3 = o5
        this.capture5 = o6
    }

    /**
     * Same slots with the list first: the list goes to capture4 and o to capture0, so callers pass
     * the list before capture0 here but after it in the constructor above.
     */
    constructor(list: List<*>, o: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?, i1: Int) {
        this.caseIndex = i1
        this.capture4 = list
        this.capture0 = o
        this.capture1 = o2
        this.capture2 = o3
        this.capture3 = o4
        this.capture5 = o5
    }

    /**
     * Player setup form: fixes caseIndex to 3 and fills capture0 through capture5 in parameter
     * order, matching the casts in case 3.
     */
    constructor(
        x0: ExoPlayer,
        g: MutableState<*>,
        h: MutableState<*>,
        i: MutableState<*>,
        j: List<*>,
        k: MutableState<*>
    ) {
        this.caseIndex = 3
        this.capture0 = x0
        this.capture1 = g
        this.capture2 = h
        this.capture3 = i
        this.capture4 = j
        this.capture5 = k
    }

    /**
     * caseIndex picks the branch in invoke, and each capture's type depends on the case; e.g.
     * capture4 is a List in cases 0, 2 and 3 but the route String in case 4.
     */
    @JvmField val caseIndex: Int
    @JvmField val capture0: Any?
    @JvmField val capture1: Any?
    @JvmField val capture2: Any?
    @JvmField val capture3: Any?
    @JvmField val capture4: Any?
    @JvmField val capture5: Any?
}
