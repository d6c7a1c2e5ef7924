/*
 * Turns a stream of untyped upstream values into section keys, id sets, flags or passed-through
 * items for a downstream collector, using one branch per integer kind set at construction. Kinds 0
 * to 13 ignore the value's contents and emit a constant section name, so every upstream emission
 * yields one downstream key. Other kinds derive a set, a nullable index, a boolean or a joined
 * string from the value.
 */
package app.sync

import app.addon.AddonsUiState
import app.audio.EpisodeReleaseNotificationsUiState
import app.collection.CollectionMobileSettingsUiState
import work.constraints2.ConstraintsNotMet
import app.bellebex.BellebexConfig
import app.grid.GridLayoutScope
import app.home.HomeCatalogSettingsUiState
import app.layout.LayoutMeasureScope
import app.privavia.PrivaViaSettings
import app.meta.MetaScreenSettingsUiState
import app.player.PlayerSettings
import app.profiles.ProfileState
import app.store.StoreSettings
import app.tmdb.TmdbSettings
import app.trakt.TraktSettingsUiState
import app.ui.PieceColor
import app.ui.PosterCardStyleUiState
import app.watchprogress.ContinueWatchingPreferencesUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value to the value sent downstream, chosen by [kind]:
 * a settings section key, a derived set, id or flag.
 */
class SettingsFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each branch casts the value to the type its kind expects, so a value of any other type makes
     * the cast throw instead of producing a key.
     */
    override suspend fun emit(value: Any?) {
        // Any kind other than 0 to 21 falls to the grid branch, which checks the last item against
        // total minus four rather than six.
        when (kind) {
            0 -> {
                value as PieceColor
                downstream.emit("theme")
            }
            1 -> {
                value as CollectionMobileSettingsUiState
                downstream.emit("collection_mobile_settings")
            }
            2 -> {
                value as ContinueWatchingPreferencesUiState
                downstream.emit("continue_watching")
            }
            3 -> {
                value as TraktSettingsUiState
                downstream.emit("trakt_settings")
            }
            4 -> {
                value as Boolean
                downstream.emit("trakt_comments")
            }
            5 -> {
                value as EpisodeReleaseNotificationsUiState
                downstream.emit("episode_release_alerts")
            }
            6 -> {
                value as Boolean
                downstream.emit("amoled")
            }
            7 -> {
                value as Boolean
                downstream.emit("liquid_glass_tab_bar")
            }
            8 -> {
                value as PosterCardStyleUiState
                downstream.emit("poster_card_style")
            }
            9 -> {
                value as PlayerSettings
                downstream.emit("player")
            }
            10 -> {
                value as BellebexConfig
                downstream.emit("bellebex")
            }
            11 -> {
                value as TmdbSettings
                downstream.emit("tmdb")
            }
            12 -> {
                value as PrivaViaSettings
                downstream.emit("privavia")
            }
            13 -> {
                value as MetaScreenSettingsUiState
                downstream.emit("meta")
            }
            // Repeated config ids collapse in the set, so ids a, b, a emit {a, b}.
            14 -> downstream.emit((value as StoreSettings).configs.map { it.id }.toSet())
            // Emits null when there is no active profile.
            15 -> downstream.emit((value as ProfileState).activeProfile?.profileIndex)
            // Addons with a null manifest add no id to the set.
            16 -> downstream.emit(
                (value as AddonsUiState).addons
                    .mapNotNull { it.manifest?.id }
                    .toSet(),
            )
            // True when the last laid-out cell is within six of the total: with total 20, a last
            // index of 14 gives 14 >= 14, so true; with no cells the index is -1, so the result is
            // true only when total is 5 or less.
            17 -> downstream.emit(
                (value as LayoutMeasureScope).cells.lastOrNull().let { (it?.index ?: -1) >= value.total - 6 },
            )
            // Applies the same six-cell test as kind 17.
            18 -> downstream.emit(
                (value as LayoutMeasureScope).cells.lastOrNull().let { (it?.index ?: -1) >= value.total - 6 },
            )
            19 -> run {
                val s = value as HomeCatalogSettingsUiState
                // Joins the three flags and the item ids with a bar, for example
                // true|false|true|a|b, so reordering the items changes the key.
                val key = "${s.heroEnabled}|${s.hideUnreleasedContent}|${s.hideCatalogUnderline}|" +
                    s.items.joinToString(separator = "|") { it.id }
                downstream.emit(key)
            }
            20 -> downstream.emit((value as TraktSettingsUiState).librarySourceMode)
            // Values that are not ConstraintsNotMet emit nothing, so this kind only lets matching
            // values through.
            21 -> if (value is ConstraintsNotMet) {
                downstream.emit(value)
            }
            else -> downstream.emit(
                (value as GridLayoutScope).items.lastOrNull()
                    .let { (it?.index ?: -1) >= value.total - 4 },
            )
        }
    }
}
