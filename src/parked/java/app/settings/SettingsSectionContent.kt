/*
 * Renders settings content by kind, nesting new instances of itself. Kind 0 draws a section whose
 * content is kind 1, a group whose content is kind 2: the select and reset items. Kind 3 leads
 * through kind 4 to the remaining branch, with a second pair of items. Every nested instance gets
 * the same enabled flag and the same onSelect and onReset callbacks, and each is wrapped by
 * r1.i_2.d under its own constant key.
 */
package app.settings

import app.strings.SettingsStrings
import app.strings.SettingsTitles

/**
 * kind picks the branch; any value other than 0 to 4, such as 5 or a negative, lands in the else
 * branch.
 */
internal class SettingsSectionContent(
    val enabled: Boolean,
    val onSelect: () -> Unit,
    val onReset: () -> Unit,
    val kind: Int
) : (Any, h1.m_2, Int) -> Unit {

    override fun invoke(
        item: Any,
        composer: h1.m_2,
        changed: Int
    ) {
        val composerImpl = composer as h1.k0_2
        // When the 0x11 bits of changed equal 16, T may return false, and then W replaces the
        // whole body.
        if (!composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
            composerImpl.W()
            return
        }
        when (this.kind) {
            0 -> {
                // Section with its group as content
                val modifier = x1.n_2.b
                e0.b_2.h(composer, e0.e2_2.e(modifier, 28))

                // The content is not drawn here: kind 1 is handed in under key 1495646508, and
                // each nesting level uses a different constant key.
                SettingsComponents.SettingsSection(
                    t7.a_2.r(SettingsStrings.mainSectionTitle.value, composer, 0),
                    enabled,
                    null,
                    r1.i_2.d(
                        1495646508,
                        SettingsSectionContent(
                            enabled,
                            onSelect,
                            onReset,
                            1
                        ),
                        composer
                    ),
                    composer,
                    3072,
                    4
                )
            }

            // Unlike the sections, which pass 3072 and 4, the group passes only 384. It forwards
            // the same three fields to kind 2.
            1 -> {
                // Group holding the select and reset items
                SettingsComponents.SettingsGroup(
                    enabled,
                    null,
                    r1.i_2.d(
                        -259572499,
                        SettingsSectionContent(
                            enabled,
                            onSelect,
                            onReset,
                            2
                        ),
                        composer
                    ),
                    composer,
                    384
                )
            }

            // Both items resolve their text through t7.a_2.r. The select title comes from a call
            // and the reset title from a value property.
            2 -> {
                // Select and reset items, split by a divider
                SettingsComponents.SettingsItem(
                    t7.a_2.r(SettingsTitles.selectTitle(), composer, 0),
                    t7.a_2.r(SettingsStrings.selectSummary.value, composer, 0),
                    android.support.v4.media.session.b_2.n0(),
                    null,
                    enabled,
                    onSelect,
                    composer,
                    0,
                    8
                )
                // A divider appears only between this pair; the second pair in the else branch has
                // none.
                SettingsComponents.SettingsDivider(
                    enabled,
                    composer,
                    0
                )

                // The reset item takes onReset while the select item above takes onSelect; both
                // get the same enabled flag.
                SettingsComponents.SettingsItem(
                    t7.a_2.r(
                        SettingsTitles.resetTitle.value,
                        composer, 0
                    ),
                    t7.a_2.r(
                        SettingsStrings.resetSummary.value,
                        composer, 0
                    ),
                    fc.f0_2.F(),
                    null,
                    enabled,
                    onReset,
                    composer,
                    0,
                    8
                )
            }

            // Mirrors kind 0 with the other section title and a different key, leading to kind 4.
            3 -> {
                // Second section with its group as content
                e0.b_2.h(composer, e0.e2_2.e(x1.n_2.b, 28))

                SettingsComponents.SettingsSection(
                    t7.a_2.r(SettingsStrings.otherSectionTitle.value, composer, 0),
                    enabled,
                    null,
                    r1.i_2.d(
                        1092233886,
                        SettingsSectionContent(
                            enabled,
                            onSelect,
                            onReset,
                            4
                        ),
                        composer
                    ),
                    composer,
                    3072,
                    4
                )
            }

            // Mirrors kind 1, but hands on to kind 5, which reaches the else branch.
            4 -> {
                // Group holding the second pair of items
                SettingsComponents.SettingsGroup(
                    enabled,
                    null,
                    r1.i_2.d(
                        671081789,
                        SettingsSectionContent(
                            enabled,
                            onSelect,
                            onReset,
                            5
                        ),
                        composer
                    ),
                    composer,
                    384
                )
            }

            else -> {
                // Second pair of select and reset items
                SettingsComponents.SettingsItem(
                    t7.a_2.r(
                        SettingsTitles.otherSelectTitle(),
                        composer, 0
                    ),
                    t7.a_2.r(
                        SettingsStrings.otherSelectSummary.value,
                        composer, 0
                    ),
                    o7.a_2.v(),
                    null,
                    enabled,
                    onSelect,
                    composer,
                    0,
                    8
                )

                // Only the second item of this pair sits inside its own c0 and q(false) group,
                // unlike the unwrapped pair in kind 2.
                composerImpl.c0(-874748811)
                SettingsComponents.SettingsItem(
                    t7.a_2.r(
                        SettingsTitles.otherResetTitle(),
                        composer, 0
                    ),
                    t7.a_2.r(
                        SettingsStrings.otherResetSummary.value,
                        composer, 0
                    ),
                    fc.f0_2.w(),
                    null,
                    enabled,
                    onReset,
                    composer,
                    0,
                    8
                )
                composerImpl.q(false)
            }
        }
    }
}
