/*
 * Draws the app language row as a composable lambda of two kinds. Kind 1 wraps, in a
 * SettingsGroup, a kind 0 block built from the same values. Kind 0 draws one row whose subtitle
 * comes from languageOption.label and whose icon comes from languageIcon(). Both kinds stop after
 * composerImpl.W() when composerImpl.T rejects the flags.
 */
package app.settings

import app.storage.languageIcon
import app.strings.ConstantRegistry

class LanguageSheetBlock private constructor(
    val kind: Int,
    val languageOption: AppLanguage,
    val selectedLanguageTag: Boolean,
    val showAutoUpdate: h1.b1<*>
) : (e0.z_2, h1.m_2, Int) -> Unit {

    constructor(languageOption: AppLanguage, selectedLanguageTag: Boolean, showAutoUpdate: h1.b1<*>) :
        this(0, languageOption, selectedLanguageTag, showAutoUpdate)

    /**
     * Only parameter order separates the two public constructors: a Boolean first selects kind 1.
     */
    constructor(selectedLanguageTag: Boolean, languageOption: AppLanguage, showAutoUpdate: h1.b1<*>) :
        this(1, languageOption, selectedLanguageTag, showAutoUpdate)

    override fun invoke(
        scope: e0.z_2,
        composer: h1.m_2,
        flags: Int
    ) {
        val composerImpl = composer as h1.k0_2
        if (!composerImpl.T(flags and 1, (flags and 0x11) != 16)) {
            composerImpl.W()
            return
        }
        if (kind != 0) {
            SettingsGroup(
                selectedLanguageTag,
                null,
                r1.i_2.d(
                    1903729710,
                    LanguageSheetBlock(languageOption, selectedLanguageTag, showAutoUpdate),
                    composer
                ),
                composer,
                384,
            )
            return
        }

        val title = t7.a_2.r(ConstantRegistry.languageSheetTitle.value, composer, 0)
        val subtitle = t7.a_2.r(languageOption.label, composer, 0)
        val leadingIcon = languageIcon()
        var onClick = composerImpl.Q()
        // The click callback is built from showAutoUpdate only when Q() returns the h1.l.a
        // sentinel; no other key is checked.
        if (onClick === h1.l.a) {
            onClick = u8.j_2(showAutoUpdate, 7)
            composerImpl.m0(onClick)
        }
        SettingsRow(
            title,
            subtitle,
            leadingIcon,
            null,
            selectedLanguageTag,
            onClick as () -> Unit,
            composer,
            196608,
            8,
        )
    }
}
