/*
 * Serializable route value carrying a single launch id, with its serializer named on the class and
 * exposed through Companion.
 */
package app.player;

import app.text.LanguageTag;

@kotlinx.serialization.Serializable(with = PlayerRouteSerializer.class)
public final class PlayerRoute {
    public static final PlayerRouteCompanion Companion = new PlayerRouteCompanion();

    public final long launchId;

    /**
     * Deserialization constructor where bit 0 of the mask marks launchId as present: mask 1 stores
     * j, while mask 0 throws a missing-field exception, so the throw null after it is never
     * reached.
     */
    public PlayerRoute(int i, long j) {
        if (1 == (i & 1)) {
            this.launchId = j;
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 1, PlayerRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerRoute)) {
            return false;
        }
        PlayerRoute playerRoute = (PlayerRoute) obj;
        return this.launchId == playerRoute.launchId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.launchId);
    }

    @Override
    public final String toString() {
        return LanguageTag.wrapLong(this.launchId, "PlayerRoute(launchId=", ")");
    }

    /**
     * Direct constructor for building a route in code without a presence mask.
     */
    public PlayerRoute(long j) {
        this.launchId = j;
    }
}
