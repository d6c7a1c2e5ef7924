/*
 * An immutable value holding one star's position as fractions, its radius, its alpha and a sparkle
 * flag, with value-based equality, hashing and a readable string form.
 */
package app.aurora;

import app.locale.LanguageTag;

import app.text.TextHelper;

public final class StarParams {

    public final float xFrac;

    public final float yFrac;

    public final float radius;

    public final float alpha;

    public final boolean sparkle;

    public StarParams(float xFrac, float yFrac, float radius, float alpha, boolean sparkle) {
        this.xFrac = xFrac;
        this.yFrac = yFrac;
        this.radius = radius;
        this.alpha = alpha;
        this.sparkle = sparkle;
    }

    /**
     * Floats are compared with Float.compare, so two NaN fields count as equal while 0.0 and -0.0
     * do not, which keeps equals consistent with Float.hashCode.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StarParams) {
                StarParams starParams = (StarParams) obj;
                if (Float.compare(this.xFrac, starParams.xFrac) == 0 && Float.compare(this.yFrac, starParams.yFrac) == 0 && Float.compare(this.radius, starParams.radius) == 0 && Float.compare(this.alpha, starParams.alpha) == 0 && this.sparkle == starParams.sparkle) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // xFrac's hash times 31 is folded with yFrac, then radius, then alpha, and sparkle's hash
        // is added last, so equal stars give equal hashes.
        int combine = LanguageTag.combine(this.alpha, LanguageTag.combine(this.radius, LanguageTag.combine(this.yFrac, Float.hashCode(this.xFrac) * 31, 31), 31), 31);
        return Boolean.hashCode(this.sparkle) + combine;
    }

    public final String toString() {
        // The builder carries everything up to "sparkle=", and finish receives the closing
        // parenthesis and the sparkle flag.
        return TextHelper.finish(")", new StringBuilder("Star(xFrac=").append(this.xFrac).append(", yFrac=").append(this.yFrac).append(", radius=").append(this.radius).append(", alpha=").append(this.alpha).append(", sparkle="), this.sparkle);
    }
}
