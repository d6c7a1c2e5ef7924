/*
 * Composable callback that picks one of three label-based ClickHandler renderers by kind: 0 the
 * dialog, 1 the item, and any other value the row. Each receives the stored label, action and
 * onClick, the composer and changed flags, and the callback returns Unit.
 */
package app.settings;

import app.common.Unit;
import app.functions.Composer;
import app.functions.ComposeEffect;

import app.lambda.Function1;
import app.lambda.Function2;
import app.lambda.Supplier;

public final class DispatchAction implements Function2 {
  public final int kind;
  public final String label;
  public final Function1 action;
  public final Supplier onClick;

  public DispatchAction(String label, Function1 action, Supplier onClick, int modifier, int kind) {
    this.kind = kind;
    this.label = label;
    this.action = action;
    this.onClick = onClick;
  }

  /** {@inheritDoc} */
  @Override
  public final Object invoke(Object target, Object modifier) {
    int main = kind;
    Composer composer = (Composer) target;
    switch (main) {
      case 0:
        // All three branches compute their flags from the same input, 433, so they differ only in
        // which renderer they call.
        int callBits = ComposeEffect.changedFlags(433);
        ClickHandler.labelDialog(label, action, onClick, composer, callBits);
        break;
      case 1:
        int mod = ComposeEffect.changedFlags(433);
        ClickHandler.labelItem(label, action, onClick, composer, mod);
        break;
      default:
        int normalBits = ComposeEffect.changedFlags(433);
        ClickHandler.labelRow(label, action, onClick, composer, normalBits);
        break;
    }
    return Unit.INSTANCE;
  }
}
