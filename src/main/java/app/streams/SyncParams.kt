package app.streams

/** How a stream is chosen for autoplay: by hand, by the last stream's name, or by a pattern. */
enum class SyncParams { MANUAL, RETURN_NAME, REGEX_MATCH }
