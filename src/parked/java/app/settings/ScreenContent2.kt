/*
 * Hands the scope given to invoke to the helper that fills one settings page, picking the page
 * from screen's ordinal. An instance carries every callback, flag and UI state that any page might
 * need, and each branch passes on only the ones its page uses. For every screen other than MAIN, a
 * header bound to clickHandler5 is added before the branch runs. The four MutableState fields are
 * read inside invoke, so the same instance can produce different page-0 content as their values
 * change. Most helpers get false as their second argument.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.audio.EpisodeReleaseNotificationsUiState
import app.collection.CollectionLambda
import collection.HeaderLambda
import common.Defaults
import app.bellebex.BellebexConfig
import app.home.HomeCatalogSettingsItem
import app.home.HomeScreenContent
import app.privavia.PrivaViaSettings
import app.meta.MetaScreenSettingsUiState
import app.tmdb.TmdbSettings
import app.trakt.SyncState
import app.trakt.TraktAuthUiState
import app.trakt.TraktSettingsUiState
import app.ui.PieceColor
import app.ui.PosterCardStyleUiState
import app.watchprogress.ContinueWatchingPreferencesUiState

/**
 * Most fields serve a single branch. For example, enabled through footer go only to ordinal 4, and
 * pieceColor through clickHandler4 only to ordinal 5. A new setting therefore needs a field here
 * and a matching argument in its page's helper call.
 */
class ScreenContent2(
    val screen: Orientation,
    val items: ArrayList<HomeCatalogSettingsItem>,
    val onBack: () -> Unit,
    val onSave: () -> Unit,
    val onReset: () -> Unit,
    val onClose: () -> Unit,
    val onEdit: () -> Unit,
    val onRefresh: () -> Unit,
    val onDelete: () -> Unit,
    val state: SettingsState,
    val title: String,
    val enabled: Boolean,
    val visible: Boolean,
    val scale: Float,
    val subtitle: String,
    val hint: String,
    val message: String,
    val label: String,
    val expanded: Boolean,
    val minCount: Int,
    val maxCount: Int,
    val checked: Boolean,
    val loading: Boolean,
    val dismissible: Boolean,
    val footer: String,
    val pieceColor: PieceColor,
    val clickHandler: (Any?) -> Unit,
    val isEnabledFlag: Boolean,
    val clickHandler2: (Any?) -> Unit,
    val flag1: Boolean,
    val flag2: Boolean,
    val clickHandler3: (Any?) -> Unit,
    val addon: Addon?,
    val clickHandler4: (Any?) -> Unit,
    val supplier: () -> Unit,
    val episodeSettings: EpisodeReleaseNotificationsUiState,
    val continueWatchingPrefs: ContinueWatchingPreferencesUiState,
    val posterCardStyle: PosterCardStyleUiState,
    val supplier1: () -> Unit,
    val supplier2: () -> Unit,
    val supplier3: () -> Unit,
    val supplier4: () -> Unit,
    val flag3: Boolean,
    val flag4: Boolean,
    val flag5: Boolean,
    val episodes: List<Any?>,
    val metaSettings: MetaScreenSettingsUiState,
    val tmdbSettings: TmdbSettings,
    val privaViaSettings: PrivaViaSettings,
    val bellebexConfig: BellebexConfig,
    val traktAuthState: TraktAuthUiState,
    val traktSettings: TraktSettingsUiState,
    val flag6: Boolean,
    val clickHandler5: (Any?) -> Unit,
    val mutableState0: MutableState<String>,
    val mutableState1: MutableState<Boolean>,
    val mutableState2: MutableState<Boolean>,
    val mutableState3: MutableState<Boolean>,
) : (g0.h_2) -> Unit {
    // Each call does the header step and then exactly one branch. Page 0 may hand the scope to two
    // helpers, and every other page hands it to one.
    override fun invoke(scope: g0.h_2) {
        // Every page except the main one gets a header item
        if (screen != Orientation.MAIN) {
            // The header gets the current screen and clickHandler5, the same handler that every
            // CollectionLambda in this class receives.
            g0.h_2.t(scope, composableLambdaInstance(2087810531, true, HeaderLambda(screen, clickHandler5, 5)))
        }

        // The branches key on the enum's ordinal, not on its constants. Reordering Orientation's
        // constants therefore changes which page each screen shows.
        when (screen.ordinal) {
            0 -> {
                // mutableState0 gives the text passed to searchItems and tested for blankness
                // below, and mutableState1 and mutableState2 give its two flags.
                val value = mutableState0.value
                val flagA = mutableState1.value
                val flagB = mutableState2.value
                // ClickHandler receives the MutableState itself, not the value read above.
                val handler = ClickHandler(mutableState0, 9)
                // HomeScreenContent takes thirteen callbacks in an order that differs from the
                // field order. Twelve of them share the () -> Unit type, so a swapped pair would
                // still compile; check their positions against HomeScreenContent when editing.
                val content = HomeScreenContent(onRefresh, onSave, onReset, supplier, onBack, supplier1, supplier2, supplier3, clickHandler5, onEdit, supplier4, onDelete, onClose)
                ScreenHelpersKt.searchItems(scope, value, items, false, flagA, flagB, handler, content)

                // Without a search query the regular sections are listed
                if (mutableState0.value.isBlank()) {
                    // CollectionLambda ids 20 to 25 are used only here. Id 16 goes to the addon
                    // page and 17 to 19 go to the data page, each paired with clickHandler5.
                    val q1 = CollectionLambda(20, clickHandler5)
                    val q2 = CollectionLambda(21, clickHandler5)
                    val q3 = CollectionLambda(22, clickHandler5)
                    val q4 = CollectionLambda(23, clickHandler5)
                    val q5 = CollectionLambda(24, clickHandler5)
                    val q6 = CollectionLambda(25, clickHandler5)
                    val handler1 = ClickHandler(mutableState3, 10)
                    // Alongside q1 to q6, mainSettingsItems gets the seven () -> Unit callbacks
                    // one by one, three true flags, state and title.
                    ScreenHelpersKt.mainSettingsItems(scope, q1, q2, q3, q4, q5, onBack, q6, onSave, onReset, onClose, onEdit, onRefresh, onDelete, true, true, true, state, handler1, title)
                }
            }
            1 -> Composables.generalSettingsItems(scope, false)
            2 -> ScreenHelpersKt.appearanceSettingsItems(scope, false)
            3 -> Composables.languageSettingsItems(scope, false)
            // The playback fields are passed by position. Six are Booleans and five are Strings,
            // so an order mismatch with the helper's parameters may compile without error.
            4 -> Composables.playbackSettingsItems(scope, false, enabled, visible, scale, subtitle, hint, message, label, expanded, minCount, maxCount, checked, loading, dismissible, footer)
            5 -> {
                val q = CollectionLambda(16, clickHandler5)
                // The addon page also receives supplier, the same callback that page 0 bundles
                // into HomeScreenContent. q is passed last.
                Composables.addonSettingsItems(scope, false, pieceColor, clickHandler, isEnabledFlag, clickHandler2, flag1, flag2, clickHandler3, addon, clickHandler4, supplier, q)
            }
            6 -> Composables.episodeNotificationSettingsItems(scope, false, episodeSettings)
            // Unpacks eight ContinueWatchingPreferencesUiState properties in a fixed order. Pages
            // 6, 8 and 13 instead pass their state object whole.
            7 -> Composables.continueWatchingSettingsItems(scope, false, continueWatchingPrefs.isVisible, continueWatchingPrefs.style, continueWatchingPrefs.upNextFromFurthestEpisode, continueWatchingPrefs.useEpisodeThumbnails, continueWatchingPrefs.showUnairedNextUp, continueWatchingPrefs.blurNextUp, continueWatchingPrefs.showResumePromptOnLaunch, continueWatchingPrefs.sortMode)
            8 -> Composables.posterCardStyleSettingsItems(scope, false, posterCardStyle)
            9 -> {
                val defaults = Defaults.value
                // The actions page reuses onBack and supplier1 to supplier4, the same callbacks
                // that page 0 gives HomeScreenContent.
                Composables.actionSettingsItems(scope, false, onBack, supplier1, supplier2, supplier3, supplier4)
            }
            // The about and licenses pages pass a fixed content object with null and 3 instead of
            // calling a page helper, so they use none of the constructor's state.
            10 -> g0.h_2.q(scope, null, Composables.aboutContent, 3)
            11 -> {
                val defaults = Defaults.value
                g0.h_2.q(scope, null, Composables.licensesContent, 3)
            }
            // flag3, flag4, flag5 and episodes are used only by this page.
            12 -> Composables.homeSettingsItems(scope, false, flag3, flag4, flag5, episodes)
            13 -> Composables.metaScreenSettingsItems(scope, false, metaSettings)
            14 -> Composables.dataSettingsItems(scope, false, CollectionLambda(17, clickHandler5), CollectionLambda(18, clickHandler5), CollectionLambda(19, clickHandler5))
            15 -> ScreenHelpersKt.tmdbSettingsItems(scope, false, tmdbSettings)
            16 -> Composables.privaViaSettingsItems(scope, false, privaViaSettings)
            17 -> Composables.bellebexSettingsItems(scope, false, bellebexConfig)
            18 -> {
                // Builds a reference to SyncState's setEnabled, whose JVM signature takes a
                // boolean and returns void. It goes to the Trakt helper together with flag6.
                val setter = SettingsSetterRef(1, SyncState, SyncState::class.java, "setEnabled", "setEnabled(Z)V", 0, 0)
                ScreenHelpersKt.traktSettingsItems(scope, false, traktAuthState, traktSettings, flag6, setter)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
