package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.strings.StringTable
import org.jetbrains.compose.resources.stringResource

// The settings pages' building blocks, which their content lambdas call and no file holds; each
// takes the TV-layout flag that the callers hand down (the phone layout draws the same).

/** The string table's entry for [key]. */
@Composable
internal fun label(key: String): String = stringResource(StringTable[key])

/** A titled group of rows. */
@Composable
internal fun SettingsSection(title: String, isTvLayout: Boolean, modifier: Modifier? = null, content: @Composable ColumnScope.() -> Unit) {
    Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title, Modifier.padding(horizontal = 4.dp, vertical = 6.dp), style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.primary)
        SettingsGroup(isTvLayout, null, content)
    }
}

/** Rows on one card. */
@Composable
internal fun SettingsGroup(isTvLayout: Boolean, modifier: Modifier? = null, content: @Composable ColumnScope.() -> Unit) {
    Surface((modifier ?: Modifier).fillMaxWidth(), RoundedCornerShape(16.dp), MaterialTheme.colorScheme.surfaceVariant) {
        Column(content = content)
    }
}

@Composable
internal fun SettingsDivider(isTvLayout: Boolean) = HorizontalDivider(Modifier.padding(horizontal = 16.dp))

/** A row that opens something: its title and, below, its value or description. */
@Composable
internal fun SettingsRow(title: String, value: String?, isTvLayout: Boolean, onClick: () -> Unit) =
    SettingsRowTexts(title, value, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp))

/** Rows that open pages: each page's title and the description its key gives (none for null). */
@Composable
internal fun SettingsPageLinks(links: List<Pair<SettingsSection, String?>>, isTvLayout: Boolean, onSectionSelected: (SettingsSection) -> Unit) {
    links.forEachIndexed { index, (page, description) ->
        if (index > 0) SettingsDivider(isTvLayout)
        SettingsRow(label(page.titleKey), description?.let { label(it) }, isTvLayout) { onSectionSelected(page) }
    }
}

/** A row's title and, below, its description (none when empty). */
@Composable
internal fun SettingsRowTexts(title: String, description: String?, modifier: Modifier) {
    Column(modifier) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        if (!description.isNullOrEmpty()) {
            Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** A row with its title and description before a control (a switch, a radio button, a tick box): the whole row acts. */
@Composable
internal fun SettingsControlRow(title: String, description: String?, onClick: () -> Unit, control: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SettingsRowTexts(title, description, Modifier.weight(1f))
        control()
    }
}

/** A row with a switch: the whole row toggles it. */
@Composable
internal fun SettingsSwitchRow(title: String, description: String?, checked: Boolean, isTvLayout: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SettingsControlRow(title, description, { onCheckedChange(!checked) }) { Switch(checked, null) }

/** A choice's row: its title and description, marked while it is the one chosen; a tap chooses it. */
@Composable
internal fun SettingsChoiceRow(title: String, description: String?, selected: Boolean, isTvLayout: Boolean, onClick: () -> Unit) =
    SettingsControlRow(title, description, onClick) { RadioButton(selected, null) }

/** A choice's options below its row: a choice row each; picking one hands it on. */
@Composable
internal fun <T> SettingsChoiceList(title: String, options: List<Pair<T, String>>, selected: T, isTvLayout: Boolean, onPick: (T) -> Unit) {
    SettingsSection(title, isTvLayout) {
        for ((option, text) in options) SettingsChoiceRow(text, null, option == selected, isTvLayout) { onPick(option) }
    }
}
