/*
 * Draws a list of selectable options inside a rounded, full-width card, with a bold heading above
 * the list and a caption below it. One class serves two roles, picked by tag. Tag 0 emits the
 * outer card and passes a copy of itself with tag 1 as the card's content. Any other tag emits
 * that content: a column holding the heading, an inner column of option cards and the footer. An
 * option card is tinted and checked when its option is the same object as selectedItem, and
 * clicking it hands the option to a remembered click action built from onItemClick.
 */
package app.settings;

import app.auth.StringResolver;
import app.callbacks.Function1;
import app.callbacks.Function2;
import app.callbacks.Supplier;
import app.click.BorderModifiers;
import app.common.Triple;
import app.common.Unit;
import app.compose.IconHelper;
import app.compose.TextComponent;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import app.composition.ComposableLambda2;
import app.core.Color;
import app.font.FontWeight;
import app.functions.Composables;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.CompositionContext;
import app.functions.NodeUpdates;
import app.functions.ProvidableCompositionLocal;
import app.jobs.StringUtils;
import app.node.ComposeKey;
import app.node.ComposeModifiers;
import app.node.ComposeSlots;
import app.node.ComposeUpdater;
import app.node.NodeApplier;
import app.player.ActionRunner;
import org.jetbrains.compose.resources.StringResource;
import app.shape.Dp;
import app.streams.SyncParams;
import app.strings.ElementRegistry;
import app.text.TextStyle;
import app.ui.Alignments;
import app.ui.Alignments2;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.Vertical;
import ui.layout.box.Alignment;
import ui.layout.box.BoxPolicy;
import ui.layout.box.CardDefaults;
import ui.layout.box.LayoutFactory;
import ui.layout.box.SizeModifiers;
import ui.layout.box.Spacing;

import java.util.List;

public final class ItemListLambda implements Function2 {
   /**
    * Selects the branch in invoke: 0 builds the outer card, and any other value builds the card's
    * content.
    */
   public final int tag;
   /**
    * Entries are Triples of option, title resource and subtitle resource, drawn in list order; an
    * empty list leaves the inner column with no cards.
    */
   public final List items;
   /**
    * Compared by identity with each entry's option to decide which card shows as chosen.
    */
   public final SyncParams selectedItem;
   /**
    * Passed, together with each entry's option, into the click action built for that entry's card.
    */
   public final Function1 onItemClick;

   public ItemListLambda(List items, SyncParams selectedItem, Function1 onItemClick, int tag) {
      this.tag = tag;
      this.items = items;
      this.selectedItem = selectedItem;
      this.onItemClick = onItemClick;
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
            if (composerImpl.shouldRun(forceFlag, needsWork)) {
               // The card color is read from the theme through the composer. The content is the
               // tag-1 copy sharing the same items, selection and handler, which runs the default
               // branch.
               IconHelper.card(
                  SizeModifiers.fillWidth(ModifierCompanion.instance, 1.0F),
                  Dp.rounded(20),
                  ((ThemeValues)composerImpl.consume(ThemeKey.current)).colorScheme.container,
                  0L,
                  0.0F,
                  0.0F,
                  null,
                  ComposableLambda2.create(-547649069, new ItemListLambda(this.items, this.selectedItem, this.onItemClick, 1), composerImpl),
                  composerImpl,
                  12582918,
                  120
               );
            } else {
               // Nothing changed and no forced run, so the output from the previous run is kept
               // instead of being rebuilt.
               composerImpl.skip();
            }

            return Unit.INSTANCE;
         }
         default -> {
            Composer composer = (Composer)composerArg;
            int flags = (Integer)flagsArg;
            boolean needsWork = (flags & 3) != 2;
            int forceFlag = flags & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            NodeApplier applier = composerImpl.applier;
            if (composerImpl.shouldRun(forceFlag, needsWork)) {
               ModifierCompanion base = ModifierCompanion.instance;
               Modifier outerModifier = CardDefaults.paddingAll(base, 20);
               // This 12 sets the outer column's gaps and is reused below as the corner radius of
               // each option card.
               float spacing = 12;
               Spacing outerSpacing = Alignment.spacedBy(spacing);
               Vertical columnAlignment = Alignments2.columnStart;
               // The outer column puts 12 units between the heading, the list, the spacer and the
               // footer, aligned to the start.
               BoxPolicy outerPolicy = LayoutFactory.columnPolicy(outerSpacing, columnAlignment, composer, 6);
               int outerKey = Long.hashCode(composerImpl.compositeKey);
               CompositionContext outerLocals = composerImpl.currentLocals();
               Modifier outerMaterialized = Alignments.materialize(composer, outerModifier);
               ComposeKey nodeFactory = ComposeSlots.nodeFactory;
               // Each startNode is matched by end(true). While inserting, as on first composition,
               // a new layout node is made; otherwise the node already at this position is reused
               // and only updated.
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.reuseNode();
               }

               ComposeUpdater policySetter = ComposeSlots.policySetter;
               // These setters apply to the node just opened, so they sit between startNode and
               // its first child.
               NodeUpdates.set(composer, outerPolicy, policySetter);
               ComposeUpdater localsSetter = ComposeSlots.localsSetter;
               NodeUpdates.set(composer, outerLocals, localsSetter);
               Integer outerKeyBoxed = outerKey;
               ComposeUpdater keySetter = ComposeSlots.keySetter;
               NodeUpdates.set(composer, outerKeyBoxed, keySetter);
               ComposeModifiers keyHashUpdater = ComposeSlots.keyHashUpdater;
               NodeUpdates.applyKeyHash(composer, keyHashUpdater);
               ComposeUpdater modifierSetter = ComposeSlots.modifierSetter;
               NodeUpdates.set(composer, outerMaterialized, modifierSetter);
               // The heading text is resolved from the title resource, and its style and color
               // both come from the current theme.
               String headerText = StringResolver.resolve((StringResource)ElementRegistry.titleResource.getValue(), composer, 0);
               ProvidableCompositionLocal themeKey = ThemeKey.current;
               ComposerImpl themeComposer = (ComposerImpl)composer;
               TextStyle headerStyle = ((ThemeValues)themeComposer.consume(themeKey)).typography.heading;
               TextComponent.text(
                  headerText,
                  null,
                  ((ThemeValues)themeComposer.consume(themeKey)).colorScheme.text,
                  0L,
                  null,
                  FontWeight.bold,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  headerStyle,
                  composer,
                  1572864,
                  0,
                  131002
               );
               // The inner column fills the width and spaces the option cards 8 units apart.
               Modifier listModifier = SizeModifiers.fillWidth(base, 1.0F);
               BoxPolicy listPolicy = LayoutFactory.columnPolicy(Alignment.spacedBy(8), columnAlignment, composer, 6);
               int listKey = Long.hashCode(composerImpl.compositeKey);
               CompositionContext listLocals = composerImpl.currentLocals();
               Modifier listMaterialized = Alignments.materialize(composer, listModifier);
               composerImpl.startNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.reuseNode();
               }

               NodeUpdates.set(composer, listPolicy, policySetter);
               NodeUpdates.set(composer, listLocals, localsSetter);
               StringUtils.updateKey(listKey, composer, keySetter, composer, keyHashUpdater);
               NodeUpdates.set(composer, listMaterialized, modifierSetter);
               // This group wraps the loop so the number of cards can change between runs;
               // end(false) closes it after the loop.
               composerImpl.startGroup(-863451614);

               // each entry holds the option, its title and its subtitle
               for (Triple entry : (List<Triple>)this.items) {
                  SyncParams option = (SyncParams)entry.first;
                  StringResource optionTitle = (StringResource)entry.second;
                  StringResource optionSubtitle = (StringResource)entry.third;
                  boolean isSelected;
                  // Identity comparison: an option counts as selected only if it is the very
                  // object held in selectedItem.
                  if (option == this.selectedItem) {
                     isSelected = true;
                  } else {
                     isSelected = false;
                  }

                  long background;
                  if (isSelected) {
                     // The two outcomes open groups with different keys, so a card that switches
                     // selection state gets separate slots for its theme read.
                     composerImpl.startGroup(1615626489);
                     // A selected card uses the primary color at 0.14 alpha; any other card uses
                     // the muted color at 0.35.
                     background = Color.withAlpha(((ThemeValues)themeComposer.consume(ThemeKey.current)).colorScheme.primary, 0.14F);
                     composerImpl.end(false);
                  } else {
                     composerImpl.startGroup(1615740786);
                     background = Color.withAlpha(((ThemeValues)themeComposer.consume(ThemeKey.current)).colorScheme.muted, 0.35F);
                     composerImpl.end(false);
                  }

                  Modifier rowModifier = SizeModifiers.fillWidth(base, 1.0F);
                  Function1 clickHandler = this.onItemClick;
                  // The non-short-circuit | makes both checks run every time, which keeps the
                  // composer's recorded values in step. The click action is rebuilt when the
                  // handler or the option's ordinal changes.
                  boolean needsUpdate = composerImpl.changed(clickHandler) | composerImpl.changedInt(option.ordinal());
                  Object onClick = composerImpl.rememberedValue();
                  // Composables.empty means nothing has been stored in this slot yet, as on first
                  // composition, so a fresh action is made and stored then too.
                  if (needsUpdate || onClick == Composables.empty) {
                     onClick = new ActionRunner(clickHandler, option, 24);
                     composerImpl.storeValue(onClick);
                  }

                  // Each option card is clickable through its remembered action and rounded by 12.
                  // It is tinted with the computed background and filled by an ItemRowLambda with
                  // tag 1 that shows the title, subtitle and check state.
                  IconHelper.card(
                     BorderModifiers.clickable(15, null, rowModifier, (Supplier)onClick, false),
                     Dp.rounded(spacing),
                     background,
                     0L,
                     0.0F,
                     0.0F,
                     null,
                     ComposableLambda2.create(-181465183, new ItemRowLambda(optionTitle, optionSubtitle, isSelected, 1), composer),
                     composer,
                     12582912,
                     120
                  );
               }

               // Closes the loop group first, then the inner column node, in reverse order of
               // opening.
               composerImpl.end(false);
               composerImpl.end(true);
               // A spacer of height 2 is added between the list and the footer, on top of the
               // column's 12-unit gap.
               CardDefaults.spacer(composer, SizeModifiers.height(base, 2));
               // The footer caption uses the theme's caption style and secondary text color.
               String footerText = StringResolver.resolve(ElementRegistry.footerResource(), composer, 0);
               ProvidableCompositionLocal footerThemeKey = ThemeKey.current;
               TextStyle footerStyle = ((ThemeValues)themeComposer.consume(footerThemeKey)).typography.caption;
               TextComponent.text(
                  footerText,
                  null,
                  ((ThemeValues)themeComposer.consume(footerThemeKey)).colorScheme.secondaryText,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  footerStyle,
                  composer,
                  0,
                  0,
                  131066
               );
               // Closes the outer column node that was opened before the heading.
               composerImpl.end(true);
            } else {
               composerImpl.skip();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
