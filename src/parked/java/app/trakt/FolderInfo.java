package app.trakt;

/**
 * FolderInfo holds no state, and serializer() only reads TraktCommentDtoSerializer.INSTANCE.
 */
public final class FolderInfo { public final ag.c_2 serializer() { return TraktCommentDtoSerializer.INSTANCE; } }
