/*
 * Function of two arguments that captures subtitle parameters, three yb.k_2 callbacks and width,
 * height and delay ints, and on invoke forwards them all to Alignment.subtitlePanel with the first
 * argument cast to h1.m_2.
 */
package app.player;

import java.util.Map;

public final class SubtitleAction implements yb.n_2 {
   public final String url;
   public final String language;
   public final Map headers;
   public final Map extras;
   public final boolean enabled;
   public final x1.q_2 layout;
   public final boolean forced;
   public final TrackLabel track;
   public final boolean visible;
   public final yb.k_2 onSelect;
   public final yb.k_2 onClear;
   public final yb.k_2 onError;
   public final int width;
   public final int height;
   public final int delay;

   public SubtitleAction(String url, String language, Map headers, Map extras, boolean enabled, x1.q_2 layout, boolean forced, TrackLabel track, boolean visible, yb.k_2 onSelect, yb.k_2 onClear, yb.k_2 onError, int width, int height, int delay) {
      this.url = url;
      this.language = language;
      this.headers = headers;
      this.extras = extras;
      this.enabled = enabled;
      this.layout = layout;
      this.forced = forced;
      this.track = track;
      this.visible = visible;
      this.onSelect = onSelect;
      this.onClear = onClear;
      this.onError = onError;
      this.width = width;
      this.height = height;
      this.delay = delay;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      h1.m_2 currentComposer = (h1.m_2) composer;
      ((Integer) changed).intValue();
      // width is ORed with 1 before h1.s_2.J, so 4 becomes 5 while an odd width such as 7 stays 7;
      // height goes through J unchanged.
      int updatedChanged = h1.s_2.J(this.width | 1);
      int updatedChanged1 = h1.s_2.J(this.height);
      // The two J results follow the cast first argument, and delay is passed last without going
      // through J.
      Alignment.subtitlePanel(this.url, this.language, this.headers, this.extras, this.enabled, this.layout, this.forced, this.track, this.visible, this.onSelect, this.onClear, this.onError, currentComposer, updatedChanged, updatedChanged1, this.delay);
      return ib.d0_2.a;
   }
}
