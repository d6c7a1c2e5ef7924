/*
 * Supplier over an image Factory. Each invoke returns ListUtils.resolve applied to the stored
 * factory, whatever value kind holds.
 */
package app.list;

import app.image.Factory;
import app.lambda.Supplier;
import app.util.ListUtils;

public final class ValueProvider implements Supplier {
  public final int kind;
  public final Factory source;

  public ValueProvider(Factory factory, int kind) {
    this.kind = kind;
    this.source = factory;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return ListUtils.resolve(source);
      default:
        return ListUtils.resolve(source);
    }
  }
}
