/*
 * Scroll-delta handler implementing r2.a_2. It routes vertical deltas into a float held in state,
 * bounded by 0 and maxValue, and reports how much of each delta it took. K passes on negative y
 * deltas from its packed argument, and s0 passes on positive ones from its consumed argument. Both
 * return a packed offset whose x part is 0.0f.
 */
package app.collection;

public final class ScrollDeltaClamper implements r2.a_2 {
    public final String label;
    public final float maxValue;
    public final h1.h1_2 state;

    public ScrollDeltaClamper(String str, float f, h1.h1_2 state) {
        this.label = str;
        this.maxValue = f;
        this.state = state;
    }

    @Override
    public final long K(int i, long packed) {
        float f;
        // The y delta is stored in the low 32 bits of the packed offset.
        if (!(Float.intBitsToFloat((int) (packed & 4294967295L)) >= 0.0f)) {
            // The negated test sends negative values, and also NaN, to clampDelta. Zero and
            // positive values yield 0.
            f = clampDelta(Float.intBitsToFloat((int) (packed & 4294967295L)));
        } else {
            f = 0.0f;
        }
        // Puts x = 0.0f in the high 32 bits and the applied y delta in the low 32 bits.
        return ((long) Float.floatToRawIntBits(0.0f) << 32) | (((long) Float.floatToRawIntBits(f)) & 4294967295L);
    }

    public final float clampDelta(float delta) {
        // A null label or a zero delta applies nothing and leaves state untouched.
        if (this.label == null || delta == 0.0f) {
            return 0.0f;
        }
        float firstIndex = this.state.f();
        // newPosition comes from ue.f_2.r, given the sum and the bounds 0 and maxValue. The return
        // value is the change actually stored: firstIndex 10 and newPosition 0 give -10.
        float newPosition = ue.f_2.r(firstIndex + delta, 0.0f, this.maxValue);
        this.state.g(newPosition);
        return newPosition - firstIndex;
    }

    @Override
    public final long s0(int source, long available, long consumed) {
        float deltaY;
        if (!(Float.intBitsToFloat((int) (consumed & 4294967295L)) <= 0.0f)) {
            // Mirror of K. Only positive y values from consumed, plus NaN, go to clampDelta, and
            // the result is packed the same way.
            deltaY = clampDelta(Float.intBitsToFloat((int) (consumed & 4294967295L)));
        } else {
            deltaY = 0.0f;
        }
        return (((long) Float.floatToRawIntBits(deltaY)) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
    }
}
