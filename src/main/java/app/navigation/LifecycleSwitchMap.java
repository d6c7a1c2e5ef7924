/*
 * Maps each lifecycle event's ordinal to a small case number (pause 1, resume 2) so switches can
 * branch on lifecycle events.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
   // Ordinal lookup table for switches over lifecycle events.
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      int[] map = new int[Lifecycle.Event.values().length];
      // Each entry has its own guard, so a constant missing from the runtime enum leaves its slot
      // at 0 instead of failing class setup; unlisted events also read 0.
      try {
         map[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
   }
}
