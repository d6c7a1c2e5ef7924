/*
 * Returns TraktMediaSerializer.INSTANCE as a KSerializer; the class stores nothing.
 */
package app.trakt;

public 
final class TraktMediaCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktMediaSerializer.INSTANCE; } }
