/*
 * Immutable value holder for five cast-section sizes: three float sizes handled as dp values and
 * two long sizes handled as text-unit values. Equality and the text form send each field through
 * the UnitValues helper for its unit kind, while the hash folds raw Float and Long hash codes in
 * field order.
 */
package app.ui.compose;

import app.player.UnitValues;

public final class CastSectionSizing {
    public final float avatarSize;
    public final float itemWidth;
    public final float avatarGap;
    public final long nameLabelSize;
    public final long subLabelSize;

    /**
     * Stores the arguments as given; nothing is checked, so zero, negative or NaN sizes are kept.
     */
    public CastSectionSizing(float avatarSize, float itemWidth, float avatarGap, long nameLabelSize, long subLabelSize) {
        this.avatarSize = avatarSize;
        this.itemWidth = itemWidth;
        this.avatarGap = avatarGap;
        this.nameLabelSize = nameLabelSize;
        this.subLabelSize = subLabelSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CastSectionSizing)) return false;
        CastSectionSizing other = (CastSectionSizing) obj;
        return UnitValues.dpEquals(this.avatarSize, other.avatarSize)
                && UnitValues.dpEquals(this.itemWidth, other.itemWidth)
                && UnitValues.dpEquals(this.avatarGap, other.avatarGap)
                && UnitValues.textUnitEquals(this.nameLabelSize, other.nameLabelSize)
                && UnitValues.textUnitEquals(this.subLabelSize, other.subLabelSize);
    }

    @Override
    public final int hashCode() {
        // Starts from avatarSize, then for each later field multiplies by 31 and adds that field's
        // hash; with every field at 0.0f or 0L each term is 0, so the result is 0.
        int hash = Float.hashCode(this.avatarSize);
        hash = hash * 31 + Float.hashCode(this.itemWidth);
        hash = hash * 31 + Float.hashCode(this.avatarGap);
        hash = hash * 31 + Long.hashCode(this.nameLabelSize);
        return hash * 31 + Long.hashCode(this.subLabelSize);
    }

    @Override
    public final String toString() {
        String avatarSizeText = UnitValues.dpText(this.avatarSize);
        String itemWidthText = UnitValues.dpText(this.itemWidth);
        String avatarGapText = UnitValues.dpText(this.avatarGap);
        String nameLabelSizeText = UnitValues.textUnitText(this.nameLabelSize);
        String subLabelSizeText = UnitValues.textUnitText(this.subLabelSize);
        // The first five pieces go to a0.h0_2.q; the rest are joined after its result with plain
        // string concatenation, in field order.
        return a0.h0_2.q("CastSectionSizing(avatarSize=", avatarSizeText,
                ", itemWidth=", itemWidthText, ", avatarGap=")
                + avatarGapText + ", nameLabelSize=" + nameLabelSizeText
                + ", subLabelSize=" + subLabelSizeText + ")";
    }
}
