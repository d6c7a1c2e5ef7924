/*
 * Immutable float start and end offsets with value-based equals, hashCode and toString.
 */
package app.animation;

public final class ScrollAreaOffsets {
    public final float start;
    public final float end;

    public ScrollAreaOffsets(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollAreaOffsets)) {
            return false;
        }
        ScrollAreaOffsets that = (ScrollAreaOffsets) other;
        // Float.compare makes NaN equal to NaN and separates 0.0f from -0.0f, so equals agrees
        // with Float.hashCode.
        if (Float.compare(start, that.start) != 0) return false;
        if (Float.compare(end, that.end) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is Float.hashCode(start) * 31 + Float.hashCode(end), and it wraps on int
        // overflow.
        int result = Float.hashCode(start) * 31;
        return result + Float.hashCode(end);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScrollAreaOffsets(");
        // Prints as, for example, ScrollAreaOffsets(start=0.0, end=16.0).
        sb.append("start=").append(start).append(", ");
        sb.append("end=").append(end).append(')');
        return sb.toString();
    }
}
