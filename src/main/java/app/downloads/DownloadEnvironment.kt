package app.downloads

import android.content.Context
import java.io.File

/** Where downloads are written: filesDir/downloads of the application context. */
object DownloadEnvironment {
    var directory: File? = null

    fun initialize(context: Context) {
        directory = File(context.applicationContext.filesDir, "downloads").apply { mkdirs() }
    }
}
