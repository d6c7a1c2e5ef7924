/*
 * Builds composable content lambdas for the player: one draws a full-width PlayerBanner in an
 * animated-visibility scope, and the other draws a horizontally padded section as a lazy list
 * item.
 */
package app.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import appearance.AppearanceState
import section.SectionUiState
import section.showSection

internal fun playerBannerContent(
    kind: String,
    title: String,
    message: String,
    onAction: () -> Unit,
    padding: Dp
): @Composable AnimatedVisibilityScope.() -> Unit = {
    PlayerBanner(kind, title, message, onAction, padding, Modifier.fillMaxWidth())
}

/**
 * The MutableState holders are read when the item composes, not when the lambda is built, and
 * tapping the section writes kind into trackKey.
 */
internal fun playerLabelContent(
    kind: String,
    trackKey: MutableState<String>,
    padding: Dp,
    extra: MutableState<SectionUiState>,
    appearance: MutableState<AppearanceState>
): @Composable LazyItemScope.() -> Unit = {
    showSection(
        extra.value.section,
        extra.value.title,
        appearance.value.theme,
        { trackKey.value = kind },
        Modifier.padding(horizontal = padding)
    )
}
