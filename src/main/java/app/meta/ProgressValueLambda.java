/*
 * Derives a value from the captured ScrollState, with variant choosing which one. Every call reads
 * the state afresh, so the result tracks the current scroll.
 */
package app.meta;

public final class ProgressValueLambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.foundation.ScrollState state;

    public ProgressValueLambda(androidx.compose.foundation.ScrollState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Scales by 1/220 in float math before coerceIn with 0 and 1. For example, 110
                // becomes 0.5 and 330 becomes 1.5.
                return Float.valueOf(kotlin.ranges.RangesKt.coerceIn(this.state.getValue() / 220.0f, 0.0f, 1.0f));
            case 1:
                // The threshold is inclusive: a scroll value of 56 gives true and 55 gives false.
                return Boolean.valueOf(this.state.getValue() >= 56);
            case 2: {
                androidx.compose.foundation.ScrollState state = this.state;
                // Once fully scrolled, for example with value 300 and max 300, this is false.
                return Boolean.valueOf(state.getValue() < state.getMaxValue());
            }
            default:
                // Any scroll away from the top, even 1, gives true.
                return Boolean.valueOf(this.state.getValue() > 0);
        }
    }
}
