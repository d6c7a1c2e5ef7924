@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.strings

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.ThemeQualifier
import org.jetbrains.compose.resources.getResourceItemByEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** A string table's key, picked by a holder's index, and the table's entry picked for a language. */
class StringTablesTest {
    private fun pathFor(language: String) = ElementRegistry.getPrimaryValue().getResourceItemByEnvironment(
        ResourceEnvironment(LanguageQualifier(language), RegionQualifier(""), ThemeQualifier.LIGHT, DensityQualifier.MDPI),
    ).toString()

    @Test
    fun holderGivesItsKeyAndTheEntryOfTheLanguage() {
        assertEquals("settings_playback_dialog_close", ElementRegistry.getPrimaryValue().key)
        assertSame(ElementRegistry.getPrimaryValue(), ElementRegistry.getPrimaryValue())
        val base = "composeResources/auroramobile.composeapp.generated.resources/values"
        assertTrue(pathFor("de"), "path=$base-de/strings.commonMain.cvr," in pathFor("de"))
        // A language with no file of its own falls back to the untagged values file.
        assertTrue(pathFor("ja"), "path=$base/strings.commonMain.cvr," in pathFor("ja"))
    }
}
