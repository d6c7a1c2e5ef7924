/*
 * Builds a merged metadata record for one movie or TV title from the details bundle that TmdbApi
 * returns, and keeps results in a process-wide memory cache. load checks the cache by id, type and
 * language, then fetches details. It turns each raw field into trimmed, non-blank values, a ranked
 * list of people and image addresses from TmdbImages. Collection parts need a second request, made
 * only when settings allow it. A record is cached and returned only if at least one checked field
 * holds data; otherwise the caller gets null and the next call fetches again.
 */
package app.tmdb

import app.meta.MetaCompany
import app.model.TmdbPerson
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal object TmdbMediaLoader {
    /**
     * Keyed by "id:type:language" with no eviction, so entries last as long as the process. Two
     * concurrent loads of the same key both fetch, and the later put replaces the earlier one.
     */
    private val enrichmentCache = ConcurrentHashMap<String, TmdbEnrichment>()

    /**
     * Runs on the IO dispatcher and returns null when id is not an integer, when the bundle has no
     * details, or when no checked field has data.
     */
    suspend fun load(languageTag: String, id: String, type: String, settings: TmdbSettings): TmdbEnrichment? = withContext(Dispatchers.IO) {
        val language = TmdbImages.normalizeLanguage(languageTag)
        // The normalized tag is part of the key, so the same title in two languages is cached
        // twice.
        val cacheKey = "$id:$type:$language"
        val memoryCached = enrichmentCache[cacheKey]
        if (memoryCached != null) return@withContext memoryCached

        // A non-numeric id returns null before any request is made, and nothing is cached for it.
        val tmdbId = id.toIntOrNull() ?: return@withContext null
        // Image languages in order of preference: base language, full tag, English, untagged
        val imageLanguages = "${language.substringBefore("-")},$language,en,null"
        // The list built above turns "pt-BR" into "pt,pt-BR,en,null". A tag without a hyphen
        // repeats itself, so "en" gives "en,en,en,null".
        val bundle = coroutineScope {
            TmdbApi.fetchDetails(type, tmdbId, language, imageLanguages, settings)
        }
        // A bundle without details ends the load with null, even if credits or images came back.
        val baseInfo = bundle.details ?: return@withContext null
        val collection = baseInfo.collection
        val creators = baseInfo.createdBy
        val credits = bundle.credits
        val images = bundle.images

        val genreNames = ArrayList<String>()
        for (genre in baseInfo.genres) {
            val name = genre.name?.trim()?.takeIf { it.isNotBlank() }
            if (name != null) genreNames.add(name)
        }

        val overview = baseInfo.overview?.trim()?.takeIf { it.isNotBlank() }
        // Movies carry originalTitle and shows carry originalName, so the first non-null one wins.
        val originalTitle = baseInfo.originalTitle ?: baseInfo.originalName

        // Movies use releaseDate and shows use firstAirDate; a blank or missing first entry falls
        // through to the second.
        val selectedReleaseDate = listOf(baseInfo.releaseDate, baseInfo.firstAirDate)
            .firstNotNullOfOrNull { date -> date?.trim()?.takeIf { it.isNotBlank() } }

        val isTv = type == "tv"

        // Creators count only for type "tv"; every other type gets none, even if the details list
        // some.
        val creatorList = if (isTv) {
            creators.mapNotNull { creator ->
                val name = creator.name?.trim()?.takeIf { it.isNotBlank() }
                if (name == null) null else TmdbPerson(
                    name = name,
                    role = runBlocking(EmptyCoroutineContext) { "Creator" },
                    image = TmdbImages.imageUrl(creator.profilePath, "w500"),
                    id = creator.id
                )
            }
        } else {
            emptyList()
        }

        val crew = credits?.crew ?: emptyList()

        // The job must equal "Director" apart from case, so a job such as "Co-Director" is not
        // taken.
        val directorList = crew.filter { it.job.equals("Director", ignoreCase = true) }.mapNotNull { member ->
            val name = member.name?.trim()?.takeIf { it.isNotBlank() }
            if (name == null) null else TmdbPerson(
                name = name,
                role = runBlocking(EmptyCoroutineContext) { "Director" },
                image = TmdbImages.imageUrl(member.profilePath, "w500"),
                id = member.id
            )
        }

        // This is a substring match, so "Writer", "Head Writer" and "Screenplay" all qualify,
        // while a missing job never does.
        val writerList = crew.filter { member ->
            val job = member.job?.lowercase() ?: ""
            job.contains("writer") || job.contains("screenplay")
        }.mapNotNull { member ->
            val name = member.name?.trim()?.takeIf { it.isNotBlank() }
            if (name == null) null else TmdbPerson(
                name = name,
                role = runBlocking(EmptyCoroutineContext) { "Writer" },
                image = TmdbImages.imageUrl(member.profilePath, "w500"),
                id = member.id
            )
        }

        // Cast members keep their character as role, which is null when blank, and they stay in
        // credit order.
        val castList = (credits?.cast ?: emptyList()).mapNotNull { member ->
            val name = member.name?.trim()?.takeIf { it.isNotBlank() }
            if (name == null) null else TmdbPerson(
                name = name,
                role = member.character?.trim()?.takeIf { it.isNotBlank() },
                image = TmdbImages.imageUrl(member.profilePath, "w500"),
                id = member.id
            )
        }

        // Shows lead with creators and other types with directors; if that list is empty, writers
        // are used, and they may be empty too.
        val leadList = when {
            isTv && creatorList.isNotEmpty() -> creatorList
            !isTv && directorList.isNotEmpty() -> directorList
            else -> writerList
        }

        // Merge entries with the same name and role, keeping the first image found
        val merged = LinkedHashMap<String, TmdbPerson>()
        // Lead people come before cast, so on a key clash the lead entry is kept. For example,
        // someone credited as both "Writer" and "Screenplay" gives two Writer entries with the key
        // "name|writer". The second entry only supplies an image if the first had none.
        for (person in leadList + castList) {
            val key = person.name.lowercase() + "|" + (person.role ?: "").lowercase()
            val existing = merged[key]
            merged[key] = if (existing != null) existing.copy(image = existing.image ?: person.image) else person
        }
        val people = merged.values.toList()

        // Shows take these names from creators, and other types from crew whose job is Director.
        // The names are deduplicated by exact trimmed text.
        val directorNames = if (isTv) {
            creators.mapNotNull { creator -> creator.name?.trim()?.takeIf { it.isNotBlank() } }.distinct()
        } else {
            crew.filter { it.job.equals("Director", ignoreCase = true) }
                .mapNotNull { member -> member.name?.trim()?.takeIf { it.isNotBlank() } }
                .distinct()
        }

        // Writers are only listed when no director or creator is known
        val writerNames = if (directorNames.isNotEmpty()) {
            emptyList()
        } else {
            crew.filter { member ->
                val job = member.job?.lowercase() ?: ""
                job.contains("writer") || job.contains("screenplay")
            }.mapNotNull { member -> member.name?.trim()?.takeIf { it.isNotBlank() } }.distinct()
        }

        // Kept only for "tv".
        val lastAirDate = baseInfo.lastAirDate?.trim()?.takeIf { it.isNotBlank() }?.takeIf { isTv }

        val backdropUrl = TmdbImages.imageUrl(baseInfo.backdropPath, "w1280")
        val logoUrl = TmdbImages.imageUrl(TmdbImages.pickLogo(language, images?.logos ?: emptyList()), "w500")
        val posterUrl = TmdbImages.imageUrl(baseInfo.posterPath, "w500")
        val rating = baseInfo.voteAverage
        // Movies give runtime directly; shows fall back to the first episode run time, which is
        // null if that list is empty.
        val runtime = baseInfo.runtime ?: baseInfo.episodeRunTime.firstOrNull()
        val contentRating = bundle.extras.contentRating
        val status = baseInfo.status?.trim()?.takeIf { it.isNotBlank() }

        // Production country names come first; if there are none, the raw originCountry values are
        // used.
        var countries = baseInfo.productionCountries.mapNotNull { country -> country.name?.trim()?.takeIf { it.isNotBlank() } }
        if (countries.isEmpty()) {
            countries = baseInfo.originCountry.filter { it.isNotBlank() }
        }

        val homepage = baseInfo.homepage?.trim()?.takeIf { it.isNotBlank() }
        val recommendations = bundle.extras.recommendations.mapNotNull { TmdbImages.toMediaItem(it) }
        val similar = bundle.extras.similar.mapNotNull { TmdbImages.toMediaItem(it) }
        val collectionName = collection?.name?.trim()?.takeIf { it.isNotBlank() }

        val collectionId = collection?.id
        // The extra request is skipped when settings.loadCollections is false or when no
        // collection is attached.
        val collectionParts = if (!settings.loadCollections || collectionId == null) {
            emptyList()
        } else {
            TmdbApi.fetchCollectionParts(collectionId, language)
        }

        val extras = bundle.extras
        val keywords = extras.keywords
        val videos = extras.videos

        val enrichment = TmdbEnrichment(
            releaseDate = selectedReleaseDate,
            overview = overview,
            genres = genreNames,
            backdropUrl = backdropUrl,
            logoUrl = logoUrl,
            posterUrl = posterUrl,
            people = people,
            directors = directorNames,
            writers = writerNames,
            originalTitle = originalTitle,
            lastAirDate = lastAirDate,
            rating = rating,
            runtime = runtime,
            contentRating = contentRating,
            status = status,
            countries = countries,
            homepage = homepage,
            recommendations = recommendations,
            similar = similar,
            collectionName = collectionName,
            collectionParts = collectionParts,
            keywords = keywords,
            videos = videos,
            companies = baseInfo.productionCompanies.mapNotNull { it.toMetaCompany() },
            networks = baseInfo.networks.mapNotNull { it.toMetaCompany() },
        )

        // Companies and networks are not part of this check, so a record holding only them is not
        // cached, and null is returned.
        if (selectedReleaseDate != null || overview != null || genreNames.isNotEmpty() || backdropUrl != null ||
            logoUrl != null || posterUrl != null || people.isNotEmpty() || directorNames.isNotEmpty() ||
            writerNames.isNotEmpty() || originalTitle != null || lastAirDate != null || rating != null ||
            runtime != null || contentRating != null || status != null || countries.isNotEmpty() ||
            homepage != null || recommendations.isNotEmpty() || similar.isNotEmpty() ||
            collectionParts.isNotEmpty() || keywords.isNotEmpty() || videos.isNotEmpty()
        ) {
            enrichmentCache[cacheKey] = enrichment
            return@withContext enrichment
        }
        null
    }
}

/** A named company or network of the details response, with its logo's address. */
private fun TmdbCompany.toMetaCompany(): MetaCompany? =
    name?.trim()?.takeIf { it.isNotBlank() }?.let { MetaCompany(it, TmdbImages.imageUrl(logoPath, "w300"), id) }
