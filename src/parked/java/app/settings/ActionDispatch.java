/*
 * Composable callback that picks one of three index-based renderers by kind: 0 the ClickHandler
 * dialog, 1 the ClickHandler item, and any other value ScreenHelpersKt.indexRow. Each receives the
 * stored index, action and onClick, the composer and computed changed flags, and the callback
 * returns Unit.
 */
package app.settings;

import app.common.Unit;
import app.functions.Composer;
import app.functions.ComposeEffect;

import app.lambda.Function1;
import app.lambda.Function2;
import app.lambda.Supplier;

public final class ActionDispatch implements Function2 {
  public final int kind;
  public final int index;
  public final Function1 action;
  public final Supplier onClick;

  public ActionDispatch(int index, Function1 action, Supplier onClick, int modifier, int kind) {
    this.kind = kind;
    this.index = index;
    this.action = action;
    this.onClick = onClick;
  }

  /** {@inheritDoc} */
  @Override
  public final Object invoke(Object target, Object modifier) {
    int main = kind;
    // The first argument must be a Composer. The second argument is not read.
    Composer composer = (Composer) target;
    switch (main) {
      case 0:
        // Kinds 0 and default compute their flags from 1. Only kind 1 computes them from 433.
        int callBits = ComposeEffect.changedFlags(1);
        ClickHandler.indexDialog(index, action, onClick, composer, callBits);
        break;
      case 1:
        int mod = ComposeEffect.changedFlags(433);
        ClickHandler.indexItem(index, action, onClick, composer, mod);
        break;
      default:
        int normalBits = ComposeEffect.changedFlags(1);
        ScreenHelpersKt.indexRow(index, action, onClick, composer, normalBits);
        break;
    }
    return Unit.INSTANCE;
  }
}
