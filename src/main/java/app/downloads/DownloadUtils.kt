/*
 * Shows finished downloads as a sorted Compose list, lets the user confirm deletion of a
 * download's local file, and turns stored download paths into file URIs. DownloadsScreen loads the
 * repository state, keeps the finished items, sorts them and renders each one through
 * DownloadItemRow. A delete tap only records the item's id, and a second confirm tap passes that
 * item's local path to deleteFile. deletePartFile and the fallback in resolveDownloadUri look in
 * the app's private "downloads" directory through appContext, so they can do nothing until
 * appContext has been assigned.
 */
package app.downloads

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.ScreenLazyColumn
import org.jetbrains.compose.resources.stringResource
import app.ui.util.localize
import app.strings.seasonEpisodeFormat
import java.io.File
import kotlin.math.floor

/**
 * As an object, appContext and preferences are shared by the whole process, so an assignment from
 * any caller affects every later call.
 */
object DownloadUtils {

    // Contexto global de la aplicación
    var appContext: Context? = null
    var preferences: android.content.SharedPreferences? = null

    // Orden de la lista de descargas completadas
    private val downloadOrder: Comparator<DownloadItem> =
        compareBy<DownloadItem> { (it.title ?: it.fileName).lowercase() }
            .thenBy { it.season ?: 0 }
            .thenBy { it.episode ?: 0 }
            .thenBy { it.fileName }
            .thenBy { it.id }

    /**
     * Draws one card per download; every action comes in as a callback, so the row changes no
     * state itself.
     */
    @Composable
    fun DownloadItemRow(
        item: DownloadItem,
        onClick: () -> Unit,
        onResume: () -> Unit,
        onCancel: () -> Unit,
        onRetry: () -> Unit,
        onDelete: () -> Unit
    ) {
        val rawTitle = item.title
        val fileName = item.fileName
        // Only a finished item with a non-blank title shows that title, trimmed; otherwise the
        // file name is the heading, so a running download titled "Pilot" is headed by its file
        // name.
        val title = if (item.isFinished && rawTitle != null) {
            rawTitle.trim().takeIf { it.isNotBlank() } ?: fileName
        } else {
            fileName
        }
        val season = item.season
        val episode = item.episode
        // With both season and episode known, the subtitle joins the localized label, the trimmed
        // title and the trimmed file name with a bullet, dropping blank parts and parts equal to
        // the heading; for example, finished, "Pilot", "s01e02.mp4", season 1, episode 2 gives
        // heading "Pilot" and subtitle "<label> • s01e02.mp4".
        val subtitle = if (season != null && episode != null) {
            val episodeLabel = stringResource(seasonEpisodeFormat(), season, episode)
            val extraTitle = (rawTitle?.trim() ?: "").let { if (it.isBlank() || it == title) null else it }
            val trimmedName = fileName.trim()
            listOf(episodeLabel, extraTitle, if (trimmedName.isBlank() || trimmedName == title) null else trimmedName)
                .filterNotNull()
                .joinToString(" \u2022 ")
        } else {
            // Without season and episode the stored title is used untrimmed, and a null title
            // becomes an empty string that the blank check below hides.
            rawTitle ?: ""
        }
        // Solo se puede abrir una descarga completada con archivo local
        val canOpen = item.status == DownloadStatus.Completed && !item.localPath.isNullOrBlank()

        // Clicks are disabled unless the item is Completed and has a non-blank local path, so
        // onClick never fires for anything else.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .clickable(enabled = canOpen, onClick = onClick),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colorScheme.surfaceContainerLowest
        ) {
            Row(
                modifier = Modifier.padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = title, style = MaterialTheme.typography.titleSmall)
                    if (subtitle.isNotBlank()) {
                        Text(
                            text = subtitle,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
                // Resume, cancel and retry appear for every status other than Completed, including
                // other finished statuses; delete appears on every row.
                if (item.status != DownloadStatus.Completed) {
                    IconButton(onClick = onResume) {
                        Icon(Icons.Default.PlayArrow, contentDescription = null)
                    }
                    IconButton(onClick = onCancel) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                    IconButton(onClick = onRetry) {
                        Icon(Icons.Default.Refresh, contentDescription = null)
                    }
                }
                IconButton(onClick = onDelete) {
                    Icon(Icons.Default.Delete, contentDescription = null)
                }
            }
        }
    }

    @Composable
    fun DownloadsScreen(
        onBack: () -> Unit,
        onOpenDownload: (DownloadItem) -> Unit
    ) {
        // With no keys, ensureLoaded runs once while the screen stays in composition and the same
        // flow is kept; collectAsState recomposes on each new value.
        val state = remember {
            DownloadRepository.ensureLoaded()
            DownloadRepository.downloads
        }.collectAsState()
        // rememberSaveable keeps the pending deletion's id across configuration changes; null
        // means no confirmation row.
        val selectedId = rememberSaveable { mutableStateOf<String?>(null) }
        // Recomputed only when the item list changes; orders by lowercased title (file name if
        // null), then season and episode with null as 0, then file name, then id, so equal titles
        // still sort stably.
        val completed = remember(state.value.items) {
            state.value.allItems().filter { it.isFinished }.sortedWith(downloadOrder)
        }
        // If the selected id is no longer among the finished items, this becomes null and the
        // confirmation row disappears while selectedId keeps its value.
        val selectedTitle = remember(selectedId.value, completed) {
            selectedId.value?.let { id -> completed.firstOrNull { it.id == id }?.fileName }
        }

        ScreenLazyColumn {
            item(key = "back") {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
            // Confirmación de borrado de la descarga seleccionada
            if (selectedTitle != null) {
                // Lazy list keys must be unique, so item ids must differ from each other and from
                // "back" and "selected".
                item(key = "selected") {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        SectionHeader(selectedTitle)
                        // Looks the id up again in all items, not only finished ones, deletes that
                        // item's local file through deleteFile and clears the selection; this
                        // handler removes only the file.
                        IconButton(onClick = {
                            val selected = state.value.allItems().firstOrNull { it.id == selectedId.value }
                            deleteFile(selected?.localPath)
                            selectedId.value = null
                        }) {
                            Icon(Icons.Default.Check, contentDescription = null)
                        }
                        IconButton(onClick = { selectedId.value = null }) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                    }
                }
            }
            items(completed, key = { it.id }) { item ->
                DownloadItemRow(
                    item = item,
                    onClick = { onOpenDownload(item) },
                    onResume = {},
                    onCancel = {},
                    onRetry = {},
                    onDelete = { selectedId.value = item.id }
                )
            }
        }
    }

    @Composable
    fun SectionHeader(title: String) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge
        )
    }

    /**
     * Divides by 1024 until below 1024 or at GB, then truncates to one decimal: 1536 gives "1.5
     * KB", 2047 gives "1.9 KB", 1023 stays "1023 B", zero or negative gives "0 B", and 5 TB stays
     * "5120.0 GB".
     */
    fun formatBytes(n: Long): String {
        if (n <= 0L) return "0 ${localize("B")}"
        val units = listOf("B", "KB", "MB", "GB")
        var v = n.toDouble()
        var i = 0
        while (v >= 1024 && i < units.lastIndex) {
            v /= 1024.0
            i++
        }
        if (i == 0) return "$n ${localize("B")}"
        val formatted = floor(v * 10.0).toInt() / 10.0
        return "$formatted ${localize(units[i])}"
    }

    /**
     * Null or blank paths, and paths DownloadPaths cannot map to a file, are ignored; any
     * exception from delete is swallowed and the result discarded, so the caller learns nothing.
     */
    fun deleteFile(local: String?) {
        local?.takeIf { it.isNotBlank() }?.let { path ->
            DownloadPaths.toFile(path)?.let { file -> runCatching { file.delete() }.getOrDefault(false) }
        }
    }

    /**
     * Removes "<destinationFileName>.part" in filesDir/downloads, doing nothing when appContext is
     * unset or the file is absent.
     */
    fun deletePartFile(destinationFileName: String) {
        val ctx = appContext ?: return
        val dir = File(ctx.filesDir, "downloads")
        val partFile = File(dir, "$destinationFileName.part")
        if (partFile.exists()) runCatching { partFile.delete() }.getOrDefault(false)
    }

    /**
     * Returns a file: URI string from the first existing candidate, or null.
     */
    fun resolveDownloadUri(local: String?, destinationFileName: String): String? {
        local?.let { DownloadPaths.toFile(it) }?.takeIf { it.exists() }?.let { file ->
            return file.toURI().toString()
        }

        val ctx = appContext ?: return null

        // The fallback name is the trimmed destination name, else the name of the file the local
        // path maps to; for example, a blank destination and a missing ".../old/a.mp4" make it
        // look for filesDir/downloads/a.mp4.
        val targetName = destinationFileName
            .trim()
            .takeIf { it.isNotBlank() }
            ?: local?.let { DownloadPaths.toFile(it)?.name }?.takeIf { it.isNotBlank() }
            ?: return null

        val dir = File(ctx.filesDir, "downloads")
        // Only a file that exists in filesDir/downloads is accepted.
        val file = File(dir, targetName).takeIf { it.exists() } ?: return null

        return file.toURI().toString()
    }


}
