/*
 * Renders the sticky header of a list section, choosing its title and style from caseIndex.
 * caseIndex is fixed when the renderer is built, so an instance draws the same header each time it
 * is invoked. Cases 0 and 1 draw a ScreenScaffold. Every other case draws a SettingsSectionHeader
 * with null as its second argument. Each header receives the same onClick callback.
 */
package app.collection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.settings.SettingsSectionHeader
import app.strings.AltConstantTable
import app.strings.LazyRegistryA
import app.strings.RegistryPartOne
import app.ui.ScreenScaffold
import org.jetbrains.compose.resources.stringResource

/** Sticky header content of a list section; [caseIndex] selects the title and the header style. */
class StickyHeaderRenderer(
    private val caseIndex: Int,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Each case resolves its title through stringResource from one of three string tables.
        when (caseIndex) {
            0 -> ScreenScaffold(stringResource(RegistryPartOne.primaryHeaderTitle), onClick = onClick)
            1 -> ScreenScaffold(stringResource(AltConstantTable.secondaryHeaderTitle), onClick = onClick)
            2 -> SettingsSectionHeader(stringResource(LazyRegistryA.firstSectionTitle), null, onClick)
            3 -> SettingsSectionHeader(stringResource(LazyRegistryA.secondSectionTitle()), null, onClick)
            4 -> SettingsSectionHeader(stringResource(LazyRegistryA.thirdSectionTitle()), null, onClick)
            5 -> SettingsSectionHeader(stringResource(LazyRegistryA.fourthSectionTitle()), null, onClick)
            6 -> SettingsSectionHeader(stringResource(LazyRegistryA.fifthSectionTitle()), null, onClick)
            7 -> SettingsSectionHeader(stringResource(LazyRegistryA.sixthSectionTitle()), null, onClick)
            // Any value outside 0..7, negatives included, shows the eighth section title.
            8 -> SettingsSectionHeader(stringResource(LazyRegistryA.seventhSectionTitle()), null, onClick)
            else -> SettingsSectionHeader(stringResource(LazyRegistryA.eighthSectionTitle), null, onClick)
        }
    }
}
