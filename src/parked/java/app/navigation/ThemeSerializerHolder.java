package app.navigation;

import app.common.Lazy;
import app.common.LazyThreadSafetyMode;
import app.player.SerializerFactory;
import app.storage.AppUtilsKt;
import serialization.impl.KSerializer;
import serialization.impl.Serializable;

@Serializable
public final class ThemeSerializerHolder {

    public static final ThemeSerializerHolder INSTANCE = new ThemeSerializerHolder();

    /**
     * One shared serializer kept as a Lazy with PUBLICATION mode, made by SerializerFactory(27)
     * and read through getValue().
     */
    public static final Object serializerLazy = AppUtilsKt.createStrategy(
            LazyThreadSafetyMode.PUBLICATION,
            new SerializerFactory(27)
    );

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }
}
