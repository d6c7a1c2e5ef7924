/*
 * serializer() returns TomatoesLogo.INSTANCE as its KSerializer.
 */
package app.settings;

public final class SerializableCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TomatoesLogo.INSTANCE;
    }
}
