/*
 * A plain holder that groups an enabled flag, a NavBackStackScope and two h1.b1 values named for
 * query and result; it adds no behavior to its fields.
 */
package app.navigation;

import app.backstack.NavBackStackScope;

public final class SearchStateHolder {
    public final boolean enabled;
    public final NavBackStackScope owner;
    public final h1.b1 queryState;
    public final h1.b1 resultState;

    public SearchStateHolder(boolean z, NavBackStackScope navBackStackScope, h1.b1 mutableState, h1.b1 mutableState2) {
        this.enabled = z;
        this.owner = navBackStackScope;
        this.queryState = mutableState;
        this.resultState = mutableState2;
    }
}
