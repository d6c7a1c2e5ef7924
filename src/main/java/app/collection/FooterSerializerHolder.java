/*
 * Returns the serializer built by TmdbListItem's companion from serializer(); the class holds no
 * state.
 */
package app.collection;

import kotlinx.serialization.KSerializer;

public final class FooterSerializerHolder {
    public final KSerializer serializer() {
        return TmdbListItem.Companion.serializer();
    }
}
