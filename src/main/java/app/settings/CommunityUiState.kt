package app.settings

/**
 * UI state of the community screen: the selected tab and, for contributors and
 * supporters, the loaded list, its loading flags and an optional error message.
 */
data class CommunityUiState(
    val selectedTab: CommunityTab,
    val topDonorsLoading: Boolean,
    val topDonorsLoaded: Boolean,
    val topDonors: List<Contributor>,
    val topDonorsError: String?,
    val donationsLoading: Boolean,
    val donationsLoaded: Boolean,
    val donations: List<SupporterDonation>,
    val donationsError: String?,
)
