/*
 * Fills an option row's trailing slot by comparing the option's key with the selected key; only a
 * match draws the check icon.
 */
package app.screen

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.IconWidget
import app.compose.ThemeColors
import app.compose.ThemeKey
import app.graphics.GraphicsUtils
import ui.layout.box.ActionRowScope

// Trailing content of an option row: a check icon when this option is the selected one.
internal class OptionActionRow(
    val option: DiscoverOptionItem,
    val selectedKey: String,
) : Function3<ActionRowScope, Composer, Int, Unit> {
    override fun invoke(
        receiver: ActionRowScope,
        composer: Composer,
        changed: Int,
    ) {
        // When the changed mask marks the call as skippable, the composer skips to the group end.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (option.key == selectedKey) {
                composer.startReplaceGroup(2087784944)
                val icon = GraphicsUtils.checkIcon()
                // The tint comes from the primary colour of the theme palette composition local.
                val tint = (composer.consume(ThemeKey.localColors) as ThemeColors).palette.primary
                IconWidget(icon, null, Modifier.size(20.dp), tint, composer, 432, 0)
                composer.endReplaceGroup()
            } else {
                // An empty group under its own key keeps the two branches structurally distinct,
                // so changing the selection swaps groups.
                composer.startReplaceGroup(2088122224)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
