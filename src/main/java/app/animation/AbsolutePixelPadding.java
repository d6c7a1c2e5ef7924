/*
 * Immutable value of four float paddings, start, end, top and bottom; equality, hashing and the
 * text form all depend on those four values only.
 */
package app.animation;

public final class AbsolutePixelPadding {
    public final float start;
    public final float end;
    public final float top;
    public final float bottom;

    public AbsolutePixelPadding(float start, float end, float top, float bottom) {
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AbsolutePixelPadding)) {
            return false;
        }
        AbsolutePixelPadding that = (AbsolutePixelPadding) other;
        // Float.compare rather than == makes NaN equal to NaN and tells 0.0f apart from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(start, that.start) != 0) return false;
        if (Float.compare(end, that.end) != 0) return false;
        if (Float.compare(top, that.top) != 0) return false;
        if (Float.compare(bottom, that.bottom) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is ((start*31 + end)*31 + top)*31 + bottom over the Float.hashCode of each
        // field, and int overflow simply wraps.
        int result = Float.hashCode(start) * 31;
        result = (result + Float.hashCode(end)) * 31;
        result = (result + Float.hashCode(top)) * 31;
        return result + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints as, for example, AbsolutePixelPadding(start=1.0, end=2.0, top=0.0, bottom=0.0).
        sb.append("AbsolutePixelPadding(");
        sb.append("start=").append(start).append(", ");
        sb.append("end=").append(end).append(", ");
        sb.append("top=").append(top).append(", ");
        sb.append("bottom=").append(bottom).append(')');
        return sb.toString();
    }
}
