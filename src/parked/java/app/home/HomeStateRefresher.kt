/*
 * Pushes the current value of a state holder into a global store chosen by mode. Modes 0 and 4,
 * and any unlisted mode, send the value as a list to ClickHandler. Modes 1 and 3 remove hidden
 * addons from a successful addon state, then send the rest to HomeCatalogStore or ScreenRouter.
 * Mode 2 reacts to the auth state. Each mode expects the matching type, because the value is cast
 * with as, which throws on a mismatch.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.addon.AddonsUiState
import app.addon.filterHiddenAddons
import app.auth.AuthState
import app.auth.FlowUtilsHolder
import app.auth.SessionLoading
import app.auth.SessionSignedOut
import app.profiles.SyncRegistry
import app.screen.ScreenRouter
import kotlinx.coroutines.CoroutineScope

class HomeStateRefresher(
    private val mode: Int,
    private val state: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                ClickHandler.update((state.value) as List<*>)
            }

            1 -> {
                HomeCatalogStore.setCatalog(filterHiddenAddons((state.value as AddonsUiState.Success).addons), true)
            }

            2 -> {
                val value3 = state.value as AuthState
                // Does nothing while the session is loading. Signing out resets FlowUtilsHolder,
                // and an authenticated state registers its account with SyncRegistry.
                if (value3 !is SessionLoading) {
                    if (value3 is SessionSignedOut) {
                        FlowUtilsHolder.reset()
                    } else if (value3 is AuthState.Authenticated) {
                        val value = state.value
                        SyncRegistry.register((value as AuthState.Authenticated).account)
                    }
                }
            }

            3 -> {
                ScreenRouter.setAddons(filterHiddenAddons((state.value as AddonsUiState.Success).addons))
            }

            4 -> {
                val addons = (state.value) as List<*>
                ClickHandler.update(addons)
            }

            else -> {
                val value2 = (state.value) as List<*>
                ClickHandler.update(value2)
            }
        }
    }
}
