/*
 * Hands out the shared TmdbListResponseSerializer instance as this companion's serializer.
 */
package app.collection;

import kotlinx.serialization.KSerializer;

public final class ChapterCompanion {
    public final KSerializer serializer() {
        return TmdbListResponseSerializer.INSTANCE;
    }
}
