/*
 * Holds one integer id decoded by kotlinx.serialization; equality, hash code and text form all
 * depend only on that id. The constructor takes a bit mask of the fields seen during decoding and
 * rejects input that lacks the id.
 */
package app.tmdb;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TmdbExternalResult {
    public static final TmdbExternalResultCompanion Companion = new TmdbExternalResultCompanion();
    public final int id;

    public TmdbExternalResult(int seenFields, int id) {
        // Bit 0 marks the required id field as present
        if (1 != (seenFields & 1)) {
            // Example: seenFields 0 or 2 fails here, while 1 or 3 passes.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, TmdbExternalResultSerializer.INSTANCE.getDescriptor());
            // Not reached because the call above throws; it lets the branch end without assigning
            // id.
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbExternalResult)) {
            return false;
        }
        TmdbExternalResult other = (TmdbExternalResult) obj;
        return this.id == other.id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "TmdbExternalResult(id=" + this.id + ")";
    }
}
