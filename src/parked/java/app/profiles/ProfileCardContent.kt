/*
 * Renders a PIN entry card by driving the Compose composer directly. Variant 0 wraps a
 * width-capped rounded surface around a copy of itself built with variant 1. That copy lays out a
 * column: an optional profile header, an uppercased eyebrow label, the subtitle, a row of four
 * dots, an animated error message, the keypad and a footer row with one button. The dot count is
 * read from nameState and the error from valueState; both states are handed to the remembered key
 * and delete actions. Every start or node call is paired with an end in the same order, so the
 * group structure matches on every pass.
 */
package app.profiles

import actions.PinDeleteAction
import animation.AnimatedVisibilities
import animation.Transitions
import app.coroutines.CoroutineScope
import foundation.BorderStrokes
import graphics.Colors
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnMeasurePolicies
import layout.ColumnScopeInstance
import layout.Layouts
import layout.PinKeyAction
import layout.RowMeasurePolicies
import layout.Sizes
import material.Surfaces
import material.Texts
import messages.ErrorTextContent
import node.ComposeUiNodes
import res.FooterStrings
import res.PinStrings
import app.functions.Composer
import runtime.ComposerConstants
import app.functions.ComposerImpl
import app.functions.MutableState
import runtime.NodeUpdater
import shape.RoundedCornerShapes
import style.TextAlign
import text.FontFamily
import text.FontWeights
import texts.Strings
import ui.Alignments
import ui.ComposedModifiers
import ui.Modifier
import unit.TextUnits
import updates.NodeUpdates
import java.util.Locale

// Variant 0 draws the card surface, variant 1 the card's content.
class ProfileCardContent(
  val enabled: Boolean,
  val title: String,
  val summary: String?,
  val summaryLabel: String?,
  val titleStyle: FontFamily,
  val subtitle: String,
  val subtitleStyle: FontFamily,
  val scope: CoroutineScope,
  val content: (Any?, Any?) -> Any?,
  val onCommit: (Any?) -> Any?,
  val nameState: MutableState<String>,
  val valueState: MutableState<String?>,
  val flagState: MutableState<Boolean>,
  val onClick: () -> Unit,
  val variant: Int,
) : (Any?, Any?) -> Any? {
  /**
   * The first argument must be a ComposerImpl and the second an Int of change bits, or the casts
   * throw ClassCastException; every path returns Unit.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    var com: Composer = p1 as Composer
    var __changed: Int = p2 as Int
    val composerImpl = com as ComposerImpl

    when (variant) {
      0 -> {
        // With __changed = 2 the two low bits are 0b10, so the second argument is false and the
        // composer may skip; with 0 or 3 it is true.
        if (composerImpl.shouldExecute(__changed and 0b0001, __changed and 0b0011 != 0b0010)) {
          // Fills the width, but never wider than 380
          val cardModifier = Sizes.fillMaxWidth(Sizes.widthIn(Modifier, 0.0f, 380f, 1), 1.0f)
          // The content lambda is a new instance of this class with every field copied and variant
          // set to 1, remembered under a fixed key so the same slot is reused on each pass.
          Surfaces.surface(
              cardModifier, RoundedCornerShapes.rounded(28f), PinEntryUi.cardColor, 0L, 0.0f, 0.0f,
              BorderStrokes.border(PinEntryUi.borderColor, 1f),
              ComposableLambdas.rememberComposableLambda(287071338, ProfileCardContent(
                  enabled, title, summary, summaryLabel, titleStyle, subtitle, subtitleStyle, scope, content, onCommit,
                  nameState, valueState, flagState, onClick, 1
              ), com),
              com, 14156166, 56
          )
        } else {
          // A skipped pass keeps the surface emitted last time.
          composerImpl.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        // Any variant other than 0 takes this branch; rowAlignment is shared by the dot row and
        // the footer row.
        val rowAlignment = Alignments.vertical
        if (composerImpl.shouldExecute(__changed and 0b0001, __changed and 0b0011 != 0b0010)) {
          // The same 24 is used for the column padding and for the spacers after the subtitle and
          // after the error message.
          val spacing = 24f
          val columnModifier = Layouts.padding(Modifier, spacing, 28)
          val columnPolicy =
              ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.column, Alignments.horizontal, com, 48)
          val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
          val columnLocals = composerImpl.currentCompositionLocalMap
          val columnMaterialized = ComposedModifiers.materialize(com, columnModifier)
          val nodeFactory = ComposeUiNodes.nodeFactory
          // On first composition a new node is created from the factory, and on later passes the
          // existing one is reused; the final end(true) of this branch closes it.
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
          } else {
            composerImpl.useNode()
          }
          val setMeasurePolicy = ComposeUiNodes.setMeasurePolicy
          // Each set pairs a value with the ComposeUiNodes setter for it; the modifier is set only
          // after the reconcile with applyOnUpdate.
          NodeUpdater.set(com, columnPolicy, setMeasurePolicy)
          val setLocals = ComposeUiNodes.setCompositionLocals
          NodeUpdater.set(com, columnLocals, setLocals)
          val setKeyHash = ComposeUiNodes.setCompositeKeyHash
          NodeUpdater.set(com, columnKeyHash, setKeyHash)
          val applyOnUpdate = ComposeUiNodes.applyOnUpdate
          NodeUpdater.reconcile(com, applyOnUpdate)
          val setModifier = ComposeUiNodes.setModifier
          NodeUpdater.set(com, columnMaterialized, setModifier)
          // Each branch opens a replace group with its own key, so toggling enabled swaps one
          // group for the other instead of shifting the slots that follow; the disabled group
          // stays empty.
          if (enabled) {
            composerImpl.startReplaceGroup(221392624)
            // A null summary is shown as an empty string.
            PinEntryUi.ProfileHeader(title, summary ?: "", summaryLabel, com, 0)
            Layouts.spacer(com, Sizes.height(Modifier, 18f))
            composerImpl.end(false)
          } else {
            composerImpl.startReplaceGroup(221686690)
            composerImpl.end(false)
          }
          // Locale.ROOT keeps the uppercase mapping the same whatever the device locale is.
          val eyebrow = Strings.stringResource(PinStrings.eyebrowLabel.value, com, 0).uppercase(Locale.ROOT)
          Texts.text(
              eyebrow, null, Colors.withAlpha(PinEntryUi.labelColor, 0.72f), TextUnits.sp(10), null,
              FontWeights.labelWeight, titleStyle, TextUnits.sp(0.36), null, 0L, 0, false, 0, 0, null, null, com,
              102261120, 0, 261674
          )
          Layouts.spacer(com, Sizes.height(Modifier, 6f))
          Texts.text(
              subtitle, null, PinEntryUi.titleColor, TextUnits.sp(26), null, FontWeights.titleWeight, subtitleStyle,
              TextUnits.sp(-0.02), TextAlign(3), 0L, 0, false, 1, 0, null, null, com, 1597824, 24576, 244266
          )
          Layouts.spacer(com, Sizes.height(Modifier, spacing))

          // Four dots, one filled per entered character
          val dotsPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.spacedBy(18f), rowAlignment, com, 6)
          // This row follows the same node sequence as the column, with dots spaced 18 apart and
          // the modifier left plain.
          val dotsKeyHash = composerImpl.compositeKeyHashCode.hashCode()
          val dotsLocals = composerImpl.currentCompositionLocalMap
          val dotsMaterialized = ComposedModifiers.materialize(com, Modifier)
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
          } else {
            composerImpl.useNode()
          }
          NodeUpdater.set(com, dotsPolicy, setMeasurePolicy)
          NodeUpdater.set(com, dotsLocals, setLocals)
          // This one call receives both the key-hash setter and applyOnUpdate, which the column
          // and the footer apply as two separate steps.
          NodeUpdates.setCompositeKeyHash(dotsKeyHash, com, setKeyHash, com, applyOnUpdate)
          NodeUpdater.set(com, dotsMaterialized, setModifier)
          composerImpl.startReplaceGroup(1541521028)
          for (index in 0 until 4) {
            // With nameState "12", dots 0 and 1 are filled and dots 2 and 3 are empty; from four
            // characters on, all four are filled. The second argument is true while valueState
            // holds an error.
            PinEntryUi.PinDot(index < nameState.value.length, valueState.value != null, com, 0)
          }
          // Closes the loop's group first, then end(true) closes the dot row node.
          composerImpl.end(false)
          composerImpl.end(true)

          // The error shows while valueState is non-null; it expands and fades in on entry, and
          // shrinks and fades out on exit.
          val showError = valueState.value != null
          val enter = Transitions.expandVertically(null, 15).plus(Transitions.fadeIn(null, 3))
          val exit = Transitions.shrinkVertically(null, 15).plus(Transitions.fadeOut(null, 3))
          val errorContent = ComposableLambdas.rememberComposableLambda(
              -870388040, ErrorTextContent(titleStyle, valueState, 14), com
          )
          AnimatedVisibilities.animatedVisibility(
              ColumnScopeInstance, showError, null, enter, exit, null, errorContent, com, 1600518, 18
          )
          Layouts.spacer(com, Sizes.height(Modifier, spacing))

          // Non-short-circuit or runs all three change checks on every pass, so the composer
          // records its slots in the same order each time.
          val keyInvalid = composerImpl.changedInstance(scope) or
              composerImpl.changedInstance(content) or
              composerImpl.changed(onCommit)
          var onKey = composerImpl.rememberedValue()
          // onKey is rebuilt on the first pass, while the slot is still Empty, or when scope,
          // content or onCommit changed; the state holders are not compared.
          if (keyInvalid || onKey === ComposerConstants.Empty) {
            onKey = PinKeyAction(scope, nameState, flagState, valueState, content, onCommit, 5)
            composerImpl.updateRememberedValue(onKey)
          }
          var onDelete = composerImpl.rememberedValue()
          // onDelete is built once and never replaced, because its only inputs are the three state
          // holders.
          if (onDelete === ComposerConstants.Empty) {
            onDelete = PinDeleteAction(nameState, flagState, valueState, 6)
            composerImpl.updateRememberedValue(onDelete)
          }
          // The remembered slots hold Any, so they are cast to the function types the keypad
          // takes.
          PinEntryUi.PinKeypad(titleStyle, onKey as (Any?) -> Any?, onDelete as () -> Any?, com, 384)
          Layouts.spacer(com, Sizes.height(Modifier, 20f))

          // The footer row spans the full width and places its single button by
          // Arrangements.footer.
          val footerModifier = Sizes.fillMaxWidth(Modifier, 1.0f)
          val footerPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.footer, rowAlignment, com, 6)
          val footerKeyHash = composerImpl.compositeKeyHashCode.hashCode()
          val footerLocals = composerImpl.currentCompositionLocalMap
          val footerMaterialized = ComposedModifiers.materialize(com, footerModifier)
          val footerFactory = ComposeUiNodes.nodeFactory
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(footerFactory)
          } else {
            composerImpl.useNode()
          }
          NodeUpdater.set(com, footerPolicy, ComposeUiNodes.setMeasurePolicy)
          NodeUpdater.set(com, footerLocals, ComposeUiNodes.setCompositionLocals)
          NodeUpdater.set(com, footerKeyHash, ComposeUiNodes.setCompositeKeyHash)
          NodeUpdater.reconcile(com, ComposeUiNodes.applyOnUpdate)
          NodeUpdater.set(com, footerMaterialized, ComposeUiNodes.setModifier)
          PinEntryUi.FooterButton(
              Strings.stringResource(FooterStrings.footerLabel(), com, 0), titleStyle, onClick, com, 0
          )
          // Closes the footer row; the empty replace group after it keeps a fixed slot, and the
          // last end(true) closes the column.
          composerImpl.end(true)
          composerImpl.startReplaceGroup(226157634)
          composerImpl.end(false)
          composerImpl.end(true)
        } else {
          // A skipped pass keeps the column emitted last time.
          composerImpl.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
