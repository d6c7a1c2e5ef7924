package app.trakt

import kotlinx.serialization.KSerializer

/** The name under which [TraktLibraryPayloadCompanion] hands out the stored Trakt library's serializer: the model's own. */
object TraktLibraryPayloadSerializer : KSerializer<StoredTraktLibraryPayload> by StoredTraktLibraryPayload.serializer()

/** The name under which [TraktHistoryEpisodeItemSerializer] reads an episode: the model's own serializer. */
object TraktEpisodeSerializer : KSerializer<TraktEpisode> by TraktEpisode.serializer()

/** The name under which [PublicTraktListSummaryDtoSerializer] reads a list's owner: the model's own serializer. */
object PublicTraktUserDtoSerializer : KSerializer<PublicTraktUserDto> by PublicTraktUserDto.serializer() {
    /** The field [PublicTraktUserDtoCompanion] hands out. */
    @JvmField val serializerInstance: KSerializer<PublicTraktUserDto> = this
}

/** The name under which [PublicTraktListItemCompanion] hands out a public list item's serializer: the model's own. */
object PublicTraktListItemSerializer : KSerializer<PublicTraktListItemDto> by PublicTraktListItemDto.serializer()
