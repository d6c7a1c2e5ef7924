/*
 * Holds one shared DefaultFactory instance and the Extras key, defaulting to Unit, that the
 * factory sets.
 */
package app.list;

import coil3.Extras;
import kotlin.Unit;

public abstract class Providers {
  public static final DefaultFactory defaultFactory = new DefaultFactory();
  public static final Extras.Key defaultKey = new Extras.Key(Unit.INSTANCE);
}
