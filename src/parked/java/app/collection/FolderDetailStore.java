package app.collection;

import app.home.ContinueWatchingKt;
import app.home.MetaPreview;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * State of the folder detail screen and the loading of the items of its tabs.
 */
public final class FolderDetailStore {
    public static String selectedFolderId;
    public static String selectedFolderPath;
    public static final jf.d_2 scope = df.d0_2.c(h6.r_2.J(df.d0_2.e(), df.o0_2.a));
    public static final u6.h_2 logger = new u6.h_2((u6.i_2) u6.h_2.h.f, "FolderDetailRepository");
    public static final gf.a1 stateHolder = gf.r0_2.b(new CatalogState(127));
    public static final gf.m0_2 stateFlow = new gf.m0_2(stateHolder);
    /**
     * Keys are tab indexes. loadDetails cancels the old job for an index before storing a new one.
     */
    public static final LinkedHashMap activeJobs = new LinkedHashMap();

    /**
     * Rebuilds the "all" tab from the other tabs: their items taken in turn, without duplicates.
     */
    public static final void refreshItems() {
        gf.a1 mutableFlowState = stateHolder;
        CatalogState catalogState = (CatalogState) mutableFlowState.getValue();
        List list = catalogState.tabs;
        // Without an all tab the state is not rewritten at all.
        if (!catalogState.showAllTab) {
            return;
        }
        List list2 = list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list2) {
            if (!((FolderItem) obj).isAllTab) {
                arrayList.add(obj);
            }
        }
        List list3 = arrayList;
        ArrayList arrayList2 = new ArrayList();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // One iterator per non-all tab, in tab order.
        ArrayList arrayList3 = new ArrayList(jb.q_2.Z(list3, 10));
        Iterator it = list3.iterator();
        while (it.hasNext()) {
            arrayList3.add(((FolderItem) it.next()).items.iterator());
        }
        // Round-robin merge. Each pass takes one item from every tab that still has one, until a
        // pass takes none. Tabs [a, b] and [c] give a, c, b. An item whose formatKey was already
        // seen is dropped, but it still counts as progress for that pass.
        int i = 1;
        while (i != 0) {
            i = 0;
            Iterator it2 = arrayList3.iterator();
            while (it2.hasNext()) {
                Iterator iterator = (Iterator) it2.next();
                if (iterator.hasNext()) {
                    MetaPreview metaPreview = (MetaPreview) iterator.next();
                    if (linkedHashSet.add(ContinueWatchingKt.formatKey(metaPreview))) {
                        arrayList2.add(metaPreview);
                    }
                    i = 1;
                }
            }
        }
        // Index of the first all tab, or -1 if none. With -1 only the state copy below is written.
        ArrayList mutableList = jb.p_2.d1(list);
        Iterator it3 = mutableList.iterator();
        int i2 = 0;
        while (true) {
            if (!it3.hasNext()) {
                i2 = -1;
                break;
            }
            if (((FolderItem) it3.next()).isAllTab) {
                break;
            }
            i2++;
        }
        if (i2 >= 0) {
            List list4 = list3;
            boolean z = false;
            if (!list4.isEmpty()) {
                Iterator it4 = list4.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        break;
                    } else if (((FolderItem) it4.next()).isLoading) {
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
                    } else if (((FolderItem) it5.next()).isLoadingMore) {
                        z3 = true;
                        break;
                    }
                }
            }
            boolean z4 = z3;
            Object obj;
            Iterator it6 = list3.iterator();
            while (true) {
                if (!it6.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it6.next();
                if (((FolderItem) obj).error != null) {
                    break;
                }
            }
            FolderItem folderItem = (FolderItem) obj;
            String str = folderItem != null ? folderItem.error : null;
            List list6 = arrayList2;
            // Loading flags are the OR over the other tabs. The first tab error shows only when
            // the merged list is empty, so any merged items hide errors.
            mutableList.set(i2, FolderItem.copy((FolderItem) mutableList.get(i2), false, arrayList2, z2, z4, null, list6.isEmpty() ? str : null, 10495));
        }
        mutableFlowState.j(null, CatalogState.copy(catalogState, mutableList, 0, false, 119));
    }

    public static void reset() {
        LinkedHashMap linkedHashMap = activeJobs;
        // Jobs are cancelled before the map is cleared. Clearing alone would drop the handles
        // without stopping the jobs.
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            ((df.h1_2) it.next()).cancel(null);
        }
        linkedHashMap.clear();
        selectedFolderId = null;
        selectedFolderPath = null;
        CatalogState catalogState = new CatalogState(127);
        gf.a1 mutableFlowState = stateHolder;
        mutableFlowState.getClass();
        mutableFlowState.j(null, catalogState);
    }

    /**
     * Loads items of the tab at index i, from the start when z is set, else from its next skip;
     * a load already running for that tab is cancelled.
     */
    public static void loadDetails(int i, boolean z) {
        FolderItem folderItem = (FolderItem) jb.p_2.w0(i, ((CatalogState) stateHolder.getValue()).tabs);
        // A null entry for index i ends the call with no change.
        if (folderItem != null) {
            // A paged load without nextSkip returns. Only a fresh load (z) starts from skip 0.
            if (!z && folderItem.nextSkip == null) {
                return;
            }
            int intValue = z ? 0 : folderItem.nextSkip.intValue();
            CollectionSource collectionSource = folderItem.source;
            // Only tabs with a TMDB or Trakt source or a manifest URL are loaded. Other tabs are
            // left unchanged.
            if ((collectionSource != null && collectionSource.isTmdb()) || (collectionSource != null && collectionSource.isTrakt()) || folderItem.manifestUrl != null) {
                updateItemAt(i, new LoadingAction(z, 0));
                LinkedHashMap linkedHashMap = activeJobs;
                // i is boxed to Integer for the key. Cancelling the old job leaves only the latest
                // load tracked for this tab.
                df.h1_2 job = (df.h1_2) linkedHashMap.remove(i);
                if (job != null) {
                    job.cancel(null);
                }
                linkedHashMap.put(i, df.d0_2.C(scope, null, null, new LoadDetailsBlock(folderItem, z, intValue, i, null), 3));
            }
        }
    }

    /**
     * Replaces the tab at index i by the function's result and updates whether any other tab is loading.
     */
    public static void updateItemAt(int i, yb.k_2 function1) {
        gf.a1 mutableFlowState = stateHolder;
        CatalogState catalogState = (CatalogState) mutableFlowState.getValue();
        ArrayList mutableList = jb.p_2.d1(catalogState.tabs);
        // An out-of-range index leaves the state unwritten.
        if (i < 0 || i >= mutableList.size()) {
            return;
        }
        mutableList.set(i, function1.invoke(mutableList.get(i)));
        boolean anyLoading = false;
        Iterator it = mutableList.iterator();
        while (it.hasNext()) {
            FolderItem folderItem = (FolderItem) it.next();
            // The all tab is skipped, because refreshItems derives its flags from the other tabs.
            if (!folderItem.isAllTab && folderItem.isLoading) {
                anyLoading = true;
                break;
            }
        }
        CatalogState copy = CatalogState.copy(catalogState, mutableList, 0, anyLoading, 87);
        mutableFlowState.getClass();
        mutableFlowState.j(null, copy);
    }
}
