package app.navigation;

@kotlinx.serialization.Serializable
public final class StreamRoute {
    public static final StreamRouteCompanion Companion = new StreamRouteCompanion();
    public final long launchId;

    // Used by the generated serializer; bit 0 of seenMask marks launchId as present.
    public StreamRoute(int seenMask, long launchId) {
        // seenMask 1 or 3 passes. A mask of 0 or 2 throws the missing-field error with expected mask 1.
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, StreamRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.launchId = launchId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamRoute)) {
            return false;
        }
        StreamRoute route = (StreamRoute) other;
        // Equality and hash use launchId alone, so routes with equal ids are interchangeable as
        // keys.
        return launchId == route.launchId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(launchId);
    }

    @Override
    public final String toString() {
        return "StreamRoute(launchId=" + launchId + ')';
    }

    /**
     * The direct constructor skips the mask check.
     */
    public StreamRoute(long launchId) {
        this.launchId = launchId;
    }
}
