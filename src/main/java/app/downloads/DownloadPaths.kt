package app.downloads

import java.io.File
import java.net.URI

/** Turns a stored download location (a path or a file: URI) into a file. */
object DownloadPaths {
    fun toFile(path: String): File? = runCatching {
        if (path.startsWith("file:")) File(URI(path)) else File(path)
    }.getOrNull()
}
