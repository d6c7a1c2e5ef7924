/*
 * Renders one label string in a variant chosen by kindA: as plain text, animated button text, a
 * tooltip, a titled column, a subtitle or watch-started row, width-sized text, or a dimmed
 * full-screen loading overlay. When invoked, the first argument is a scope used only by the
 * tooltip and constrained-box variants, the second is the Composer and the third is the
 * changed-bit mask. Every variant except the overlay checks the mask first and skips its group
 * when recomposition is not needed. Several variants dereference label with !!, so those require
 * it to be non-null.
 */
package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalMaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.images.ImageComponents
import app.generated.resources.ActionItem
import app.generated.resources.ContentConfiguration
import app.streams.StreamComponents
import app.trakt.FunctionAdapter
import app.ui.shell.EyebrowHeaderUtils
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * label is the only data the variants display; kindA values 0 through 9 are matched explicitly and
 * any other value falls through to the overlay branch.
 */
class ComposeLambda(@JvmField val label: String?, @JvmField val kindA: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Drawing happens through side effects on the Composer passed as p2, and the return value is
     * always Unit; p2 must be a Composer and p3 an Int, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kindA) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // shouldExecute receives whether the bits under 0x11 differ from 16, plus the low
                // bit of changed. When it answers false, skipToGroupEnd keeps the previously
                // composed output instead of running the body.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Text(label!!, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Renders exactly the same default-styled Text as variant 0.
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Text(label!!, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Composer.Empty marks a slot that has not been written yet, so the
                    // FunctionAdapter is built once and the same instance is reused on later
                    // recompositions.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = FunctionAdapter(12)
                        composer.updateRememberedValue(remembered)
                    }
                    val transitionSpec = remembered as Function1<Any?, Any?>
                    val content = SharedContent.buttonText
                    // AnimatedContent animates between successive label values; it uses the
                    // remembered spec for the transition and the shared buttonText content to draw
                    // each value.
                    AnimatedContent(label, null, transitionSpec, null, "buttonText", null, content, composer, 1597824)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = p1 as TooltipScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // If the caller has not stated whether scope changed (bits 1-2 are zero), the
                // comparison happens here. Bit 3 selects changedInstance over changed, and the
                // result stores 4 for changed or 2 for same. For example, an incoming 16 with an
                // unchanged scope becomes 18, which matches the skip pattern below, while 20 does
                // not.
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The tooltip body is a remembered composable wrapping LabelLambda with
                    // variant 3. Only the scope bits (changed and 0xe) are forwarded to
                    // PlainTooltip.
                    PlainTooltip(scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f,
                            rememberComposableLambda(435848468, LabelLambda(label, 3), composer), composer,
                            changed and 0xe or 0x30000000)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Column with 4dp spacing holding a title and the label
                    val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(4.dp), Alignment.Start, composer, 6)
                    // From here to endNode is the expanded form of a layout node. The key hash,
                    // composition locals and materialized modifier are read before the node opens,
                    // then written onto it through the Updater.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(Modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // inserting is true on first composition, so a node is created then; on
                    // recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updater.set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    // Unlike set, init applies its block only when the node is being created.
                    updater.init(ComposeUiNode.ApplyOnDeviceFoldingCornerChange)
                    updater.set(modifier, ComposeUiNode.SetModifier)
                    // The title comes from the secondaryAction string resource and is drawn in
                    // titleLarge with Medium weight on onSurface; the label follows below it in
                    // bodyMedium on onSurfaceVariant.
                    val title = stringResource(ContentConfiguration.secondaryAction.value as StringResource, composer, 0)
                    val titleStyle = composer.consume(LocalMaterialTheme).typography.titleLarge
                    val titleWeight = FontWeight.Medium
                    Text(title, null, composer.consume(LocalMaterialTheme).colorScheme.onSurface, 0L, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 1572864, 0, 131002)
                    val bodyStyle = composer.consume(LocalMaterialTheme).typography.bodyMedium
                    val bodyColor = composer.consume(LocalMaterialTheme).colorScheme.onSurfaceVariant
                    Text(label!!, null, bodyColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                            131066)
                    // Closes the node opened by startReusableNode; each start must be paired with
                    // one endNode, or the composition goes out of balance.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Unlike the plain-text variants, this passes the possibly-null label on
                    // without !!.
                    StreamComponents.SubtitleText(label, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Resolves the scope bits the same way as variant 3, but always through
                    // changed.
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Larger font on wide layouts
                    val fontSize = (if (scope.maxWidth >= 720.dp) 22 else 20).sp
                    // For example, a maxWidth of 800dp gives 22sp and 600dp gives 20sp, and
                    // exactly 720dp counts as wide. Only the size and weight of titleLarge are
                    // overridden.
                    val style = composer.consume(LocalMaterialTheme).typography.titleLarge.copy(fontSize = fontSize, fontWeight = FontWeight.Normal)
                    val color = composer.consume(LocalMaterialTheme).colorScheme.onBackground
                    Text(label!!, null, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            131066)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Text(label!!, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Text(label!!, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // WatchStartedRow receives label as-is, so a null label reaches it.
                    EyebrowHeaderUtils.WatchStartedRow(label, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for any kindA not matched above. This branch never consults the change
                // mask, so it composes its whole tree on every invocation.
                val composer = p2 as Composer
                // Dimmed full-screen overlay with a centered column
                val overlayModifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f), RectangleShape)
                // The outer box centres its single child, the column, inside the full-screen
                // overlay at 85% black.
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxModifier = composer.materialize(overlayModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val boxUpdater = Updater<ComposeUiNode>(composer)
                boxUpdater.set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                boxUpdater.set(boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                boxUpdater.set(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
                boxUpdater.init(ComposeUiNode.ApplyOnDeviceFoldingCornerChange)
                boxUpdater.set(boxModifier, ComposeUiNode.SetModifier)
                // A second node opens inside the box before the box closes; the two endNode calls
                // at the end close the column first and then the box.
                val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally, composer, 54)
                val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(Modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val columnUpdater = Updater<ComposeUiNode>(composer)
                columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                columnUpdater.set(columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                columnUpdater.set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                columnUpdater.init(ComposeUiNode.ApplyOnDeviceFoldingCornerChange)
                columnUpdater.set(columnModifier, ComposeUiNode.SetModifier)
                val imageUrl = label
                // In this branch label is passed to RemoteImage as its source. A null or blank
                // label shows no image, leaving only the spinner and the message.
                if (imageUrl != null && !imageUrl.isBlank()) {
                    // Each branch opens a replace group with its own key, so switching between the
                    // image and no-image cases swaps the whole group rather than mismatching
                    // slots.
                    composer.startReplaceGroup(393282165)
                    ImageComponents.RemoteImage(imageUrl, null, Modifier.height(48.dp), null, ContentScale.Fit, composer, 1573296, 1976)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(393607944)
                    composer.endReplaceGroup()
                }
                // A 32dp white spinner with a 2.5dp stroke is always shown, followed by the
                // cd_type message in 80%-alpha white.
                CircularProgressIndicator(Modifier.size(32.dp), Color.White, 2.5.dp, 0L, 0, 0.0f, composer, 438, 56)
                val message = stringResource(ActionItem.cd_type.value as StringResource, composer, 0)
                val style = composer.consume(LocalMaterialTheme).typography.bodyMedium
                Text(message, null, Color.White.copy(alpha = 0.8f), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                        composer, 384, 0, 131066)
                composer.endNode()
                composer.endNode()
            }
        }
        return Unit
    }
}
