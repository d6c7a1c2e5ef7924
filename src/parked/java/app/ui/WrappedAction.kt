/*
 * Turns an optional no-argument action into a Function0 whose result depends on kind. Most kinds
 * run the action and return Unit, kinds 3 and 4 return true, kind 2 returns the action's numeric
 * result clamped to 0..1, and kind 1 hands the action to DslProperty.b. Kind 10 saves the
 * collection being edited in ListEditor: it rewrites that collection's disabled-item overrides and
 * persists them under a profile-specific preference key. It then updates the repository list and
 * only after that runs the action. Kinds 0, 12 and 13 tolerate a null action; most others
 * dereference it with !! and throw.
 */
package app.ui

import com.dokar.quickjs.binding.DslProperty
import library.AppPreferences
import library.CollectionEntity
import app.collection.CollectionItemModel
import library.CollectionOverrides
import app.collection.CollectionRepository
import library.CollectionSettingsEntry
import library.CollectionSettingsPayload
import library.CollectionSettingsStore
import app.collection.ListEditor
import session.ActiveProfile

/** Wraps an optional action and runs it according to [kind]. */
class WrappedAction(
    val kind: Int,
    val action: (() -> Any?)?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // With the safe call, a missing action is a no-op that still returns Unit.
            0 -> { action?.invoke(); return Unit }
            1 -> return DslProperty.b(action)
            2 -> {
                // Expects the action to return a Number; any other result fails the cast with
                // ClassCastException.
                val n = (action!!.invoke() as Number).toFloat()
                // Clamps to 0..1: 1.4 gives 1f, -0.2 gives 0f and 0.5 stays 0.5. NaN fails both
                // comparisons and passes through unchanged.
                return if (n > 1f) 1f else if (n < 0f) 0f else n
            }
            4 -> {
                action!!.invoke()
                return true
            }
            5 -> {
                action!!.invoke()
                return Unit
            }
            6 -> {
                action!!.invoke()
                return Unit
            }
            7 -> {
                action!!.invoke()
                return Unit
            }
            3 -> { action!!.invoke(); return true }
            9 -> {
                action!!.invoke()
                return Unit
            }
            10 -> {
                val model = ListEditor.state.value as CollectionItemModel
                // A blank name skips the whole save, including the action, and still returns Unit.
                if (!model.name.isBlank()) {
                    val id = model.id
                    val description = model.description
                    // Builds the entity from the editor model, with the name trimmed and a blank
                    // description stored as null.
                    val collection = CollectionEntity(
                        id,
                        model.name.trim(),
                        if (description.isBlank()) null else description,
                        model.pinned,
                        model.viewMode.name,
                        model.hidden,
                        model.items,
                    )
                    if (!CollectionSettingsStore.isLoaded) {
                        CollectionSettingsStore.load()
                    }
                    // Override keys are the collection id and the item id joined by a unit separator.
                    val prefix = id.trim() + "\u001f"
                    val overrides = CollectionSettingsStore.overrides
                    // Drops every existing override for this collection and then re-adds one entry
                    // per disabled item. Items no longer in the collection therefore lose their
                    // overrides, and enabled items carry no entry.
                    val updated = overrides.value.states.filterKeys { !it.startsWith(prefix) }.toMutableMap()
                    for (item in model.items) {
                        val key = CollectionSettingsStore.key(id, item.id)
                        if (item.enabled) {
                            updated.remove(key)
                            continue
                        }
                        updated[key] = false
                    }
                    overrides.value = CollectionOverrides(updated)
                    // When no overrides are left, the preference is written as empty rather than
                    // removed.
                    if (overrides.value.states.isEmpty()) {
                        AppPreferences.preferences?.edit()
                            ?.putString("collection_mobile_settings_payload_" + ActiveProfile.id, "")
                            ?.apply()
                    } else {
                        val entries = overrides.value.states.mapNotNull { (key, enabled) ->
                            val parts = key.split("\u001f", limit = 2)
                            val collectionId = parts.getOrNull(0) ?: ""
                            val itemId = parts.getOrNull(1) ?: ""
                            if (!collectionId.isBlank() && !itemId.isBlank()) {
                                CollectionSettingsEntry(collectionId, itemId, enabled)
                            } else {
                                null
                            }
                        }
                        val payload = CollectionSettingsPayload(
                            entries.sortedWith(compareBy({ it.collectionId }, { it.itemId })),
                        )
                        val encoded = CollectionSettingsStore.json.encodeToString(
                            CollectionSettingsPayload.serializer(),
                            payload,
                        )
                        AppPreferences.preferences?.edit()
                            ?.putString("collection_mobile_settings_payload_" + ActiveProfile.id, encoded)
                            ?.apply()
                    }
                    CollectionRepository.sync()
                    // New collections are appended. For an existing one, the entry with a matching
                    // id is replaced, and if no id matches the list stays unchanged.
                    if (model.isNew) {
                        if (!CollectionRepository.isLoaded) {
                            CollectionRepository.load()
                        }
                        val collections = CollectionRepository.collections
                        collections.value = collections.value + CollectionSettingsStore.applyOverrides(collection)
                        CollectionRepository.save(true)
                    } else {
                        if (!CollectionRepository.isLoaded) {
                            CollectionRepository.load()
                        }
                        val applied = CollectionSettingsStore.applyOverrides(collection)
                        val collections = CollectionRepository.collections
                        collections.value = collections.value.map { if (it.id == collection.id) applied else it }
                        CollectionRepository.save(true)
                    }
                    // Runs only after the save completes, and throws if the action is null.
                    action!!.invoke()
                }
                return Unit
            }
            8 -> { action!!.invoke(); return Unit }
            11 -> { action!!.invoke(); return Unit }
            12 -> { action?.invoke(); return Unit }
            13 -> { action?.invoke(); return Unit }
            14 -> { action!!.invoke(); return Unit }
            15 -> { action!!.invoke(); return Unit }
            else -> { action!!.invoke(); return Unit }
        }
    }
}
