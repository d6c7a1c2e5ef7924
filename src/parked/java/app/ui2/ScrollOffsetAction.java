package app.ui2;

import app.common.Unit;

import app.layout.ScrollScope;
import app.layout.ScrollState;

import app.functions.Function1;

/**
 * Applies the negated amount on the x axis (mode 0) or on the y axis (any other mode).
 */
public final class ScrollOffsetAction implements Function1 {
    public final int amount;
    public final int mode;
    public final ScrollState state;

    public ScrollOffsetAction(int amount,int mode,ScrollState state) {
        this.mode = mode;
        this.state = state;
        this.amount = amount;
    }

    /**
     * The amount is negated, so amount 30 with mode 0 scrolls by (-30, 0), and with any other mode
     * by (0, -30).
     */
    @Override
    public Object invoke(Object o) {
        ScrollScope it = (ScrollScope) o;
        switch (mode) {
            case 0:
                ScrollScope.scrollBy(it, state, -amount, 0);
                return Unit.INSTANCE;
            default:
                ScrollScope.scrollBy(it, state, 0, -amount);
                return Unit.INSTANCE;
        }
    }
}
