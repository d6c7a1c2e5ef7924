package app.detail

import androidx.compose.animation.AnimatedContentScope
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
 * addons (MetaResolver), enriched from TMDB as its settings allow, drawn by AppPreferences.settingsScreen
 * in the meta screen settings' order, with its ratings from the ratings service (AniSkipInterval). Play opens the title's streams through [openStream]
 * (MediaCardContent); the library button keeps the title in the local library; a cast member opens
 * the person route, a company or network its entity route, a title of a row its detail route.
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
        val settings by MetaScreenSettings.flow.collectAsState()
        var inLibrary by remember(route) { mutableStateOf(Library.contains(route.routeId)) }
        val meta = state.meta
        AppPreferences.settingsScreen(
            settings, meta, inLibrary, state.errorMessage, state.isLoading,
            { meta?.let { openStream(it.type, it.id, it.id, it.type, it.name, it.logo, it.poster, it.background, null, null, null, null, null, null) } },
            { attempt++ },
            {
                meta?.let { Library.toggle(LibraryItem(route.routeId, it.type, it.name, it.poster, it.releaseInfo)) }
                inLibrary = Library.contains(route.routeId)
            },
            { navController.popBackStack() },
            false, null, null,
            true, true, true, true, true, true, true,
            emptyList(), false, false, 0, 0, TmdbSettings.getSettings().language, emptyMap<Any, Any>(),
            {}, {}, {}, {},
            LinkedHashMap(), emptySet(), settings.blurUnwatchedEpisodes,
            {}, {},
            { navController.navigate(DetailRoute(it.type, it.id)) },
            { company, kind ->
                company.tmdbId?.let { id ->
                    navController.navigate(EntityBrowseRoute(kind, id, company.name, if (meta?.type == "series") "tv" else "movie"))
                }
            },
            { person, key ->
                person.tmdbId?.let { navController.navigate(PersonDetailRoute(it, person.name, person.photo, key)) }
            },
            sharedTransitionScope, scope,
        )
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
