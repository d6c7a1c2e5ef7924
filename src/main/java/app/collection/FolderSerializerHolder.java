/*
 * Gives callers of this holder the single instance of TmdbPersonCreditCrewSerializer.
 */
package app.collection;

import app.tmdb.TmdbPersonCreditCrewSerializer;

/**
 * Returns the generated serializer.
 */
public final class FolderSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return TmdbPersonCreditCrewSerializer.INSTANCE;
    }
}
