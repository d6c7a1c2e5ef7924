/*
 * Returns TraktShowSerializer.INSTANCE as a KSerializer; no fields are kept here.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class TraktShowCompanion { public final KSerializer serializer() { return TraktShowSerializer.INSTANCE; } }
