/*
 * Draws the folder's tab row from a CatalogState. The default variant places the row at the
 * selected index and fills it with a variant 0 lambda over the same state and callback. Variant 0
 * emits one tab for each entry of state.tabs, and each tab gets an IndexedCallbackAction holding
 * its index and the stored callback.
 */
package app.collection;

import app.jobs.ComposeLambda;

import java.util.Iterator;

/**
 * Composable lambda of the folder tabs: variant 0 draws one tab per folder item,
 * other variants the scrollable tab row holding them.
 */
public final class FolderItemListLambda implements yb.n_2 {
    public final int classId;
    public final yb.k_2 cachedValue;
    public final CatalogState state;

    public FolderItemListLambda(CatalogState catalogState, yb.k_2 function1, int i) {
        this.classId = i;
        this.state = catalogState;
        this.cachedValue = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                h1.m_2 composer = (h1.m_2) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                h1.k0_2 composerImpl = (h1.k0_2) composer;
                if (composerImpl.T(intValue & 1, z)) {
                    CatalogState catalogState = this.state;
                    Iterator it = catalogState.tabs.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i2 + 1;
                        // Overflow guard for the running index; i2 counts from 0 in list order.
                        if (i2 < 0) {
                            g6.b0_2.W();
                            throw null;
                        }
                        FolderItem folderItem = (FolderItem) next;
                        // A tab is marked selected only when its index equals selectedTabIndex:
                        // with three tabs and index 1, only the second tab is selected.
                        boolean z2 = i2 == catalogState.selectedTabIndex;
                        yb.k_2 onSelect = this.cachedValue;
                        // The non-short-circuit | makes both g and e run every time, whatever the
                        // first returns. The callback is rebuilt when either is true or when Q
                        // gives the h1.l.a marker.
                        boolean changedInstance = composerImpl.g(onSelect) | composerImpl.e(i2);
                        Object rememberedValue = composerImpl.Q();
                        if (changedInstance || rememberedValue == h1.l.a) {
                            rememberedValue = new IndexedCallbackAction(i2, 0, onSelect);
                            composerImpl.m0(rememberedValue);
                        }
                        // Each tab's content is a ComposeLambda with variant 19 over that tab's
                        // FolderItem.
                        e1.j6_2.b(z2, (yb.a_2) rememberedValue, null, false, r1.i_2.d(-225013181, new ComposeLambda(19, folderItem), composer), 0L, 0L,
                                composer, 24576);
                        i2 = i3;
                    }
                } else {
                    composerImpl.W();
                }
                return ib.d0_2.a;
            }
            default: {
                h1.m_2 composer2 = (h1.m_2) obj;
                int intValue2 = (Integer) obj2;
                boolean z3 = (intValue2 & 3) != 2;
                h1.k0_2 composerImpl2 = (h1.k0_2) composer2;
                if (composerImpl2.T(intValue2 & 1, z3)) {
                    CatalogState catalogState2 = this.state;
                    // The row gets the selected index, full width, two colors (n and o) from the
                    // value read from e1.i1_2.a, the value 16, and tabRowDivider.
                    int selectedTabIndex = catalogState2.selectedTabIndex;
                    x1.q_2 modifier = e0.e2_2.c(x1.n_2.b, 1.0F);
                    h1.s2_2 colorSchemeLocal = e1.i1_2.a;
                    e1.q_2.k(selectedTabIndex, modifier, ((e1.d1_2) composerImpl2.k(colorSchemeLocal)).a.n, ((e1.d1_2) composerImpl2.k(colorSchemeLocal)).a.o, 16, null, TmdbComposables.tabRowDivider,
                            r1.i_2.d(-1365997687, new FolderItemListLambda(catalogState2, this.cachedValue, 0), composerImpl2), composerImpl2, 14180400);
                } else {
                    composerImpl2.W();
                }
                return ib.d0_2.a;
            }
        }
    }
}
