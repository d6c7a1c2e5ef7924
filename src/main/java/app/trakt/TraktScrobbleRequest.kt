/*
 * Holds optional movie, show and episode bodies plus a required Float progress, serialized by
 * TraktScrobbleRequestSerializer.
 */
package app.trakt

import kotlinx.serialization.Serializable

@Serializable(with = TraktScrobbleRequestSerializer::class)
public data class TraktScrobbleRequest(
    val movie: TraktMovieBody? = null,
    val show: TraktShow? = null,
    val episode: TraktEpisodeBody? = null,
    val progress: Float,
)
