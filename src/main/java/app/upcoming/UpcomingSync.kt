package app.upcoming

import app.addon.AppState
import app.audio.AudioController
import app.library.Library
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * What the parked startup group starts (app/downloads/DrataVoData.kt body 19 with app/trakt/CoroutineBlock.kt 3,
 * and app/upcoming/UpcomingSyncLambda.kt 0 with CoroutineBlock 7 once the installed addons' ids are known): the
 * upcoming episodes refreshed at the start, and again whenever the library's series or the addons that serve
 * their meta change; each refresh followed by the release alerts' (DrataVoData 12), which reads the upcoming list.
 */
suspend fun followLibrarySeries() {
    combine(Library.changes, AppState.state) { _, addons ->
        Library.getAll().filter { it.type == "series" }.map { it.id } to addons.addons.map { it.manifest?.id }.toSet()
    }.distinctUntilChanged().collect {
        UpcomingEpisodesRepository.refreshUpcoming()
        AudioController.refresh()
    }
}
