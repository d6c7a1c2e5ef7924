/*
 * Builds the content of one option card: a padded, full-width row with its children centered
 * across the row. The row holds a column with the title above the subtitle, and a 24-unit box that
 * shows a check icon in the theme's primary color when the option is selected. The tag picks one
 * of three branches that emit the same layout and differ only in the group keys opened around the
 * icon. Each branch opens three nodes (row, column, box) and closes each with end(true); the
 * column is closed before the box opens, so the two sit side by side in the row.
 */
package app.settings;

import app.auth.StringResolver;
import app.callbacks.Function2;
import app.checks.Checks;
import app.common.Unit;
import app.compose.IconWidget;
import app.compose.TextComponent;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.CompositionContext;
import app.functions.NodeUpdates;
import app.functions.ProvidableCompositionLocal;
import app.graphics.GraphicsUtils;
import app.jobs.StringUtils;
import app.measure.BoxScope;
import app.node.ComposeKey;
import app.node.ComposeModifiers;
import app.node.ComposeSlots;
import app.node.ComposeUpdater;
import app.node.NodeApplier;
import org.jetbrains.compose.resources.StringResource;
import app.text.TextStyle;
import app.ui.Alignments;
import app.ui.Alignments2;
import app.ui.CrossAlignment;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import ui.layout.box.Alignment;
import ui.layout.box.BoxLayout;
import ui.layout.box.BoxPolicy;
import ui.layout.box.CardDefaults;
import ui.layout.box.FillWeight;
import ui.layout.box.LayoutFactory;
import ui.layout.box.LayoutPolicies;
import ui.layout.box.RowPolicy;
import ui.layout.box.SizeModifiers;

public final class ItemRowLambda implements Function2 {
   /**
    * Picks a branch: 0, 1 and any other value all draw the same row, each with its own icon group
    * keys.
    */
   public final int tag;
   /**
    * Resolved to text through StringResolver with the composer each time a branch runs.
    */
   public final StringResource title;
   public final StringResource subtitle;
   /**
    * When true, the box holds the check icon. When false, the box is still emitted with the same
    * size modifier, so the row's layout does not depend on selection.
    */
   public final boolean selected;

   public ItemRowLambda(StringResource title, StringResource subtitle, boolean selected, int tag) {
      this.tag = tag;
      this.title = title;
      this.subtitle = subtitle;
      this.selected = selected;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch (this.tag) {
         case 0 -> {
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            // (flags & 3) == 2 means the caller reported no changes
            boolean needsWork = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            NodeApplier applier = composerImpl.applier;
            // The body runs unless the flags report no change and the composer allows skipping; in
            // that case skip() keeps the earlier output.
            if (composerImpl.shouldRun(forceFlag, needsWork)) {
               ModifierCompanion base = ModifierCompanion.instance;
               // A full-width row padded by 14 and 12 units.
               Modifier rowModifier = CardDefaults.padding(SizeModifiers.fillWidth(base, 1.0F), 14, 12);
               CrossAlignment rowAlignment = Alignments2.rowCenter;
               // Children start at the row's start and are centered on the cross axis.
               RowPolicy rowPolicy = LayoutPolicies.rowPolicy(Alignment.start, rowAlignment, composer, 48);
               int rowKey = Long.hashCode(composerImpl.compositeKey);
               CompositionContext rowLocals = composerImpl.currentLocals();
               Modifier rowMaterialized = Alignments.materialize(composer, rowModifier);
               ComposeKey nodeFactory = ComposeSlots.nodeFactory;
               // Opens the row node. While inserting, a new node is created; afterwards, the node
               // at this position is reused and only refreshed by the setters below.
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.reuseNode();
               }

               ComposeUpdater policySetter = ComposeSlots.policySetter;
               // The setters run after the node is opened and before any child, because they apply
               // to whichever node is currently open.
               NodeUpdates.set(composer, rowPolicy, policySetter);
               ComposeUpdater localsSetter = ComposeSlots.localsSetter;
               NodeUpdates.set(composer, rowLocals, localsSetter);
               Integer rowKeyBoxed = rowKey;
               ComposeUpdater keySetter = ComposeSlots.keySetter;
               NodeUpdates.set(composer, rowKeyBoxed, keySetter);
               ComposeModifiers keyHashUpdater = ComposeSlots.keyHashUpdater;
               NodeUpdates.applyKeyHash(composer, keyHashUpdater);
               ComposeUpdater modifierSetter = ComposeSlots.modifierSetter;
               NodeUpdates.set(composer, rowMaterialized, modifierSetter);
               // Checks that the weight is above zero; the weight is the constant 1.0, so the
               // check passes.
               if (!(1.0F > 0.0)) {
                  Checks.throwIllegalArgument("invalid weight; must be greater than zero");
               }

               // The column is sized by this weight within the row, next to the fixed 24-unit box.
               FillWeight weight = new FillWeight(1.0F, true);
               // The column stacks its children from the top, aligned to the start.
               BoxPolicy columnPolicy = LayoutFactory.columnPolicy(Alignment.top, Alignments2.columnStart, composer, 0);
               int columnKey = Long.hashCode(composerImpl.compositeKey);
               CompositionContext columnLocals = composerImpl.currentLocals();
               Modifier columnModifier = Alignments.materialize(composer, weight);
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.reuseNode();
               }

               NodeUpdates.set(composer, columnPolicy, policySetter);
               NodeUpdates.set(composer, columnLocals, localsSetter);
               StringUtils.updateKey(columnKey, composer, keySetter, composer, keyHashUpdater);
               NodeUpdates.set(composer, columnModifier, modifierSetter);
               // The title uses the theme's itemTitle style and text color; both values are read
               // by consuming the theme key through the composer.
               String titleText = StringResolver.resolve(this.title, composer, 0);
               ProvidableCompositionLocal themeKey = ThemeKey.current;
               ComposerImpl themeComposer = (ComposerImpl)composer;
               TextStyle titleStyle = ((ThemeValues)themeComposer.consume(themeKey)).typography.itemTitle;
               TextComponent.text(titleText, null, ((ThemeValues)themeComposer.consume(themeKey)).colorScheme.text, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
               // A 2-unit spacer separates the title from the subtitle.
               CardDefaults.spacer(composer, SizeModifiers.height(base, 2));
               String subtitleText = StringResolver.resolve(this.subtitle, composer, 0);
               // The subtitle uses the caption style and the secondary text color from the same
               // theme value.
               TextStyle subtitleStyle = ((ThemeValues)themeComposer.consume(themeKey)).typography.caption;
               TextComponent.text(subtitleText, null, ((ThemeValues)themeComposer.consume(themeKey)).colorScheme.secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
               // Closes the column so the box that follows becomes the row's second child rather
               // than a third line under the texts.
               composerImpl.end(true);
               // fixed-size box that shows the check icon when selected
               Modifier boxModifier = SizeModifiers.size(base, 24);
               // The box centers its content, so the icon sits in the middle of the 24-unit
               // square.
               BoxScope boxPolicy = BoxLayout.boxPolicy(Alignments2.boxCenter, false);
               int boxKey = Long.hashCode(composerImpl.compositeKey);
               CompositionContext boxLocals = composerImpl.currentLocals();
               Modifier boxMaterialized = Alignments.materialize(composer, boxModifier);
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.reuseNode();
               }

               NodeUpdates.set(composer, boxPolicy, policySetter);
               NodeUpdates.set(composer, boxLocals, localsSetter);
               StringUtils.updateKey(boxKey, composer, keySetter, composer, keyHashUpdater);
               NodeUpdates.set(composer, boxMaterialized, modifierSetter);
               // Distinct group keys for the two outcomes let the composer tell a selected row
               // from an unselected one. The empty group keeps start and end balanced when no icon
               // is drawn.
               if (this.selected) {
                  composerImpl.startGroup(591178443);
                  // Check icon tinted with the theme's primary color.
                  IconWidget.icon(GraphicsUtils.getRoundedCheckIcon(), null, null, ((ThemeValues)themeComposer.consume(themeKey)).colorScheme.primary, composer, 48, 4);
                  composerImpl.end(false);
               } else {
                  composerImpl.startGroup(591527286);
                  composerImpl.end(false);
               }

               // Closes the box, then the row. Each end(true) closes the most recently opened
               // node, so this order matches the opens.
               composerImpl.end(true);
               composerImpl.end(true);
            } else {
               composerImpl.skip();
            }

            return Unit.INSTANCE;
         }
         // The branch used by ItemListLambda's option cards; its body matches tag 0 except for the
         // group keys around the icon.
         case 1 -> {
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            boolean needsWork = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            NodeApplier applier = composerImpl.applier;
            if (composerImpl.shouldRun(forceFlag, needsWork)) {
               ModifierCompanion base = ModifierCompanion.instance;
               Modifier rowModifier = CardDefaults.padding(SizeModifiers.fillWidth(base, 1.0F), 14, 12);
               CrossAlignment rowAlignment = Alignments2.rowCenter;
               RowPolicy rowPolicy = LayoutPolicies.rowPolicy(Alignment.start, rowAlignment, composer, 48);
               int rowKey = Long.hashCode(composerImpl.compositeKey);
               CompositionContext rowLocals = composerImpl.currentLocals();
               Modifier rowMaterialized = Alignments.materialize(composer, rowModifier);
               ComposeKey nodeFactory = ComposeSlots.nodeFactory;
               composerImpl.startNode();
               // As in tag 0, a node is created only while inserting; otherwise the setters bring
               // the reused node up to date.
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.reuseNode();
               }

               ComposeUpdater policySetter = ComposeSlots.policySetter;
               NodeUpdates.set(composer, rowPolicy, policySetter);
               ComposeUpdater localsSetter = ComposeSlots.localsSetter;
               NodeUpdates.set(composer, rowLocals, localsSetter);
               Integer rowKeyBoxed = rowKey;
               ComposeUpdater keySetter = ComposeSlots.keySetter;
               NodeUpdates.set(composer, rowKeyBoxed, keySetter);
               ComposeModifiers keyHashUpdater = ComposeSlots.keyHashUpdater;
               NodeUpdates.applyKeyHash(composer, keyHashUpdater);
               ComposeUpdater modifierSetter = ComposeSlots.modifierSetter;
               NodeUpdates.set(composer, rowMaterialized, modifierSetter);
               // The weight is the constant 1.0, so this check always passes.
               if (!(1.0F > 0.0)) {
                  Checks.throwIllegalArgument("invalid weight; must be greater than zero");
               }

               FillWeight weight = new FillWeight(1.0F, true);
               BoxPolicy columnPolicy = LayoutFactory.columnPolicy(Alignment.top, Alignments2.columnStart, composer, 0);
               int columnKey = Long.hashCode(composerImpl.compositeKey);
               CompositionContext columnLocals = composerImpl.currentLocals();
               Modifier columnModifier = Alignments.materialize(composer, weight);
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.reuseNode();
               }

               NodeUpdates.set(composer, columnPolicy, policySetter);
               NodeUpdates.set(composer, columnLocals, localsSetter);
               // For the column, the key is updated with a single helper call, while the row uses
               // a separate set and applyKeyHash.
               StringUtils.updateKey(columnKey, composer, keySetter, composer, keyHashUpdater);
               NodeUpdates.set(composer, columnModifier, modifierSetter);
               String titleText = StringResolver.resolve(this.title, composer, 0);
               ProvidableCompositionLocal themeKey = ThemeKey.current;
               ComposerImpl themeComposer = (ComposerImpl)composer;
               TextStyle titleStyle = ((ThemeValues)themeComposer.consume(themeKey)).typography.itemTitle;
               TextComponent.text(titleText, null, ((ThemeValues)themeComposer.consume(themeKey)).colorScheme.text, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
               CardDefaults.spacer(composer, SizeModifiers.height(base, 2));
               String subtitleText = StringResolver.resolve(this.subtitle, composer, 0);
               TextStyle subtitleStyle = ((ThemeValues)themeComposer.consume(themeKey)).typography.caption;
               TextComponent.text(subtitleText, null, ((ThemeValues)themeComposer.consume(themeKey)).colorScheme.secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
               // Closing the column here keeps the check box a sibling of the column in the row.
               composerImpl.end(true);
               Modifier boxModifier = SizeModifiers.size(base, 24);
               BoxScope boxPolicy = BoxLayout.boxPolicy(Alignments2.boxCenter, false);
               int boxKey = Long.hashCode(composerImpl.compositeKey);
               CompositionContext boxLocals = composerImpl.currentLocals();
               Modifier boxMaterialized = Alignments.materialize(composer, boxModifier);
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.reuseNode();
               }

               NodeUpdates.set(composer, boxPolicy, policySetter);
               NodeUpdates.set(composer, boxLocals, localsSetter);
               StringUtils.updateKey(boxKey, composer, keySetter, composer, keyHashUpdater);
               NodeUpdates.set(composer, boxMaterialized, modifierSetter);
               // These group keys differ from tag 0's, so each tag keeps its own slot groups for
               // the icon.
               if (this.selected) {
                  composerImpl.startGroup(260387276);
                  IconWidget.icon(GraphicsUtils.getRoundedCheckIcon(), null, null, ((ThemeValues)themeComposer.consume(themeKey)).colorScheme.primary, composer, 48, 4);
                  composerImpl.end(false);
               } else {
                  composerImpl.startGroup(260736119);
                  composerImpl.end(false);
               }

               // Closes the box and then the row, in the reverse of the order they were opened.
               composerImpl.end(true);
               composerImpl.end(true);
            } else {
               composerImpl.skip();
            }

            return Unit.INSTANCE;
         }
         // Any tag other than 0 or 1 lands here; the layout is the same as the other branches, and
         // only the icon group keys differ.
         default -> {
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            boolean needsWork = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            NodeApplier applier = composerImpl.applier;
            if (composerImpl.shouldRun(forceFlag, needsWork)) {
               ModifierCompanion base = ModifierCompanion.instance;
               Modifier rowModifier = CardDefaults.padding(SizeModifiers.fillWidth(base, 1.0F), 14, 12);
               CrossAlignment rowAlignment = Alignments2.rowCenter;
               RowPolicy rowPolicy = LayoutPolicies.rowPolicy(Alignment.start, rowAlignment, composer, 48);
               int rowKey = Long.hashCode(composerImpl.compositeKey);
               CompositionContext rowLocals = composerImpl.currentLocals();
               Modifier rowMaterialized = Alignments.materialize(composer, rowModifier);
               // The node factory is read once per branch and used for all three nodes.
               ComposeKey nodeFactory = ComposeSlots.nodeFactory;
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.reuseNode();
               }

               ComposeUpdater policySetter = ComposeSlots.policySetter;
               NodeUpdates.set(composer, rowPolicy, policySetter);
               ComposeUpdater localsSetter = ComposeSlots.localsSetter;
               NodeUpdates.set(composer, rowLocals, localsSetter);
               Integer rowKeyBoxed = rowKey;
               ComposeUpdater keySetter = ComposeSlots.keySetter;
               NodeUpdates.set(composer, rowKeyBoxed, keySetter);
               ComposeModifiers keyHashUpdater = ComposeSlots.keyHashUpdater;
               NodeUpdates.applyKeyHash(composer, keyHashUpdater);
               ComposeUpdater modifierSetter = ComposeSlots.modifierSetter;
               NodeUpdates.set(composer, rowMaterialized, modifierSetter);
               // Same constant weight of 1.0, so no exception is thrown.
               if (!(1.0F > 0.0)) {
                  Checks.throwIllegalArgument("invalid weight; must be greater than zero");
               }

               FillWeight weight = new FillWeight(1.0F, true);
               BoxPolicy columnPolicy = LayoutFactory.columnPolicy(Alignment.top, Alignments2.columnStart, composer, 0);
               int columnKey = Long.hashCode(composerImpl.compositeKey);
               CompositionContext columnLocals = composerImpl.currentLocals();
               Modifier columnModifier = Alignments.materialize(composer, weight);
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.reuseNode();
               }

               NodeUpdates.set(composer, columnPolicy, policySetter);
               NodeUpdates.set(composer, columnLocals, localsSetter);
               StringUtils.updateKey(columnKey, composer, keySetter, composer, keyHashUpdater);
               NodeUpdates.set(composer, columnModifier, modifierSetter);
               String titleText = StringResolver.resolve(this.title, composer, 0);
               ProvidableCompositionLocal themeKey = ThemeKey.current;
               ComposerImpl themeComposer = (ComposerImpl)composer;
               TextStyle titleStyle = ((ThemeValues)themeComposer.consume(themeKey)).typography.itemTitle;
               TextComponent.text(titleText, null, ((ThemeValues)themeComposer.consume(themeKey)).colorScheme.text, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
               CardDefaults.spacer(composer, SizeModifiers.height(base, 2));
               String subtitleText = StringResolver.resolve(this.subtitle, composer, 0);
               TextStyle subtitleStyle = ((ThemeValues)themeComposer.consume(themeKey)).typography.caption;
               TextComponent.text(subtitleText, null, ((ThemeValues)themeComposer.consume(themeKey)).colorScheme.secondaryText, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
               // Ends the column before the box opens; leaving it open would nest the box under
               // the texts.
               composerImpl.end(true);
               Modifier boxModifier = SizeModifiers.size(base, 24);
               BoxScope boxPolicy = BoxLayout.boxPolicy(Alignments2.boxCenter, false);
               int boxKey = Long.hashCode(composerImpl.compositeKey);
               CompositionContext boxLocals = composerImpl.currentLocals();
               Modifier boxMaterialized = Alignments.materialize(composer, boxModifier);
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.reuseNode();
               }

               NodeUpdates.set(composer, boxPolicy, policySetter);
               NodeUpdates.set(composer, boxLocals, localsSetter);
               StringUtils.updateKey(boxKey, composer, keySetter, composer, keyHashUpdater);
               NodeUpdates.set(composer, boxMaterialized, modifierSetter);
               // A third pair of group keys, separate from both other branches.
               if (this.selected) {
                  composerImpl.startGroup(59154928);
                  IconWidget.icon(GraphicsUtils.getRoundedCheckIcon(), null, null, ((ThemeValues)themeComposer.consume(themeKey)).colorScheme.primary, composer, 48, 4);
                  composerImpl.end(false);
               } else {
                  composerImpl.startGroup(59503771);
                  composerImpl.end(false);
               }

               // Closes the box, then the row; a missing end(true) here would leave the parent's
               // node structure unbalanced.
               composerImpl.end(true);
               composerImpl.end(true);
            } else {
               composerImpl.skip();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
