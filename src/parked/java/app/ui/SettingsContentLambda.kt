/*
 * Renders one of several settings fragments, chosen by an integer kind, and passes the enabled
 * flag down to each; the scope argument is never read. Kinds 4 and 6 nest a new instance of this
 * class inside a SettingsGroup. Inside that group, kind 3 draws the group title and kind 7 falls
 * through to the else branch's SettingsGroupBody. So each group's contents come back through this
 * same dispatch.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import app.generated.resources.Res
import app.generated.resources.confirm
import app.generated.resources.settings_group_title
import settings.SettingsDetailsItem
import settings.SettingsGroup
import settings.SettingsGroupBody
import settings.SettingsHeaderItem
import settings.SettingsOptionsItem

/**
 * Settings screen content lambdas.
 */
class SettingsContentLambda(
    val enabled: Boolean,
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // Shows a spinner while busy, the label otherwise.
                if (enabled) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(stringResource(Res.string.confirm))
                }
            }
            1 -> {
                SettingsHeaderItem(enabled)
            }
            2 -> {
                SettingsOptionsItem(enabled)
            }
            3 -> {
                // Here enabled changes only spacing, not content: horizontal padding is 20dp when
                // true and 16dp when false.
                Column(
                    modifier =
                        Modifier.fillMaxWidth(1f).padding(
                            horizontal = if (enabled) 20.dp else 16.dp,
                            vertical = 18.dp,
                        ),
                ) {
                    Text(
                        text = stringResource(Res.string.settings_group_title),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
            4 -> {
                SettingsGroup(enabled, null) {
                    // Recurses with kind 3, so the group's content is the title column drawn by
                    // that branch; the group scope is passed in as scope but ignored.
                    SettingsContentLambda(enabled, 3)(this)
                }
            }
            5 -> {
                SettingsDetailsItem(enabled)
            }
            6 -> {
                SettingsGroup(enabled, null) {
                    // Kind 7 has no branch of its own, so it falls to else and renders
                    // SettingsGroupBody inside the group.
                    SettingsContentLambda(enabled, 7)(this)
                }
            }
            else -> {
                // Catches kind 7 and every other unlisted value, including negatives.
                SettingsGroupBody(enabled)
            }
        }
    }
}
