/*
 * Holds a fixed set of callbacks, suppliers, a modifier, flags and a tab, and draws them as a
 * composable by handing the stored values to MediaScreensKt.MediaActionsBar each time it is
 * invoked. The object has no logic of its own: it is built once, and the Compose runtime then
 * calls invoke with a Composer and changed bits whenever the bar must be drawn. Each draw sees
 * exactly the values captured at construction, because invoke reads only fields set in the
 * constructor.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class NavBarContent implements Function2 {
   public final Modifier modifier;
   public final Function0 badgeSupplier;
   public final Function2 content;
   public Function0 borderSupplier;
   public final Function0 colorsSupplier;
   public final Function0 dividerSupplier;
   public final Function0 elevationSupplier;
   public final int flags;
   public final Function0 imageSupplier;
   public final Function0 paddingSupplier;
   public final Function0 shapeSupplier;
   public final boolean enabled;
   public final Function0 secondaryExtraSupplier;
   public final Function0 primaryExtraSupplier;
   public final Function0 extraSupplier;
   public final Function1 onPlay;
   public final Function1 onPause;
   public final Function1 onStop;
   public final Function1 onNext;
   public final Function1 onPrevious;
   public final Function1 onSeek;
   public final Function1 onFavorite;
   public final Function1 onShare;
   public final NavTab tab;
   public final Function0 titleSupplier;
   public final Function0 subtitleSupplier;
   public final Function0 iconSupplier;
   public Function0 tintSupplier;

   /**
    * Parameters follow the same order as the MediaActionsBar arguments in invoke, which keeps the
    * two lists easy to match when a value is added or removed.
    */
   public NavBarContent(
      NavTab tab,
      Modifier modifier,
      int flags,
      boolean enabled,
      Function1 onPlay,
      Function1 onPause,
      Function1 onStop,
      Function1 onNext,
      Function1 onPrevious,
      Function1 onSeek,
      Function1 onFavorite,
      Function1 onShare,
      Function0 titleSupplier,
      Function0 subtitleSupplier,
      Function0 iconSupplier,
      Function0 imageSupplier,
      Function0 badgeSupplier,
      Function0 primaryExtraSupplier,
      Function0 secondaryExtraSupplier,
      Function0 paddingSupplier,
      Function0 shapeSupplier,
      Function0 colorsSupplier,
      Function0 elevationSupplier,
      Function0 dividerSupplier,
      Function2 content,
      Function0 extraSupplier,
      int unusedFlags
   ) {
      this.tab = tab;
      this.modifier = modifier;
      this.flags = flags;
      this.enabled = enabled;
      this.onPlay = onPlay;
      this.onPause = onPause;
      this.onStop = onStop;
      this.onNext = onNext;
      this.onPrevious = onPrevious;
      this.onSeek = onSeek;
      this.onFavorite = onFavorite;
      this.onShare = onShare;
      this.titleSupplier = titleSupplier;
      this.subtitleSupplier = subtitleSupplier;
      this.iconSupplier = iconSupplier;
      this.imageSupplier = imageSupplier;
      this.badgeSupplier = badgeSupplier;
      this.primaryExtraSupplier = primaryExtraSupplier;
      this.secondaryExtraSupplier = secondaryExtraSupplier;
      this.paddingSupplier = paddingSupplier;
      this.shapeSupplier = shapeSupplier;
      this.colorsSupplier = colorsSupplier;
      this.elevationSupplier = elevationSupplier;
      this.dividerSupplier = dividerSupplier;
      this.content = content;
      this.extraSupplier = extraSupplier;
   }

   /**
    * Called by the Compose runtime with a Composer and a changed-bits Integer; the first argument
    * is cast to Composer, so any other type throws ClassCastException.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Arguments are positional and most share the raw Function0 or Function1 type, so swapping
      // two of them here would still compile but wire the wrong value. changedArg is never read:
      // the last argument is built from 1, the low bit that NavItemContent and NavTabContent read
      // as their force flag.
      MediaScreensKt.MediaActionsBar(
         this.tab,
         this.modifier,
         this.flags,
         this.enabled,
         this.onPlay,
         this.onPause,
         this.onStop,
         this.onNext,
         this.onPrevious,
         this.onSeek,
         this.onFavorite,
         this.onShare,
         this.titleSupplier,
         this.subtitleSupplier,
         this.iconSupplier,
         this.imageSupplier,
         this.badgeSupplier,
         this.primaryExtraSupplier,
         this.secondaryExtraSupplier,
         this.paddingSupplier,
         this.shapeSupplier,
         this.colorsSupplier,
         this.elevationSupplier,
         this.dividerSupplier,
         this.content,
         this.extraSupplier,
         (Composer)composerArg,
         RecomposeScopeImplKt.updateChangedFlags(1)
      );
      // The Function2 contract needs a return value; all drawing happens through the composer.
      return Unit.INSTANCE;
   }
}
