/*
 * Fetches and parses the manifest at url, then updates every addon entry with that manifestUrl to
 * hold either the parsed manifest or an error message, and clears its refreshing flag. Finally,
 * the activeRefreshes entry for url is removed only if it still holds this run's ref element.
 */
package app.addon

import app.auth.StringResolver
import app.strings.ConstantTable
import kotlin.jvm.internal.Ref

class AddonSyncLambda(private val url: String, private val ref: Ref.ObjectRef<Any?>) {
    suspend fun run() {
        try {
            val result = runCatching {
                val obj = getJson(url)
                ManifestParser.parse(url, obj as String)
            }
            // The updated list is rebuilt from a fresh snapshot and retried until compareAndSet
            // succeeds, so a concurrent state change is not overwritten.
            while (true) {
                val old = AppState.state.value
                val newList = old.addons.map { mutable ->
                    if (mutable.manifestUrl != url) {
                        mutable
                    } else {
                        val error = result.exceptionOrNull()
                        if (error == null) {
                            mutable.copy(manifest = result.getOrThrow(), refreshing = false, errorMessage = null)
                        } else {
                            val message = error.message
                                ?: StringResolver.resolve(ConstantTable.fallbackErrorText.value)
                            mutable.copy(refreshing = false, errorMessage = message)
                        }
                    }
                }
                val newState = AddonsUiState.of(newList)
                if (AppState.state.compareAndSet(old, newState)) break
            }
        } finally {
            // The identity check keeps a newer refresh that replaced this entry from being
            // unregistered.
            if (AppState.activeRefreshes[url] === ref.element) {
                AppState.activeRefreshes.remove(url)
            }
        }
    }
}
