package app.trakt

import kotlinx.serialization.KSerializer

// Names under which the Trakt files refer to classes that stand in the tree under another name
// (the serial names of the hand-written serializers give the real one).
typealias TraktIds = TraktIdsDto
typealias TraktUserIds = TraktUserIdsDto
typealias TraktUser = TraktCommentUserDto
typealias TraktIdsDtoSerializer = TraktIdsSerializer

// The Trakt sign-in state holder, also called AuthRepository, TraktAuth and GestureAction here.
typealias TraktAuth = trakt.TraktAuthManager
typealias AuthRepository = trakt.TraktAuthManager
typealias GestureAction = trakt.TraktAuthManager

/** Serializer of [TraktIds] under the name the request serializers use. */
object TraktIdsSerializer : KSerializer<TraktIds> by TraktIdsDto.serializer()

/** An episode object of the Trakt API (seasons?extended=episodes, playback). */
typealias TraktEpisodeDto = TraktEpisode

/** A poster of a public Trakt list's images: its URL. */
typealias Poster = String
