/*
 * Captures the arguments of a scrollable tab row and replays them through ScrollableTabs.content
 * when invoked as a two-argument composable, then returns Unit.
 */
package app.compose;

import app.common.Unit;
import app.functions.ComposeEffect;
import app.functions.Composer;
import lambdas.Function2;
import modifier.Modifier2;
import scroll.ScrollState;

public final class ScrollLambda implements Function2 {
   public final ScrollState scrollState;
   public final Modifier2 modifier;
   public final TabPositionHolder tabs;
   public final boolean enabled;
   public final long color;
   public final int changed;

   public ScrollLambda(ScrollState scrollState, Modifier2 modifier, TabPositionHolder tabs, boolean enabled, long color, int changed) {
      this.scrollState = scrollState;
      this.modifier = modifier;
      this.tabs = tabs;
      this.enabled = enabled;
      this.color = color;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // The stored changed flags get bit 0 set before updateChangedFlags, so a stored value of 4
      // is passed on as 5.
      ScrollableTabs.content(this.scrollState, this.modifier, this.tabs, this.enabled, this.color, composer, ComposeEffect.updateChangedFlags(this.changed | 1));
      return Unit.INSTANCE;
   }
}
