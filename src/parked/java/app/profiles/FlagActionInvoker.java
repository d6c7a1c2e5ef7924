/*
 * Captures two booleans and, each time Compose calls it with a Composer and an int, draws
 * PinComposablesKt.StatusIcon with them. The generic invoke unboxes its arguments and delegates to
 * the typed one.
 */
package app.profiles;

import functions.Function2;
import kotlin.Unit;
import app.functions.Composer;

/** Composable lambda that renders {@link PinComposablesKt#StatusIcon}. */
public final class FlagActionInvoker implements Function2 {
    public final boolean $isBlocked;
    public final boolean $isUnblocked;

    public FlagActionInvoker(int flags, boolean isBlocked, boolean isUnblocked) {
        this.$isBlocked = isBlocked;
        this.$isUnblocked = isUnblocked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; a ClassCastException follows otherwise.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        PinComposablesKt.StatusIcon(this.$isBlocked, this.$isUnblocked, composer, h1.s_2.J(1));
    }
}
