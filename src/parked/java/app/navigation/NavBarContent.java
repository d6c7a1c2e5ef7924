package app.navigation;

import app.callbacks.Function1;
import app.callbacks.Function2;
import app.callbacks.Supplier;
import app.common.Unit;
import app.functions.Composer;
import app.functions.RecomposeScopeImplKt;
import ui.modifier.Modifier2;

/**
 * Composable lambda that passes its stored state straight to MediaActionsBar, adding only the
 * composer and a fixed flags value.
 */
public final class NavBarContent implements Function2 {
   public final Modifier2 modifier;
   public final Supplier badgeSupplier;
   public final Function2 content;
   public Supplier borderSupplier;
   public final Supplier colorsSupplier;
   public final Supplier dividerSupplier;
   public final Supplier elevationSupplier;
   public final int flags;
   public final Supplier imageSupplier;
   public final Supplier paddingSupplier;
   public final Supplier shapeSupplier;
   public final boolean enabled;
   public final Supplier secondaryExtraSupplier;
   public final Supplier primaryExtraSupplier;
   public final Supplier extraSupplier;
   public final Function1 onPlay;
   public final Function1 onPause;
   public final Function1 onStop;
   public final Function1 onNext;
   public final Function1 onPrevious;
   public final Function1 onSeek;
   public final Function1 onFavorite;
   public final Function1 onShare;
   public final NavTab tab;
   public final Supplier titleSupplier;
   public final Supplier subtitleSupplier;
   public final Supplier iconSupplier;
   public Supplier tintSupplier;

   public NavBarContent(
      NavTab tab,
      Modifier2 modifier,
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
      Supplier titleSupplier,
      Supplier subtitleSupplier,
      Supplier iconSupplier,
      Supplier imageSupplier,
      Supplier badgeSupplier,
      Supplier primaryExtraSupplier,
      Supplier secondaryExtraSupplier,
      Supplier paddingSupplier,
      Supplier shapeSupplier,
      Supplier colorsSupplier,
      Supplier elevationSupplier,
      Supplier dividerSupplier,
      Function2 content,
      Supplier extraSupplier,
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

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Arguments go in constructor order. Many neighbours share the type Supplier or Function1,
      // so a swapped pair still compiles; keep this order matched to the parameters of
      // MediaActionsBar. The caller's changed bits are not passed on; updateChangedFlags(1)
      // supplies the flags instead.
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
      return Unit.INSTANCE;
   }
}
