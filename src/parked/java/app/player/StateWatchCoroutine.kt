/*
 * Runs one of three small watchers chosen by variant. Each reads its inputs from the two injected
 * states, whose types differ per variant. Variant 0 clears a pending flag after a delay, 1 runs a
 * periodic refresh for the active profile, and any other value resolves the active profile's
 * avatar.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.auth.ActiveSessionState
import app.auth.SessionState
import app.profiles.AvatarCatalogItem
import app.profiles.ProfileState
import app.profiles.SettingsResolver
import app.navigation.PeriodicRefreshCollector
import app.timing.TickerBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StateWatchCoroutine(
    private val variant: Int,
    private val enabledState: MutableState<Any?>,
    private val pendingState: MutableState<Any?>,
) {
    suspend fun run(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // The flag is cleared only if the 2-second delay completes. Cancelling run during
                // the delay leaves pendingState true.
                if (!(enabledState.value as Boolean) || !(pendingState.value as Boolean)) return
                delay(2000)
                pendingState.value = false
            }

            1 -> {
                val session = enabledState.value as SessionState
                // Sessions that are not active, and guest sessions, get no refresh. collect
                // suspends run for as long as the flow keeps running.
                if (session !is ActiveSessionState || session.isGuest) return
                val profile = (pendingState.value as ProfileState).activeProfile ?: return
                gf.r0_2.g(TickerBody(2, null, 1)).collect(PeriodicRefreshCollector(profile.profileIndex))
            }

            else -> {
                val activeProfile = enabledState.value as ProfileState
                val currentProfile = activeProfile.activeProfile
                val activeAvatarId = currentProfile?.avatarId
                // This is null when there is no active profile or it has no avatar id. Otherwise
                // it is the first catalog entry with a matching id, or null if none match. Each
                // element is cast, so an entry that is not an AvatarCatalogItem throws.
                val selectedAvatar =
                    currentProfile?.let {
                        if (activeAvatarId == null) {
                            null
                        } else {
                            (pendingState.value as List<*>).firstOrNull {
                                it as AvatarCatalogItem
                                it.id == activeAvatarId
                            } as AvatarCatalogItem?
                        }
                    }
                val resolvedAvatarUrl = currentProfile?.let { SettingsResolver.resolveAvatarUrl(it, selectedAvatar) }
                if (resolvedAvatarUrl != null && resolvedAvatarUrl.startsWith("bundled:")) {
                    resolvedAvatarUrl.removePrefix("bundled:")
                }
            }
        }
    }
}
