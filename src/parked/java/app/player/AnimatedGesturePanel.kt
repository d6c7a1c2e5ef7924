/*
 * Composable body, run as a three-argument function with a scope, a composer and a change mask,
 * that draws a panel whose content is a PlayerBoxContent built from the constructor's values. It
 * takes the composer's next remembered slot, or a newly created value when that slot is empty.
 * That value, a fixed shape and onHide go into the outer modifier. The modifier is then given the
 * palette's C colour at 0.56 alpha. The content is wrapped under a fixed key together with the
 * composer.
 */
package app.player

class AnimatedGesturePanel(
    val onHide: () -> Unit,
    val palette: e1.k0_2,
    val expanded: Boolean,
    val layout: PlayerUiState,
    val onSelect: (PlayerChromeAction) -> Unit,
    val items: List<EpisodeStreamsUiState.EpisodeItem>,
    val index: Int,
    val onItemClick: (EpisodeStreamsUiState.EpisodeItem) -> Unit,
    val options: List<SubtitleStyle>,
    val label: String,
    val enabled: Boolean,
    val onChange: (String) -> Unit,
    val onClose: () -> Unit,
    val style: DocumentSource,
    val onConfirm: (Any?) -> Unit
) : Function3<u.d0_2, h1.m_2?, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: u.d0_2,
        composer: h1.m_2?,
        changed: Int
    ) {
        val shape = e0.e2_2.c

        // The cast requires the incoming composer to be that concrete type; a null or different
        // composer throws here.
        val composerImpl = composer as h1.k0_2
        // Reuse the remembered interaction source, creating it on first composition.
        val remembered = composerImpl.Q()
        val cardModifier = x.n_2.k(
            shape,
            (if (remembered === h1.l.a) x.w_2.c(composerImpl) else remembered) as c0.k_2,
            null,
            false,
            null,
            onHide,
            28
        )

        val palette = this.palette
        e0.b_2.a(
            x.n_2.f(
                cardModifier,
                e2.z_2.c(palette.C, 0.56f),
                e2.g0_2.b
            ),
            x1.b_2.j,
            r1.i_2.d(
                -182365068,
                PlayerBoxContent(
                    showControls = expanded,
                    theme = palette,
                    uiState = layout,
                    onAction = onSelect,
                    items = items,
                    index = index,
                    onDismiss = onItemClick,
                    tracks = options,
                    title = label,
                    isFullscreen = enabled,
                    onSeek = onChange,
                    onTap = onClose,
                    overlayState = style,
                    onClose = onConfirm
                ),
                composer
            ),
            composer,
            3120,
            4
        )
    }

}
