/*
 * Supplies three small callbacks, chosen by kind, that share one nullable callback. Kind 0 passes
 * a pointer event's position to the callback. Kind 1 draws a section header whose click runs an
 * ActionCallback built from that callback. Any other kind draws a PosterCard for a MetaPreview.
 * The composable kinds remember their click actions in the Composer and rebuild them only when
 * their inputs change.
 */
package app.jobs

import androidx.compose.runtime.Composer
import app.compose.ColumnScope
import app.strings.LazyProvidersC
import app.core.OffsetUtils
import app.core.PointerInput
import app.home.MetaPreview
import app.auth.StringResolver
import app.ui.ComponentsKt
import app.ui.actions.FallbackAction
import app.ui.compose.ClickAction
import app.collection.ActionCallback
import app.ui.poster.PosterKt
import app.ui.util.StringResource

class ItemLambda(
    val kind: Int,
    val callback: ((Any?) -> Any?)?,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val item = p1 as PointerInput
                val event = p2 as PointerInput
                val previousEvent = p3 as OffsetUtils
                val offset = event.position
                // For kind 0, callback must be non-null, since the !! throws otherwise.
                callback!!.invoke(OffsetUtils(offset))
            }
            1 -> {
                val `$this$item` = p1 as ColumnScope
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                // When the Composer reports that this group can be skipped, skipToGroupEnd keeps
                // the earlier output instead of drawing the header again.
                if (`$composer`.shouldExecute((`$changed` and 17) != 16, `$changed` and 1)) {
                    val label = StringResolver.resolve(LazyProvidersC.sectionTitle.value as StringResource, `$composer`, 0)
                    val capturedParam = callback
                    val isChanged = `$composer`.changed(capturedParam)
                    var obj = `$composer`.rememberedValue()
                    // The ActionCallback is rebuilt when callback changes, or on the first
                    // composition when nothing has been remembered yet (Composer.Empty).
                    if (isChanged || obj === Composer.Empty) {
                        obj = ActionCallback(1, capturedParam)
                        `$composer`.updateRememberedValue(obj)
                    }
                    ComponentsKt.SectionHeader(label, null, false, obj as Function0<Unit>, `$composer`, 0, 6)
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            else -> {
                val t = p1 as MetaPreview
                val `$composer` = p2 as Composer
                val `$changed` = p3 as Int
                // A missing name is shown as an empty string; the poster, release info and
                // description are passed on as they are.
                val name = t.name ?: ""
                val posterUrl = t.poster
                val releaseInfo = t.releaseInfo
                val description = t.description
                val activeClickAction = if (callback == null) {
                    `$composer`.startReplaceableGroup(-1683448652)
                    `$composer`.endReplaceableGroup()
                    null
                } else {
                    `$composer`.startReplaceableGroup(-1683448651)
                    // The click action is rebuilt when either the callback or the item instance
                    // changes, so a remembered action does not keep pointing at an earlier item.
                    val isChanged = `$composer`.changed(callback) or `$composer`.changedInstance(t)
                    var ctx = `$composer`.rememberedValue()
                    if (isChanged || ctx === Composer.Empty) {
                        ctx = ClickAction(callback, t, 0)
                        `$composer`.updateRememberedValue(ctx)
                    }
                    val action = ctx as Function0<Unit>
                    `$composer`.endReplaceableGroup()
                    action
                }
                // Without a callback the card still gets a remembered click action.
                val passAction = if (activeClickAction == null) {
                    // FallbackAction is created only when nothing is remembered, so after the
                    // first composition the same instance is reused.
                    `$composer`.startReplaceableGroup(-1683425401)
                    var ctx = `$composer`.rememberedValue()
                    if (ctx === Composer.Empty) {
                        ctx = FallbackAction(1)
                        `$composer`.updateRememberedValue(ctx)
                    }
                    ctx as Function0<Unit>
                } else {
                    `$composer`.startReplaceableGroup(222789410)
                    activeClickAction
                }
                // This call closes whichever group one of the two branches above opened, so the
                // group nesting is the same on both paths.
                `$composer`.endReplaceableGroup()
                `$composer`.startReplaceableGroup(-1683376236)
                `$composer`.endReplaceableGroup()
                // passAction is non-null by this point, so the card always receives a click
                // action; the remaining slots get fixed nulls and zeros.
                PosterKt.PosterCard(
                    0.0f,
                    0,
                    `$composer`,
                    name,
                    posterUrl,
                    releaseInfo,
                    description,
                    null,
                    passAction,
                    null,
                )
            }
        }
    }
}
