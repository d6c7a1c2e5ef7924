/*
 * Draws the episode release notification settings from one class whose variant field picks what to
 * draw. Variant 0 draws a titled section whose slot is variant 3, and variant 3 wraps variant 4 in
 * a settings group. Variant 4, and any value above 3, draws the enable toggle. Variant 1 draws a
 * second titled section whose slot is variant 2, the options list. Every branch first calls the
 * composer's T with bits of changed; when T returns false it calls W and draws nothing else.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.audio.AudioController
import app.audio.EpisodeReleaseNotificationsUiState
import strings.StringConstants
import app.auth.StringResolver

/**
 * variant selects a branch of invoke. Every nested instance built here receives the same state and
 * enabled values unchanged.
 */
class SettingsGroupLambda private constructor(
    val variant: Int,
    val state: EpisodeReleaseNotificationsUiState,
    val enabled: Boolean
) : (Any, Composer, Int) -> Unit {
    /**
     * The two-argument form always yields variant 4, the toggle row.
     */
    constructor(state: EpisodeReleaseNotificationsUiState, enabled: Boolean) : this(
        4,
        state,
        enabled
    )

    /**
     * Takes enabled first, unlike the primary constructor, and accepts any variant number.
     * Variants 2 and 3 are built through this form.
     */
    constructor(enabled: Boolean, state: EpisodeReleaseNotificationsUiState, variantIndex: Int) : this(
        variantIndex,
        state,
        enabled
    )

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val flagsCheck = (changed and 17) != 16
                val i = changed and 1
                val comp = composer as ComposerImpl
                if (comp.T(i, flagsCheck)) {
                    val s3 = StringResolver.resolve(StringConstants.notificationsSectionTitle.value, composer, 0)
                    val g = enabled
                    // The slot is a variant 3 instance, which gives the nesting section, then
                    // group, then toggle.
                    val slot = r1.i_2.d(556584594, SettingsGroupLambda(g, state, 3), composer)
                    Composables.SettingsSection(s3, g, null, slot, composer, 3072, 4)
                } else {
                    comp.W()
                }
            }
            1 -> {
                val flagsCheck = (changed and 17) != 16
                val i = changed and 1
                val comp = composer as ComposerImpl
                if (comp.T(i, flagsCheck)) {
                    val s4 = StringResolver.resolve(StringConstants.notificationOptionsSectionTitle.value, composer, 0)
                    val g = enabled
                    // Variant 1's slot is variant 2, so this section holds the options list rather
                    // than the toggle.
                    val slot = r1.i_2.d(-1431662711, SettingsGroupLambda(g, state, 2), composer)
                    Composables.SettingsSection(s4, g, null, slot, composer, 3072, 4)
                } else {
                    comp.W()
                }
            }
            2 -> {
                val flagsCheck = (changed and 17) != 16
                val i = changed and 1
                val comp = composer as ComposerImpl
                if (comp.T(i, flagsCheck)) {
                    // The options composable gets both enabled and the whole state object.
                    Composables.EpisodeReleaseNotificationOptions(
                        enabled,
                        state,
                        composer,
                        0
                    )
                } else {
                    comp.W()
                }
            }
            3 -> {
                val flagsCheck = (changed and 17) != 16
                val i = changed and 1
                val comp = composer as ComposerImpl
                if (comp.T(i, flagsCheck)) {
                    // Wraps the toggle instance built by the two-argument constructor.
                    Composables.SettingsGroup(
                        enabled,
                        null,
                        r1.i_2.d(
                            1154272915,
                            SettingsGroupLambda(state, enabled),
                            composer
                        ),
                        composer,
                        384
                    )
                } else {
                    comp.W()
                }
            }
            else -> {
                val flagsCheck = (changed and 17) != 16
                val i = changed and 1
                val comp = composer as ComposerImpl
                if (comp.T(i, flagsCheck)) {
                    val s1 = StringResolver.resolve(StringConstants.notificationsToggleTitle.value, composer, 0)
                    val s2 = StringResolver.resolve(StringConstants.notificationsToggleSubtitle.value, composer, 0)
                    // The row's checked value comes from state.isEnabled. z1 is false while
                    // loading, so isLoading = true gives z1 = false.
                    val a = state.isEnabled
                    val z1 = !state.isLoading
                    val audio = AudioController
                    // The value from Q is used as is, unless i(audio) is true or Q returned
                    // Composer.Empty. Only then is a new SettingsValueSetter built and passed to
                    // m0.
                    val changedFlag = comp.i(audio)
                    var cached = comp.Q()
                    if (changedFlag || cached == Composer.Empty) {
                        // Names AudioController's setEnabled with JVM signature (Z)V, which
                        // matches the Boolean callback type it is cast to below.
                        val setter = SettingsValueSetter(1, audio, AudioController::class.java, "setEnabled", "setEnabled(Z)V", 0, 14)
                        comp.m0(setter)
                        cached = setter
                    }
                    // Casts the stored value to the toggle's callback type. Anything other than a
                    // one-argument function placed there would fail at this cast.
                    val k = cached as ((Boolean) -> Unit)
                    // enabled is passed separately from z1, so the toggle gets both the page-level
                    // flag and the loading-derived one.
                    Composables.SettingsToggleRow(s1, s2, a, z1, enabled, k, composer, 0, 0)
                } else {
                    comp.W()
                }
            }
        }
    }
}
