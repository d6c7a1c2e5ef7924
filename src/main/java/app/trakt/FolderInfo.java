/*
 * Returns TraktCommentDto.Companion.serializer() as a KSerializer; the class keeps no state.
 */
package app.trakt;

import kotlinx.serialization.KSerializer;

public final class FolderInfo { public final KSerializer serializer() { return TraktCommentDto.Companion.serializer(); } }
