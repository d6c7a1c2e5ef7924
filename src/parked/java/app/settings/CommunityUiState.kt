package app.settings

/**
 * UI state of the community screen: the selected tab and, for contributors and
 * supporters, the loaded list, its loading flags and an optional error message.
 */
data class CommunityUiState(
    val selectedTab: CommunityTab,
    val isContributorsLoading: Boolean,
    val hasLoadedContributors: Boolean,
    val contributors: List<Contributor>,
    val contributorsErrorMessage: String?,
    val isSupportersLoading: Boolean,
    val hasLoadedSupporters: Boolean,
    val supporters: List<DonationDto>,
    val supportersErrorMessage: String?,
)
