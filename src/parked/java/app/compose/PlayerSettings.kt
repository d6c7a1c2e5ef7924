/*
 * Private suspend helpers that move scrollable or paged state to a position, format titles from a
 * provider plus an argument array, and load one TMDB catalog page for a collection source. No
 * helper keeps state or calls another. The page loader reads settings again on every call and
 * throws before any loading if the API key is blank.
 */
package app.compose

import app.jobs.m_2
import app.catalog.ui.CatalogPage
import app.collection.Collection2
import app.collection.CollectionSource
import app.collection.TmdbCollectionLoader
import app.coroutines2.ListHolder
import app.strings.LazyProviders
import app.strings.SecondaryValues
import app.tmdb.TmdbLookup
import app.tmdb.TmdbSettings2
import app.tmdb.TmdbVideoResult
import app.tmdb.resolveLocale
import j0.b_2
import app.auth.a_2
import zg.c0_2

object PlayerSettings {
    private suspend fun scrollTo(gesture: GestureAxis, target: Int) {
        val state = gesture.state
        val spec = gesture.spec
        // Scrolls by the distance between the target and the current position.
        m_2.f(state, target - state.a.f(), spec)
    }

    private suspend fun resolveTitle(collection: Collection2, position: Int): Any {
        // Format arguments are the one-based position followed by the collection title, so
        // position 0 is passed as 1.
        val os = arrayOf<Any?>(position + 1, collection.title)
        return a_2.m(LazyProviders.positionTitle.value as c0_2, os)
    }

    private suspend fun collectionPage(r1: CollectionSource, page: Int): CatalogPage {
        val settingsHolder = TmdbSettings2.instance
        val settings = TmdbSettings2.getSettings()
        // Trimming before the blank check makes a key of only spaces count as missing, and
        // surrounding whitespace never reaches the loaders.
        val s = settings.apiKey.trim().toString()
        val string = if (s.isBlank()) null else s
        if (string == null) {
            throw IllegalStateException("Add a TMDB API key in Settings to use TMDB sources.")
        }
        // The same locale and key go to whichever loader the source type selects below.
        val locale = resolveLocale(settings.localeSetting)
        // Paged loaders take the page number, the others load a single result.
        return when (TmdbCollectionLoader.sourceType(r1).ordinal) {
            0 -> TmdbCollectionLoader.loadPaged(r1, string, locale, page)
            1 -> TmdbCollectionLoader.loadSingle(r1, string, locale)
            2, 3, 4 -> TmdbCollectionLoader.loadPagedByType(r1, string, locale, page)
            5, 6 -> TmdbCollectionLoader.loadSingleByType(r1, string, locale)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun stepDown(holder: ListHolder, value: Int) {
        // The value is passed to the controller as given, with no offset added.
        holder.controller.moveTo(value)
    }

    private suspend fun fetchById(id: Int, s: String): Any {
        return TmdbLookup.fetch(id, s)
    }

    private suspend fun pageScroll(pager: b_2, page: Int) {
        pager.i()
        val d = 0.0f
        if (!(-0.5f <= d) || !(d <= 0.5f)) {
            d0.b_2.a("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
        }
        // The offset of 0.0 here is the same fraction checked in the range test above.
        pager.r(pager.j(page), 0.0f, true)
    }

    private suspend fun resolveVideo(id: Int, video: TmdbVideoResult): Any {
        // A video with no name is formatted with an empty string instead of null.
        val os = arrayOf<Any?>(id, video.name ?: "")
        return a_2.m(SecondaryValues.videoTitle.value as c0_2, os)
    }
}
