/*
 * Immutable bundle of layout measurements for a horizontal episode card: row padding and spacing,
 * card size and corners, content padding, text sizes for title, body, meta and badge, badge shape,
 * a logo size, and an overview line limit. In equals and toString, float fields are handled as dp
 * values and long fields as text-unit values through UnitValues, while hashCode folds raw Float
 * and Long hashes. The single int, overviewMaxLines, bypasses UnitValues everywhere: it is
 * compared with ==, hashed as itself and printed as a decimal.
 */
package app.ui.compose;

import app.player.UnitValues;

public final class EpisodeHorizontalCardMetrics {
    /**
     * Dp-valued sizes; each is compared with UnitValues.dpEquals and printed with
     * UnitValues.dpText.
     */
    public final float rowHorizontalPadding, rowVerticalPadding, itemSpacing, cardWidth, cardHeight, cornerRadius,
            contentPadding, contentBottomPadding;
    /**
     * Text-unit values for the title; these and the other long fields go through the UnitValues
     * text-unit helpers.
     */
    public final long titleTextSize, titleLineHeight;
    public final long bodyTextSize, bodyLineHeight;
    /**
     * Plain line count, not a unit value; it is the only field compared with == and appended to
     * the text form without conversion.
     */
    public final int overviewMaxLines;
    public final long metaTextSize, badgeTextSize;
    /**
     * Badge geometry in dp, placed after the badge text size in the field order every method
     * follows.
     */
    public final float badgeRadius, badgeHorizontalPadding, badgeVerticalPadding;
    /**
     * Logo width and height in dp, the last two fields in equals, hashCode and toString.
     */
    public final float imdbLogoWidth, imdbLogoHeight;

    /**
     * Arguments are stored unchanged in declaration order with no range checks, so negative sizes
     * and a zero or negative overviewMaxLines are kept as given. Callers pass all twenty values by
     * position, and many neighbouring parameters share a type, so two swapped arguments of the
     * same type still compile.
     */
    public EpisodeHorizontalCardMetrics(float rowHorizontalPadding, float rowVerticalPadding, float itemSpacing,
                                        float cardWidth, float cardHeight, float cornerRadius,
                                        float contentPadding, float contentBottomPadding,
                                        long titleTextSize, long titleLineHeight, long bodyTextSize,
                                        long bodyLineHeight, int overviewMaxLines,
                                        long metaTextSize, long badgeTextSize, float badgeRadius,
                                        float badgeHorizontalPadding, float badgeVerticalPadding,
                                        float imdbLogoWidth, float imdbLogoHeight) {
        this.rowHorizontalPadding = rowHorizontalPadding;
        this.rowVerticalPadding = rowVerticalPadding;
        this.itemSpacing = itemSpacing;
        this.cardWidth = cardWidth;
        this.cardHeight = cardHeight;
        this.cornerRadius = cornerRadius;
        this.contentPadding = contentPadding;
        this.contentBottomPadding = contentBottomPadding;
        this.titleTextSize = titleTextSize;
        this.titleLineHeight = titleLineHeight;
        this.bodyTextSize = bodyTextSize;
        this.bodyLineHeight = bodyLineHeight;
        this.overviewMaxLines = overviewMaxLines;
        this.metaTextSize = metaTextSize;
        this.badgeTextSize = badgeTextSize;
        this.badgeRadius = badgeRadius;
        this.badgeHorizontalPadding = badgeHorizontalPadding;
        this.badgeVerticalPadding = badgeVerticalPadding;
        this.imdbLogoWidth = imdbLogoWidth;
        this.imdbLogoHeight = imdbLogoHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true at once for the same reference, and false for null or any other type, since
        // instanceof is false for null.
        if (this == obj) return true;
        if (!(obj instanceof EpisodeHorizontalCardMetrics)) return false;
        // Fields are compared in declaration order with &&, so the first mismatch ends the check;
        // two instances are equal only when all twenty comparisons succeed.
        EpisodeHorizontalCardMetrics other = (EpisodeHorizontalCardMetrics) obj;
        return UnitValues.dpEquals(this.rowHorizontalPadding, other.rowHorizontalPadding)
                && UnitValues.dpEquals(this.rowVerticalPadding, other.rowVerticalPadding)
                && UnitValues.dpEquals(this.itemSpacing, other.itemSpacing)
                && UnitValues.dpEquals(this.cardWidth, other.cardWidth)
                && UnitValues.dpEquals(this.cardHeight, other.cardHeight)
                && UnitValues.dpEquals(this.cornerRadius, other.cornerRadius)
                && UnitValues.dpEquals(this.contentPadding, other.contentPadding)
                && UnitValues.dpEquals(this.contentBottomPadding, other.contentBottomPadding)
                && UnitValues.textUnitEquals(this.titleTextSize, other.titleTextSize)
                && UnitValues.textUnitEquals(this.titleLineHeight, other.titleLineHeight)
                && UnitValues.textUnitEquals(this.bodyTextSize, other.bodyTextSize)
                && UnitValues.textUnitEquals(this.bodyLineHeight, other.bodyLineHeight)
                && this.overviewMaxLines == other.overviewMaxLines
                && UnitValues.textUnitEquals(this.metaTextSize, other.metaTextSize)
                && UnitValues.textUnitEquals(this.badgeTextSize, other.badgeTextSize)
                && UnitValues.dpEquals(this.badgeRadius, other.badgeRadius)
                && UnitValues.dpEquals(this.badgeHorizontalPadding, other.badgeHorizontalPadding)
                && UnitValues.dpEquals(this.badgeVerticalPadding, other.badgeVerticalPadding)
                && UnitValues.dpEquals(this.imdbLogoWidth, other.imdbLogoWidth)
                && UnitValues.dpEquals(this.imdbLogoHeight, other.imdbLogoHeight);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order affects the result.
        int h = Float.hashCode(this.rowHorizontalPadding);
        h = h * 31 + Float.hashCode(this.rowVerticalPadding);
        h = h * 31 + Float.hashCode(this.itemSpacing);
        h = h * 31 + Float.hashCode(this.cardWidth);
        h = h * 31 + Float.hashCode(this.cardHeight);
        h = h * 31 + Float.hashCode(this.cornerRadius);
        h = h * 31 + Float.hashCode(this.contentPadding);
        h = h * 31 + Float.hashCode(this.contentBottomPadding);
        h = h * 31 + Long.hashCode(this.titleTextSize);
        h = h * 31 + Long.hashCode(this.titleLineHeight);
        h = h * 31 + Long.hashCode(this.bodyTextSize);
        h = h * 31 + Long.hashCode(this.bodyLineHeight);
        // overviewMaxLines is added as its own int value; for example, with every earlier field at
        // 0.0f or 0L the hash so far is 0, and an overviewMaxLines of 3 makes it 3.
        h = h * 31 + this.overviewMaxLines;
        h = h * 31 + Long.hashCode(this.metaTextSize);
        h = h * 31 + Long.hashCode(this.badgeTextSize);
        h = h * 31 + Float.hashCode(this.badgeRadius);
        h = h * 31 + Float.hashCode(this.badgeHorizontalPadding);
        h = h * 31 + Float.hashCode(this.badgeVerticalPadding);
        h = h * 31 + Float.hashCode(this.imdbLogoWidth);
        h = h * 31 + Float.hashCode(this.imdbLogoHeight);
        return h;
    }

    @Override
    public final String toString() {
        // Each unit field is turned into text first, with one helper call per field, before the
        // string is assembled.
        String rowHorizontalPaddingText = UnitValues.dpText(this.rowHorizontalPadding);
        String rowVerticalPaddingText = UnitValues.dpText(this.rowVerticalPadding);
        String itemSpacingText = UnitValues.dpText(this.itemSpacing);
        String cardWidthText = UnitValues.dpText(this.cardWidth);
        String cardHeightText = UnitValues.dpText(this.cardHeight);
        String cornerRadiusText = UnitValues.dpText(this.cornerRadius);
        String contentPaddingText = UnitValues.dpText(this.contentPadding);
        String contentBottomPaddingText = UnitValues.dpText(this.contentBottomPadding);
        String titleTextSizeText = UnitValues.textUnitText(this.titleTextSize);
        String titleLineHeightText = UnitValues.textUnitText(this.titleLineHeight);
        String bodyTextSizeText = UnitValues.textUnitText(this.bodyTextSize);
        String bodyLineHeightText = UnitValues.textUnitText(this.bodyLineHeight);
        String metaTextSizeText = UnitValues.textUnitText(this.metaTextSize);
        String badgeTextSizeText = UnitValues.textUnitText(this.badgeTextSize);
        String badgeRadiusText = UnitValues.dpText(this.badgeRadius);
        String badgeHorizontalPaddingText = UnitValues.dpText(this.badgeHorizontalPadding);
        String badgeVerticalPaddingText = UnitValues.dpText(this.badgeVerticalPadding);
        String imdbLogoWidthText = UnitValues.dpText(this.imdbLogoWidth);
        String imdbLogoHeightText = UnitValues.dpText(this.imdbLogoHeight);
        // The class prefix, the first two field texts and the third label go through a0.h0_2.q;
        // every later label and value is concatenated after its result in declaration order, with
        // overviewMaxLines appended directly as an int.
        return a0.h0_2.q("EpisodeHorizontalCardMetrics(rowHorizontalPadding=", rowHorizontalPaddingText,
                ", rowVerticalPadding=", rowVerticalPaddingText, ", itemSpacing=") + itemSpacingText
                + ", cardWidth=" + cardWidthText
                + ", cardHeight=" + cardHeightText
                + ", cornerRadius=" + cornerRadiusText
                + ", contentPadding=" + contentPaddingText
                + ", contentBottomPadding=" + contentBottomPaddingText
                + ", titleTextSize=" + titleTextSizeText
                + ", titleLineHeight=" + titleLineHeightText
                + ", bodyTextSize=" + bodyTextSizeText
                + ", bodyLineHeight=" + bodyLineHeightText
                + ", overviewMaxLines=" + overviewMaxLines
                + ", metaTextSize=" + metaTextSizeText
                + ", badgeTextSize=" + badgeTextSizeText
                + ", badgeRadius=" + badgeRadiusText
                + ", badgeHorizontalPadding=" + badgeHorizontalPaddingText
                + ", badgeVerticalPadding=" + badgeVerticalPaddingText
                + ", imdbLogoWidth=" + imdbLogoWidthText
                + ", imdbLogoHeight=" + imdbLogoHeightText
                + ")";
    }
}
