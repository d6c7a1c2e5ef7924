/*
 * Returns the TmdbCompanySearchResultSerializer.INSTANCE singleton from serializer(); the class
 * holds no state.
 */
package app.collection;

import kotlinx.serialization.KSerializer;

public final class MenuSerializerHolder {
    public final KSerializer serializer() {
        return TmdbCompanySearchResultSerializer.INSTANCE;
    }
}
