/*
 * Supplies the composable bodies for a settings card and a libass subtitle group as three-argument
 * functions, with variant choosing the branch. The first constructor fixes variant 2 and stores a
 * z2.q0_2 handler for the card. The second takes an explicit variant and an h1.b1 state. Variant 0
 * wraps SettingsComponents.SettingsGroup around a variant 1 instance built with the two flags
 * swapped; variant 1 renders the switch and, when checked, a render-type row. Callbacks are cached
 * through composerImpl.Q and composerImpl.m0 and rebuilt only under the conditions checked beside
 * each.
 */
package app.settings

import app.compose.x6_2
import preferences.PlayerPreferences
import app.generated.resources.CardStrings
import app.generated.resources.SubtitleStrings
import ui.ClickAction

class SettingsSectionLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Variants 0 and 1 cast state to h1.b1; every other value casts it to z2.q0_2.
     */
    val variant: Int
    /**
     * Its role depends on the variant: it goes to SettingsGroup in 0, is the switch's checked
     * value in 1 and is the button's enabled value in the card branch.
     */
    val firstFlag: Boolean
    /**
     * Holds an h1.b1 or a z2.q0_2, depending on the constructor; the branch cast must match or it
     * throws ClassCastException.
     */
    val state: Any
    /**
     * In variant 0 it becomes the child's firstFlag, in variant 1 it is the enabled value, and in
     * the card branch a true value hides the note.
     */
    val secondFlag: Boolean
    /**
     * Render-type key in variant 1; passed to ClickAction in the card branch.
     */
    val text: String

    /**
     * Always builds the card branch, because variant is fixed at 2.
     */
    constructor(firstFlag: Boolean, state: z2.q0_2, secondFlag: Boolean, text: String) {
        this.variant = 2
        this.firstFlag = firstFlag
        this.state = state
        this.secondFlag = secondFlag
        this.text = text
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(receiver: Any?, composerObject: Any?, changedFlags: Any?): Any? {
        when (variant) {
            0 -> {
                val groupState = state as h1.b1
                val composer = composerObject as h1.m_2
                val changed = changedFlags as Int
                // Same flag test as elsewhere: changed = 16 gives false, and 0 or 17 gives true.
                val shouldRun = (changed and 0x11) != 16
                val forceRun = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceRun, shouldRun)) {
                    val checked = secondFlag
                    val enabled = firstFlag
                    // The child swaps the flags: with firstFlag = true and secondFlag = false
                    // here, the child gets firstFlag = false and secondFlag = true. In variant 1
                    // that makes checked false and enabled true, the same enabled value this group
                    // receives.
                    SettingsComponents.SettingsGroup(
                        enabled, null,
                        r1.i_2.d(1849992262, SettingsSectionLambda(checked, enabled, text, groupState, 1), composer),
                        composer, 384
                    )
                } else {
                    composerImpl.W()
                }
            }
            1 -> {
                val groupState = state as h1.b1
                val composer = composerObject as h1.m_2
                val changed = changedFlags as Int
                val shouldRun = (changed and 0x11) != 16
                val forceRun = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceRun, shouldRun)) {
                    val title = t7.a_2.r(SubtitleStrings.libassTitle.value as zg.c0_2, composer, 0)
                    val summary = t7.a_2.r(SubtitleStrings.libassSummary.value as zg.c0_2, composer, 0)
                    val preferences = PlayerPreferences
                    val preferencesChanged = composerImpl.i(preferences)
                    var onCheckedChange = composerImpl.Q()
                    val empty = h1.l.a
                    // A new setUseLibass reference is stored when composerImpl.i(preferences)
                    // returns true or Q() returned h1.l.a; otherwise the value from Q() is used.
                    if (preferencesChanged || onCheckedChange === empty) {
                        val reference = preferences::setUseLibass
                        composerImpl.m0(reference)
                        onCheckedChange = reference
                    }
                    val checked = firstFlag
                    val enabled = secondFlag
                    SettingsComponents.SwitchSetting(
                        title, summary, checked, false, enabled, onCheckedChange as (Boolean) -> Unit, composer, 0, 8
                    )
                    if (checked) {
                        // Each path opens its own c0 key, 99617611 when checked and 100064476
                        // otherwise, and closes it with q(false) on the same path.
                        composerImpl.c0(99617611)
                        SettingsComponents.SettingsDivider(enabled, composer, 0)
                        val renderTypeTitle = t7.a_2.r(SubtitleStrings.renderTypeTitle.value as zg.c0_2, composer, 0)
                        // Unknown keys fall back to renderTypeCues, the same string as "CUES";
                        // "OTHER", for example, shows renderTypeCues.
                        val renderType: zg.c0_2 = when (text) {
                            "OVERLAY_OPEN_GL" -> SubtitleStrings.renderTypeOverlayOpenGl.value as zg.c0_2
                            "EFFECTS_CANVAS" -> SubtitleStrings.renderTypeEffectsCanvas.value as zg.c0_2
                            "EFFECTS_OPEN_GL" -> SubtitleStrings.renderTypeEffectsOpenGl.value as zg.c0_2
                            "OVERLAY_CANVAS" -> SubtitleStrings.renderTypeOverlayCanvas.value as zg.c0_2
                            "CUES" -> SubtitleStrings.renderTypeCues.value as zg.c0_2
                            else -> SubtitleStrings.renderTypeCues.value as zg.c0_2
                        }
                        val renderTypeValue = t7.a_2.r(renderType, composer, 0)
                        var onClick = composerImpl.Q()
                        // StateAction(groupState, 9) is created and stored only when Q() returned
                        // h1.l.a; otherwise the value from Q() is passed on.
                        if (onClick === empty) {
                            onClick = StateAction(groupState, 9)
                            composerImpl.m0(onClick)
                        }
                        SettingsComponents.ValueSetting(
                            renderTypeTitle, renderTypeValue, null, null, enabled, onClick as () -> Unit, composer, 196608, 12
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(100064476)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.W()
                }
            }
            else -> {
                val handler = state as z2.q0_2
                val composer = composerObject as h1.m_2
                val changed = changedFlags as Int
                val shouldRun = (changed and 0x11) != 16
                val forceRun = changed and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceRun, shouldRun)) {
                    val title = t7.a_2.r(CardStrings.cardTitle.value as zg.c0_2, composer, 0)
                    val localTheme = e1.i1_2.a
                    val titleStyle = (composerImpl.k(localTheme) as e1.d1_2).b.g
                    x6_2.b(
                        title, null, (composerImpl.k(localTheme) as e1.d1_2).a.q, 0L, null, n3.v_2.m, null, 0L, null, 0L, 0, false, 0,
                        0, null, titleStyle, composer, 1572864, 0, 131002
                    )
                    // The 10f spacing separates the title from the description and, when the note
                    // is shown, the button from the note; 16f sits before the button.
                    val spacing = 10f
                    val modifierCompanion = x1.n_2.b
                    e0.b_2.h(composer, e0.e2_2.e(modifierCompanion, spacing))
                    val description = t7.a_2.r(CardStrings.cardDescription.value as zg.c0_2, composer, 0)
                    val descriptionStyle = (composerImpl.k(localTheme) as e1.d1_2).b.k
                    x6_2.b(
                        description, null, (composerImpl.k(localTheme) as e1.d1_2).a.s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, descriptionStyle, composer, 0, 0, 131066
                    )
                    e0.b_2.h(composer, e0.e2_2.e(modifierCompanion, 16f))
                    val buttonModifier = e0.e2_2.c(modifierCompanion, 1.0f)
                    val enabled = firstFlag
                    // The non-short-circuit or makes both h and i run on every pass, and the
                    // lambda is rebuilt if either returns true or Q() returned h1.l.a.
                    val inputsChanged = composerImpl.h(enabled) or composerImpl.i(handler)
                    var onClick = composerImpl.Q()
                    if (inputsChanged || onClick === h1.l.a) {
                        onClick = ClickAction(enabled, handler, text, 4)
                        composerImpl.m0(onClick)
                    }
                    e1.q_2.b(
                        onClick as () -> Unit, buttonModifier, enabled, null, null, null, null, null,
                        SettingsComponents.buttonContent, composer, 805306416, 504
                    )
                    // With secondFlag = false the note and its 10f spacer follow the button; with
                    // true only an empty c0 and q(false) pair remains.
                    if (!secondFlag) {
                        composerImpl.c0(881844788)
                        e0.b_2.h(composer, e0.e2_2.e(modifierCompanion, spacing))
                        val note = t7.a_2.r(CardStrings.cardNote.value as zg.c0_2, composer, 0)
                        val noteStyle = (composerImpl.k(localTheme) as e1.d1_2).b.l
                        x6_2.b(
                            note, null, (composerImpl.k(localTheme) as e1.d1_2).a.w, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, noteStyle, composer, 0, 0, 131066
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(882160957)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.W()
                }
            }
        }
        // Every branch returns Unit, because Function3 needs a return value.
        return Unit
    }

    /**
     * The argument order differs from the first constructor: the two flags come first, then text,
     * state and variant.
     */
    constructor(firstFlag: Boolean, secondFlag: Boolean, text: String, state: h1.b1, variant: Int) {
        this.variant = variant
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.text = text
        this.state = state
    }
}
