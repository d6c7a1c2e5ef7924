/*
 * Returns TraktCommentUserDtoSerializer.INSTANCE as a KSerializer; the class keeps no state.
 */
package app.trakt;

public 
final class TraktCommentUserDtoCompanion { public final kotlinx.serialization.KSerializer serializer() { return TraktCommentUserDtoSerializer.INSTANCE; } }
