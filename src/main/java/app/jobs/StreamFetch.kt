package app.jobs

import app.addon.HttpHelper
import app.addon.buildConfigureUrl
import app.streams.AddonItem
import app.streams.AddonStreamGroup
import app.streams.CoroutineOutcome
import app.streams.InstalledStreamAddonTarget
import app.streams.StreamLoader
import app.streams.StreamParser
import app.streams.StreamsStore
import app.streams.runSuspendCatching
import kotlinx.coroutines.channels.SendChannel

/**
 * One addon's streams for the stream loader, which calls this block of the parked lambda group
 * `SuspendBlock` (its `fetchStreams`) by the group's name: the addon's stream resource for [type] and [id],
 * offered as the addon's group; a failed fetch still completes, with no streams and the error.
 */
internal suspend fun SuspendBlock(source: InstalledStreamAddonTarget, type: String, id: String, channel: SendChannel<CoroutineOutcome>) {
    val url = buildConfigureUrl(source.manifest.transportUrl, "stream", type, id, null)
    StreamsStore.logger.d { "Fetching streams from: " + url }
    val addonName = source.addonName
    val outcome = runSuspendCatching { StreamParser.parseStreams(HttpHelper.getJson(url), addonName, source.addonId, null) }
    val error = outcome.exceptionOrNull()
    val group = if (error == null) {
        val streams = outcome.getOrThrow()
        StreamsStore.logger.d { "Got " + streams.size + " streams from " + addonName }
        AddonStreamGroup(addonName, source.addonId, streams, false, null)
    } else {
        StreamsStore.logger.w(error) { "Failed to fetch streams from " + addonName }
        AddonStreamGroup(addonName, source.addonId, emptyList(), false, error.message)
    }
    StreamLoader.offerCompletion(channel, AddonItem(group))
}
