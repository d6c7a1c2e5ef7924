/*
 * Wraps a string argument and an integer kind in a no-argument function returning Any, so one
 * class can serve as several collection callbacks. Kinds 0 and 1 replace ErrorState.state with an
 * updated copy, setting the sort key or opening the folder editor on a fresh folder; kind 2 and
 * every other value hand the argument to other objects.
 */
package app.collection

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

// One shared lambda body; [kind] selects which action runs on [argument].
@OptIn(ExperimentalUuidApi::class)
internal class CollectionActionSupplier(
    private val argument: String,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                // The argument is resolved through SortResolver rather than stored as given.
                ErrorState.state.value =
                    ErrorState.state.value.copy(
                        collectionSortBy = SortResolver.resolveSortKey(argument),
                    )
                // Returning Unit gives this branch a value for the Any result.
                Unit
            }

            1 -> {
                // New folder draft titled with the given default title.
                val folder =
                    FolderInfo(
                        Uuid.random().toString(),
                        argument,
                        null,
                        null,
                        true,
                        true,
                        null,
                        "poster",
                        false,
                        emptyList(),
                        emptyList(),
                        null,
                        null,
                        null,
                    )
                // Draft and editor flag change in one assignment, so they are set together.
                ErrorState.state.value =
                    ErrorState.state.value.copy(
                        collectionFolderEdit = folder,
                        isFolderEditorOpen = true,
                    )
                Unit
            }

            2 -> h5.r_2(argument)

            else -> h1.s_2.z(argument)
        }
}
