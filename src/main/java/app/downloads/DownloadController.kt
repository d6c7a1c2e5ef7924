package app.downloads

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The download engine: keeps the downloads in DownloadUtils' preferences and runs one coroutine per
 * active download, writing to "<file>.part" in [DownloadEnvironment]'s folder and renaming it when done.
 */
object DownloadController {
    val state = MutableStateFlow(DownloadsUiState())
    val workers = mutableMapOf<String, Job>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val httpClient by lazy { HttpClient() }
    private var loaded = false

    val downloads get() = state

    fun ensureLoaded() = initialize()

    /** Loads the stored downloads once. */
    fun initialize() {
        if (loaded) return
        loaded = true
        val payload = DownloadUtils.preferences?.getString("downloads_payload", null)?.trim().orEmpty()
        if (payload.isNotEmpty()) {
            runCatching { json.decodeFromString(StoredDownloadsPayload.serializer(), payload) }
                .getOrNull()?.let { state.value = DownloadsUiState(it.items) }
        }
    }

    fun pause(id: String) {
        workers.remove(id)?.cancel()
        update(id) { if (it.status == PlaybackStatus.Downloading) it.copy(status = PlaybackStatus.Paused, updatedAt = now()) else it }
    }

    fun resume(id: String) {
        val item = state.value.items.firstOrNull { it.id == id } ?: return
        if (item.status == PlaybackStatus.Completed ||
            item.status == PlaybackStatus.Downloading && workers[id]?.isActive == true) return
        update(id) { it.copy(status = PlaybackStatus.Downloading, error = null, updatedAt = now()) }
        startWorker(id)
    }

    fun cancel(id: String) {
        workers.remove(id)?.cancel()
        val item = state.value.items.firstOrNull { it.id == id } ?: return
        partFile(item)?.delete()
        save(state.value.items.filter { it.id != id })
    }

    /** The count behind new downloads' ids (DownloadStreamAction). */
    var idCounter = 0

    /** Publishes [items] as the downloads list; [mutate] then stores it. */
    fun addUpdate(items: List<MediaRequestItem>) {
        state.value = DownloadsUiState(items)
    }

    fun mutate() = save(state.value.items)

    /** The finished file of [item] in the downloads folder, if it is there. */
    fun displayNameOf(item: MediaRequestItem): String? =
        DownloadEnvironment.directory?.let { File(it, item.filePath) }?.takeIf { it.exists() }?.absolutePath

    fun startWorker(entry: MediaRequestItem) = startWorker(entry.id)

    private fun startWorker(id: String) {
        workers[id] = scope.launch {
            val item = state.value.items.firstOrNull { it.id == id } ?: return@launch
            val part = partFile(item) ?: return@launch
            runCatching {
                val offset = if (part.exists()) part.length() else 0L
                httpClient.prepareGet(item.streamUrl) {
                    item.requestHeaders.forEach { (key, value) -> header(key, value) }
                    if (offset > 0) header(HttpHeaders.Range, "bytes=$offset-")
                }.execute { response ->
                    check(response.status.isSuccess()) { "HTTP ${response.status.value}" }
                    // A server that ignores the range sends the whole file again.
                    val append = offset > 0 && response.status == HttpStatusCode.PartialContent
                    val start = if (append) offset else 0L
                    val total = response.contentLength()?.let { it + start }
                    val channel = response.bodyAsChannel()
                    val buffer = ByteArray(64 * 1024)
                    var written = start
                    FileOutputStream(part, append).use { out ->
                        while (true) {
                            val read = channel.readAvailable(buffer, 0, buffer.size)
                            if (read < 0) break
                            if (read == 0) continue
                            out.write(buffer, 0, read)
                            written += read
                            update(id) { it.copy(downloadedBytes = written, totalBytes = total) }
                        }
                    }
                    // A pause cancels the stream, which may then read as ended: the part stays.
                    coroutineContext.ensureActive()
                    val done = File(part.parentFile, item.filePath)
                    part.renameTo(done)
                    update(id) { it.copy(status = PlaybackStatus.Completed, localPath = done.absolutePath, downloadedBytes = written, totalBytes = written, updatedAt = now()) }
                }
            }.onFailure { error ->
                if (error !is kotlinx.coroutines.CancellationException) {
                    update(id) { it.copy(status = PlaybackStatus.Failed, error = error.message, updatedAt = now()) }
                }
            }
            // A worker started after this one failed keeps its place.
            workers.remove(id, coroutineContext[Job])
        }
    }

    private fun partFile(item: MediaRequestItem): File? =
        DownloadEnvironment.directory?.let { File(it, item.filePath + ".part") }

    @Synchronized
    private fun update(id: String, change: (MediaRequestItem) -> MediaRequestItem) {
        save(state.value.items.map { if (it.id == id) change(it) else it })
    }

    @Synchronized
    private fun save(items: List<MediaRequestItem>) {
        state.value = DownloadsUiState(items)
        DownloadUtils.preferences?.edit()
            ?.putString("downloads_payload", json.encodeToString(StoredDownloadsPayload.serializer(), StoredDownloadsPayload(items)))
            ?.apply()
    }

    private fun now() = System.currentTimeMillis()
}
