package app.navigation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.meta.MetaResolver
import app.streams.StreamLaunch
import app.streams.runSuspendCatching

/**
 * Resolves the episode title for [args] and writes it to [titleState],
 * falling back to [StreamLaunch.videoId]. [loadingState] becomes `true`
 * once a title has been set.
 */
class FolderTitleLoader(
    val args: StreamLaunch,
    val isNew: Boolean,
    val titleState: MutableState<String>,
    val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Fall back to the raw video ID while we look for a nicer title.
        titleState.value = args.videoId
        // For items that are not new, the lookup is skipped: the title stays the video ID and
        // loading is marked done at once.
        if (!isNew) {
            loadingState.value = true
            return
        }

        // Not done until the lookup below has finished.
        loadingState.value = false

        // Prefer the parent's type for the catalog lookup.
        val type = args.parentMetaType ?: args.type
        // Without a parent ID, the title stays the video ID and loading is marked done.
        val parentId = args.parentMetaId ?: run {
            loadingState.value = true
            return
        }

        // Fetch the parent media's metadata; failures count as "not found".
        val parent = runSuspendCatching { MetaResolver.fetch(type, parentId) }.getOrNull()

        // Find the video that matches the launch's season + episode.
        val matched =
            parent
                ?.videos
                ?.firstOrNull {
                    it.season == args.seasonNumber && it.episode == args.episodeNumber
                }
                ?.id
                ?.takeUnless { it.isBlank() }

        // A missing parent, no matching season and episode, or a blank ID all fall back to the
        // video ID.
        titleState.value = matched ?: args.videoId
        loadingState.value = true
    }
}
