package app.settings

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.addon.AddonBehaviorHints
import app.addon.AddonCatalog
import app.addon.AddonManifest
import app.home.CatalogSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

/** The home catalogs' order in the settings: a row dragged onto another through the reorderable list's move callback. */
class ReorderActionTest {
    private fun position(i: Int) = object : LazyListItemInfo {
        override val index = i
        override val key: Any = i
        override val offset = 0
        override val size = 1
    }

    @Test
    fun movingARowRenumbersTheHomeCatalogs() {
        val catalogs = listOf("a", "b", "c").map { AddonCatalog("movie", it, it.uppercase(), arrayListOf<Any?>()) }
        CatalogSettings.updateCatalogs(listOf(AddonManifest("reorder", "Reorder", "", "1", null, emptyList(), listOf("movie"),
            emptyList(), catalogs, AddonBehaviorHints(false, false, false, false), "http://127.0.0.1:1/manifest.json")))
        val items = CatalogSettings.uiState.value.items
        val keys = items.map { it.key }
        val from = keys.indexOf("reorder:a:movie")
        val to = keys.indexOf("reorder:c:movie")
        val feedback = mutableListOf<HapticFeedbackType>()
        val haptics = object : HapticFeedback {
            override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) { feedback += hapticFeedbackType }
        }

        ReorderAction(items, haptics, null).invoke(CoroutineScope(Dispatchers.Unconfined), position(from), position(to), null)

        val moved = CatalogSettings.uiState.value.items.map { it.key }.filter { it.startsWith("reorder:") }
        assertEquals(listOf("reorder:b:movie", "reorder:c:movie", "reorder:a:movie"), moved)
        assertEquals(to, CatalogSettings.preferences.getValue("reorder:a:movie").order)
        assertEquals(listOf(HapticFeedbackType.TextHandleMove), feedback)
    }
}
