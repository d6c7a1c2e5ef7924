/*
 * Renders each Discover lazy-list item as placeholder content, skipping the work when Compose
 * reports its inputs unchanged.
 */
package app.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Lazy list item content: placeholders padded 16.dp horizontally; the item index is not used.
internal class DiscoverItemsRenderer(
    val flags: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        p1: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Runs the body unless the changed mask marks this call as skippable; in that case the
        // composer jumps past the group.
        if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
            // The stored flags are forwarded unchanged to the placeholder call.
            ComposeComponents.showPlaceholders(
                Modifier.padding(horizontal = 16.dp),
                composer,
                flags,
                48,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
