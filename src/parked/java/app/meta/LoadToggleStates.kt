/*
 * Loads a per-key boolean map and an item list through CameraController, and saves the edited map
 * back. loadLists publishes the list and a key-to-flag lookup into collections; loadDetails writes
 * collections back while toggles is true. Saving before any load writes whatever collections held
 * at first.
 */
package app.meta

import app.functions.MutableState
import app.store.CameraController
import app.store.StoreConfig
import app.strings.TokenSetA

class LoadToggleStates(
    private val store: StoreConfig,
    private val toggles: MutableState<Boolean>,
    private val collections: MutableState<Map<String, Boolean>>,
    // Set to false after loading, cleared after a successful save.
    private val branchAHolder: MutableState<Boolean?>,
    // Receives the load error, or false after a successful save.
    private val branchBHolder: MutableState<Any?>,
    // Receives the loaded list, or the save error.
    private val collectionsItemsHolder: MutableState<Any?>,
) {
    /**
     * Both loads share one runCatching, so if either throws, neither the list nor the lookup is
     * published.
     */
    suspend fun loadLists() {
        runCatching {
            val map = CameraController.loadMap(store)
            val list = CameraController.loadList()
            collectionsItemsHolder.setValue(list)

            // Keys each item by its key and marks it true only when the map holds true for it. For
            // example, map {a=true} with items a and b gives {a=true, b=false}. Duplicate keys
            // keep the last item.
            val lookup =
                list.associateBy { it.key }
                    .mapValues { map[it.key] == true }

            collections.setValue(lookup)
        }.onFailure { throwable ->
            branchBHolder.setValue(throwable.message ?: TokenSetA.provider_offline.asText())
        }
        // Runs whether the load succeeded or failed.
        branchAHolder.setValue(false)
    }

    suspend fun loadDetails() {
        toggles.setValue(true)
        // Clears any earlier save error before the new attempt.
        collectionsItemsHolder.setValue(null)
        runCatching {
            CameraController.saveMap(collections.value, store)
        }.onSuccess {
            // Only a successful save resets all three holders.
            branchBHolder.setValue(false)
            branchAHolder.setValue(null)
            collectionsItemsHolder.setValue(null)
        }.onFailure { throwable ->
            collectionsItemsHolder.setValue(throwable.message ?: TokenSetA.validation_required.asText())
        }
        // Reached after both success and failure, so the busy flag never stays set after a save
        // that throws.
        toggles.setValue(false)
    }
}
