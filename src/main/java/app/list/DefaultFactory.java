/*
 * Creates a Coil ImageLoader for a context. It first sets Providers.defaultKey to Unit in the
 * builder's extras, so every loader built here carries that entry.
 */
package app.list;

import android.content.Context;

import coil3.ImageLoader;
import kotlin.Unit;

public final class DefaultFactory implements Factory {

  /** {@inheritDoc} */
  @Override
  public final ImageLoader create(Context context) {
    ImageLoader.Builder builder = new ImageLoader.Builder(context);
    builder.getExtras().set(Providers.defaultKey, Unit.INSTANCE);
    return builder.build();
  }
}
