/*
 * Declares shared Coil Extras keys, each built with its own default value: an int, an EXIF
 * orientation strategy, true, and 1.0.
 */
package app.list;

import coil3.Extras;
import coil3.decode.ExifOrientationStrategy;

public abstract class Defaults {
  public static final Extras.Key defaultSize = new Extras.Key(4);

  public static final Extras.Key defaultOffset = new Extras.Key(ExifOrientationStrategy.RESPECT_PERFORMANCE);

  public static final Extras.Key defaultEnabled = new Extras.Key(true);

  public static final Extras.Key defaultScale = new Extras.Key(Double.valueOf(1.0));
}
