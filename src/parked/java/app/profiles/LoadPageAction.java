/*
 * When invoked, sets the loading holder to true first, then builds a ScrollLazyList from the
 * stored catalog item, query, refresh flag, profile, completion callback and state holders, and
 * passes it with the stored scope to df.d0_2.C.
 */
package app.profiles;

public final class LoadPageAction implements yb.a_2 {
    public final df.b0_2 scope;
    public final h1.b1 loading;
    public final AvatarCatalogItem pageLoader;
    public final String query;
    public final boolean refresh;
    public final AuroraProfile page;
    public final yb.a_2 onDone;
    public final h1.b1 errorState;
    public final h1.b1 itemsState;
    public final h1.b1 selectedState;
    public final h1.b1 expandedState;
    public final h1.b1 hoveredState;

    /**
     * Parameter order differs from field order: loading comes second, and the five holders follow
     * supplier as error, items, selected, expanded and hovered, so callers must match this order
     * and not the field list.
     */
    public LoadPageAction(df.b0_2 coroutineScope, h1.b1 loading, AvatarCatalogItem avatarCatalogItem, String str, boolean z, AuroraProfile auroraProfile, yb.a_2 supplier, h1.b1 errorState, h1.b1 itemsState, h1.b1 selectedState, h1.b1 expandedState, h1.b1 hoveredState) {
        this.pageLoader = avatarCatalogItem;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.hoveredState = hoveredState;
        this.scope = coroutineScope;
        this.query = str;
        this.page = auroraProfile;
        this.onDone = supplier;
        this.errorState = errorState;
        this.itemsState = itemsState;
        this.loading = loading;
        this.refresh = z;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        h1.b1 loading = this.loading;
        // loading is set before the hand-off, and the same holder is also the last state passed
        // into ScrollLazyList.
        loading.setValue(bool);
        ScrollLazyList scrollLazyList = new ScrollLazyList(this.pageLoader, this.query, this.refresh, this.page, this.onDone, this.errorState, this.itemsState, this.selectedState, this.expandedState, this.hoveredState, loading, null);
        df.d0_2.C(this.scope, null, null, scrollLazyList, 3);
        return ib.d0_2.a;
    }
}
