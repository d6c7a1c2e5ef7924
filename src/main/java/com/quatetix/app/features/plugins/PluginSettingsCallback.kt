/*
 * Dispatches one incoming message on the messageType fixed at construction, using the two
 * MutableState holders as general slots whose meaning differs per branch. Each branch casts the
 * message to the type it expects and writes one or both holders, and some also seek playback or
 * switch the active sync profile. A message of any other type makes the cast throw, and every live
 * branch returns Unit.
 */
package com.quatetix.app.features.plugins

import androidx.compose.runtime.MutableState
import app.auth.ActiveSessionState
import app.auth.SessionState
/* The plugin input handler is in no file:
import j3.k0_2
*/
import navigation.NavTab
import app.player.AuroraPlayerController
import app.player.PlayerHolder
import app.profiles.AuroraProfile
import app.profiles.SyncRegistry
import app.sync.SyncManager

/**
 * Both holders are typed Any?, so the branch decides what they hold; for type 6, urlState holds a
 * NavTab and titleState an Int counter.
 */
class PluginSettingsCallback(
    val urlState: MutableState<Any?>,
    val titleState: MutableState<Any?>,
    val messageType: Int,
) : (Any?) -> Any? {

    override fun invoke(message: Any?): Any? {
        return when (messageType) {
            /*
            0 -> onInputChanged(urlState, titleState, message as String)
            */
            // Branches 1, 2, 9, 10 and else are identical: store the text and clear titleState.
            1 -> {
                urlState.value = message as String
                titleState.value = null
                Unit
            }
            2 -> {
                urlState.value = message as String
                titleState.value = null
                Unit
            }
            /*
            3 -> {
                val result = message as k0_2
                // This reads urlState as a Boolean, so it throws if urlState holds null.
                if (!(urlState.value as Boolean)) titleState.value = result.d()
                Unit
            }
            */
            4 -> {
                // The non-null cast throws on a null message, urlState is cleared before the seek,
                // and the seek is skipped when titleState holds no PlayerHolder.
                val message = message as Long
                val result = message
                urlState.value = null
                (titleState.value as PlayerHolder?)?.let { it.seekTo(result) }
                Unit
            }
            5 -> {
                val profile = message as AuroraProfile
                urlState.value = true
                titleState.value = NavTab.Home
                // The registry switches to the chosen profile before the sync starts for that same
                // index.
                val idx = profile.profileIndex
                SyncRegistry.setActiveProfile(idx)
                SyncManager.triggerSync(idx)
                Unit
            }
            6 -> {
                val lastTab = message as NavTab
                // Choosing Search while already on Search bumps the Int in titleState (2 becomes
                // 3) and leaves urlState unchanged, while any other pick is just stored. The
                // urlState cast runs only when lastTab is Search.
                if (lastTab == NavTab.Search && urlState.value as NavTab == NavTab.Search) {
                    titleState.value = (titleState.value as Int) + 1
                } else {
                    urlState.value = lastTab
                }
                Unit
            }
            7 -> {
                val next = message as AuroraProfile
                val idx = next.profileIndex
                SyncRegistry.setActiveProfile(idx)
                // The active profile changes in every case, but a sync starts only for an active
                // session, and titleState becomes Main either way.
                if (urlState.value as SessionState is ActiveSessionState) {
                    SyncManager.triggerSync(idx)
                }
                titleState.value = "Main"
                Unit
            }
            8 -> {
                val p = message as String
                val p2 = p
                urlState.value = p2
                titleState.value = "new"
                Unit
            }
            9 -> {
                val url = message as String
                urlState.value = url
                titleState.value = null
                Unit
            }
            10 -> {
                val text = message as String
                urlState.value = text
                titleState.value = null
                Unit
            }
            else -> {
                val text = message as String
                urlState.value = text
                titleState.value = null
                Unit
            }
        }
    }
}
