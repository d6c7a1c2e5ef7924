/*
 * Wraps player settings content as a three-argument composable function. invoke either emits
 * ClickHandler.ExpandableContent around a PlayerSettingsContent built from the stored fields, or
 * skips the group.
 */
package app.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import app.player.ExternalPlayerApp

/**
 * Every value is fixed at construction and passed straight to PlayerSettingsContent. The
 * MutableState holders are shared, so their writes reach the content on recomposition.
 */
internal class SettingsSectionContent2(
    private val highlighted: Boolean,
    private val enabled: Boolean,
    private val item: ExternalPlayerApp,
    private val items: List<ExternalPlayerApp>,
    private val compact: Boolean,
    private val isTv: Float,
    private val hoverState: State<Boolean>,
    private val focusState: MutableState<Boolean>,
    private val pressedState: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // shouldExecute decides from the change bits whether this group must run. When it returns
        // false, the previous output is kept.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            ClickHandler.ExpandableContent(
                highlighted,
                null,
                composableLambda(
                    composer,
                    -1682320268,
                    true,
                    PlayerSettingsContent(
                        selectedPlayer = enabled,
                        isAvailable = highlighted,
                        selectedCategory = item,
                        setCurrentFixtureIndex = items,
                        categories = compact,
                        currentFixtureIndex = isTv,
                        onFixturePrev = hoverState,
                        onPlayPause = focusState,
                        onFixtureNext = pressedState,
                    ),
                ),
                composer,
                384,
            )
        } else {
            // Ending the group when skipping keeps the composer aligned with what was emitted
            // before.
            composer.skipToGroupEnd()
        }
    }
}
