/*
 * Offers one shared instance whose serializer() returns a serializer made by SerializerFactory(27)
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
public final class ThemeSerializerHolder {

    public static final ThemeSerializerHolder INSTANCE = new ThemeSerializerHolder();

    public static final Object serializerLazy = AppUtilsKt.createStrategy(
            LazyThreadSafetyMode.PUBLICATION,
            new SerializerFactory(27)
    );

    /**
     * Reads the Lazy kept in serializerLazy and casts its value to KSerializer, so a different
     * stored type fails here with ClassCastException.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }
}
