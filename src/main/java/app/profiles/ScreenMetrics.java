/*
 * Holds a display scale factor and three layout flags as an immutable value, with field-by-field
 * equality, hashing and text form. scaledBackground turns a plain number into an sp text size
 * multiplied by that scale.
 */
package app.profiles;

public final class ScreenMetrics {
    public final float scale;
    public final boolean isCompact;
    public final boolean isShort;
    public final boolean landscape;

    public ScreenMetrics(float scale, boolean isCompact, boolean isShort, boolean landscape) {
        this.scale = scale;
        this.isCompact = isCompact;
        this.isShort = isShort;
        this.landscape = landscape;
    }

    /**
     * True when either the compact or the short flag is set; landscape plays no part.
     */
    public final boolean isCompactOrShort() {
        return this.isCompact || this.isShort;
    }

    /**
     * Multiplies before converting, so value 14 at scale 1.5 gives a 21 sp unit, returned in its
     * packed long form.
     */
    public final long scaledBackground(float value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value * this.scale);
    }

    @Override
    public final String toString() {
        return "ScreenMetrics(scale=" + this.scale + ", isCompact=" + this.isCompact + ", isShort=" + this.isShort + ", landscape=" + this.landscape + ")";
    }

    @Override
    public final int hashCode() {
        int e = m4.g_2.e(m4.g_2.e(Float.hashCode(this.scale) * 31, 31, this.isCompact), 31, this.isShort);
        return Boolean.hashCode(this.landscape) + e;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenMetrics)) {
            return false;
        }
        ScreenMetrics screenMetrics = (ScreenMetrics) other;
        // Float.compare treats two NaN scales as equal and 0.0 against -0.0 as different, unlike
        // ==, which keeps equals in line with the Float.hashCode used in hashCode.
        if (Float.compare(this.scale, screenMetrics.scale) != 0) {
            return false;
        }
        if (this.isCompact != screenMetrics.isCompact) {
            return false;
        }
        if (this.isShort != screenMetrics.isShort) {
            return false;
        }
        return this.landscape == screenMetrics.landscape;
    }
}
