/*
 * Returns the serializer built by TmdbCompanySearchResponse's companion from serializer(); the
 * class holds no state.
 */
package app.collection;

import kotlinx.serialization.KSerializer;

public final class ThemeSerializerHolder {
    public final KSerializer serializer() {
        return TmdbCompanySearchResponse.Companion.serializer();
    }
}
