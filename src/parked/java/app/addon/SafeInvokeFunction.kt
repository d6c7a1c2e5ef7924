/*
 * Builds closures that load a stream into a PlayerEngine, either directly, with failures
 * swallowed, or from PlayResume's saved track or last URL. The resume variants report a failed
 * load, using playId as the reason when the exception has no message.
 */
package app.addon

import app.playback.PlayResume

private fun LoadQuietlyFunction(
    player: PlayerEngine,
    playId: String,
): () -> Unit = {
    runCatching { player.loadStream(playId) }
}

private fun LoadFunction(
    player: PlayerEngine,
    playId: String,
): () -> Unit = {
    player.loadStream(playId)
}

private fun ResumeTrackFunction(
    player: PlayerEngine,
    playId: String,
): () -> Unit = {
    PlayResume.prepare()
    val trackUrl = PlayResume.session.trackId?.let { PlayResume.resolveUrl(it) } ?: PlayResume.lastUrl()
    if (trackUrl != null) {
        // lastUrl is used when no track id is set or the id resolves to null. If neither gives a
        // URL, nothing loads.
        runCatching { player.loadStream(trackUrl) }
            .onFailure { PlayResume.reportTrackUnavailable(reason = it.message ?: playId) }
    }
}

private fun SafeInvokeFunction(
    player: PlayerEngine,
    playId: String,
): () -> Unit = {
    val lastUrl = PlayResume.lastUrl()
    if (lastUrl != null) {
        runCatching { player.loadStream(lastUrl) }
            .onFailure { PlayResume.reportTrackUnavailable(reason = it.message ?: playId) }
    }
}
