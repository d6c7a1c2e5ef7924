package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** The supporters page's rows for the settings search: its two tabs. */
internal val supportersSearchRows = listOf(
    PlaybackSearchRow("contributors", "community_tab_contributors", "", null),
    PlaybackSearchRow("supporters", "community_tab_supporters", "", null),
)

/**
 * The supporters and contributors page (the lowered `SurfaceCardContent`'s states): a tab for the top donors
 * and one for the latest donations, each loading, failed (with a retry), empty or listed. The page's loaders
 * read them through [DonationRepository]: [TierVisibilityJob] loads the top donors as the page shows and the
 * donations when their tab is picked, [ClickAction] loads a tab again.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun SupportersPage(isTvLayout: Boolean) {
    val state = remember {
        mutableStateOf(CommunityUiState(CommunityTab.Contributors, false, false, emptyList(), null, false, false, emptyList(), null))
    }
    val scope = rememberCoroutineScope()
    val contributorsFailed = label("community_load_contributors_failed")
    val supportersFailed = label("community_load_supporters_failed")
    LaunchedEffect(Unit, block = TierVisibilityJob(scope, state, contributorsFailed, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(state.value.selectedTab, block = TierVisibilityJob(state, scope, supportersFailed, null) as suspend CoroutineScope.() -> Unit)
    val uriHandler = LocalUriHandler.current
    val current = state.value
    PrimaryTabRow(current.selectedTab.ordinal) {
        CommunityTab.entries.forEach { tab ->
            Tab(current.selectedTab == tab, { state.value = state.value.copy(selectedTab = tab) }, text = {
                Text(label(if (tab == CommunityTab.Contributors) "community_tab_contributors" else "community_tab_supporters"))
            })
        }
    }
    if (current.selectedTab == CommunityTab.Contributors) {
        CommunityList(
            isTvLayout, current.topDonorsLoading, current.topDonorsError, current.topDonors,
            "community_loading_contributors", "community_error_unable_load_contributors", "community_empty_contributors",
            ClickAction(scope, state, contributorsFailed, 1) as () -> Unit,
        ) { contributor ->
            SettingsRow(contributor.login, label("community_total_commits", contributor.totalContributions), isTvLayout) {
                contributor.profileUrl?.let { uriHandler.openUri(it) }
            }
        }
    } else {
        CommunityList(
            isTvLayout, current.donationsLoading, current.donationsError, current.donations,
            "community_loading_supporters", "community_error_unable_load_supporters", "community_empty_supporters",
            ClickAction(scope, state, supportersFailed, 0) as () -> Unit,
        ) { donation ->
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                Text(donation.name, style = MaterialTheme.typography.bodyLarge)
                Text(donation.date, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(donation.message ?: label("community_no_message_attached"), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** A tab's list: loading, its error with a retry, empty, or its rows. */
@Composable
private fun <T> CommunityList(
    isTvLayout: Boolean,
    loading: Boolean,
    error: String?,
    items: List<T>,
    loadingKey: String,
    errorKey: String,
    emptyKey: String,
    onRetry: () -> Unit,
    row: @Composable (T) -> Unit,
) {
    SettingsGroup(isTvLayout, Modifier.padding(vertical = 8.dp)) {
        val message = Modifier.padding(16.dp)
        when {
            loading -> Text(label(loadingKey), message)
            error != null -> {
                Text(label(errorKey), message, style = MaterialTheme.typography.titleSmall)
                Text(error, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
                TextButton(onRetry, Modifier.padding(8.dp)) { Text(label("action_retry")) }
            }
            items.isEmpty() -> Text(label(emptyKey), message)
            else -> items.forEachIndexed { index, item ->
                if (index > 0) SettingsDivider(isTvLayout)
                row(item)
            }
        }
    }
}
