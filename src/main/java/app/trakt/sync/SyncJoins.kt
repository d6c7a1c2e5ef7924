package app.trakt.sync

// The watched-sync files name the history request DTOs of this package by these shorter names.
typealias TraktIds = app.trakt.TraktIds
typealias TraktIdsSerializer = app.trakt.TraktIdsSerializer
typealias TraktMovieDto = TraktHistoryMovieRequestDto
typealias TraktShowDto = TraktHistoryShowRequestDto
typealias TraktSyncShowDto = TraktHistoryShowRequestDto
typealias TraktSeasonDto = TraktHistorySeasonRequestDto
typealias TraktEpisodeDto = TraktHistoryEpisodeRequestDto
