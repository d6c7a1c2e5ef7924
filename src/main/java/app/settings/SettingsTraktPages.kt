package app.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalUriHandler
import app.audio.AudioController
import app.audio.sendTestNotification
import app.strings.StringTable
import app.trakt.TraktAuthState
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import trakt.TraktAuthManager

// The Trakt and notifications pages of the settings tab, whose item functions no file holds
// (SettingsSwitchBlock's Trakt card, SettingsGroupLambda's alerts switch).

/**
 * The Trakt page: whether the account is connected, the error the last sign-in left, and connect
 * (the authorize page in the browser, which sends its code back to aurora://auth/trakt) or disconnect.
 */
@Composable
internal fun TraktSettingsPage(account: TraktAuthState, isTvLayout: Boolean) {
    val error by TraktAuthManager.error.collectAsState()
    val uriHandler = LocalUriHandler.current
    val failedToOpen = label("settings_trakt_failed_open_browser")
    SettingsSection(label("settings_trakt_authentication"), isTvLayout) {
        val status = when {
            account.hasCredentials() ->
                stringResource(StringTable["settings_trakt_connected_as"], account.username ?: label("settings_trakt_default_user"))
            account.pendingAuthorizationState != null -> label("trakt_complete_sign_in_browser")
            else -> label("settings_trakt_sign_in_description")
        }
        SettingsInfoText(status, isTvLayout)
        error?.let { SettingsInfoText(it, isTvLayout, MaterialTheme.colorScheme.error) }
        SettingsDivider(isTvLayout)
        if (account.hasCredentials()) {
            SettingsRow(label("settings_trakt_disconnect"), null, isTvLayout) { TraktAuthManager.clearAuthState() }
        } else {
            SettingsRow(label("settings_trakt_connect"), null, isTvLayout) {
                runCatching { uriHandler.openUri(TraktAuthManager.startAuthorization()) }
                    .onFailure { TraktAuthManager.updateState(isConnecting = false, error = failedToOpen) }
            }
        }
    }
}

/**
 * The notifications page: the episode-release alerts on or off, how many are scheduled, and a test notification for
 * the series saved last (AudioController.pendingRequest), with its outcome.
 */
@Composable
internal fun NotificationSettingsPage(isTvLayout: Boolean) {
    val state by AudioController.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { AudioController.refresh() }
    SettingsSection(label("settings_notifications_section_alerts"), isTvLayout) {
        SettingsSwitchRow(
            label("settings_notifications_episode_release_alerts"), label("settings_notifications_episode_release_alerts_description"),
            state.isEnabled, isTvLayout,
        ) { enabled -> scope.launch { AudioController.restart(enabled) } }
        if (state.isEnabled && !state.isLoading) SettingsInfoText(stringResource(StringTable["settings_notifications_scheduled_count"], state.scheduledCount), isTvLayout)
        if (state.isEnabled && !state.permissionGranted) SettingsInfoText(label("settings_notifications_permission_disabled"), isTvLayout, MaterialTheme.colorScheme.error)
    }
    SettingsSection(label("settings_notifications_section_test"), isTvLayout) {
        state.testTargetTitle?.let { SettingsInfoText(label("settings_notifications_test_for_title", it), isTvLayout) }
        val send = if (state.isSendingTest) "settings_notifications_sending_test" else "settings_notifications_send_test"
        SettingsRow(label(send), null, isTvLayout) { if (!state.isSendingTest) scope.launch { sendTestNotification(this) } }
        state.statusMessage?.let { SettingsInfoText(it, isTvLayout) }
        state.errorMessage?.let { SettingsInfoText(it, isTvLayout, MaterialTheme.colorScheme.error) }
    }
}
