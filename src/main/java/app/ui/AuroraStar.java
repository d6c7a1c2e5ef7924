/*
 * Immutable value for one star: fractional x and y position, radius, alpha and a big flag,
 * compared field by field, with a matching hash and a readable text form.
 */
package app.ui;

import app.locale.LanguageTag;

import app.text.TextHelper;

public final class AuroraStar {

    public final float xFrac;

    public final float yFrac;

    public final float radius;

    public final float alpha;

    public final boolean big;

    public AuroraStar(float xFrac, float yFrac, float radius, float alpha, boolean big) {
        this.xFrac = xFrac;
        this.yFrac = yFrac;
        this.radius = radius;
        this.alpha = alpha;
        this.big = big;
    }

    /**
     * Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuroraStar)) {
            return false;
        }
        AuroraStar auroraStar = (AuroraStar) obj;
        return Float.compare(this.xFrac, auroraStar.xFrac) == 0 && Float.compare(this.yFrac, auroraStar.yFrac) == 0 && Float.compare(this.radius, auroraStar.radius) == 0 && Float.compare(this.alpha, auroraStar.alpha) == 0 && this.big == auroraStar.big;
    }

    /**
     * Folds xFrac, yFrac, radius and alpha in that order through LanguageTag.combine with
     * multiplier 31, then adds the hash of big.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.big) + LanguageTag.combine(this.alpha, LanguageTag.combine(this.radius, LanguageTag.combine(this.yFrac, Float.hashCode(this.xFrac) * 31, 31), 31), 31);
    }

    /**
     * The builder stops after "big="; TextHelper.finish gets the closing parenthesis and the big
     * value.
     */
    @Override
    public final String toString() {
        return TextHelper.finish(")",
                new StringBuilder("AuroraStar(xFrac=").append(this.xFrac).append(", yFrac=").append(this.yFrac).append(", radius=")
                .append(this.radius).append(", alpha=").append(this.alpha).append(", big="), this.big);
    }
}
