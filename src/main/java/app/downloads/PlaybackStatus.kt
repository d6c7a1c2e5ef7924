package app.downloads

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Where a download stands. */
@Serializable
enum class PlaybackStatus {
    Downloading, Paused, Completed, Failed;

    companion object {
        /** The enum's serializer, made once (LazySerializerHolder). */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<PlaybackStatus>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
