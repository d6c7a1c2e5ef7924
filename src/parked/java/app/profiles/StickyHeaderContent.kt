/*
 * Renders one lazy list item in one of two forms chosen by variant. Variant 0 resolves a title
 * from one of two LazyProvidersA providers and shows ScreenScaffold with onAction as its back
 * handler. Any other variant shows ContentBuilder.footer with fixed text and onAction. Both forms
 * emit content only when composerImpl.T accepts the change flags, and call W otherwise.
 */
package app.profiles

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.auth.StringResolver
import app.settings.ContentBuilder
import app.strings.LazyProvidersA
import app.ui.ScreenScaffold

class StickyHeaderContent(
    private val isArabic: Boolean,
    private val onAction: () -> Unit,
    private val variant: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // parametersChanged is false only when bit 0x80 is set and bit 0x01 is clear:
                // changed 128 gives false, while 129 or 0 gives true.
                val parametersChanged = (changed and 0x81) != 128
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(flags, parametersChanged)) {
                    val title: String
                    // Each branch brackets its resolve call with c0 under its own key and with
                    // q(false).
                    if (isArabic) {
                        composerImpl.c0(195017602)
                        title = StringResolver.resolve(LazyProvidersA.providerUpperA, composer, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(195119809)
                        title = StringResolver.resolve(LazyProvidersA.providerUpperB, composer, 0)
                        composerImpl.q(false)
                    }
                    ScreenScaffold(
                        title = title,
                        onBack = onAction,
                        composer = composer,
                    )
                } else {
                    composerImpl.W()
                }
            }
            else -> {
                val parametersChanged = (changed and 0x81) != 128
                val flags = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(flags, parametersChanged)) {
                    ContentBuilder.footer(
                        0,
                        composer,
                        if (isArabic) "\u0635\u064f\u0646\u0639 \u0628\u062d\u0628" else "Made with love",
                        null,
                        onAction,
                    )
                } else {
                    composerImpl.W()
                }
            }
        }
    }
}
