package app.downloads

import app.strings.StringTable
import org.jetbrains.compose.resources.StringResource

/** What asking for a stream's download did (DownloadStreamAction), with the message it posts. */
enum class DownloadResult(val message: StringResource) {
    Started(StringTable["downloads_enqueue_started"]),
    Replaced(StringTable["downloads_enqueue_replaced"]),
    UnsupportedFormat(StringTable["downloads_enqueue_unsupported_format"]),
    MissingUrl(StringTable["downloads_enqueue_missing_url"]),
}
