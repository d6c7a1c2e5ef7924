/*
 * Supplies the content of two settings areas by kind. Kind 0 is a group that nests kind 1. Kind 1
 * is the toggle card for reusing the last stream link, plus a duration row that appears when the
 * toggle is on. Every other kind shows a home catalog section listing the catalogs that are not
 * pinned to the top. The payload holds either the dialog state of kinds 0 and 1 or the catalog
 * list, and it is cast back according to the kind.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import app.home.HomeCatalogSettingsItem
import app.player.PlayerSettings
import app.strings.HomeStrings
import app.strings.PlaybackStrings
import org.jetbrains.compose.resources.stringResource

/** Content lambdas of the stream and home catalog settings; [kind] selects which one runs. */
@Suppress("UNCHECKED_CAST")
internal class StreamSettingsContent private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val index: Int,
    private val payload: Any
) : (Any, Composer, Int) -> Unit {

    /**
     * Fixes the kind at 2 and stores the catalog list as the payload.
     */
    constructor(index: Int, items: List<HomeCatalogSettingsItem>, enabled: Boolean, selected: Boolean) :
        this(2, enabled, selected, index, items)

    /**
     * Used for kinds 0 and 1, where the payload is the Boolean state that the duration row's
     * callback receives.
     */
    constructor(enabled: Boolean, selected: Boolean, index: Int, state: MutableState<Boolean>, kind: Int) :
        this(kind, enabled, selected, index, state)

    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        // When the composer reports that nothing needs to run, the group is skipped.
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                val state = payload as MutableState<Boolean>
                SettingsGroup(
                    enabled,
                    null,
                    rememberComposableLambda(
                        1476083372,
                        true,
                        StreamSettingsContent(selected, enabled, index, state, 1),
                        composer,
                        54
                    ),
                    composer,
                    384
                )
            }
            1 -> {
                val state = payload as MutableState<Boolean>
                val title = stringResource(PlaybackStrings.reuseLastLinkTitle.value, composer, 0)
                val summary = stringResource(PlaybackStrings.reuseLastLinkSubtitle.value, composer, 0)
                val settings = PlayerSettings
                val settingsChanged = composer.changed(settings)
                var onToggle = composer.rememberedValue()
                // The setter reference is remembered and rebuilt only when the settings object
                // changes or nothing has been stored yet.
                if (settingsChanged || onToggle === Composer.Empty) {
                    val reference = settings::setStreamReuseLastLinkEnabled
                    composer.updateRememberedValue(reference)
                    onToggle = reference
                }
                SettingsGroupCard(
                    title,
                    summary,
                    enabled,
                    false,
                    selected,
                    onToggle as (Boolean) -> Unit,
                    composer,
                    0,
                    8
                )
                // The duration row exists only while the toggle value is on. A distinct
                // replace-group key marks each branch.
                if (enabled) {
                    composer.startReplaceGroup(2125064230)
                    SettingsDivider(selected, composer, 0)
                    val durationTitle = stringResource(PlaybackStrings.reuseLastLinkDurationTitle.value, composer, 0)
                    // The label shown for the duration comes from the index.
                    val durationLabel = SettingsIndexLabel(index, composer)
                    var onClick = composer.rememberedValue()
                    // The click callback is created only on the first pass. After that it keeps
                    // the state object captured in that pass.
                    if (onClick === Composer.Empty) {
                        onClick = SettingsCallback(state, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    SettingsItemRow(
                        durationTitle,
                        durationLabel,
                        null,
                        null,
                        selected,
                        onClick as () -> Unit,
                        composer,
                        196608,
                        12
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2125510134)
                    composer.endReplaceGroup()
                }
            }
            else -> {
                // Every element is cast to HomeCatalogSettingsItem, so any other element type
                // throws. For example, three items with one pinned to the top leave two active
                // items.
                val items = payload as List<*>
                val activeItems = ArrayList<Any?>()
                for (item in items) {
                    if (!(item as HomeCatalogSettingsItem).isPinnedToTop) {
                        activeItems.add(item)
                    }
                }
                // The section is shown only when the flag is on and at least one unpinned catalog
                // remains. Otherwise an empty group keeps the composition balanced.
                if (enabled && !activeItems.isEmpty()) {
                    composer.startReplaceGroup(54237951)
                    // The expanded flag starts as false and is remembered. It is shared with
                    // HomeCatalogsContent, so that content can open and close the list.
                    var expanded = composer.rememberedValue()
                    if (expanded === Composer.Empty) {
                        expanded = mutableStateOf(false)
                        composer.updateRememberedValue(expanded)
                    }
                    val expandedState = expanded as MutableState<Boolean>
                    val title = stringResource(HomeStrings.catalogsSectionTitle.value, composer, 0)
                    SettingsSection(
                        title,
                        selected,
                        null,
                        rememberComposableLambda(
                            1004782626,
                            true,
                            HomeCatalogsContent(selected, activeItems, index, expandedState),
                            composer,
                            54
                        ),
                        composer,
                        3072,
                        4
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(54822239)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
