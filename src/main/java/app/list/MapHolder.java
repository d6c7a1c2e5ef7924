/*
 * Wraps one insertion-ordered LinkedHashMap that is created together with the holder.
 */
package app.list;

import java.util.LinkedHashMap;

public final class MapHolder {
  public final LinkedHashMap map = new LinkedHashMap();
}
