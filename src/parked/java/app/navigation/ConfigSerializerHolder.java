/*
 * Offers one shared instance whose serializer() returns a serializer made by SerializerFactory(26)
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
public final class ConfigSerializerHolder {

    public static final ConfigSerializerHolder INSTANCE = new ConfigSerializerHolder();

    public static final Object serializerLazy = AppUtilsKt.createStrategy(
            LazyThreadSafetyMode.PUBLICATION,
            new SerializerFactory(26)
    );

    /**
     * Casts the static field to Lazy and its value to KSerializer, so createStrategy must yield a
     * Lazy of a KSerializer or this throws.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }
}
