package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.strings.StringTable
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

private fun license(name: String, link: String) = LicenseItem(
    StringTable["settings_licenses_attributions_${name}_title"], StringTable["settings_licenses_attributions_${name}_body"],
    StringTable["settings_licenses_attributions_${name}_license"], link,
)

private fun attribution(name: String, logo: DialogModel?, link: String) = AttributionItem(
    StringTable["settings_licenses_attributions_${name}_title"], StringTable["settings_licenses_attributions_${name}_body"], logo, link,
)

/** The licenses page's rows for the settings search: its sections. */
internal val licensesSearchRows = listOf("app", "playback", "data").map {
    PlaybackSearchRow(it, "settings_licenses_attributions_section_$it", "", null)
}

/**
 * The licenses and attributions page (the lowered `app/aurora/SettingsLambda.java`'s modes 4 to 6): the app's
 * license, the player's, and the data services' attributions in their order; a row opens its link.
 */
@Composable
internal fun LicensesPage(isTvLayout: Boolean) {
    val uriHandler = LocalUriHandler.current
    @Composable
    fun Item(title: StringResource, body: StringResource, license: StringResource?, link: String) {
        Column(Modifier.fillMaxWidth().clickable { uriHandler.openUri(link) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(stringResource(title), style = MaterialTheme.typography.bodyLarge)
            Text(stringResource(body), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            if (license != null) Text(stringResource(license), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
        }
    }
    val licenses = listOf(
        "settings_licenses_attributions_section_app" to license("aurora", "https://repo.example/project"),
        "settings_licenses_attributions_section_playback" to license("exoplayer", "https://www.apache.org/licenses/LICENSE-2.0"),
    )
    for ((section, item) in licenses) {
        SettingsSection(label(section), isTvLayout) { Item(item.titleRes, item.bodyRes, item.licenseRes, item.link) }
    }
    val attributions = listOf(
        attribution("tmdb", DialogModel.Tmdb, "https://www.themoviedb.org"),
        attribution("trakt", DialogModel.Trakt, "https://trakt.tv"),
        attribution("privavia", DialogModel.PrivaVia, "https://privavia.com"),
        attribution("introdb", DialogModel.IntroDb, "https://introdb.app/"),
        attribution("imdb", null, "https://developer.imdb.com/non-commercial-datasets/"),
    )
    SettingsSection(label("settings_licenses_attributions_section_data"), isTvLayout) {
        attributions.forEachIndexed { index, item ->
            if (index > 0) SettingsDivider(isTvLayout)
            Item(item.titleRes, item.bodyRes, null, item.link)
        }
    }
}
