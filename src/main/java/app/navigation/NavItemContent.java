/*
 * Draws one navigation-bar icon as a composable lambda. Variant 0 draws a home glyph built from a
 * vector path, 1 draws a search drawable, and any other value draws a library drawable. Each
 * branch gathers an icon, a localized description and a modifier sized with 18. It tints the icon
 * with the theme's primary color when the stored tab matches that item's tab, and with secondary
 * otherwise. The home vector lives in a static field shared by every instance, so it is created on
 * the first home draw and reused by all later ones. All three branches run the same Compose skip
 * check before doing any work.
 */
package app.navigation;

import org.jetbrains.compose.resources.StringResourcesKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.compose.JavaCompose;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import org.jetbrains.compose.resources.ImageResourcesKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;
import app.strings.NavDrawables;
import app.strings.NavStrings;
import app.strings.SearchStrings;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class NavItemContent implements Function2 {
   // Selects which navigation item icon this lambda draws.
   // The home icon, built once (material's Filled.Home path).
   private static ImageVector cachedHomeIcon;
   /**
    * Chooses the branch in invoke: only 0 and 1 are matched exactly, and every other int falls
    * through to the library item.
    */
   public final int variant;
   /**
    * Used only to choose the tint, by identity comparison with each item's own tab; it never
    * changes which icon is drawn.
    */
   public final NavTab selectedTab;

   public NavItemContent(NavTab selectedTab, int variant) {
      this.variant = variant;
      this.selectedTab = selectedTab;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int currentVariant = this.variant;
      Unit unit = Unit.INSTANCE;
      Modifier.Companion modifierCompanion = Modifier.Companion;
      NavTab tab = this.selectedTab;
      switch(currentVariant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Reads the low two bits of changed, and shouldRun is false only when they equal 2. For
         // example, changed 2 gives false, while 0, 1 or 3 give true. shouldExecute combines this
         // with the force bit to decide between drawing and skipping.
         boolean shouldRun = (changed & 3) != 2;
         int forceFlag = 1 & changed;
         Composer composerImpl = composer;
         if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            ImageVector homeIcon = cachedHomeIcon;
            // The home icon is built once and then reused.
            if (homeIcon == null) {
               ImageVector.Builder builder = JavaCompose.vectorBuilder("Filled.Home", 24.0F, 24.0F, 24.0F, 24.0F);
               SolidColor fillColor = JavaCompose.solid(JavaCompose.getBlack());
               PathBuilder path = new PathBuilder();
               // Traces the house outline from (10,20): up to (10,14), right to (14,14), down to
               // (14,20), right to (19,20), up to (19,12), right to (22,12), to the apex (12,3),
               // down to (2,12), right to (5,12), down to (5,20), then close back to the start.
               path.moveTo(10.0F, 20.0F);
               path.verticalLineToRelative(-6.0F);
               path.horizontalLineToRelative(4.0F);
               path.verticalLineToRelative(6.0F);
               path.horizontalLineToRelative(5.0F);
               path.verticalLineToRelative(-8.0F);
               path.horizontalLineToRelative(3.0F);
               path.lineTo(12.0F, 3.0F);
               path.lineTo(2.0F, 12.0F);
               path.horizontalLineToRelative(3.0F);
               path.verticalLineToRelative(8.0F);
               path.close();
               JavaCompose.addPath(builder, path.getNodes(), fillColor);
               homeIcon = builder.build();
               // The cache is written only after build returns, so an exception while building
               // leaves it null and the next home draw tries again.
               cachedHomeIcon = homeIcon;
            }

            // NavStrings.homeLabel holds the resource behind getValue(), which is resolved and
            // cast to StringResource before the composer-aware lookup.
            String description = StringResourcesKt.stringResource((StringResource)NavStrings.homeLabel.getValue(), composer, 0);
            Modifier iconModifier = JavaCompose.size(modifierCompanion, 18);
            long tint;
            if (tab == NavTab.Home) {
               // Both tint branches read the color scheme through the composer, so each opens a
               // replace group with its own key; the distinct keys let the runtime tell the
               // branches apart when the selected tab changes.
               composerImpl.startReplaceGroup(474775046);
               tint = JavaCompose.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(474888072);
               tint = JavaCompose.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
               composerImpl.endReplaceGroup();
            }

            JavaCompose.icon(homeIcon, description, iconModifier, tint, composer, 0);
         } else {
            // Skipping still has to close the group so the composer's slot positions stay aligned
            // with the previous pass.
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Search item, tinted primary only for NavTab.Search; its label comes from a SearchStrings
      // method rather than a NavStrings value.
      case 1: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         boolean shouldRun = (changed & 3) != 2;
         int forceFlag = 1 & changed;
         Composer composerImpl = composer;
         if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // This glyph is a drawable resource loaded as a Painter on every run, not a cached
            // vector like the home icon.
            Painter icon = ImageResourcesKt.painterResource((DrawableResource)NavDrawables.searchIcon.getValue(), composer, 0);
            String description = StringResourcesKt.stringResource(SearchStrings.searchLabel(), composer, 0);
            Modifier iconModifier = JavaCompose.size(modifierCompanion, 18);
            long tint;
            if (tab == NavTab.Search) {
               composerImpl.startReplaceGroup(407713359);
               tint = JavaCompose.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(407826385);
               tint = JavaCompose.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
               composerImpl.endReplaceGroup();
            }

            JavaCompose.icon(icon, description, iconModifier, tint, composer, 0);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      // Library item, reached by any variant other than 0 or 1, so an unexpected variant draws
      // this icon rather than throwing.
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         boolean shouldRun = (changed & 3) != 2;
         int forceFlag = changed & 1;
         Composer composerImpl = composer;
         if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            Painter icon = ImageResourcesKt.painterResource((DrawableResource)NavDrawables.libraryIcon.getValue(), composer, 0);
            String description = StringResourcesKt.stringResource((StringResource)NavStrings.libraryLabel.getValue(), composer, 0);
            Modifier iconModifier = JavaCompose.size(modifierCompanion, 18);
            long tint;
            // Highlighted only when the stored tab is NavTab.Library; the group keys differ from
            // those of the other two branches.
            if (tab == NavTab.Library) {
               composerImpl.startReplaceGroup(1180758286);
               tint = JavaCompose.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(1180871312);
               tint = JavaCompose.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
               composerImpl.endReplaceGroup();
            }

            JavaCompose.icon(icon, description, iconModifier, tint, composer, 0);
         } else {
            composerImpl.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
