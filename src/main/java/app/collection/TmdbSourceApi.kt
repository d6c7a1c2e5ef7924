package app.collection

import co.touchlab.kermit.Logger
import kotlinx.serialization.json.Json

/** The JSON reader and log of the TMDB source searches. */
internal object TmdbSourceApi {
    val json = Json { ignoreUnknownKeys = true }
    val log = Logger(Logger.config, "TmdbSourceApi")
}
