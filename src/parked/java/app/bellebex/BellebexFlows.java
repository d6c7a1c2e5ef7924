/*
 * Holds one static value, built once at class load from WatchingMapper(14).
 */
package app.bellebex;

import app.features.watching.WatchingMapper;

public abstract class BellebexFlows {
    public static final fg.u_2 configFlow = android.support.v4.media.session.b_2.G(new WatchingMapper(14));
}
