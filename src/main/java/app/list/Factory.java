package app.list;

import android.content.Context;

/**
 * Builds a Loader for a Context; DefaultFactory is the shared implementation.
 */
public interface Factory {
  /**
   * Creates a loader for the given context.
   */
  public coil3.ImageLoader create(Context context);
}
