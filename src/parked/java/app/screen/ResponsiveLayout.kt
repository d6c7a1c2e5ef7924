/*
 * Renders one screen whose column count and spacing follow the width reported by scope.c(), then
 * hands a ScreenContent builder to ComponentsKt.AuroraScreen. Columns, spacing and content are
 * each kept in a slot read with composerImpl.Q(). Each is recomputed and written back with m0 only
 * when its inputs report a change or the slot still holds h1.l.a, so every read must stay before
 * its matching write. When T does not allow the body to run, W is called instead and nothing is
 * rebuilt.
 */
package app.screen

import app.ui.ComponentsKt

import ui.layout.box.e2_2

import app.functions.b1
import app.functions.k0_2
import app.functions.r2_2

import app.strings.SearchStrings

class ResponsiveLayout(
    val itemController: g0.a0_2,
    val queryState: b1,
    val recentSearches: r2_2,
    val discoverState: b1,
    val networkState: b1,
    val reportUrl: b1,
    val watchedState: r2_2,
    val events: (Any?) -> Any?,
    val rounding: (Any?) -> Any?,
    val frequency: b1,
    val category: b1,
    val useAlternateHint: r2_2,
    val popularChannels: c2.w_2
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as e0.v_2
        val composer = composerArg as h1.m_2
        var changed = changedArg as Int
        var columns = 4
        // The scope is checked only when neither bit of mask 6 is set; 4 is added when g(scope) is
        // true and 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as k0_2).g(scope)) 4 else 2)
        }
        val shouldRun = (changed and 0x13) != 18
        val composerImpl = composer as k0_2
        if (composerImpl.T(changed and 1, shouldRun)) {
            val widthChanged = composerImpl.d(scope.c())
            var rememberedColumns = composerImpl.Q()
            val empty = h1.l.a
            if (widthChanged || rememberedColumns === empty) {
                // Column count grows with the available width
                val maxWidth = scope.c()
                // Example: a width of 900 passes none of the branches and keeps the initial 4
                // columns, 1250 gives 6 and 700 gives 3.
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
            val spacingWidthChanged = composerImpl.d(scope.c())
            var rememberedSpacing = composerImpl.Q()
            if (spacingWidthChanged || rememberedSpacing === empty) {
                val maxWidth = scope.c()
                // Here the width is compared directly as a float: 500 gives 16, 700 gives 24 and
                // 900 gives 32.
                val spacingValue = if (maxWidth >= 840.0f) 32 else if (maxWidth >= 600.0f) 24 else 16
                rememberedSpacing = v3.f_2(spacingValue.toFloat())
                composerImpl.m0(rememberedSpacing)
            }
            val spacing = (rememberedSpacing as v3.f_2).f
            val placeholder: String
            // Both the a0-false case and the last fallback show defaultHint. alternateHint appears
            // only when a0 is true for the query and useAlternateHint holds true. Each branch
            // opens with c0 and its own integer and closes with q(false).
            if (!we.p_2.a0(queryState.value as String)) {
                composerImpl.c0(-587363120)
                placeholder = t7.a_2.r(SearchStrings.defaultHint(), composer, 0)
                composerImpl.q(false)
            } else if (useAlternateHint.value as Boolean) {
                composerImpl.c0(-587360645)
                placeholder = t7.a_2.r(SearchStrings.alternateHint.value as zg.c0_2, composer, 0)
                composerImpl.q(false)
            } else {
                composerImpl.c0(-587358192)
                placeholder = t7.a_2.r(SearchStrings.defaultHint(), composer, 0)
                composerImpl.q(false)
            }
            val offset = 0f
            val modifier = e2_2.c
            // Every value that ScreenContent captures is checked here, so a change to any one of
            // them rebuilds the content lambda. A newly captured value needs its own check added.
            val invalid = composerImpl.g(placeholder) or composerImpl.g(queryState) or
                composerImpl.g(recentSearches) or composerImpl.g(discoverState) or
                composerImpl.e(columnCount) or composerImpl.g(networkState) or
                composerImpl.g(reportUrl) or composerImpl.g(watchedState) or
                composerImpl.g(events) or composerImpl.g(rounding) or
                composerImpl.g(frequency) or composerImpl.d(spacing) or
                composerImpl.g(category) or composerImpl.g(popularChannels)
            var content = composerImpl.Q()
            if (invalid || content === empty) {
                // Arguments are positional and arrive under other names: columnCount becomes
                // padding, events onItemClick, rounding onLoadMore, popularChannels modifier,
                // reportUrl navigationState, watchedState pageState, frequency watchedKeys,
                // spacing contentPadding and category activeQuery.
                val screenContent = ScreenContent(
                    columnCount, events, rounding, placeholder, queryState, popularChannels, recentSearches,
                    discoverState, networkState, reportUrl, watchedState, frequency, spacing, category
                )
                composerImpl.m0(screenContent)
                content = screenContent
            }
            @Suppress("UNCHECKED_CAST")
            ComponentsKt.AuroraScreen(modifier, offset, null, itemController, content as (Any?) -> Any?, composer, 54, 4)
        } else {
            composerImpl.W()
        }
        return Unit
    }
}
