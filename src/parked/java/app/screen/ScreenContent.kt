/*
 * Fills a lazy list scope with a header and then one of two bodies, chosen by the query text: a
 * discover feed when we.p_2.a0 returns true for it, and search results otherwise. Each body reads
 * the current value of the shared state holders and casts it to a concrete state type. It then
 * picks a loading, empty or populated layout and adds the matching items through g0.h_2. The
 * captured fields are set once by the caller and are only read here.
 */
package app.screen

import app.ui.ComponentsKt

import app.coroutines.FunctionDispatcher

import app.collection.PaddedItemContent
import app.collection.UiLambda

import app.functions.b1
import app.functions.r2_2

import app.render.PagerItemsProvider

import app.player.ConfigBlocks
import app.player.PlayerLabelContent

class ScreenContent(
    val padding: Int,
    val onItemClick: (Any?) -> Any?,
    val onLoadMore: (Any?) -> Any?,
    val query: String,
    val queryState: b1,
    val modifier: c2.w_2,
    val recentSearchesState: r2_2,
    val screenState: b1,
    val networkState: b1,
    val navigationState: b1,
    val pageState: r2_2,
    val watchedKeys: b1,
    val contentPadding: Float,
    val activeQuery: b1
) : (Any?) -> Any? {
    override fun invoke(scopeArg: Any?): Any? {
        val scope = scopeArg as g0.h_2
        // The header is added before either body, so it always comes first.
        val header = UiLambda(query, queryState, modifier, 4)
        g0.h_2.t(scope, r1.d_2(1499718053, true, header))
        val isQueryBlank = we.p_2.a0(queryState.value as String)
        if (isQueryBlank) {
            // Recent searches appear only when the list is non-empty, and they use the fixed key
            // recent_searches.
            if (!(recentSearchesState.value as List<*>).isEmpty()) {
                val recentSearches = app.navigation.RecentSearchesContent(queryState, recentSearchesState, 1)
                g0.h_2.q(scope, "recent_searches", r1.d_2(-169084549, true, recentSearches), 2)
            }
            val state = screenState.value as DiscoverUiState
            val condition = (networkState.value as app.network.NetworkState).condition
            // Each dispatcher names a DiscoverController method together with its JVM signature,
            // which takes one String and returns void.
            val selectType = FunctionDispatcher(
                1, DiscoverController, DiscoverController::class.java, "selectDiscoverType",
                "selectDiscoverType(Ljava/lang/String;)V", 0, 23
            )
            val selectCatalog = FunctionDispatcher(
                1, DiscoverController, DiscoverController::class.java, "selectDiscoverCatalog",
                "selectDiscoverCatalog(Ljava/lang/String;)V", 0, 24
            )
            val selectGenre = FunctionDispatcher(
                1, DiscoverController, DiscoverController::class.java, "selectDiscoverGenre",
                "selectDiscoverGenre(Ljava/lang/String;)V", 0, 25
            )
            val stateActions = StateActions(navigationState, 2)
            val watched = (pageState.value as app.watched.WatchProgressState).watchedKeys
            val isLoading = state.isLoading
            val items = state.items
            g0.h_2.q(scope, null, SearchComposables.discoverHeader, 3)
            val filterBar = com.quatetix.app.features.plugins.FilterBarContent(state, selectType, selectCatalog, selectGenre, 8)
            g0.h_2.q(scope, null, r1.d_2(649739806, true, filterBar), 3)
            val banner = state.banner()
            if (banner != null) {
                val bannerContent = com.quatetix.app.features.plugins.BannerContent(10, banner)
                g0.h_2.q(scope, null, r1.d_2(-1616845483, true, bannerContent), 3)
            }
            // The padding field carries the column count computed by ResponsiveLayout, not a size.
            val columns = padding
            // Loading with no items shows the placeholder. No items and not loading shows the
            // empty state with the network condition. Any items show the grid, even while loading
            // continues.
            if (isLoading && items.isEmpty()) {
                val placeholder = LoadingPlaceholder(columns)
                g0.h_2.s(scope, 2, null, r1.d_2(-1508254403, true, placeholder), 6)
            } else if (items.isEmpty()) {
                val emptyState = app.ui.content.EmptyStateContent(state, condition, stateActions, 12)
                g0.h_2.q(scope, null, r1.d_2(-1892583267, true, emptyState), 3)
            } else {
                // Items are laid out as rows of `columns` entries each
                val rows = jb.p_2.m0(columns, items)
                val size = rows.size
                val contentType = app.ui.ItemContentType(9, rows)
                val row = app.profiles.GridRowContent(rows, columns, watched, onItemClick, onLoadMore)
                // One lazy item is added per row, not per entry, so size is the row count.
                scope.r(size, null, contentType, r1.d_2(802480018, true, row))
                // While more items load, a trailing loadingMore entry follows the existing rows.
                if (isLoading) {
                    g0.h_2.q(scope, null, SearchComposables.loadingMore, 3)
                }
            }
        } else {
            // This path also runs when the E0 form of the query gives true from a0. In that case
            // the status branch is skipped and the result checks below decide what is shown.
            val trimmedQuery = we.p_2.E0(queryState.value as String).toString()
            val isTrimmedBlank = we.p_2.a0(trimmedQuery)
            // While watchedKeys holds a string other than this query, status mode 0 is shown in
            // place of any results.
            if (!isTrimmedBlank && (watchedKeys.value as String) != trimmedQuery) {
                val status = SearchStatusContent(contentPadding, 0)
                g0.h_2.s(scope, 2, null, r1.d_2(742986028, true, status), 6)
            } else {
                if ((activeQuery.value as SearchResultsState).isLoading &&
                    (activeQuery.value as SearchResultsState).results.isEmpty()
                ) {
                    val status = SearchStatusContent(contentPadding, 1)
                    g0.h_2.s(scope, 2, null, r1.d_2(1889847011, true, status), 6)
                } else if ((activeQuery.value as SearchResultsState).results.isEmpty()) {
                    val emptyResults = PlayerLabelContent(trimmedQuery, navigationState, contentPadding, activeQuery, networkState)
                    g0.h_2.q(scope, null, r1.d_2(-975936499, true, emptyResults), 3)
                } else {
                    // Results are wrapped by toDuplicateSafeEntries and keyed through
                    // ValueMapper(0), which returns each entry's key. Unlike the discover grid,
                    // one lazy item is added per entry.
                    val entries = ComponentsKt.toDuplicateSafeEntries(
                        (activeQuery.value as SearchResultsState).results, ConfigBlocks(29)
                    )
                    val keyOf = ValueMapper(0)
                    val size = entries.size
                    val key = PagerItemsProvider(keyOf, entries, 6)
                    val contentType = app.ui.ItemContentType(10, entries)
                    val item = o8.SearchResultRow(entries, onItemClick, onLoadMore, pageState, 3)
                    scope.r(size, key, contentType, r1.d_2(802480018, true, item))
                    // The trailing loading item uses the fixed key search_loading_more and appears
                    // only when results are already shown.
                    if ((activeQuery.value as SearchResultsState).isLoading) {
                        val loadingMore = PaddedItemContent(contentPadding, 3)
                        g0.h_2.q(scope, "search_loading_more", r1.d_2(-2091252239, true, loadingMore), 2)
                    }
                }
            }
        }
        return Unit
    }
}
