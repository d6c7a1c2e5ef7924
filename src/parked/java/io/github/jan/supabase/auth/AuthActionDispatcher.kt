/*
 * Packs several one-argument callbacks into one function object: kind picks the branch, and
 * argument is the captured string that each branch uses. Branches 0 to 2 and 5 pass the argument
 * and the cast input to other functions and return their results. Branch 3 marks a downloading
 * media item as failed, with a message and the current time, and leaves other items as they are.
 * Branch 4 turns a named rating provider on or off and saves the new value. It republishes the
 * settings and clears the cache only when a flag really changed.
 */
package io.github.jan.supabase.auth

import app.coroutines.d0_2
import downloads.DownloadSuspendBlock
import app.downloads.MediaRequestItem
import app.downloads.PlaybackStatus
import ec.g_2
import fg.c0_2
import g3.w_2
import g3.y_2
import io.github.jan.supabase.network.a
import app.coroutines.api.i_2
import privavia.PrivaViaCache
import privavia.PrivaViaPreferences
import privavia.PrivaViaSettings
import we.p_2

class AuthActionDispatcher(
    val argument: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type it expects, so a kind paired with the wrong input type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> AuthImpl.k(argument, p1 as c0_2)
        1 -> b(argument, p1 as String)
        2 -> a(argument, p1 as String)
        3 -> {
            val item = p1 as MediaRequestItem
            // Items in any other status are returned as the same instance, unchanged.
            if (item.status == PlaybackStatus.Downloading) {
                var message = argument
                // A blank message is replaced by one loaded synchronously.
                if (p_2.a0(message)) {
                    message = d0_2.G(i_2.f, DownloadSuspendBlock(2, null, 2)) as String
                }
                // copy keeps every other field, and updatedAt gets the wall-clock time in
                // milliseconds.
                item.copy(status = PlaybackStatus.Failed, error = message, updatedAt = System.currentTimeMillis())
            } else {
                item
            }
        }
        4 -> {
            val enabled = p1 as Boolean
            // Called first so that the comparisons below read loaded flags.
            PrivaViaSettings.ensureLoaded()
            // Settings are only republished and the cache cleared when a known provider actually changed.
            val changed = when (argument) {
                "imdb" -> {
                    // For example, if useImdb is already true and enabled is true, nothing is
                    // written and the branch yields false.
                    if (PrivaViaSettings.useImdb != enabled) {
                        PrivaViaSettings.useImdb = enabled
                        // Each provider is stored under "privavia_use_" followed by its name, for
                        // example "privavia_use_imdb".
                        PrivaViaPreferences.putBoolean("privavia_use_imdb", enabled)
                        true
                    } else false
                }
                "tmdb" -> {
                    if (PrivaViaSettings.useTmdb != enabled) {
                        PrivaViaSettings.useTmdb = enabled
                        PrivaViaPreferences.putBoolean("privavia_use_tmdb", enabled)
                        true
                    } else false
                }
                "trakt" -> {
                    if (PrivaViaSettings.useTrakt != enabled) {
                        PrivaViaSettings.useTrakt = enabled
                        PrivaViaPreferences.putBoolean("privavia_use_trakt", enabled)
                        true
                    } else false
                }
                "letterboxd" -> {
                    if (PrivaViaSettings.useLetterboxd != enabled) {
                        PrivaViaSettings.useLetterboxd = enabled
                        PrivaViaPreferences.putBoolean("privavia_use_letterboxd", enabled)
                        true
                    } else false
                }
                "tomatoes" -> {
                    if (PrivaViaSettings.useTomatoes != enabled) {
                        PrivaViaSettings.useTomatoes = enabled
                        PrivaViaPreferences.putBoolean("privavia_use_tomatoes", enabled)
                        true
                    } else false
                }
                "audience" -> {
                    if (PrivaViaSettings.useAudience != enabled) {
                        PrivaViaSettings.useAudience = enabled
                        PrivaViaPreferences.putBoolean("privavia_use_audience", enabled)
                        true
                    } else false
                }
                "metacritic" -> {
                    if (PrivaViaSettings.useMetacritic != enabled) {
                        PrivaViaSettings.useMetacritic = enabled
                        PrivaViaPreferences.putBoolean("privavia_use_metacritic", enabled)
                        true
                    } else false
                }
                else -> false
            }
            if (changed) {
                PrivaViaSettings.publishSettings()
                // Drops every cached entry, after the new settings have been published.
                PrivaViaCache.entries.clear()
            }
            // Branch 4 always returns Unit, whether or not anything changed.
            Unit
        }
        5 -> p_2.t0(argument, p1 as g_2)
        else -> {
            // Any kind other than 0 to 5, including negative values, lands here.
            val receiver = p1 as y_2
            w_2.b(receiver, argument)
            w_2.c(receiver, 5)
            Unit
        }
    }
}
