package app.navigation

import androidx.navigation.NavHostController
import app.bellebex.BellebexLinkResolver
import app.bellebex.Success
import app.downloads.DownloadItem
import app.player.PlayerLaunch
import app.player.PlayerLaunchRegistry
import app.player.PlayerRoute
import app.streams.StreamItem
import app.streams.StreamLaunch
import co.touchlab.kermit.Logger

private val log = Logger.withTag("PlayStream")

/**
 * Plays the stream picked on [launch]'s streams screen: a debrid stream is first resolved to its link through
 * the provider of its settings (`BellebexLinkResolver.resolveResult`, as the autoplay path does); then the
 * player's launch is kept under a new id and the player route carries it. A stream that gives no link opens
 * nothing.
 */
suspend fun playStream(navController: NavHostController, launch: StreamLaunch, stream: StreamItem) {
    val result = BellebexLinkResolver.resolveResult(stream, launch.seasonNumber, launch.episodeNumber)
    val resolved = (result as? Success)?.stream
    val streamUrl = resolved?.getStreamUrl()
    if (resolved == null || streamUrl == null) {
        log.w { "No link for ${stream.getDisplayName()}: $result" }
        return
    }
    val headers = resolved.behaviorHints.proxyHeaders
    val player = PlayerLaunch(
        title = launch.title,
        sourceUrl = streamUrl,
        sourceHeaders = headers?.request.orEmpty(),
        sourceResponseHeaders = headers?.response.orEmpty(),
        logo = launch.logo,
        poster = launch.poster,
        background = launch.background,
        seasonNumber = launch.seasonNumber,
        episodeNumber = launch.episodeNumber,
        episodeTitle = launch.episodeTitle,
        episodeThumbnail = launch.episodeThumbnail,
        streamTitle = resolved.getDisplayName(),
        streamSubtitle = resolved.description,
        bingeGroup = resolved.behaviorHints.bingeGroup,
        pauseDescription = launch.pauseDescription,
        providerName = resolved.addonName,
        providerAddonId = resolved.addonId,
        contentType = launch.type,
        videoId = launch.videoId,
        parentMetaId = launch.parentMetaId ?: launch.videoId,
        parentMetaType = launch.parentMetaType ?: launch.type,
        initialPositionMs = if (launch.startFromBeginning) 0L else launch.resumePositionMs ?: 0L,
        initialProgressFraction = if (launch.startFromBeginning) null else launch.resumeProgressFraction,
    )
    navController.navigate(PlayerRoute(PlayerLaunchRegistry.register(player))) { launchSingleTop = true }
}

/** Plays a finished download's local file in the player route, under its title (and its episode's). */
fun playDownload(navController: NavHostController, item: DownloadItem) {
    val path = item.localPath ?: return
    val player = PlayerLaunch(
        title = item.title, sourceUrl = path, sourceHeaders = emptyMap(), sourceResponseHeaders = emptyMap(),
        logo = null, poster = item.posterUrl, background = null, seasonNumber = item.season, episodeNumber = item.episode,
        episodeTitle = item.episodeName, episodeThumbnail = null, streamTitle = item.displayName ?: item.fileName,
        streamSubtitle = item.description, providerName = item.providerName ?: item.addonName.orEmpty(),
        providerAddonId = item.addonId, contentType = item.contentType, videoId = item.videoId,
        parentMetaId = item.parentMetaId, parentMetaType = item.parentMetaType, initialPositionMs = 0L, initialProgressFraction = null,
    )
    navController.navigate(PlayerRoute(PlayerLaunchRegistry.register(player))) { launchSingleTop = true }
}
