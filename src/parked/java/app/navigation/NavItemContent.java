package app.navigation;

import app.auth.StringResolver;
import app.callbacks.Function2;
import app.common.Unit;
import app.compose.IconWidget;
import app.compose.ThemeKey;
import app.compose.ThemeValues;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.icons.ListUtils;
import app.model.DataModel;
import app.generated.resources.ColorResolver;
import app.generated.resources.ColorValue;
import org.jetbrains.compose.resources.StringResource;
import app.strings.NavDrawables;
import app.strings.NavStrings;
import app.strings.SearchStrings;
import ui.graphics.Color;
import ui.graphics.SolidColor;
import ui.layout.box.SizeModifiers;
import ui.modifier.Modifier2;
import ui.modifier.ModifierCompanion;
import ui.vector.ImageVector;
import ui.vector.ImageVectorBuilder;
import ui.vector.ImageVectorDefaults;
import work.constraints.ConstraintsList;

public final class NavItemContent implements Function2 {
   // Selects which navigation item icon this lambda draws.
   public final int variant;
   public final NavTab selectedTab;

   public NavItemContent(NavTab selectedTab, int variant) {
      this.variant = variant;
      this.selectedTab = selectedTab;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int currentVariant = this.variant;
      Unit unit = Unit.INSTANCE;
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      NavTab tab = this.selectedTab;
      switch(currentVariant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // The body runs unless the low two bits of changed equal 2; the low bit is also passed on
         // separately as forceFlag.
         boolean shouldRun = (changed & 3) != 2;
         int forceFlag = 1 & changed;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            ImageVector homeIcon = ListUtils.cachedHomeIcon;
            // The home icon is built once and then reused.
            if (homeIcon == null) {
               // The path is laid out on a 24-unit square and shown at size 18, so it renders at
               // three quarters of its defined size.
               ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultFillType = ImageVectorDefaults.DefaultFillType;
               SolidColor fillColor = new SolidColor(Color.black);
               ConstraintsList path = new ConstraintsList(4, (byte)0);
               path.addLineTo(10.0F, 20.0F);
               path.addRelativeVerticalTo(-6.0F);
               path.addVerticalTo(4.0F);
               path.addRelativeVerticalTo(6.0F);
               path.addVerticalTo(5.0F);
               path.addRelativeVerticalTo(-8.0F);
               path.addVerticalTo(3.0F);
               path.addMoveTo(12.0F, 3.0F);
               path.addMoveTo(2.0F, 12.0F);
               path.addVerticalTo(3.0F);
               path.addRelativeVerticalTo(8.0F);
               path.addClose();
               ImageVectorBuilder.addPath(builder, path.items, fillColor);
               homeIcon = builder.build();
               // Kept in a static field, so any edit to this path shows only in a new process,
               // never in one that already built it.
               ListUtils.cachedHomeIcon = homeIcon;
            }

            String description = StringResolver.resolve((StringResource)NavStrings.homeLabel.getValue(), composer, 0);
            Modifier2 iconModifier = SizeModifiers.size(modifierCompanion, 18);
            long tint;
            if (tab == NavTab.Home) {
               // Each tint branch opens its own group with its own key; keep the keys distinct so
               // a change of selection is tracked as a switch between groups.
               composerImpl.startReplaceGroup(474775046);
               tint = ((ThemeValues)composerImpl.consume(ThemeKey.LocalThemeValues)).colorScheme.primary;
               composerImpl.endReplaceGroup(false);
            } else {
               composerImpl.startReplaceGroup(474888072);
               tint = ((ThemeValues)composerImpl.consume(ThemeKey.LocalThemeValues)).colorScheme.secondary;
               composerImpl.endReplaceGroup(false);
            }

            IconWidget.Icon(homeIcon, description, iconModifier, tint, composer, 384, 0);
         } else {
            // Nothing is drawn on this path; the composer moves past this item's group instead.
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         boolean shouldRun = (changed & 3) != 2;
         int forceFlag = 1 & changed;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // Search and library draw a resolved resource through Avatar, while home draws its
            // built vector through Icon.
            DataModel icon = ColorResolver.resolve((ColorValue)NavDrawables.searchIcon.getValue(), composer);
            String description = StringResolver.resolve(SearchStrings.searchLabel(), composer, 0);
            Modifier2 iconModifier = SizeModifiers.size(modifierCompanion, 18);
            long tint;
            if (tab == NavTab.Search) {
               composerImpl.startReplaceGroup(407713359);
               tint = ((ThemeValues)composerImpl.consume(ThemeKey.LocalThemeValues)).colorScheme.primary;
               composerImpl.endReplaceGroup(false);
            } else {
               composerImpl.startReplaceGroup(407826385);
               tint = ((ThemeValues)composerImpl.consume(ThemeKey.LocalThemeValues)).colorScheme.secondary;
               composerImpl.endReplaceGroup(false);
            }

            IconWidget.Avatar(icon, description, iconModifier, tint, composer, 392, 0);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         boolean shouldRun = (changed & 3) != 2;
         int forceFlag = changed & 1;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            DataModel icon = ColorResolver.resolve((ColorValue)NavDrawables.libraryIcon.getValue(), composer);
            String description = StringResolver.resolve((StringResource)NavStrings.libraryLabel.getValue(), composer, 0);
            Modifier2 iconModifier = SizeModifiers.size(modifierCompanion, 18);
            long tint;
            if (tab == NavTab.Library) {
               composerImpl.startReplaceGroup(1180758286);
               tint = ((ThemeValues)composerImpl.consume(ThemeKey.LocalThemeValues)).colorScheme.primary;
               composerImpl.endReplaceGroup(false);
            } else {
               composerImpl.startReplaceGroup(1180871312);
               tint = ((ThemeValues)composerImpl.consume(ThemeKey.LocalThemeValues)).colorScheme.secondary;
               composerImpl.endReplaceGroup(false);
            }

            IconWidget.Avatar(icon, description, iconModifier, tint, composer, 392, 0);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
