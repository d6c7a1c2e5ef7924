package app.downloads

import kotlinx.serialization.KSerializer

/** The name under which [Companion2] hands out a download's serializer: the model's own. */
object DownloadItemSerializer : KSerializer<MediaRequestItem> by MediaRequestItem.serializer()
