/*
 * Clamps the stored value into 0..max and passes the boxed result to onChange; for example, value
 * 150 with max 100 sends 100, and value -5 sends 0.
 */
package r8;

public final class ImdbLogo implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onChange;
    public final long value;
    public final long max;

    public ImdbLogo(kotlin.jvm.functions.Function1 onChange, long value, long max) {
        this.onChange = onChange;
        this.value = value;
        this.max = max;
    }

    @Override
    public final Object invoke() {
        // coerceIn throws IllegalArgumentException if max is below 0.
        Long clamped = kotlin.ranges.RangesKt.coerceIn(this.value, 0L, this.max);
        this.onChange.invoke(clamped);
        return kotlin.Unit.INSTANCE;
    }
}
