/*
 * Holds several composable blocks in one class, picked by kind, which nest inside one another.
 * Kinds 0 and 3 call IconHelper.toggle with a section title and checked, and their content is a
 * new instance of kind 4 or kind 5. Kinds 4 and 5 call IconHelper.section with a nested instance
 * of kind 2 or kind 1. Kinds 1 and 2 end the chains, each drawing a switch bound to a
 * ContinueWatchingStore setter. So the visibility chain runs 0, 4, 2 and the resume-prompt chain
 * runs 3, 5, 1.
 */
package app.settings

import app.strings.ConstantRegistry
import app.watchprogress.ContinueWatchingStore

// Several settings lambdas share this class; kind selects which one runs.
class SettingsItemLambda(
    @JvmField val kind: Int,
    @JvmField val checked: Boolean,
    @JvmField val enabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as h1.m_2
                val p2Int = p2 as Int
                // The same skip test is used in every branch: the body is skipped only when bit 16
                // is set and bit 1 is clear, e.g. p2 = 16.
                val shouldCompose = (p2Int and 0x11) != 16
                val forceFlag = p2Int and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    IconHelper.toggle(
                        t7.a_2.r(ConstantRegistry.visibilitySectionTitle.value, composer, 0),
                        this.checked,
                        null,
                        r1.i_2.d(1914991508, SettingsItemLambda(4, this.checked, this.enabled), composer),
                        composer,
                        3072,
                        4,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            1 -> {
                val composer = p1 as h1.m_2
                val p2Int = p2 as Int
                val shouldCompose = (p2Int and 0x11) != 16
                val forceFlag = p2Int and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    val title = t7.a_2.r(ConstantRegistry.resumePromptToggleTitle.value, composer, 0)
                    val description = t7.a_2.r(ConstantRegistry.resumePromptToggleDescription.value, composer, 0)
                    val store = ContinueWatchingStore
                    val storeChanged = composerImpl.i(store)
                    var remembered = composerImpl.Q()
                    // The setter reference is stored with m0 and reused; it is rebuilt only when
                    // composerImpl.i reports the store changed or the slot holds the sentinel
                    // h1.l.a.
                    if (storeChanged || remembered === h1.l.a) {
                        val setter = store::setShowResumePromptOnLaunch
                        composerImpl.m0(setter)
                        remembered = setter
                    }
                    val onCheckedChange = remembered as (Boolean) -> Unit
                    // onCheckedChange is a reference to setShowResumePromptOnLaunch, so whatever
                    // Boolean switchItem passes to it is written to the store.
                    IconHelper.switchItem(title, description, this.checked, false, this.enabled, onCheckedChange, composer, 0, 8)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            2 -> {
                val composer = p1 as h1.m_2
                val p2Int = p2 as Int
                val shouldCompose = (p2Int and 0x11) != 16
                val forceFlag = p2Int and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    val title = t7.a_2.r(ConstantRegistry.visibilityToggleTitle.value, composer, 0)
                    val description = t7.a_2.r(ConstantRegistry.visibilityToggleDescription.value, composer, 0)
                    val store = ContinueWatchingStore
                    val storeChanged = composerImpl.i(store)
                    var remembered = composerImpl.Q()
                    if (storeChanged || remembered === h1.l.a) {
                        // Same pattern as kind 1, but bound to setVisible and paired with the
                        // visibility strings.
                        val setter = store::setVisible
                        composerImpl.m0(setter)
                        remembered = setter
                    }
                    val onCheckedChange = remembered as (Boolean) -> Unit
                    IconHelper.switchItem(title, description, this.checked, false, this.enabled, onCheckedChange, composer, 0, 8)
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            3 -> {
                val composer = p1 as h1.m_2
                val p2Int = p2 as Int
                val shouldCompose = (p2Int and 0x11) != 16
                val forceFlag = p2Int and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    // Kind 3 mirrors kind 0, using the resume-prompt title and a kind 5 child that
                    // in turn builds kind 1.
                    IconHelper.toggle(
                        t7.a_2.r(ConstantRegistry.resumePromptSectionTitle.value, composer, 0),
                        this.checked,
                        null,
                        r1.i_2.d(1992131643, SettingsItemLambda(5, this.checked, this.enabled), composer),
                        composer,
                        3072,
                        4,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            4 -> {
                val composer = p1 as h1.m_2
                val p2Int = p2 as Int
                val shouldCompose = (p2Int and 0x11) != 16
                val forceFlag = p2Int and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    val enabled = this.enabled
                    val checked = this.checked
                    // Kind 4 wraps the kind 2 visibility switch in IconHelper.section, passing
                    // checked as its first argument.
                    IconHelper.section(
                        checked,
                        null,
                        r1.i_2.d(2096458931, SettingsItemLambda(2, enabled, checked), composer),
                        composer,
                        384,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }

            else -> {
                // Every kind other than 0 to 4 ends up here and wraps the kind 1 resume-prompt
                // switch.
                val composer = p1 as h1.m_2
                val p2Int = p2 as Int
                val shouldCompose = (p2Int and 0x11) != 16
                val forceFlag = p2Int and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    val enabled = this.enabled
                    val checked = this.checked
                    IconHelper.section(
                        checked,
                        null,
                        r1.i_2.d(288666010, SettingsItemLambda(1, enabled, checked), composer),
                        composer,
                        384,
                    )
                } else {
                    composerImpl.W()
                }
                return Unit
            }
        }
    }
}
