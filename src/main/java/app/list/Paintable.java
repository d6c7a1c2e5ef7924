/*
 * Describes something drawable on a Canvas, with a duration, width, height and visibility.
 */
package app.list;

import android.graphics.Canvas;

public interface Paintable {
  void draw(Canvas canvas);

  public long getDuration();

  public int getWidth();

  public int getHeight();

  public boolean isVisible();
}
