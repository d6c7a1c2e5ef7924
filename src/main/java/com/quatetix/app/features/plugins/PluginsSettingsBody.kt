package com.quatetix.app.features.plugins

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.SettingsDivider
import app.settings.SettingsGroup
import app.settings.SettingsRow
import app.settings.SettingsSection
import app.settings.SettingsSwitchRow
import app.settings.label
import app.ui.InputField
import app.ui.PillButton
import kotlinx.coroutines.launch

/**
 * The plugins page (settings page 3, which reads its own store): a repository URL to add, with the error of a
 * listing that fails to load; then each repository with its providers, each switched on or off, and its removal.
 */
@Composable
internal fun PluginsSettingsBody(isTvLayout: Boolean) {
    remember { PluginRepository.load() }
    val state by PluginRepository.state.collectAsState()
    var url by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var adding by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    SettingsGroup(isTvLayout) {
        Column(Modifier.padding(16.dp)) {
            InputField(url, { url = it; error = null }, "Repository URL")
            PillButton(label("action_install"), url.isNotBlank() && !adding) {
                adding = true
                scope.launch {
                    when (val result = PluginRepository.addRepository(url)) {
                        is AddPluginRepositoryResult.Success -> url = ""
                        is AddPluginRepositoryResult.Error -> error = result.message
                    }
                    adding = false
                }
            }
            error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium) }
        }
    }
    val repositories = PluginRepository.repositoryItems(state)
    if (repositories.isEmpty()) Column(Modifier.padding(16.dp)) { noRepositoriesContent() }
    for (repository in repositories) {
        SettingsSection(repository.name, isTvLayout) {
            if (repository.scrapers.isEmpty()) Column(Modifier.padding(16.dp)) { noProvidersContent() }
            for (scraper in repository.scrapers) {
                SettingsSwitchRow(scraper.name, scraper.description, scraper.enabled, isTvLayout) {
                    PluginRepository.setScraperEnabled(scraper, it)
                }
                SettingsDivider(isTvLayout)
            }
            SettingsRow(label("action_remove"), repository.url, isTvLayout) { PluginRepository.removeRepository(repository.url) }
        }
    }
}
