/*
 * Builds a lazy list screen as a function over LazyListScope: a sticky header from
 * StickyHeaderContent variant 0, then a fixed sequence of items. Each item is either a
 * composableLambdaInstance wrapping a lambda class that carries its constructor state, or prebuilt
 * spacer content from SeasonPayload. The order of the calls is the order on screen. One last item
 * depends on the language and on the session's profile slot.
 */
package app.profiles

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dratavo.EpisodeSkipLambda
import app.compose.ContentItemLambda
import app.dialog.ComposeLambdas
import app.ui.ComposeLambda2
import app.ui2.SectionLambda

class AuroraScreenContent(
    private val isArabic: Boolean,
    private val session: AuroraProfile?,
    private val onAction: () -> Unit,
    private val item: AvatarCatalogItem,
    private val id: Long,
    private val headerState: h1.b1<*>,
    private val bannerState: h1.b1<*>,
    private val avatarState: h1.b1<*>,
    private val nameState: h1.b1<*>,
    private val showFooter: Boolean,
    private val statsState: h1.b1<*>,
    private val rankState: h1.b1<*>,
    private val levelState: h1.b1<*>,
    private val badgeState: h1.b1<*>,
    private val footerState: h1.b1<*>,
    private val upsellState: h1.b1<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Variant 0 of StickyHeaderContent renders the titled scaffold, and onAction becomes its
        // back action.
        scope.stickyHeader(content = composableLambdaInstance(748248639, true, StickyHeaderContent(isArabic, onAction, 0)))
        scope.item(content = composableLambdaInstance(440886219, true,
            SectionLambda(item, id, headerState, 2)))
        scope.item(content = composableLambdaInstance(20371380, true,
            ContentItemLambda(headerState, isArabic, 1)))
        scope.item(content = SeasonPayload.spacerB)
        scope.item(content = composableLambdaInstance(-1932178574, true,
            ComposeLambdas(bannerState, 13)))
        scope.item(content = SeasonPayload.spacerC)
        scope.item(content = composableLambdaInstance(410238768, true,
            ComposeLambda2(avatarState, nameState, 15)))
        scope.item(content = SeasonPayload.spacerD)
        scope.item(content = composableLambdaInstance(-1542311186, true,
            EpisodeSkipLambda(showFooter, isArabic, statsState, rankState, levelState, badgeState)))
        scope.item(content = SeasonPayload.spacerE)
        scope.item(content = composableLambdaInstance(800106156, true,
            ComposeLambdas(footerState, 14)))
        scope.item(content = SeasonPayload.spacerF)
        if (!isArabic) {
            // A null session counts as slot 0, so it never gets the upsell item.
            val slot = session?.profileIndex ?: 0
            // Only slots above 1 qualify: profileIndex 2 adds the item, while 1 or 0 does not.
            if (slot > 1) {
                scope.item(content = composableLambdaInstance(-176123632, true,
                    ComposeLambdas(upsellState, 15)))
            }
        }
    }
}
