/*
 * Holds three function objects that Compose-side callers pass around instead of lambdas.
 * HomeScreenContent reads several MutableState holders each time it runs and emits the home feed
 * into a LazyListScope: a skeleton, or the hero pager, upcoming episodes, continue watching,
 * catalog rows and collections in that fixed order. WatchProgressDisposeEffect, used as a
 * DisposableEffect body, hands its captured session, states and identifiers to a
 * WatchProgressDisposeResult. ScreenEventHandler routes each ScreenEvent to one of its callbacks,
 * picking action handlers by enum ordinal.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.addon.AddonsUiState
import app.addon.homeCatalogAddons
import app.collection.CollectionEntry
import app.details.ScreenAction
import app.details.ScreenEvent
import app.player.WatchProgressDisposeResult
import app.upcoming.UpcomingEpisodesUiState
import app.watchprogress.ContinueWatchingItem
import app.watchprogress.WatchProgressPlaybackSession
import kotlinx.coroutines.CoroutineScope

class HomeScreenContent(
    private val continueWatchingItems: List<ContinueWatchingItem>,
    private val catalogState: MutableState<AddonsUiState>,
    private val homeState: MutableState<HomeUiState>,
    private val heroState: MutableState<MetaPreview?>,
    private val onHeroClick: (MetaPreview) -> Unit,
    private val upcomingWeekState: MutableState<UpcomingEpisodesUiState>,
    private val onUpcomingClick: (MetaPreview) -> Unit,
    private val onContinueClick: (MetaPreview) -> Unit,
    private val onItemClick: (MetaPreview) -> Unit,
    private val onSectionClick: (HomeSection) -> Unit,
    private val onMoreClick: (HomeSection) -> Unit,
    private val collectionsState: MutableState<List<CollectionEntry>>,
    private val onCollectionAction: (CollectionEntry, MetaPreview) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * State values are read when invoke runs, so the list's structure reflects the values at that
     * moment.
     */
    override fun invoke(scope: LazyListScope) {
        val homeCatalogs = homeCatalogAddons(catalogState.value.installedAddons)
        val home = homeState.value
        // The skeleton shows while there are no sections and either a load is running or
        // homeCatalogAddons returns any addon. While such addons exist, an empty or failed home
        // therefore keeps the skeleton rather than an error.
        val showSkeleton = home.sections.isEmpty() && (
            home.isLoading || homeCatalogs.isNotEmpty()
        )
        if (showSkeleton) {
            scope.item(key = "skeleton") { ListSkeletonContent() }
        } else {
            val heroItems = home.heroItems
            // Each block uses a fixed item key, so it keeps its identity across recompositions as
            // other blocks appear or vanish.
            if (heroItems.isNotEmpty()) {
                scope.item(key = "hero-pager") {
                    HeroPagerContent(
                        items = heroItems,
                        heroState = heroState,
                        onItemClick = onHeroClick,
                    )
                }
            }
            if (upcomingWeekState.value.episodes.isNotEmpty()) {
                scope.item(key = "upcoming-this-week") {
                    UpcomingWeekSection(
                        upcomingState = upcomingWeekState,
                        onItemClick = onUpcomingClick,
                    )
                }
            }
            // A long press on a continue-watching card goes to the general item-click callback.
            if (continueWatchingItems.isNotEmpty()) {
                scope.item(key = "continue-watching") {
                    ContinueWatchingSection(
                        items = continueWatchingItems,
                        onItemClick = onContinueClick,
                        onLongPress = onItemClick,
                    )
                }
            }
            // Empty sections are filtered again here. The "section-" prefix keeps catalog keys
            // apart from the fixed block keys, but two sections with the same key would still
            // clash.
            home.sections.filter { section -> section.items.isNotEmpty() }.forEach { section ->
                scope.item(key = "section-${section.key}") {
                    // A long press on a poster in a catalog row goes to the hero click handler.
                    PosterRowSection(
                        section = section,
                        onItemClick = onSectionClick,
                        onMoreClick = onMoreClick,
                        onLongItemClick = onHeroClick,
                    )
                }
            }
            // Collections with no group items are skipped, and each is keyed by its id under a
            // "collection-" prefix.
            collectionsState.value.forEach { collection ->
                if (collection.groupItems.isNotEmpty()) {
                    scope.item(key = "collection-${collection.id}") {
                        CollectionSection(
                            collection = collection,
                            onViewAll = onCollectionAction,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Captures everything a WatchProgressDisposeResult needs. The state holders are star-projected, so
 * states of any value type can be passed in.
 */
class WatchProgressDisposeEffect(
    private val session: WatchProgressPlaybackSession,
    private val positionState: MutableState<*>,
    private val scope: CoroutineScope,
    private val durationState: MutableState<*>,
    private val contentId: String,
    private val contentType: String,
    private val videoId: String,
    private val title: String,
    private val progressState: MutableState<*>,
    private val watchedState: MutableState<*>,
    private val resumeState: MutableState<*>,
    private val subtitleState: MutableState<*>,
    private val audioState: MutableState<*>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Each call builds a new result, passing the captured values in constructor order; effectScope
     * itself is not used.
     */
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult =
        WatchProgressDisposeResult(
            session,
            positionState,
            scope,
            durationState,
            contentId,
            contentType,
            videoId,
            title,
            progressState,
            watchedState,
            resumeState,
            subtitleState,
            audioState,
        )
}

class ScreenEventHandler(
    private val onActionOrdinal1: () -> Unit,
    private val onActionOrdinal2: () -> Unit,
    private val onActionOrdinal3: () -> Unit,
    private val onActionOrdinal7: () -> Unit,
    private val onActionOrdinal10: () -> Unit,
    private val onActionOrdinal11: () -> Unit,
    private val onActionOrdinal12: () -> Unit,
    private val onActionOrdinal13: () -> Unit,
    private val onOtherAction: (ScreenAction) -> Unit,
    private val onDismiss: () -> Unit,
    private val onRetry: () -> Unit,
    private val onPrevious: (() -> Unit)?,
    private val onNext: (() -> Unit)?,
) : (ScreenEvent) -> Unit {
    override fun invoke(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.Action -> {
                val action = event.action
                // Dedicated handlers are matched by the action's position in ScreenAction.
                when (action.ordinal) {
                    1 -> onActionOrdinal1()
                    2 -> onActionOrdinal2()
                    3 -> onActionOrdinal3()
                    7 -> onActionOrdinal7()
                    10 -> onActionOrdinal10()
                    11 -> onActionOrdinal11()
                    12 -> onActionOrdinal12()
                    13 -> onActionOrdinal13()
                    else -> onOtherAction(action)
                }
            }

            ScreenEvent.Dismiss -> onDismiss()
            ScreenEvent.Retry -> onRetry()
            // Previous and Next callbacks are optional; when one is null, its event is ignored.
            ScreenEvent.Previous -> onPrevious?.invoke()
            ScreenEvent.Next -> onNext?.invoke()
        }
    }
}
