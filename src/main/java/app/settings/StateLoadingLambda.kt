/*
 * Runs as a suspend block that loads one list into a shared UI state holder and keeps that list's
 * loading, loaded, contents and error fields up to date. Each branch first marks its list as
 * loading with no error, then awaits a Result from TraktIdsDto. On success it stores the list. On
 * failure it empties the list, marks it not loaded and stores the exception's message, or
 * fallbackMessage when that message is null. Every kind other than 0 takes the donations branch.
 */
package app.settings

// Loads one part of the community screen: kind 0 loads the top donors, kind 1 the latest donations.
class StateLoadingLambda(
    @JvmField val uiState: h1.b1<CommunityUiState>,
    @JvmField val fallbackMessage: String,
    @JvmField val kind: Int,
) : suspend (df.b0_2) -> Unit {

    override suspend fun invoke(scope: df.b0_2) {
        when (this.kind) {
            0 -> {
                val state = uiState
                // Clearing the old error before the fetch means a retry shows only the loading
                // state until the new result arrives.
                state.value = state.value.copy(
                    topDonorsLoading = true,
                    topDonorsError = null,
                )
                val result = TraktIdsDto.fetchTopDonors()
                result.onSuccess { list ->
                    state.value = state.value.copy(
                        topDonorsLoading = false,
                        topDonorsLoaded = true,
                        topDonors = list,
                        topDonorsError = null,
                    )
                }
                // Success and failure are checked one after the other, but a Result holds exactly
                // one of them, so only one of the two updates runs.
                val exceptionOrNull = result.exceptionOrNull()
                if (exceptionOrNull != null) {
                    val value = state.value
                    // state.value is read again after the suspending fetch, so copy keeps whatever
                    // the other list's fields hold at that moment.
                    state.value = value.copy(
                        topDonorsLoading = false,
                        topDonorsLoaded = false,
                        topDonors = emptyList(),
                        topDonorsError = exceptionOrNull.message ?: fallbackMessage,
                    )
                }
            }

            else -> {
                val state = uiState
                state.value = state.value.copy(
                    donationsLoading = true,
                    donationsError = null,
                )
                val result = TraktIdsDto.fetchDonations(200)
                result.onSuccess { list ->
                    state.value = state.value.copy(
                        donationsLoading = false,
                        donationsLoaded = true,
                        donations = list,
                        donationsError = null,
                    )
                }
                // Same failure handling as the top-donors branch, applied to the donations fields.
                val exceptionOrNull = result.exceptionOrNull()
                if (exceptionOrNull != null) {
                    val value = state.value
                    state.value = value.copy(
                        donationsLoading = false,
                        donationsLoaded = false,
                        donations = emptyList(),
                        donationsError = exceptionOrNull.message ?: fallbackMessage,
                    )
                }
            }
        }
    }
}
