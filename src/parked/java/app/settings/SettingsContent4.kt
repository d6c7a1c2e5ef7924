/*
 * Builds the body of a settings lazy list. When invoked with a LazyListScope, an instance adds one
 * plugins item and then the section chosen by the ordinal of screen. The constructor carries the
 * state and callbacks any section might need, and each branch reads only its own subset. Most
 * click handlers are SettingsClickAction or ActionCallback objects built from the single onToggle
 * callback plus a number, so callers pass one callback rather than one per row. The search text
 * and the two flags read alongside it come from inputState1 to inputState3; inputState4 and
 * inputState5 are passed on to the action and setter objects.
 */
package app.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.audio.DebugFlags
import app.collection.ActionCallback
import app.bellebex.BellebexConfig
import app.layout.LayoutSettings
import app.privavia.PrivaViaSettings
import app.meta.MetaScreenSettingsUiState
import app.tmdb.TmdbSettings
import app.trakt.SyncState
import app.trakt.TraktAuthUiState
import app.trakt.TraktSettingsUiState
import app.ui.PieceColor
import app.ui.PosterCardStyleUiState
import ui.layout.box.ScreenLambda
import app.watchprogress.ContinueWatchingPreferencesUiState
import com.quatetix.app.features.plugins.PluginsScreenLambda
import java.util.ArrayList

/**
 * Because the class implements (LazyListScope) -> Unit, an instance can be passed directly
 * wherever such a list-building function is accepted.
 */
class SettingsContent4(
    val screen: Orientation, val entries: ArrayList<Any?>, val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit, val onTertiaryAction: () -> Unit,
    val category: SettingsCategory, val prefs: SettingsPreferences, val key: String,
    val enabled: Boolean, val visible: Boolean, val scale: Float,
    val summary: String, val label: String, val hint: String, val value: String,
    val checked: Boolean, val minValue: Int, val maxValue: Int,
    val locked: Boolean, val expandable: Boolean, val selectable: Boolean, val tag: String,
    val dialogState: PieceColor, val onConfirm: (Any?) -> Unit, val showDialog: Boolean,
    val onDismiss: (Any?) -> Unit, val loading: Boolean, val dense: Boolean,
    val onLongClick: (Any?) -> Unit, val menuState: Addon, val onSelectItem: (Any?) -> Unit,
    val layout: LayoutSettings, val continueWatching: ContinueWatchingPreferencesUiState,
    val colors: PosterCardStyleUiState, val onRefresh: () -> Unit,
    val hasHeader: Boolean, val hasFooter: Boolean, val isCompact: Boolean,
    val items: List<Any?>, val chips: MetaScreenSettingsUiState,
    val banner: TmdbSettings, val badge: PrivaViaSettings, val progress: BellebexConfig,
    val toggle: TraktAuthUiState, val info: TraktSettingsUiState,
    val active: Boolean, val onToggle: (Any?) -> Unit,
    val inputState1: MutableState<String>,
    val inputState2: MutableState<Boolean>, val inputState3: MutableState<Boolean>,
    val inputState4: MutableState<Any?>, val inputState5: MutableState<Any?>
) : (LazyListScope) -> Unit {

    override fun invoke(h: LazyListScope) {
        val pluginsContent = PluginsScreenLambda(inputState1, category, screen, onToggle)
        // The plugins item is added before the when, so it heads the list on every screen.
        // composableLambdaInstance wraps the content under a fixed key, and the cast gives it the
        // type that item content expects.
        h.item(content = (composableLambdaInstance(-499798809, true, pluginsContent) as @Composable LazyItemScope.() -> Unit))
        // The rest of the list depends on the selected settings screen
        when (screen.ordinal) {
            0 -> {
                // These values are read once while the list is built. settingsSearchSection gets
                // these snapshots plus StateSetter and ScreenLambda objects through which changes
                // go back to the shared state.
                val value = inputState1.value
                val booleanValue = inputState2.value
                val booleanValue1 = inputState3.value
                val querySetter = StateSetter(inputState1, 12)
                val screenActions = ScreenLambda(onSecondaryAction, onRefresh, onTertiaryAction, onPrimaryAction, onToggle, inputState4, 7)
                settingsSearchSection(h, value, entries, true, booleanValue, booleanValue1, querySetter, screenActions)
                // While the query in inputState1 is blank, the category list follows the search
                // section. Any non-blank query leaves only the search section on this screen.
                if (inputState1.value.isBlank()) {
                    // Every SettingsClickAction here shares onToggle and inputState4 and differs
                    // only by its number. Across all branches the numbers 2 to 17 are each used
                    // exactly once.
                    val action11 = SettingsClickAction(onToggle, inputState4, 11)
                    val action12 = SettingsClickAction(onToggle, inputState4, 12)
                    val action13 = SettingsClickAction(onToggle, inputState4, 13)
                    val action14 = SettingsClickAction(onToggle, inputState4, 14)
                    val action15 = SettingsClickAction(onToggle, inputState4, 15)
                    val action16 = SettingsClickAction(onToggle, inputState4, 16)
                    val action17 = SettingsClickAction(onToggle, inputState4, 17)
                    val action2 = SettingsClickAction(onToggle, inputState4, 2)
                    val action3 = SettingsClickAction(onToggle, inputState4, 3)
                    val action4 = SettingsClickAction(onToggle, inputState4, 4)
                    // These compare one category against three different entries, so at most one
                    // flag is true, and all three are false for any other category.
                    val isAccount = category == SettingsCategory.Account
                    val isGeneral = category == SettingsCategory.General
                    val isAbout = category == SettingsCategory.About
                    // Writes go to inputState5 with 11, while the query setter above writes to
                    // inputState1 with 12.
                    val stateSetter = StateSetter(inputState5, 11)
                    settingsCategoriesSection(h, action11, action12, action13, action14, action15, action16, action17, action2, action3, onPrimaryAction, onSecondaryAction, action4, onTertiaryAction, isAccount, isGeneral, isAbout, prefs, stateSetter, key)
                }
            }
            1 -> staticContentSection(h, true)
            2 -> fixedContentSection(h, true)
            3 -> plainContentSection(h, true)
            4 -> generalOptionsSection(h, true, enabled, visible, scale, summary, label, hint, value, checked, minValue, maxValue, locked, expandable, selectable, tag)
            5 -> {
                val action5 = SettingsClickAction(onToggle, inputState4, 5)
                val action6 = SettingsClickAction(onToggle, inputState4, 6)
                dialogOptionsSection(h, true, dialogState, onConfirm, showDialog, onDismiss, loading, dense, onLongClick, menuState, onSelectItem, action5, action6)
            }
            6 -> layoutSection(h, true, layout)
            7 -> {
                val state = continueWatching
                // Continue-watching preferences are passed field by field, so a new preference
                // needs a new argument here as well as in continueWatchingSection.
                continueWatchingSection(h, true, state.isVisibleOf, state.style, state.upNextFromFurthest, state.useThumbs, state.showUnaired, state.blurNext, state.showResume, state.sortMode)
            }
            8 -> posterCardStyleSection(h, true, colors)
            9 -> {
                val flags = DebugFlags.Companion
                val action7 = SettingsClickAction(onToggle, inputState4, 7)
                val action8 = SettingsClickAction(onToggle, inputState4, 8)
                val action9 = SettingsClickAction(onToggle, inputState4, 9)
                val action10 = SettingsClickAction(onToggle, inputState4, 10)
                // This screen uses SettingsClickAction numbers 7 to 10 and also hands onRefresh
                // straight to the section.
                linkActionsSection(h, true, action7, action8, action9, action10, onRefresh)
            }
            10 -> {
                // Screens 10 and 11 each add one prebuilt item instead of calling a section
                // function.
                h.item(content = staticItemContent)
            }
            11 -> {
                val flags = DebugFlags.Companion
                h.item(content = fixedItemContent)
            }
            12 -> itemListSection(h, true, hasHeader, hasFooter, isCompact, items)
            13 -> metaScreenSection(h, true, chips)
            14 -> {
                // ActionCallback takes its number first, the reverse of SettingsClickAction's
                // argument order, and uses 26 to 28, outside the 2 to 17 range above.
                val callback26 = ActionCallback(26, onToggle)
                val callback27 = ActionCallback(27, onToggle)
                val callback28 = ActionCallback(28, onToggle)
                callbackActionsSection(h, true, callback26, callback27, callback28)
            }
            15 -> tmdbSection(h, true, banner)
            16 -> privaViaSection(h, true, badge)
            17 -> bellebexSection(h, true, progress)
            18 -> {
                // setEnabled is passed as a function reference, not called here, so traktSection
                // decides when and with what value it runs.
                traktSection(h, true, toggle, info, active, SyncState::setEnabled)
            }
            else -> throw com.google.common.util.concurrent.t0_2(0)
        }
    }
}
