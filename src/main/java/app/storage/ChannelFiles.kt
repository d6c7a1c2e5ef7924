@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.storage

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyTo
import java.io.RandomAccessFile
import okio.FileSystem
import okio.Path
import okio.buffer

// Moved here from AppUtilsKt.kt, whose other functions are not in the build yet; its Java caller
// (net.rentarex.CloseContinuation) names the class AppUtilsKt.

suspend fun copyChannelToFile(
    channel: ByteReadChannel,
    fileSystem: FileSystem,
    path: Path,
) {
    if (fileSystem != FileSystem.SYSTEM) {
        // Other file systems use an okio sink opened with mustCreate false, so an existing file is
        // allowed and overwritten.
        fileSystem.sink(path, false).buffer().use { sink ->
            channel.copyTo(sink)
        }
    } else {
        // The system file system writes through the channel of a RandomAccessFile opened "rw",
        // which creates the file if it is missing.
        RandomAccessFile(path.toFile(), "rw").use { file ->
            channel.copyTo(file.channel)
        }
    }
}
