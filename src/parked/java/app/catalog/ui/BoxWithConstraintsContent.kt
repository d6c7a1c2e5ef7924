/*
 * Composable content lambda for a constrained box that picks a grid column count from the width
 * the scope reports. It lays out a box holding a VerticalGrid of catalog items and a
 * CatalogScreen.TopBar, and pads the grid's top by the height held in topBarHeight. The column
 * count and the GridContent lambda are kept in composer slots and rebuilt only when their inputs
 * change or the slot holds the h1.l.a sentinel. The size listener is rebuilt only when its slot is
 * empty. The nine catalog fields flow into GridContent, while title, subtitle and onBack go to the
 * top bar.
 */
package app.catalog.ui

import app.components.VerticalGrid
import app.ui.BottomPadding
import app.ui.PosterCardStyleUiState
import app.ui.StateUpdateLambda
import app.functions.b1
import app.functions.i1_2
import app.functions.k0_2
import app.functions.m_2

class BoxWithConstraintsContent(
    val gridState: h0.w_2,
    val catalogUiState: b1,
    val posterCardStyleUiState: PosterCardStyleUiState,
    val streamsState: b1,
    val type: String,
    val catalogId: String,
    val catalogName: String,
    val catalogDisplayMode: String,
    val hasMorePages: Boolean,
    val buildCatalogItemActions: (Any?) -> Any?,
    val title: String,
    val subtitle: String,
    val onBack: () -> Any?,
    val topBarHeight: i1_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as e0.v_2
        val composer = p2 as m_2
        var dirty = p3 as Int
        // 4 is the fallback, and it survives the width checks below for widths from 840 up to just
        // under 1000.
        var columns = 4
        // If the caller left bits 1–2 of dirty unset (mask 6), they are filled with 4 or 2
        // according to composerImpl.g(scope).
        if ((dirty and 6) == 0) {
            dirty = dirty or if ((composer as k0_2).g(scope)) 4 else 2
        }
        // Work is skipped only when the masked bits equal exactly 18, that is 0x10 and 0x2 set
        // with 0x1 clear.
        val shouldRender = (dirty and 0x13) != 18
        val composerImpl = composer as k0_2
        if (composerImpl.T(dirty and 1, shouldRender)) {
            val widthChanged = composerImpl.d(scope.c())
            var rememberedColumns = composerImpl.Q()
            val empty = h1.l.a
            // The count is recomputed when widthChanged is true or rememberedColumns is the h1.l.a
            // sentinel; otherwise the earlier value is reused.
            if (widthChanged || rememberedColumns === empty) {
                // Column count grows with the available width
                val maxWidth = scope.c()
                // Checks run from widest down, so the first threshold met wins: a width of 1300
                // fails 1400 and passes 1200, giving 6 columns, while 800 falls below 840 and
                // gives 3.
                if (v3.f_2.a(maxWidth, 1400f) >= 0) {
                    columns = 7
                } else if (v3.f_2.a(maxWidth, 1200f) >= 0) {
                    columns = 6
                } else if (v3.f_2.a(maxWidth, 1000f) >= 0) {
                    columns = 5
                } else if (v3.f_2.a(maxWidth, 840f) < 0) {
                    columns = 3
                }
                rememberedColumns = columns
                composerImpl.m0(rememberedColumns)
            }
            val columnCount = (rememberedColumns as Number).toInt()
            val fillMaxSize = e0.e2_2.c
            val measurePolicy = e0.q_2.d(x1.b_2.f, false)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val boxModifier = x1.a_2.c(composer, fillMaxSize)
            val constructor = y2.g_2.b
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.p0()
            }
            h1.s_2.H(composer, measurePolicy, y2.g_2.f)
            h1.s_2.H(composer, localMap, y2.g_2.e)
            h1.s_2.H(composer, compositeKeyHash, y2.g_2.g)
            h1.s_2.D(composer, y2.g_2.h)
            h1.s_2.H(composer, boxModifier, y2.g_2.d)
            val gridColumns = h0.a_2(columnCount)
            val horizontalPadding = 16f
            val density = composerImpl.k(z2.k1_2.h) as v3.c_2
            val topBarHeight = this.topBarHeight
            // The grid starts below the measured top bar
            val topPadding = density.O(topBarHeight.f())
            val spacing = 12f
            val bottomPadding = BottomPadding.calculate(28f, composer, 0)
            // Top padding is the top bar height plus the 12 spacing, so a 64 bar gives 76; the
            // sides are 16 and the bottom comes from BottomPadding.calculate with 28.
            val contentPadding = e0.u1_2(horizontalPadding, topPadding + spacing, horizontalPadding, bottomPadding)
            val columnSpacing = e0.i_2.g(spacing)
            val rowSpacing = e0.i_2.g(18f)
            val catalogUiState = this.catalogUiState
            val posterCardStyleUiState = this.posterCardStyleUiState
            val streamsState = this.streamsState
            val type = this.type
            val catalogId = this.catalogId
            val catalogName = this.catalogName
            val catalogDisplayMode = this.catalogDisplayMode
            val hasMorePages = this.hasMorePages
            val buildCatalogItemActions = this.buildCatalogItemActions
            // Kotlin's or does not short-circuit, so all ten checks run on each pass even after
            // one returns true.
            val argumentsChanged = composerImpl.g(catalogUiState) or composerImpl.e(columnCount) or
                composerImpl.g(posterCardStyleUiState) or composerImpl.g(streamsState) or
                composerImpl.g(type) or composerImpl.g(catalogId) or composerImpl.g(catalogName) or
                composerImpl.g(catalogDisplayMode) or composerImpl.h(hasMorePages) or
                composerImpl.g(buildCatalogItemActions)
            var gridContent = composerImpl.Q()
            if (argumentsChanged || gridContent === empty) {
                // streamsState goes into GridContent's stateHolder position, which GridContent in
                // turn passes to ItemContent as its streamsState.
                gridContent = GridContent(
                    columnCount,
                    catalogUiState,
                    posterCardStyleUiState,
                    type,
                    catalogId,
                    catalogName,
                    catalogDisplayMode,
                    hasMorePages,
                    streamsState,
                    buildCatalogItemActions,
                )
                composerImpl.m0(gridContent)
            }
            @Suppress("UNCHECKED_CAST")
            VerticalGrid.render(
                gridColumns,
                fillMaxSize,
                gridState,
                contentPadding,
                rowSpacing,
                columnSpacing,
                null,
                false,
                null,
                gridContent as (Any?) -> Any?,
                composer,
                1769520,
            )
            // Built only when the slot is empty, with no change check, and reused on later passes.
            var sizeListener = composerImpl.Q()
            if (sizeListener === empty) {
                sizeListener = StateUpdateLambda(topBarHeight, 1)
                composerImpl.m0(sizeListener)
            }
            @Suppress("UNCHECKED_CAST")
            val topBarModifier = w2.g0_2.o(x1.n_2.b, sizeListener as (Any?) -> Any?)
            // The top bar is emitted after the grid inside the same box and carries sizeListener,
            // which wraps the same topBarHeight that the grid's top padding reads.
            CatalogScreen.TopBar(title, subtitle, onBack, topBarModifier, composer, 3072)
            composerImpl.q(true)
        } else {
            // When rendering is skipped, only composerImpl.W() runs and no children are emitted.
            composerImpl.W()
        }
        return Unit
    }
}
