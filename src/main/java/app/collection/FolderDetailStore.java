/*
 * Keeps the folder detail screen's state in one shared flow and fills each tab by launching a
 * background load for it. loadDetails and loadMore start loads and keep one job per tab in
 * activeJobs, cancelling the previous one when a new load starts for that tab. Tab changes go
 * through updateItemAt, and refreshItems rebuilds the "all" tab by merging the other tabs.
 * refreshItems, updateItemAt and selectTab each read the current value and write a copy with
 * compareAndSet, trying again when another write got in first. reset cancels the jobs and puts
 * back a new default state.
 */
package app.collection;

import app.home.CatalogJsonKt;
import app.home.MetaPreview;
import app.navigation.FolderDetailRoute;
import co.touchlab.kermit.Logger;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * State of the folder detail screen and the loading of the items of its tabs.
 */
public final class FolderDetailStore {
    /**
     * Set back to null by reset, together with currentFolderId.
     */
    public static String currentCollectionId;
    public static String currentFolderId;
    /**
     * A supervisor job on the default dispatcher, so one tab load failing does not cancel the
     * loads of other tabs launched in this scope.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    public static final Logger logger = new Logger(Logger.Companion.getConfig(), "FolderDetailRepository");
    /**
     * Starts as a new FolderDetailUiState, and reset puts a new one back.
     */
    public static final MutableStateFlow<FolderDetailUiState> stateHolder = StateFlowKt.MutableStateFlow(new FolderDetailUiState());
    /** The same state under the names the folder page and its opener read. */
    public static final MutableStateFlow<FolderDetailUiState> state = stateHolder;
    public static final MutableStateFlow<FolderDetailUiState> mutableState = stateHolder;
    /**
     * Running load per tab, keyed by the boxed tab index. loadDetails cancels and replaces the
     * entry for an index, and reset cancels all entries and empties the map.
     */
    public static final LinkedHashMap activeJobs = new LinkedHashMap();

    /**
     * Rebuilds the "all" tab from the other tabs: their items taken in turn, without duplicates.
     */
    public static final void refreshItems() {
        MutableStateFlow<FolderDetailUiState> mutableFlowState = stateHolder;
        FolderDetailUiState catalogState = mutableFlowState.getValue();
        List list = catalogState.getTabs();
        // When no "all" tab is shown, nothing is merged and the state is left as it is.
        if (!catalogState.getShowAllTab()) {
            return;
        }
        List list2 = list;
        // Only the tabs other than the "all" tab are merged, so the "all" tab's own earlier items
        // never feed back into it.
        ArrayList arrayList = new ArrayList();
        for (Object obj : list2) {
            if (!((FolderTab) obj).isAllTab()) {
                arrayList.add(obj);
            }
        }
        List list3 = arrayList;
        ArrayList arrayList2 = new ArrayList();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
        Iterator it = list3.iterator();
        while (it.hasNext()) {
            arrayList3.add(((FolderTab) it.next()).getItems().iterator());
        }
        // Round-robin merge: each pass takes the next item from every tab's iterator, and i stays
        // 1 while any iterator still gave an item. With tabs A=[x,y] and B=[y,z], the first pass
        // adds x and y; on the second pass y is skipped as a duplicate and z is added, giving
        // [x,y,z].
        int i = 1;
        while (i != 0) {
            i = 0;
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                Iterator iterator = (Iterator) it2.next();
                if (iterator.hasNext()) {
                    MetaPreview metaPreview = (MetaPreview) iterator.next();
                    // Duplicates are found by formatKey, so when two previews share a key only the
                    // first one met is kept.
                    if (linkedHashSet.add(CatalogJsonKt.formatKey(metaPreview))) {
                        arrayList2.add(metaPreview);
                    }
                    i = 1;
                }
            }
        }
        List mutableList = CollectionsKt.toMutableList(list);
        Iterator it3 = mutableList.iterator();
        // Position of the first "all" tab, or -1 when there is none; in that case the tabs are
        // written back unchanged.
        int i2 = 0;
        while (true) {
            if (!it3.hasNext()) {
                i2 = -1;
                break;
            }
            if (((FolderTab) it3.next()).isAllTab()) {
                break;
            }
            i2++;
        }
        if (i2 >= 0) {
            List list4 = list3;
            boolean z = false;
            // The "all" tab shows loading while any other tab is loading, and shows loading more
            // while any other tab is loading more (the next loop).
            if (!list4.isEmpty()) {
                Iterator it4 = list4.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        break;
                    } else if (((FolderTab) it4.next()).isLoading()) {
                        z = true;
                        break;
                    }
                }
            }
            boolean z2 = z;
            List list5 = list3;
            boolean z3 = false;
            if (!list5.isEmpty()) {
                Iterator it5 = list5.iterator();
                while (true) {
                    if (!it5.hasNext()) {
                        break;
                    } else if (((FolderTab) it5.next()).isLoadingMore()) {
                        z3 = true;
                        break;
                    }
                }
            }
            boolean z4 = z3;
            Object obj;
            // Takes the error of the first tab that has one, or null.
            Iterator it6 = list3.iterator();
            while (true) {
                if (!it6.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it6.next();
                if (((FolderTab) obj).getError() != null) {
                    break;
                }
            }
            FolderTab folderItem = (FolderTab) obj;
            String str = folderItem != null ? folderItem.getError() : null;
            List list6 = arrayList2;
            FolderTab all = (FolderTab) mutableList.get(i2);
            // The error is shown only when the merge produced no items: if one tab failed while
            // another gave 3 items, the "all" tab has no error. Label, source, nextSkip and the
            // other fields keep their old values.
            mutableList.set(i2, all.copy(all.getLabel(), all.getTypeLabel(), all.getSource(), all.getManifestUrl(), all.getType(), all.getCatalogId(), all.getGenre(),
                    all.getSupportsPagination(), arrayList2, z2, z4, all.getNextSkip(), list6.isEmpty() ? str : null, all.isAllTab()));
        }
        // A tab updated in between makes the merge run again on the new state, so its update is kept.
        if (!mutableFlowState.compareAndSet(catalogState, catalogState.copy(catalogState.getFolder(), catalogState.getCollectionTitle(), catalogState.getViewMode(), mutableList,
                catalogState.getSelectedTabIndex(), catalogState.isLoading(), catalogState.getShowAllTab()))) {
            refreshItems();
        }
    }

    /**
     * Cancels and forgets every running load before the state is replaced, then writes the fresh
     * state with setValue rather than compareAndSet.
     */
    public static void reset() {
        LinkedHashMap linkedHashMap = activeJobs;
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            ((Job) it.next()).cancel(null);
        }
        linkedHashMap.clear();
        currentCollectionId = null;
        currentFolderId = null;
        FolderDetailUiState catalogState = new FolderDetailUiState();
        MutableStateFlow<FolderDetailUiState> mutableFlowState = stateHolder;
        mutableFlowState.getClass();
        mutableFlowState.setValue(catalogState);
    }

    /**
     * Loads items of the tab at index i, from the start when z is set, else from its next skip;
     * a load already running for that tab is cancelled.
     */
    public static void loadDetails(int i, boolean z) {
        // getOrNull makes an index outside the tabs do nothing.
        FolderTab folderItem = CollectionsKt.getOrNull(stateHolder.getValue().getTabs(), i);
        if (folderItem != null) {
            // A page load with no next skip means the tab has no more pages, so no load starts.
            if (!z && folderItem.getNextSkip() == null) {
                return;
            }
            // Offset is 0 for a reload, otherwise the stored skip: a tab with nextSkip 40 loads
            // from 40.
            int intValue = z ? 0 : folderItem.getNextSkip().intValue();
            CollectionSource collectionSource = folderItem.getSource();
            // Only a tab with a TMDB or Trakt source or a manifest URL can load; any other tab is
            // left untouched and no job starts.
            if ((collectionSource != null && collectionSource.isTmdb()) || (collectionSource != null && collectionSource.isTrakt()) || folderItem.getManifestUrl() != null) {
                updateItemAt(i, new LoadingAction(z, 0));
                LinkedHashMap linkedHashMap = activeJobs;
                // Removing and cancelling the previous job for this index means a reload replaces
                // a page load that is still in progress for the same tab.
                Job job = (Job) linkedHashMap.remove(i);
                if (job != null) {
                    job.cancel(null);
                }
                // The job gets the tab as read above, the reload flag, the offset and the index it
                // writes back to.
                linkedHashMap.put(i, BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDetailsBlock(folderItem, z, intValue, i)));
            }
        }
    }

    /**
     * Replaces the tab at index i by the function's result and updates whether any other tab is loading.
     */
    public static void updateItemAt(int i, Function1<FolderTab, FolderTab> function1) {
        // Copy-and-swap loop: if another write changed the state between getValue and
        // compareAndSet, the whole step is redone on the new value.
        MutableStateFlow<FolderDetailUiState> mutableFlowState = stateHolder;
        while (true) {
            FolderDetailUiState catalogState = mutableFlowState.getValue();
            List<FolderTab> mutableList = CollectionsKt.toMutableList(catalogState.getTabs());
            // Checked on every pass, because the tab list may have changed; an out-of-range index
            // ends the call without writing.
            if (i < 0 || i >= mutableList.size()) {
                return;
            }
            // function1 may run more than once when the swap has to be retried, each time on the
            // tab as it is then.
            mutableList.set(i, function1.invoke(mutableList.get(i)));
            // Only tabs other than the "all" tab count: if only the "all" tab is loading,
            // isLoading becomes false.
            boolean anyLoading = false;
            Iterator it = mutableList.iterator();
            while (it.hasNext()) {
                FolderTab folderItem = (FolderTab) it.next();
                if (!folderItem.isAllTab() && folderItem.isLoading()) {
                    anyLoading = true;
                    break;
                }
            }
            FolderDetailUiState copy = catalogState.copy(catalogState.getFolder(), catalogState.getCollectionTitle(), catalogState.getViewMode(), mutableList,
                    catalogState.getSelectedTabIndex(), anyLoading, catalogState.getShowAllTab());
            mutableFlowState.getClass();
            if (mutableFlowState.compareAndSet(catalogState, copy)) {
                return;
            }
        }
    }

    /** Shows the tab at [index] (the folder page's tab row). */
    public static void selectTab(int index) {
        // The index is stored as given; loadMore reads the tab through getOrNull, so an index past
        // the last tab makes loadMore do nothing.
        FolderDetailUiState value;
        // Retried when a tab load writes in between, so its items are not overwritten.
        do {
            value = stateHolder.getValue();
        } while (!stateHolder.compareAndSet(value, value.copy(value.getFolder(), value.getCollectionTitle(), value.getViewMode(), value.getTabs(), index, value.isLoading(), value.getShowAllTab())));
    }

    /** Loads the next page of the selected tab, or of every tab that has one when the "all" tab is selected (the grid's end reached). */
    public static void loadMore() {
        FolderDetailUiState state = (FolderDetailUiState) FolderDetailStore.stateHolder.getValue();
        List tabs = state.getTabs();
        int n = state.getSelectedTabIndex();
        FolderTab selectedTab = (FolderTab) CollectionsKt.getOrNull(tabs, n);
        if (selectedTab != null) {
            if (selectedTab.isAllTab()) {
                // the "all" tab pages every tab that can still load more
                Iterator iterator2 = state.getTabs().iterator();
                int n2 = 0;
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    int n3 = n2 + 1;
                    // Guards the running index against int overflow.
                    if (n2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    FolderTab folderTab = (FolderTab) next;
                    // A tab pages only if it supports pagination, has a next skip, and is neither
                    // loading nor loading more. This way a repeated end-of-grid event does not
                    // cancel and restart a page load that is already running.
                    if (!folderTab.isAllTab() && folderTab.getSupportsPagination() && folderTab.getNextSkip() != null && !folderTab.isLoading() && !folderTab.isLoadingMore()) {
                        FolderDetailStore.loadDetails(n2, false);
                    }
                    n2 = n3;
                }
            } else if (selectedTab.getSupportsPagination() && selectedTab.getNextSkip() != null && !selectedTab.isLoading() && !selectedTab.isLoadingMore()) {
                FolderDetailStore.loadDetails(n, false);
            }
        }
    }
}
