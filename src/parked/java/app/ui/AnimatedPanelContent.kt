/*
 * Builds one animated panel inside a visibility scope: a full-width padded box that moves with the
 * drag state and handles pointer input, holding a rounded surface that shows the title, subtitle,
 * body and action. The offset lambda, gesture handler and layout callback are kept in remembered
 * slots and rebuilt only when their inputs change. dragState is shared by the offset and the
 * handler, and heightState by the handler and the surface's layout callback.
 */
package app.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import animation.VisibilityScope
import app.common.Unit as CommonUnit
import app.coroutines.CoroutineScope
import feedback.FeedbackHandler
import functions.Lambda0
import functions.Lambda1
import functions.Lambda3
import lambdas.ComposableLambdas
import layout.BoxPolicies
import layout.LayoutModifiers
import ui.layout.box.SizeModifiers
import material.Surfaces
import material.ThemeLocals
import app.compose.ThemeValues
import measure.LayoutObservers
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierMaterializer
import motion.DragState
import node.UiNodeOps
import pointer.PointerInputs
import app.functions.Composer
import runtime.ComposerConstants
import app.functions.ComposerImpl
import runtime.StateHolder
import runtime.Updater
import shapes.Shapes
import units.Density

class AnimatedPanelContent(
    @JvmField val bottomPadding: Float,
    @JvmField val dragState: DragState,
    @JvmField val scope: CoroutineScope,
    @JvmField val feedback: FeedbackHandler,
    @JvmField val density: Density,
    @JvmField val onDismiss: Lambda0,
    @JvmField val heightState: StateHolder,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val body: String,
    @JvmField val onAction: Lambda0,
    @JvmField val actionLabel: String,
    @JvmField val contentPadding: Float
) : Lambda3 {

    /**
     * Only the scope and composer arguments are used. The composer is cast to Composer for helper
     * calls and to ComposerImpl for slot and node operations, and the result is always the common
     * Unit instance.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scopeArg as VisibilityScope
        val composer = composerArg as Composer
        val emptyModifier = EmptyModifier.INSTANCE
        // The inner call pads only its last side value, by bottomPadding plus 72, so a
        // bottomPadding of 24 passes 96. The outer call then adds 16 in its first slot.
        val padded = LayoutModifiers.symmetricPadding(
            LayoutModifiers.sidePadding(
                SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, bottomPadding + 72, 7
            ),
            16f, 0.0f, 2
        )
        val composerImpl = composer as ComposerImpl
        val dragState = this.dragState
        val dragChanged = composerImpl.changed(dragState)
        var offsetLambda = composerImpl.rememberedValue()
        val empty = ComposerConstants.Empty
        // A new LayerLambda is built only when dragState differs from the last composition or the
        // slot still holds the Empty sentinel, so the offset lambda keeps its identity otherwise.
        if (dragChanged || offsetLambda === empty) {
            offsetLambda = LayerLambda(dragState, 0)
            composerImpl.updateRememberedValue(offsetLambda)
        }
        val offsetModifier = LayoutModifiers.offset(padded, offsetLambda as Lambda1)
        val dragStateChanged = composerImpl.changed(dragState)
        val scope = this.scope
        // The flags are combined with a non-short-circuit or, so every changed and changedInstance
        // comparison runs on each pass.
        val scopeChanged = dragStateChanged or composerImpl.changed(scope)
        val feedback = feedback
        val feedbackChanged = scopeChanged or composerImpl.changed(feedback)
        val density = this.density
        val densityChanged = feedbackChanged or composerImpl.changedInstance(density)
        val onDismiss = this.onDismiss
        val anyChanged = densityChanged or composerImpl.changedInstance(onDismiss)
        var handler = composerImpl.rememberedValue()
        val heightState = this.heightState
        if (anyChanged || handler === empty) {
            handler = DragInputHandler(dragState, scope, feedback, density, onDismiss, heightState, 0)
            composerImpl.updateRememberedValue(handler)
        }
        val pointerHandler = handler as PointerInputEventHandler
        val unit = CommonUnit.INSTANCE
        val inputModifier = PointerInputs.pointerInput(offsetModifier, unit, pointerHandler)
        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false)
        val keyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, inputModifier)
        val factory = UiNodeOps.Constructor
        // The node is created when the composer is inserting and reused otherwise. Policy, locals,
        // key hash, InitNode and modifier are then set in that order, and end(true) closes the
        // node after the surface child.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater.set(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
        Updater.set(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
        Updater.set(composer, keyHash, UiNodeOps.SetCompositeKeyHash)
        Updater.update(composer, UiNodeOps.InitNode)
        Updater.set(composer, materialized, UiNodeOps.SetModifier)
        var layoutLambda = composerImpl.rememberedValue()
        // This slot is checked only against Empty, with no inputs compared, so the LayoutCallback
        // over heightState is created once and kept.
        if (layoutLambda === empty) {
            layoutLambda = LayoutCallback(heightState, 0)
            composerImpl.updateRememberedValue(layoutLambda)
        }
        val surfaceModifier = LayoutObservers.onLayout(emptyModifier, layoutLambda as Lambda1)
        val shape = Shapes.rounded(20)
        val themeLocal = ThemeLocals.LocalTheme
        // The surface is rounded by 20 and takes its color from the theme local read at
        // composition. Its content is a PanelContent built from the text fields, onAction,
        // actionLabel and contentPadding, passed through ComposableLambdas.remember under a fixed
        // key.
        Surfaces.surface(
            surfaceModifier, shape, (composerImpl.consume(themeLocal) as ThemeValues).colorScheme.surfaceColor, 0L, 4f, 8f, null,
            ComposableLambdas.remember(
                -571368793, PanelContent(title, subtitle, body, onAction, actionLabel, contentPadding), composer
            ),
            composer, 12804102, 72
        )
        composerImpl.end(true)
        return unit
    }
}
