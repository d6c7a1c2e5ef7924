/*
 * Composes one download entry: a full-width padded column holding a row with title, subtitle and
 * status text on one side and icon buttons on the other, followed by a progress bar while
 * downloading. The item's PlaybackStatus ordinal, expected between 0 and 3, picks both the status
 * text and the callback and icon of the first button, while trailingAction always drives the
 * second. Byte counts come from the MediaRequestItem and are shown through
 * DownloadUtils.formatBytes. Each of the four nodes opened with startReusableNode is closed by a
 * matching endGroup(true), and each replace group by endGroup(false), so edits must keep the
 * groups balanced.
 */
package app.downloads;

import app.common.Unit;
import app.compose.AlertDialogComponent;
import app.compose.ProgressIndicator;
import app.compose.TextComponent;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.functions.CompositionContext;
import app.functions.ProvidableCompositionLocal;
import app.functions.Updaters;
import app.strings.TokenSetB;
import app.text.TextStyle;
import app.ui.node.ComposeKey;
import app.ui.node.ComposeModifiers;
import app.ui.node.ComposeUpdater;
import app.ui.node.NodeApplier;
import app.ui.node.NodeUpdates;
import composable.ComposableLambda;
import fonts.FontWeight;
import helpers.ComposeHelpers;
import lambdas.Function2;
import lambdas.Supplier;
import locale.LanguageTag;
import mathutil.MathUtils;
import preconditions.PreconditionUtils;
import org.jetbrains.compose.resources.StringResource;
import resources.compose.StringResources;
import ui.layout.box.Alignment;
import ui.layout.box.Arrangement;
import ui.layout.box.BoxPolicy;
import ui.layout.box.CardDefaults;
import ui.layout.box.ColumnPolicies;
import ui.layout.box.FillWeight;
import ui.layout.box.LayoutPolicies;
import ui.layout.box.RowPolicy;
import ui.layout.box.SizeModifiers;
import uikit.AlignmentDefaults;
import uikit.Alignments;
import uikit.CrossAlignment;
import uikit.Modifier;
import uikit.ModifierCompanion;
import uikit.Vertical;

public final class ProgressContent implements Function2 {
   public final MediaRequestItem item;
   public final String title;
   public final String subtitle;
   /**
    * leadingAction, secondaryAction, quaternaryAction and tertiaryAction each back the first
    * button for one status; trailingAction backs the second button for every status.
    */
   public final Supplier leadingAction;
   public final Supplier secondaryAction;
   public final Supplier tertiaryAction;
   public final Supplier quaternaryAction;
   public final Supplier trailingAction;

   public ProgressContent(MediaRequestItem item, String title, String subtitle, Supplier leadingAction, Supplier secondaryAction, Supplier tertiaryAction, Supplier quaternaryAction, Supplier trailingAction) {
      this.item = item;
      this.title = title;
      this.subtitle = subtitle;
      this.leadingAction = leadingAction;
      this.secondaryAction = secondaryAction;
      this.tertiaryAction = tertiaryAction;
      this.quaternaryAction = quaternaryAction;
      this.trailingAction = trailingAction;
   }

   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int flags = (Integer)p2;
      // changed is false only when the two low bits of flags equal 2, so flags 2 gives false and
      // 0, 1 or 3 give true; shouldExecute weighs it with bit 0 to either emit the content or skip
      // to the group end.
      boolean changed = (flags & 3) != 2;
      int forceFlag = flags & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      NodeApplier applier = composerImpl.applier;
      if (composerImpl.shouldExecute(forceFlag, changed)) {
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // The outer column fills the width, is padded by 14 and 12, and spaces its children by 8.
         Modifier cardModifier = CardDefaults.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 14, 12);
         Arrangement columnSpacing = Alignment.spacedBy(8);
         Vertical columnAlignment = AlignmentDefaults.start;
         BoxPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnSpacing, columnAlignment, composer, 6);
         // The composite key hash, current locals and materialized modifier are captured before
         // the node opens and written into it right after.
         int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionContext localMap = composerImpl.currentLocalMap();
         Modifier materialized = Alignments.materialize(composer, cardModifier);
         ComposeKey nodeFactory = NodeUpdates.nodeFactory;
         // While inserting, a new node is created from nodeFactory; during recomposition the
         // existing node is reused. The row, text column and button row repeat this same pattern.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeUpdater setMeasurePolicy = NodeUpdates.setMeasurePolicy;
         // Each node receives measure policy, locals, key hash and modifier in this order, with
         // the key hash applied immediately after it is set.
         Updaters.set(composer, columnPolicy, setMeasurePolicy);
         ComposeUpdater setLocalMap = NodeUpdates.setLocalMap;
         Updaters.set(composer, localMap, setLocalMap);
         Integer keyHashValue = keyHash;
         ComposeUpdater setKeyHash = NodeUpdates.setCompositeKeyHash;
         Updaters.set(composer, keyHashValue, setKeyHash);
         ComposeModifiers applyKeyHash = NodeUpdates.applyKeyHash;
         Updaters.apply(composer, applyKeyHash);
         ComposeUpdater setModifier = NodeUpdates.setModifier;
         Updaters.set(composer, materialized, setModifier);
         Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         // The inner row pushes its children to both ends and centres them vertically.
         RowPolicy rowPolicy = LayoutPolicies.rowMeasurePolicy(Alignment.spaceBetween, AlignmentDefaults.centerVertically, composer, 54);
         int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionContext rowLocalMap = composerImpl.currentLocalMap();
         Modifier rowMaterialized = Alignments.materialize(composer, rowModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updaters.set(composer, rowPolicy, setMeasurePolicy);
         Updaters.set(composer, rowLocalMap, setLocalMap);
         ComposeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
         Updaters.set(composer, rowMaterialized, setModifier);
         if (!(1.0F > 0.0)) {
            PreconditionUtils.fail("invalid weight; must be greater than zero");
         }

         // The text column takes weight 1.0 with fill true as its modifier and spaces title,
         // subtitle and status by 2.
         FillWeight weight = new FillWeight(1.0F, true);
         BoxPolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(Alignment.spacedBy(2), columnAlignment, composer, 6);
         int textKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionContext textLocalMap = composerImpl.currentLocalMap();
         Modifier textMaterialized = Alignments.materialize(composer, weight);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updaters.set(composer, textColumnPolicy, setMeasurePolicy);
         Updaters.set(composer, textLocalMap, setLocalMap);
         ComposeHelpers.updateKeyHash(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
         Updaters.set(composer, textMaterialized, setModifier);
         ProvidableCompositionLocal themeLocal = ThemeKey.local;
         // The title uses the theme's titleSmall style in onSurface at medium weight; the subtitle
         // below uses bodyMedium in onSurfaceVariant.
         TextStyle titleStyle = ((ThemeValues)composerImpl.consume(themeLocal)).typography.titleSmall;
         long titleColor = ((ThemeValues)composerImpl.consume(themeLocal)).colorScheme.onSurface;
         FontWeight titleWeight = FontWeight.medium;
         TextComponent.text(this.title, null, titleColor, 0L, null, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572864, 24960, 110522);
         TextStyle subtitleStyle = ((ThemeValues)composerImpl.consume(themeLocal)).typography.bodyMedium;
         long subtitleColor = ((ThemeValues)composerImpl.consume(themeLocal)).colorScheme.onSurfaceVariant;
         TextComponent.text(this.subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586);
         MediaRequestItem requestItem = this.item;
         Long totalBytes = requestItem.totalBytes;
         long downloadedBytes = requestItem.downloadedBytes;
         PlaybackStatus status = requestItem.status;
         String progressText;
         // A positive total gives downloaded / total, e.g. formatBytes(512) + " / " +
         // formatBytes(2048); a null, zero or negative total shows only the downloaded amount.
         if (totalBytes != null && totalBytes > 0L) {
            progressText = ComposeHelpers.concat(DownloadUtils.formatBytes(downloadedBytes), " / ", DownloadUtils.formatBytes(totalBytes));
         } else {
            progressText = DownloadUtils.formatBytes(downloadedBytes);
         }

         // Ordinals 0 and 1 format progressText into different string resources, 2 formats a
         // single size and 3 shows the error; any other ordinal throws through unexpectedBranch.
         // Each branch opens its own replace group with a distinct key and closes it before the
         // status text is drawn.
         int ordinal = status.ordinal();
         String statusText;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     throw LanguageTag.unexpectedBranch(composerImpl, 1918617618, false);
                  }

                  // This branch opens two groups, an outer one and one chosen by whether
                  // errorMessage is null, and closes both; a null message falls back to a string
                  // resource.
                  composerImpl.startReplaceGroup(-651989667);
                  statusText = requestItem.errorMessage;
                  if (statusText == null) {
                     composerImpl.startReplaceGroup(1918631376);
                     statusText = StringResources.stringResource((StringResource)TokenSetB.lazyValue30.getValue(), composer, 0);
                  } else {
                     composerImpl.startReplaceGroup(1918630725);
                  }

                  composerImpl.endGroup(false);
                  composerImpl.endGroup(false);
               } else {
                  composerImpl.startReplaceGroup(1918625164);
                  // The size shown is the total when known, otherwise the downloaded count, e.g. a
                  // null total with 4096 downloaded formats 4096.
                  statusText = StringResources.formattedStringResource((StringResource)TokenSetB.lazyValue28.getValue(), new Object[]{DownloadUtils.formatBytes(totalBytes != null ? totalBytes.longValue() : downloadedBytes)}, composer);
                  composerImpl.endGroup(false);
               }
            } else {
               composerImpl.startReplaceGroup(1918622102);
               statusText = StringResources.formattedStringResource((StringResource)TokenSetB.lazyValue31.getValue(), new Object[]{progressText}, composer);
               composerImpl.endGroup(false);
            }
         } else {
            composerImpl.startReplaceGroup(1918619067);
            statusText = StringResources.formattedStringResource((StringResource)TokenSetB.lazyValue29.getValue(), new Object[]{progressText}, composer);
            composerImpl.endGroup(false);
         }

         TextStyle statusStyle = ((ThemeValues)composerImpl.consume(themeLocal)).typography.labelSmall;
         // The status line uses labelSmall in onSurfaceVariant; the endGroup after it closes the
         // text column.
         TextComponent.text(statusText, null, ((ThemeValues)composerImpl.consume(themeLocal)).colorScheme.onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 131066);
         composerImpl.endGroup(true);
         CrossAlignment buttonAlignment = AlignmentDefaults.top;
         // The button row starts at the leading edge and aligns its buttons to the top.
         RowPolicy buttonPolicy = LayoutPolicies.rowMeasurePolicy(Alignment.start, buttonAlignment, composer, 48);
         int buttonKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         CompositionContext buttonLocalMap = composerImpl.currentLocalMap();
         Modifier buttonMaterialized = Alignments.materialize(composer, modifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Updaters.set(composer, buttonPolicy, setMeasurePolicy);
         Updaters.set(composer, buttonLocalMap, setLocalMap);
         ComposeHelpers.updateKeyHash(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
         Updaters.set(composer, buttonMaterialized, setModifier);
         // The first button's callback and icon follow the ordinal: 0 uses leadingAction, 1
         // secondaryAction, 2 quaternaryAction and 3 tertiaryAction, each with its own cached
         // icon; other ordinals throw.
         int buttonOrdinal = status.ordinal();
         if (buttonOrdinal != 0) {
            if (buttonOrdinal != 1) {
               if (buttonOrdinal != 2) {
                  if (buttonOrdinal != 3) {
                     throw LanguageTag.unexpectedBranch(composerImpl, -422382675, false);
                  }

                  composerImpl.startReplaceGroup(-208104815);
                  ComposableLambda tertiaryIcon = DownloadUtils.cachedLambda12;
                  AlertDialogComponent.iconButton(this.tertiaryAction, null, false, null, null, tertiaryIcon, composer, 1572864, 62);
                  composerImpl.endGroup(false);
               } else {
                  composerImpl.startReplaceGroup(-207695119);
                  ComposableLambda quaternaryIcon = DownloadUtils.cachedLambda13;
                  AlertDialogComponent.iconButton(this.quaternaryAction, null, false, null, null, quaternaryIcon, composer, 1572864, 62);
                  composerImpl.endGroup(false);
               }
            } else {
               composerImpl.startReplaceGroup(-208515379);
               ComposableLambda secondaryIcon = DownloadUtils.cachedLambda11;
               AlertDialogComponent.iconButton(this.secondaryAction, null, false, null, null, secondaryIcon, composer, 1572864, 62);
               composerImpl.endGroup(false);
            }
         } else {
            composerImpl.startReplaceGroup(-208927989);
            ComposableLambda leadingIcon = DownloadUtils.cachedLambda10;
            AlertDialogComponent.iconButton(this.leadingAction, null, false, null, null, leadingIcon, composer, 1572864, 62);
            composerImpl.endGroup(false);
         }

         ComposableLambda trailingIcon = DownloadUtils.cachedLambda14;
         // The trailing button follows for every status; the two endGroup calls then close the
         // button row and the inner row.
         AlertDialogComponent.iconButton(this.trailingAction, null, false, null, null, trailingIcon, composer, 1572864, 62);
         composerImpl.endGroup(true);
         composerImpl.endGroup(true);
         // Only the Downloading status draws a progress bar under the row; other statuses open and
         // close an empty group, so both branches hold a group.
         if (status == PlaybackStatus.Downloading) {
            composerImpl.startReplaceGroup(-1124190632);
            if (totalBytes != null && totalBytes > 0L) {
               composerImpl.startReplaceGroup(-1124127547);
               if (totalBytes.longValue() <= 0L) {
                  totalBytes = null;
               }

               // The fraction is downloaded / total clamped to 0..1, e.g. 1536 of 2048 gives 0.75
               // and 3000 of 2048 gives 1.0.
               ProgressIndicator.determinate(totalBytes != null ? MathUtils.coerceIn((float)((double)downloadedBytes / totalBytes.longValue()), 0.0F, 1.0F) : 0.0F, 0, 48, 0L, 0L, composer, SizeModifiers.fillMaxWidth(modifier, 1.0F));
               composerImpl.endGroup(false);
            } else {
               composerImpl.startReplaceGroup(-1123921025);
               // Without a positive total the bar is indeterminate.
               ProgressIndicator.indeterminate(0.0F, 0, 6, 0L, 0L, composer, SizeModifiers.fillMaxWidth(modifier, 1.0F));
               composerImpl.endGroup(false);
            }

            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(-1123766831);
            composerImpl.endGroup(false);
         }

         // Closes the outer column opened first.
         composerImpl.endGroup(true);
      } else {
         // When skipping, the content emitted earlier is left as it was.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
