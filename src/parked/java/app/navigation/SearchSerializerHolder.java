/*
 * Offers one shared instance whose serializer() returns a serializer made by SerializerFactory(19)
 * on first request.
 */
package app.navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.player.SerializerFactory;
import app.storage.AppUtilsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SearchSerializerHolder {

    public static final SearchSerializerHolder INSTANCE = new SearchSerializerHolder();

    public static final Object serializerLazy = AppUtilsKt.createStrategy(
            LazyThreadSafetyMode.PUBLICATION,
            new SerializerFactory(19)
    );

    /**
     * The factory runs only when the Lazy is first read; the field is typed Object, so both casts
     * here must hold or a ClassCastException follows.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }
}
