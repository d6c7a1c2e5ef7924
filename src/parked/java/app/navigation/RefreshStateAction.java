/*
 * Runs as a no-argument action over the MetaPreview held in itemsState, and does nothing while
 * that state holds null. When disabled, it releases the item's StoreConfig through
 * CameraController. Otherwise it publishes the config, the name, the loaded item list and an
 * all-false map keyed by each item's key, sets the three flag states, and hands a LoadToggleStates
 * built over those states to df.d0_2.C with the stored scope.
 */
package app.navigation;

import app.home.MetaPreview;
import app.meta.LoadToggleStates;
import app.store.CameraController;
import app.store.StoreConfig;
import app.store.StoreConfigFactory;
import app.trakt.TraktListTab;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RefreshStateAction implements yb.a_2 {
    public final h1.b1 doneState;
    public final boolean isEnabled;
    public final h1.b1 itemListState;
    public final h1.b1 itemMapState;
    public final h1.b1 itemsState;
    public final h1.b1 nullState;
    public final h1.b1 selectedState;
    public final df.b0_2 scope;
    public final h1.b1 titleState;
    public final h1.b1 trueState;

    public RefreshStateAction(h1.b1 mutableState, boolean z, df.b0_2 coroutineScope, h1.b1 mutableState2, h1.b1 mutableState3, h1.b1 mutableState4, h1.b1 mutableState5, h1.b1 mutableState6, h1.b1 mutableState7, h1.b1 mutableState8) {
        this.itemsState = mutableState;
        this.isEnabled = z;
        this.scope = coroutineScope;
        this.selectedState = mutableState2;
        this.titleState = mutableState3;
        this.itemListState = mutableState4;
        this.itemMapState = mutableState5;
        this.trueState = mutableState6;
        this.nullState = mutableState7;
        this.doneState = mutableState8;
    }

    public final Object invoke() {
        // The cast throws ClassCastException if itemsState holds anything other than a MetaPreview
        // or null.
        MetaPreview metaPreview = (MetaPreview) this.itemsState.getValue();
        if (metaPreview != null) {
            // The config is built before the isEnabled check because both branches need it.
            final StoreConfig storeConfigCreate = StoreConfigFactory.create(metaPreview);
            if (!this.isEnabled) {
                CameraController.INSTANCE.release(storeConfigCreate);
            } else {
                this.selectedState.setValue(storeConfigCreate);
                final String str = metaPreview.name;
                this.titleState.setValue(str);
                final CameraController cameraController = CameraController.INSTANCE;
                final ArrayList catalogs = cameraController.loadItems();
                this.itemListState.setValue(catalogs);
                // The map is built from the value read back from itemListState rather than from
                // catalogs directly.
                final Iterable iterable = (Iterable) this.itemListState.getValue();
                final int capacity = jb.d0_2.N(jb.q_2.Z(iterable, 10));
                // Any computed capacity below 16 is raised to 16, so even an empty list gets a map
                // created with capacity 16.
                final LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object obj : iterable) {
                    // Every key starts as false; a key that appears twice keeps one entry at the
                    // position of its first occurrence, and an element that is not a TraktListTab
                    // throws ClassCastException.
                    linkedHashMap.put(((TraktListTab) obj).key, false);
                }
                this.itemMapState.setValue(linkedHashMap);
                // These writes happen before LoadToggleStates is built, so it receives states that
                // already hold the new list, the map and these flag values.
                this.trueState.setValue(true);
                this.nullState.setValue(null);
                this.doneState.setValue(true);
                final h1.b1 mutableState = this.itemListState;
                final h1.b1 mutableState2 = this.itemMapState;
                final h1.b1 mutableState3 = this.nullState;
                final h1.b1 mutableState4 = this.trueState;
                yb.n_2 toggleStatesLam = new LoadToggleStates(storeConfigCreate, mutableState, mutableState2, mutableState3, mutableState4, null, 2);
                // The value returned by df.d0_2.C is discarded, so this action keeps no handle to
                // it.
                df.d0_2.C(this.scope, null, null, toggleStatesLam, 3);
            }
        }
        return ib.d0_2.a;
    }
}
