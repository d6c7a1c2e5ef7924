package app.person

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.home.MetaPreview
import app.meta.PersonDetail
import app.navigation.DetailRoute
import app.screen.ComposeComponents
import app.strings.StringTable
import app.tmdb.MediaDetailsSuspend
import app.tmdb.TmdbPersonCombinedCredits
import app.tmdb.TmdbPersonCreditsFetcher
import app.tmdb.TmdbPersonResponse
import app.tmdb.TmdbSettings
import app.tmdb.buildImageUrl
import app.tmdb.toTmdbMediaItem
import app.ui.BackButton
import coil3.compose.AsyncImage
import java.time.LocalDate
import java.time.Period
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.jetbrains.compose.resources.stringResource

/** A person as their page shows them: the person and their credits as titles, with a crew credit's job by title id. */
internal class PersonPage(val person: PersonDetail, val credits: List<MetaPreview>, val jobs: Map<String, String>)

/**
 * A person's page (TMDB), from the person route: their photo (shared with the cast avatar it was
 * opened from), name, department, birth, age and death, biography, and their credits in rails of the
 * popular, the latest and the upcoming titles. Crew credits stand in for cast ones when [preferCrew]
 * is set (a director or writer opened from the crew) or when the person has no cast credits. A title
 * opens its detail route through [onNavigate].
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun PersonDetailScreen(
    personId: Int,
    personName: String,
    personPhoto: String?,
    castAvatarTransitionKey: String?,
    preferCrew: Boolean,
    onBack: () -> Unit,
    onNavigate: (Any) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    modifier: Modifier,
) {
    var attempt by remember { mutableIntStateOf(0) }
    var loaded by remember(personId, preferCrew) { mutableStateOf<Result<PersonPage?>?>(null) }
    LaunchedEffect(personId, preferCrew, attempt) { loaded = runCatching { loadPersonPage(personId, preferCrew) } }
    val page = loaded?.getOrNull()
    val colors = MaterialTheme.colorScheme
    LazyColumn(modifier.background(colors.background), contentPadding = PaddingValues(bottom = 32.dp)) {
        item {
            BackButton(onBack, Modifier.padding(start = 16.dp, top = 52.dp).size(40.dp), colors.surface, colors.onSurface, 24.dp)
        }
        item {
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                val photo = page?.person?.profilePhoto ?: personPhoto
                val shared = if (castAvatarTransitionKey == null) Modifier else with(sharedTransitionScope) {
                    Modifier.sharedElement(rememberSharedContentState(castAvatarTransitionKey), animatedContentScope)
                }
                Column(shared.size(112.dp).clip(CircleShape).background(colors.surface)) {
                    if (photo != null) AsyncImage(photo, personName, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                }
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(page?.person?.name ?: personName, color = colors.onBackground, style = MaterialTheme.typography.headlineSmall)
                    page?.person?.let { PersonFacts(it) }
                }
            }
        }
        when {
            loaded == null -> item { ComposeComponents.showProgress(Modifier.padding(top = 32.dp)) }
            page == null -> item {
                Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(StringTable["person_load_failed"]), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(StringTable["person_something_wrong"]), color = colors.onSurfaceVariant)
                    Button({ attempt++ }) { Text(stringResource(StringTable["action_retry"])) }
                }
            }
            else -> {
                page.person.biography?.let { biography ->
                    item { Text(biography, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = colors.onSurfaceVariant) }
                }
                val today = LocalDate.now().toString()
                val released = page.credits.filter { (it.rawReleaseDate ?: "") <= today }
                val rails = listOf(
                    "person_popular" to released.sortedByDescending { it.popularity ?: 0.0 },
                    "person_latest" to released.filter { it.rawReleaseDate != null }.sortedByDescending { it.rawReleaseDate },
                    "person_upcoming" to page.credits.filter { (it.rawReleaseDate ?: "") > today }.sortedBy { it.rawReleaseDate },
                )
                for ((titleKey, titles) in rails) {
                    if (titles.isEmpty()) continue
                    item(key = titleKey) { CreditRail(stringResource(StringTable[titleKey]), titles, page.jobs, onNavigate) }
                }
            }
        }
    }
}

/** Department, birth (date, place, age) and death. */
@Composable
private fun PersonFacts(person: PersonDetail) {
    val muted = MaterialTheme.colorScheme.onSurfaceVariant
    person.knownFor?.let { Text("${stringResource(StringTable["person_known_for"])} $it", color = muted) }
    person.birthday?.let { born ->
        Text(listOfNotNull(stringResource(StringTable["person_born"]), born, person.placeOfBirth).joinToString(" "), color = muted)
        // The age is counted to the day of death for a person who has died.
        val age = runCatching { Period.between(LocalDate.parse(born), person.deathday?.let(LocalDate::parse) ?: LocalDate.now()).years }.getOrNull()
        age?.let { Text("${stringResource(StringTable["person_age"])} $it", color = muted) }
    }
    person.deathday?.let { Text("${stringResource(StringTable["person_died"])} $it", color = muted) }
}

@Composable
private fun CreditRail(title: String, titles: List<MetaPreview>, jobs: Map<String, String>, onNavigate: (Any) -> Unit) {
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(title, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(titles, key = { it.id }) { item ->
                Column(Modifier.width(120.dp)) {
                    ComposeComponents.showItemCard(item, 8, false, Modifier.fillMaxWidth(), false, { onNavigate(DetailRoute(item.type, item.id)) }, null)
                    jobs[item.id]?.let { job -> Text(roleLabel(job), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium) }
                }
            }
        }
    }
}

/** A crew job as the page names it: director, writer and creator have labels of their own. */
@Composable
private fun roleLabel(job: String): String = when (job) {
    "Director" -> stringResource(StringTable["person_role_director"])
    "Writer", "Screenplay" -> stringResource(StringTable["person_role_writer"])
    "Creator" -> stringResource(StringTable["person_role_creator"])
    else -> job
}

/** The person and their credits from TMDB (TmdbPersonCreditsFetcher 1 and 0); null without TMDB or when the person can't be had. */
internal suspend fun loadPersonPage(personId: Int, preferCrew: Boolean): PersonPage? = coroutineScope {
    val language = TmdbSettings.getSettings().language
    val personRequest = async { TmdbPersonCreditsFetcher(1, personId, language)() as? TmdbPersonResponse }
    val credits = TmdbPersonCreditsFetcher(0, personId, language)() as? TmdbPersonCombinedCredits ?: TmdbPersonCombinedCredits()
    val person = personRequest.await() ?: return@coroutineScope null
    val useCrew = preferCrew && credits.crew.isNotEmpty() || credits.cast.isEmpty()
    val titles = if (useCrew) {
        credits.crew.distinctBy { it.id to it.mediaType }.map { crew ->
            async { MediaDetailsSuspend(crew, language, crew.title ?: crew.name.orEmpty(), if (crew.mediaType == "movie") 0 else 1)() }
        }
    } else {
        credits.cast.distinctBy { it.id to it.mediaType }.map { cast ->
            async { cast.toTmdbMediaItem(cast.mediaType ?: "movie", language, cast.title ?: cast.name.orEmpty()) }
        }
    }.awaitAll().filterNotNull()
    val jobs = if (useCrew) credits.crew.filter { it.job != null }.associate { "tmdb:${it.id}" to it.job!! } else emptyMap()
    PersonPage(
        PersonDetail(
            person.id ?: personId, person.name ?: "", person.biography?.takeIf { it.isNotBlank() }, person.birthday,
            person.deathday, person.placeOfBirth, buildImageUrl(person.profilePath, "w500"), person.knownForDepartment,
            titles.filter { it.type == "movie" }.map { it.name }, titles.filter { it.type == "series" }.map { it.name },
        ),
        titles, jobs,
    )
}
