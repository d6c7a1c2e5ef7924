/*
 * Updates details through MetaResolver. In updateAndEmit, it also publishes the outcome on the
 * shared metaFlow.
 */
package app.meta

import app.privavia.PrivaViaSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateMetaDetails(
    private val email: String,
    private val profile: MediaDetails,
    private val name: String,
    private val request: PrivaViaSettings,
    private val url: String,
) {
    /**
     * Returns the result without touching metaFlow or lastEmail.
     */
    suspend fun updateMetaDetails() = MetaResolver.updateMetaDetails(email, profile, name, request, url)

    suspend fun updateAndEmit() {
        // Only the update runs on IO, and extraction and emitting resume on the caller's context.
        val details = withContext(Dispatchers.IO) {
            MetaResolver.updateMetaDetails(email, profile, name, request, url)
        }
        val meta = MetaResolver.extractMedia(details)
        val blocked = MetaResolver.isBlockedForKids(details)
        // Replaces the whole state, resetting isLoading and errorMessage to their defaults.
        MetaResolver.metaFlow.value = MetaDetailsUiState(meta = meta, blockedForKids = blocked)
        MetaResolver.lastEmail = email
    }
}
