/*
 * Renders the poster card settings as three nested levels, and the same class draws each level by
 * switching on variant. Variant 0 is a SettingsSection whose content is a variant 1 renderer, and
 * variant 1 is a SettingsGroup whose content is a variant 2 renderer. Variant 2 reads the current
 * values from config and hands them to SettingsCatalogAppearanceButton together with setters bound
 * to PosterCardStore. enabled and config are passed unchanged to every level.
 */
package app.settings

import app.strings.OnboardingValues
import app.ui.PosterCardStore
import app.ui.PosterCardStyleUiState

class SettingsRenderer(
    val enabled: Boolean,
    val config: PosterCardStyleUiState,
    val variant: Int,
) : (Any, h1.m_2, Int) -> Unit {
    override fun invoke(scope: Any, composer: h1.m_2, changed: Int) {
        val composerImpl = composer as h1.k0_2
        when (variant) {
            // LazyColumn item holding the poster card section
            0 -> {
                if (composerImpl.T(changed and 1, changed and 0x11 != 16)) {
                    val title = t7.a_2.r(OnboardingValues.posterCardSectionTitle.value, composer, 0)
                    // The section's content lambda is a new SettingsRenderer with variant 1, so
                    // the next level gets the same enabled and config.
                    SettingsSection(title, enabled, posterCardSectionIcon, r1.i_2.d(-1932694438, SettingsRenderer(enabled, config, 1), composer), composer, 3456, 0)
                } else {
                    composerImpl.W()
                }
            }
            // Content of the section: a single settings group
            1 -> {
                if (composerImpl.T(changed and 1, changed and 0x11 != 16)) {
                    // The group's second argument is null, and its content is a variant 2 renderer
                    // built from the same enabled and config.
                    SettingsGroup(enabled, null, r1.i_2.d(-1335006117, SettingsRenderer(enabled, config, 2), composer), composer, 384)
                } else {
                    composerImpl.W()
                }
            }
            // Content of the group: the poster card style controls
            else -> {
                if (composerImpl.T(changed and 1, changed and 0x11 != 16)) {
                    // The displayed values come from the config passed in, while edits go to
                    // PosterCardStore through the setters below, so the store and config stay
                    // separate inputs.
                    val widthDp = config.widthDp
                    val cornerRadiusDp = config.cornerRadiusDp
                    val catalogLandscapeModeEnabled = config.catalogLandscapeModeEnabled
                    val hideLabelsEnabled = config.hideLabelsEnabled
                    val store = PosterCardStore
                    // Each setter is a bound reference to PosterCardStore that is kept in the
                    // composer. It is rebuilt only when i reports the store as changed or the
                    // stored value is still h1.l.a.
                    val widthChanged = composerImpl.i(store)
                    var onWidthDpChange: Any? = composerImpl.Q()
                    if (widthChanged || onWidthDpChange === h1.l.a) {
                        onWidthDpChange = store::setWidthDp
                        composerImpl.m0(onWidthDpChange)
                    }
                    val setWidthDp = onWidthDpChange as (Int) -> Unit
                    // The corner radius setter follows the same pattern, and the cast after each
                    // block assumes its stored value is a function of that setter's type.
                    val cornerRadiusChanged = composerImpl.i(store)
                    var onCornerRadiusDpChange: Any? = composerImpl.Q()
                    if (cornerRadiusChanged || onCornerRadiusDpChange === h1.l.a) {
                        onCornerRadiusDpChange = store::setCornerRadiusDp
                        composerImpl.m0(onCornerRadiusDpChange)
                    }
                    val setCornerRadiusDp = onCornerRadiusDpChange as (Int) -> Unit
                    // The landscape toggle setter takes a Boolean, unlike the two Int setters
                    // above it.
                    val landscapeChanged = composerImpl.i(store)
                    var onLandscapeModeChange: Any? = composerImpl.Q()
                    if (landscapeChanged || onLandscapeModeChange === h1.l.a) {
                        onLandscapeModeChange = store::setCatalogLandscapeModeEnabled
                        composerImpl.m0(onLandscapeModeChange)
                    }
                    val setCatalogLandscapeModeEnabled = onLandscapeModeChange as (Boolean) -> Unit
                    // The hide-labels setter is last, and the button receives all four setters in
                    // the same order as its four values.
                    val hideLabelsChanged = composerImpl.i(store)
                    var onHideLabelsChange: Any? = composerImpl.Q()
                    if (hideLabelsChanged || onHideLabelsChange === h1.l.a) {
                        onHideLabelsChange = store::setHideLabelsEnabled
                        composerImpl.m0(onHideLabelsChange)
                    }
                    val setHideLabelsEnabled = onHideLabelsChange as (Boolean) -> Unit
                    SettingsCatalogAppearanceButton(enabled, widthDp, cornerRadiusDp, catalogLandscapeModeEnabled, hideLabelsEnabled, setWidthDp, setCornerRadiusDp, setCatalogLandscapeModeEnabled, setHideLabelsEnabled, composer, 0)
                } else {
                    composerImpl.W()
                }
            }
        }
    }
}
