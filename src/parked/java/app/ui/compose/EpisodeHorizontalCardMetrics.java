package app.ui.compose;

import v3.f_2;
import v3.o_2;

/**
 * Immutable card metrics. Floats go through f_2 and longs through o_2 in equals and toString,
 * while overviewMaxLines stays a plain int.
 */
public final class EpisodeHorizontalCardMetrics {
    public final float rowHorizontalPadding, rowVerticalPadding, itemSpacing, cardWidth, cardHeight, cornerRadius,
            contentPadding, contentBottomPadding;
    public final long titleTextSize, titleLineHeight;
    public final long bodyTextSize, bodyLineHeight;
    public final int overviewMaxLines;
    public final long metaTextSize, badgeTextSize;
    public final float badgeRadius, badgeHorizontalPadding, badgeVerticalPadding;
    public final float imdbLogoWidth, imdbLogoHeight;

    /**
     * This takes twenty positional arguments, many of the same type. Swapping two floats or two
     * longs still compiles, so callers must keep this order.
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
        if (this == obj) return true;
        if (!(obj instanceof EpisodeHorizontalCardMetrics)) return false;
        EpisodeHorizontalCardMetrics other = (EpisodeHorizontalCardMetrics) obj;
        // All twenty fields are compared, and overviewMaxLines is the only one compared with ==. A
        // field added to the class must be added here, in hashCode and in toString together.
        return f_2.b(this.rowHorizontalPadding, other.rowHorizontalPadding)
                && f_2.b(this.rowVerticalPadding, other.rowVerticalPadding)
                && f_2.b(this.itemSpacing, other.itemSpacing)
                && f_2.b(this.cardWidth, other.cardWidth)
                && f_2.b(this.cardHeight, other.cardHeight)
                && f_2.b(this.cornerRadius, other.cornerRadius)
                && f_2.b(this.contentPadding, other.contentPadding)
                && f_2.b(this.contentBottomPadding, other.contentBottomPadding)
                && o_2.a(this.titleTextSize, other.titleTextSize)
                && o_2.a(this.titleLineHeight, other.titleLineHeight)
                && o_2.a(this.bodyTextSize, other.bodyTextSize)
                && o_2.a(this.bodyLineHeight, other.bodyLineHeight)
                && this.overviewMaxLines == other.overviewMaxLines
                && o_2.a(this.metaTextSize, other.metaTextSize)
                && o_2.a(this.badgeTextSize, other.badgeTextSize)
                && f_2.b(this.badgeRadius, other.badgeRadius)
                && f_2.b(this.badgeHorizontalPadding, other.badgeHorizontalPadding)
                && f_2.b(this.badgeVerticalPadding, other.badgeVerticalPadding)
                && f_2.b(this.imdbLogoWidth, other.imdbLogoWidth)
                && f_2.b(this.imdbLogoHeight, other.imdbLogoHeight);
    }

    @Override
    public final int hashCode() {
        // This uses the same field order as equals, with multiplier 31, and the int is added
        // unchanged. Two fields hashing to 1 and 2 give 1*31+2 = 33, and int overflow wraps
        // without error.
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
        // The text follows declaration order. overviewMaxLines is appended directly, without going
        // through f_2 or o_2.
        String rowHorizontalPaddingText = f_2.c(this.rowHorizontalPadding);
        String rowVerticalPaddingText = f_2.c(this.rowVerticalPadding);
        String itemSpacingText = f_2.c(this.itemSpacing);
        String cardWidthText = f_2.c(this.cardWidth);
        String cardHeightText = f_2.c(this.cardHeight);
        String cornerRadiusText = f_2.c(this.cornerRadius);
        String contentPaddingText = f_2.c(this.contentPadding);
        String contentBottomPaddingText = f_2.c(this.contentBottomPadding);
        String titleTextSizeText = o_2.d(this.titleTextSize);
        String titleLineHeightText = o_2.d(this.titleLineHeight);
        String bodyTextSizeText = o_2.d(this.bodyTextSize);
        String bodyLineHeightText = o_2.d(this.bodyLineHeight);
        String metaTextSizeText = o_2.d(this.metaTextSize);
        String badgeTextSizeText = o_2.d(this.badgeTextSize);
        String badgeRadiusText = f_2.c(this.badgeRadius);
        String badgeHorizontalPaddingText = f_2.c(this.badgeHorizontalPadding);
        String badgeVerticalPaddingText = f_2.c(this.badgeVerticalPadding);
        String imdbLogoWidthText = f_2.c(this.imdbLogoWidth);
        String imdbLogoHeightText = f_2.c(this.imdbLogoHeight);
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
