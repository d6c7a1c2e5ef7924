/*
 * Draws the body of the active navigation tab as a composable lambda. It holds the lambdas and
 * values that any tab screen might need and forwards only the subset each screen uses. On each
 * invoke it runs the Compose skip check, then branches on the stored tab's ordinal to one of four
 * screen functions. Each screen gets a full-size modifier and is wrapped in its own replace group.
 * icon and selected are shared by the first two screens, while every other field reaches exactly
 * one screen. Ordinals beyond the four handled cases throw.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.cards.ComposeCards;
import app.home.ContinueWatchingKt;
import app.screen.ComposeComponents;
import app.settings.ComposeWidgets;

public final class NavTabContent implements Function2 {
   public final Function0 background;
   public final Function1 badge;
   public final Function0 border;
   public final Function2 content;
   public final Function1 contentDescription;
   public final Function0 divider;
   public final int elevation;
   public final Function0 endIcon;
   public final Function0 leading;
   public final Function0 onLongClick;
   public final Function0 overlay;
   public final Function0 padding;
   public final Function0 shape;
   public final Function1 subtitle;
   public final Function0 startIcon;
   public final Function0 tint;
   public final NavTab tab;
   public final Function0 trailing;
   public final boolean enabled;
   public final Function1 title;
   public final Function1 label;
   public final Function1 icon;
   public final Function1 selected;
   public final Function1 onClick;
   public final Function0 colors;

   /**
    * Stores each argument as given. The order groups values by the screen that consumes them:
    * enabled through colors go to ContinueWatchingContent, title and subtitle to showCards, and
    * startIcon through overlay to TitleBar.
    */
   public NavTabContent(
      NavTab tab,
      boolean enabled,
      Function1 label,
      Function1 icon,
      Function1 selected,
      Function1 onClick,
      Function1 badge,
      Function1 contentDescription,
      Function2 content,
      Function0 colors,
      int elevation,
      Function1 title,
      Function1 subtitle,
      Function0 startIcon,
      Function0 endIcon,
      Function0 onLongClick,
      Function0 trailing,
      Function0 leading,
      Function0 divider,
      Function0 padding,
      Function0 shape,
      Function0 border,
      Function0 background,
      Function0 tint,
      Function0 overlay
   ) {
      this.tab = tab;
      this.enabled = enabled;
      this.label = label;
      this.icon = icon;
      this.selected = selected;
      this.onClick = onClick;
      this.badge = badge;
      this.contentDescription = contentDescription;
      this.content = content;
      this.colors = colors;
      this.elevation = elevation;
      this.title = title;
      this.subtitle = subtitle;
      this.startIcon = startIcon;
      this.endIcon = endIcon;
      this.onLongClick = onLongClick;
      this.trailing = trailing;
      this.leading = leading;
      this.divider = divider;
      this.padding = padding;
      this.shape = shape;
      this.border = border;
      this.background = background;
      this.tint = tint;
      this.overlay = overlay;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // changed & 1 is the force bit. Together with (changed & 3) != 2 it lets shouldExecute
      // decide whether to run the body; for example, changed 2 may be skipped, while changed 3
      // runs.
      int forceFlag = changed & 1;
      Composer composerImpl = composer;
      if (composerImpl.shouldExecute((changed & 3) != 2, forceFlag)) {
         // Shows the screen belonging to the current tab.
         switch (this.tab.ordinal()) {
            // Which screen a tab shows depends on NavTab's declaration order, so reordering that
            // enum changes the mapping without any compile error.
            case 0:
               // Each case opens a replace group with a distinct key, so switching tabs replaces
               // the previous screen's group instead of reusing its slots.
               composerImpl.startReplaceGroup(209941267);
               ContinueWatchingKt.ContinueWatchingContent(
                  SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                  this.enabled,
                  this.label,
                  this.icon,
                  this.selected,
                  this.onClick,
                  this.badge,
                  this.contentDescription,
                  this.content,
                  this.colors,
                  composer,
                  6
               );
               composerImpl.endReplaceGroup();
               break;
            case 1:
               composerImpl.startReplaceGroup(210709943);
               // The search screen gets the same icon and selected lambdas as the ordinal 0
               // screen, plus the int elevation.
               ComposeComponents.showSearchScreen(
                  SizeKt.fillMaxSize(Modifier.Companion, 1.0F), this.icon, this.selected, this.elevation, composer, 6
               );
               composerImpl.endReplaceGroup();
               break;
            case 2:
               composerImpl.startReplaceGroup(211074379);
               // showCards takes the flags and composer first and the modifier third, unlike the
               // other three calls, which end with the composer and flags.
               ComposeCards.showCards(
                  6,
                  composer,
                  SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                  this.title,
                  this.subtitle
               );
               composerImpl.endReplaceGroup();
               break;
            case 3:
               composerImpl.startReplaceGroup(211433328);
               // Receives the twelve Function0 values from startIcon through overlay, none of
               // which any other case uses.
               ComposeWidgets.TitleBar(
                  SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                  this.startIcon,
                  this.endIcon,
                  this.onLongClick,
                  this.trailing,
                  this.leading,
                  this.divider,
                  this.padding,
                  this.shape,
                  this.border,
                  this.background,
                  this.tint,
                  this.overlay,
                  composer,
                  6
               );
               composerImpl.endReplaceGroup();
               break;
            default:
               // Reached for any ordinal above 3, so a new NavTab constant needs its own case here
               // or drawing that tab throws.
               throw new kotlin.NoWhenBranchMatchedException();
         }
      } else {
         // When the body is skipped, jumping to the group end keeps the previous screen's output
         // in place.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
