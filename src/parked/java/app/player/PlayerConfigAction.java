/*
 * Function of two arguments that stores a set of player configuration values and, on invoke,
 * forwards all of them to SyncController.playerConfig along with the first argument cast to h1.m_2
 * and an int from h1.s_2.J(1).
 */
package app.player;

public final class PlayerConfigAction implements yb.n_2 {
   public final String title;
   public final String subtitle;
   public final boolean autoPlay;
   public final Integer startPosition;
   public final Integer endPosition;
   public final String language;
   public final String quality;
   public final String source;
   public final ControlLayout style;
   public final float scale;
   public final x1.q_2 layout;

   public PlayerConfigAction(String title, String subtitle, boolean autoPlay, Integer startPosition, Integer endPosition, String language, String quality, String source, ControlLayout style, float scale, x1.q_2 layout, int defaultsMask) {
      this.title = title;
      this.subtitle = subtitle;
      this.autoPlay = autoPlay;
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.language = language;
      this.quality = quality;
      this.source = source;
      this.style = style;
      this.scale = scale;
      this.layout = layout;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      h1.m_2 currentComposer = (h1.m_2) composer;
      ((Integer) changed).intValue();
      // The incoming second argument is only unboxed; the int passed on is always h1.s_2.J(1),
      // whatever was received.
      int updatedChanged = h1.s_2.J(1);
      SyncController.playerConfig(this.title, this.subtitle, this.autoPlay, this.startPosition, this.endPosition, this.language, this.quality, this.source, this.style, this.scale, this.layout, currentComposer, updatedChanged);
      // The same ib.d0_2.a value is returned after playerConfig returns.
      return ib.d0_2.a;
   }
}
