package app.detail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.MetaPreview
import app.meta.EpisodeListContent
import app.meta.MetaCompany
import app.meta.MetaPerson
import app.meta.MetaVideo
import app.meta.nextEpisodeToWatch
import app.watched.WatchedRepository
import app.watchprogress.WatchProgressRepository
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.library.Library
import app.library.LibraryItem
import app.meta.AppPreferences
import app.meta.MediaDetails
import app.meta.MetaDetailsUiState
import app.meta.MetaExternalRating
import app.meta.MetaResolver
import app.meta.MetaScreenSettings
import app.navigation.DetailRoute
import app.privavia.AniSkipInterval
import app.privavia.PrivaViaSettings
import app.privavia.PrivaViaSettings2
import app.navigation.EntityBrowseRoute
import app.navigation.PersonDetailRoute
import app.strings.StringTable
import app.tmdb.TmdbApi
import app.tmdb.TmdbSettings
import kotlinx.coroutines.CoroutineScope
import app.navigation.DestinationContent
import org.jetbrains.compose.resources.getString

/**
 * The graph's content for the detail route ([screen] 1): the title's details from the installed
 * addons (MetaResolver), enriched from TMDB as its settings allow, drawn by EpisodeListContent (header,
 * top bar, backdrop) around AppPreferences.settingsScreen's sections in the meta screen settings' order,
 * with its ratings from the ratings service (AniSkipInterval). Play opens the title's streams through
 * [openStream] (MediaCardContent), a series' those of the episode to watch next (nextEpisodeToWatch);
 * a tapped episode opens its own; play_manually beside play, and in an episode's actions sheet, opens the
 * same through [chooseStream], listed for a pick by hand; the library button keeps the title in the local
 * library; a cast member opens the person route, a company or network its entity route, a title of a row its
 * detail route.
 */
class DetailScreenContent(
    private val navController: NavHostController,
    private val openStream: Function14<String, String, String, String, String, String?, String?, String?, Int?, Int?, String?, String?, String?, Long?, Unit>,
    private val chooseStream: Function14<String, String, String, String, String, String?, String?, String?, Int?, Int?, String?, String?, String?, Long?, Unit>,
    private val coroutineScope: CoroutineScope,
    private val sharedTransitionScope: u.x1_2,
    private val screen: Int,
) : DestinationContent {

    @Composable
    override fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val route = entry.toRoute<DetailRoute>()
        var state by remember(route) { mutableStateOf(MetaDetailsUiState(isLoading = true)) }
        var attempt by remember { mutableStateOf(0) }
        LaunchedEffect(route, attempt) {
            state = MetaDetailsUiState(isLoading = true, meta = state.meta)
            state = try {
                MetaDetailsUiState(meta = load(route))
            } catch (e: Exception) {
                MetaDetailsUiState(errorMessage = e.message)
            }
        }
        LaunchedEffect(Unit) { MetaScreenSettings.load() }
        val settings = MetaScreenSettings.flow.collectAsState()
        var inLibrary by remember(route) { mutableStateOf(Library.contains(route.routeId)) }
        val progress = WatchProgressRepository.uiState.collectAsState()
        val watched = WatchedRepository.watchedFlow.collectAsState()
        val meta = state.meta
        val back = { navController.popBackStack(); Unit }
        val toggleLibrary = {
            meta?.let { Library.toggle(LibraryItem(route.routeId, it.type, it.name, it.poster, it.releaseInfo)) }
            inLibrary = Library.contains(route.routeId)
        }
        val language = TmdbSettings.getSettings().language
        if (meta == null) {
            AppPreferences.settingsScreen(
                settings.value, null, false, state.errorMessage ?: if (state.isLoading) null else "", false, {}, {}, { attempt++ }, {}, back, false, null, null,
                true, true, true, true, true, true, true, emptyList(), false, false, 0, 0, language, emptyMap<Any, Any>(),
                {}, {}, {}, {}, LinkedHashMap(), emptySet(), false, {}, {}, {}, { _, _ -> }, { _, _ -> }, sharedTransitionScope, scope,
            )
            return
        }
        // A series' play opens the episode to watch next; a tapped episode opens its own streams. The manual
        // choice (chooseStream) opens the same streams, listed to be picked by hand.
        val next = remember(meta, progress.value, watched.value) { nextEpisodeToWatch(meta, progress.value.entries, watched.value.items) }
        val open = { manual: Boolean, video: MetaVideo? ->
            val opener = if (manual) chooseStream else openStream
            if (video != null) opener(
                meta.type, video.id, meta.id, meta.type, meta.name, meta.logo, meta.poster, meta.background, video.season, video.episode,
                video.title, video.thumbnail, video.overview, next?.takeIf { it.videoId == video.id }?.resumePositionMs,
            )
            else opener(meta.type, meta.id, meta.id, meta.type, meta.name, meta.logo, meta.poster, meta.background, null, null, null, null, null, null)
        }
        val openEpisode: (MetaVideo) -> Unit = { video -> open(false, video) }
        val nextVideo = next?.let { pick -> meta.videos.firstOrNull { it.id == pick.videoId } }
        val play = { open(false, nextVideo) }
        // An episode's by its actions sheet, else what play opens.
        val choose: (MetaVideo?) -> Unit = { video -> open(true, video ?: nextVideo) }
        val scrollState = rememberScrollState()
        val headerHeight = remember { mutableIntStateOf(0) }
        // The top bar darkens as the header scrolls away under it.
        val topBarProgress = remember { derivedStateOf { if (headerHeight.intValue > 0) (scrollState.value.toFloat() / headerHeight.intValue).coerceIn(0f, 1f) else 0f } }
        BoxWithConstraints(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            EpisodeListContent(
                settings, meta, scrollState, headerHeight, back, inLibrary, toggleLibrary, true,
                remember { mutableIntStateOf(0) }, remember { mutableStateOf(false) }, remember { mutableStateOf(null) },
                remember { mutableStateOf("") }, remember { mutableStateOf<MetaVideo?>(null) }, remember { mutableStateOf(emptyMap()) },
                coroutineScope, remember { mutableStateOf(false) }, remember { mutableStateOf("") }, remember { mutableStateOf(false) },
                "", play, choose, { attempt++ }, back, maxWidth >= 600.dp, next,
                true, true, true, true, true, true, true,
                remember { mutableStateOf(false) }, remember { mutableStateOf(language) }, remember { mutableStateOf(emptyList()) },
                remember { mutableIntStateOf(0) }, remember { mutableIntStateOf(0) }, remember { mutableStateOf(false) },
                remember { mutableStateOf(null) }, openEpisode, {}, remember { mutableStateOf(null) },
                { item -> (item as MetaPreview).let { navController.navigate(DetailRoute(it.type, it.id)) } },
                { company, kind ->
                    (company as MetaCompany).tmdbId?.let { id ->
                        navController.navigate(EntityBrowseRoute(kind, id, company.name, if (meta.type == "series") "tv" else "movie"))
                    }
                },
                { person, key ->
                    (person as MetaPerson).tmdbId?.let { navController.navigate(PersonDetailRoute(it, person.name, person.photo, key)) }
                },
                sharedTransitionScope, scope, remember { mutableStateOf(emptyMap()) }, progress, watched, topBarProgress, meta.id,
                openEpisode, remember { mutableStateOf(emptyList()) },
            )(this)
        }
    }

    /** The title's addon details, enriched from TMDB; an error when no installed addon has them. */
    private suspend fun load(route: DetailRoute): MediaDetails {
        val meta = MetaResolver.resolve(route.type, route.routeId)
            ?: throw IllegalStateException(getString(StringTable["details_no_addon_meta"]))
        val enriched = runCatching { TmdbApi.enrichMetadata(meta, route.routeId, TmdbSettings.getSettings()) }.getOrDefault(meta)
        return enriched.copy(ratings = ratings(enriched))
    }

    /** The title's rating from each source the ratings settings enable, by its IMDb id; none without one. */
    private suspend fun ratings(meta: MediaDetails): List<MetaExternalRating> {
        val imdbId = meta.id.takeIf { it.startsWith("tt") } ?: return emptyList()
        PrivaViaSettings2.loadSettings()
        val settings = PrivaViaSettings2.stateFlow.value as PrivaViaSettings
        return AniSkipInterval.fetch(imdbId, meta.type, settings).map { (source, value) -> MetaExternalRating(source, value) }
    }
}
