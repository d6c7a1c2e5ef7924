package app.navigation;

import app.callbacks.Function1;
import app.callbacks.Function2;
import app.callbacks.Supplier;
import app.cards.ComposeCards;
import app.common.Unit;
import app.functions.Composer;
import app.functions.ComposerImpl;
import app.home.ContinueWatchingKt;
import app.locale.LanguageTag;
import app.screen.ComposeComponents;
import app.settings.ComposeWidgets;
import ui.layout.box.SizeModifiers;

/**
 * Holds the inputs for all four tab screens; each screen reads only its own subset, so fields the
 * current tab does not use are carried along but ignored.
 */
public final class NavTabContent implements Function2 {
   public final Supplier background;
   public final Function1 badge;
   public final Supplier border;
   public final Function2 content;
   public final Function1 contentDescription;
   public final Supplier divider;
   public final int elevation;
   public final Supplier endIcon;
   public final Supplier leading;
   public final Supplier onLongClick;
   public final Supplier overlay;
   public final Supplier padding;
   public final Supplier shape;
   public final Function1 subtitle;
   public final Supplier startIcon;
   public final Supplier tint;
   public final NavTab tab;
   public final Supplier trailing;
   public final boolean enabled;
   public final Function1 title;
   public final Function1 label;
   public final Function1 icon;
   public final Function1 selected;
   public final Function1 onClick;
   public final Supplier colors;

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
      Supplier colors,
      int elevation,
      Function1 title,
      Function1 subtitle,
      Supplier startIcon,
      Supplier endIcon,
      Supplier onLongClick,
      Supplier trailing,
      Supplier leading,
      Supplier divider,
      Supplier padding,
      Supplier shape,
      Supplier border,
      Supplier background,
      Supplier tint,
      Supplier overlay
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
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // Runs the body unless the low two bits of changed equal 2; otherwise skipToGroupEnd is
      // called and no screen is shown.
      if (composerImpl.shouldExecute(forceFlag, (changed & 3) != 2)) {
         // Shows the screen belonging to the current tab.
         switch (this.tab.ordinal()) {
            // Dispatch is by ordinal, so reordering the NavTab constants changes which screen each
            // tab shows. Ordinals 0 to 3 are handled and any other throws.
            case 0:
               composerImpl.startReplaceGroup(209941267);
               // Continue watching takes the enabled flag and the nine callbacks from label
               // through colors.
               ContinueWatchingKt.ContinueWatchingContent(
                  SizeModifiers.fill,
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
               composerImpl.endReplaceGroup(false);
               break;
            case 1:
               composerImpl.startReplaceGroup(210709943);
               // Search uses only icon, selected and elevation.
               ComposeComponents.showSearchScreen(
                  SizeModifiers.fill, this.icon, this.selected, this.elevation, composer, 6
               );
               composerImpl.endReplaceGroup(false);
               break;
            case 2:
               composerImpl.startReplaceGroup(211074379);
               // showCards takes the flags value first and the modifier third, unlike the other
               // screens here.
               ComposeCards.showCards(
                  6,
                  composer,
                  SizeModifiers.fill,
                  this.title,
                  this.subtitle
               );
               composerImpl.endReplaceGroup(false);
               break;
            case 3:
               composerImpl.startReplaceGroup(211433328);
               // The title bar receives the remaining twelve suppliers, from startIcon through
               // overlay.
               ComposeWidgets.TitleBar(
                  SizeModifiers.fill,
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
               composerImpl.endReplaceGroup(false);
               break;
            default:
               // Reached only for an ordinal above 3.
               throw LanguageTag.illegalState(composerImpl, 145319589, false);
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
