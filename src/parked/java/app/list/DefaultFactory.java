package app.list;

import android.content.Context;

import app.common.Unit;
import app.core2.LoaderBuilder;

public final class DefaultFactory implements Factory {

  /** {@inheritDoc} */
  @Override
  public final Loader create(Context context) {
    // Every loader built here carries Providers.defaultKey mapped to Unit in its extras.
    LoaderBuilder builder = new LoaderBuilder(context);
    ((MapHolder)builder.extras).map.put(Providers.defaultKey, Unit.INSTANCE);
    return builder.build();
  }
}
