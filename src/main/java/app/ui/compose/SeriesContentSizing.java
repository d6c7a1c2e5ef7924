/*
 * Holds 28 fixed layout values, grouped by name into the season header and chips, season posters,
 * cards, content text and line limits, and badges. Long fields are compared and printed through
 * the text-unit helpers of app.player.UnitValues and float fields through its dp helpers, while
 * the two int line limits use plain comparison and plain numbers. equals, hashCode and toString
 * each walk the fields in declaration order, so a new field must be added to the constructor and
 * to all three methods.
 */
package app.ui.compose;

public final class SeriesContentSizing {
    /**
     * It is a long and goes through the text-unit helpers in equals and toString, not the dp ones.
     */
    public final long seasonHeaderSize;
    public final long seasonToggleTextSize;
    public final float seasonChipGap;
    public final float seasonChipRadius;
    public final float seasonChipHorizontalPadding;
    public final float seasonChipVerticalPadding;
    public final long seasonChipTextSize;
    /**
     * Poster width and height are stored separately, so nothing here fixes their ratio; callers
     * choose both.
     */
    public final float seasonPosterWidth;
    public final float seasonPosterHeight;
    public final float seasonPosterRadius;
    public final float cardHeight;
    public final float imageWidth;
    public final float cardRadius;
    public final float cardGap;
    public final float contentHorizontalPadding;
    public final float contentVerticalPadding;
    public final float contentSpacing;
    public final long titleTextSize;
    public final long titleLineHeight;
    /**
     * Line limits are plain ints: equals compares them with != and toString appends the number
     * itself, with no unit formatting.
     */
    public final int titleMaxLines;
    public final long bodyTextSize;
    public final long bodyLineHeight;
    public final int overviewMaxLines;
    public final long metaTextSize;
    public final long badgeTextSize;
    public final float badgeRadius;
    public final float badgeHorizontalPadding;
    public final float badgeVerticalPadding;

    /**
     * Copies each argument to the field of the same name with no checks, so zero or negative sizes
     * are kept as given. The parameter list mixes long, float and int in field order, and
     * positional callers must match it exactly, since neighbouring floats can be swapped without
     * any type error.
     */
    public SeriesContentSizing(long seasonHeaderSize, long seasonToggleTextSize, float seasonChipGap,
                               float seasonChipRadius, float seasonChipHorizontalPadding,
                               float seasonChipVerticalPadding, long seasonChipTextSize,
                               float seasonPosterWidth, float seasonPosterHeight, float seasonPosterRadius,
                               float cardHeight, float imageWidth, float cardRadius,
                               float cardGap, float contentHorizontalPadding, float contentVerticalPadding,
                               float contentSpacing, long titleTextSize, long titleLineHeight, int titleMaxLines,
                               long bodyTextSize, long bodyLineHeight, int overviewMaxLines, long metaTextSize,
                               long badgeTextSize, float badgeRadius, float badgeHorizontalPadding,
                               float badgeVerticalPadding) {
        this.seasonHeaderSize = seasonHeaderSize;
        this.seasonToggleTextSize = seasonToggleTextSize;
        this.seasonChipGap = seasonChipGap;
        this.seasonChipRadius = seasonChipRadius;
        this.seasonChipHorizontalPadding = seasonChipHorizontalPadding;
        this.seasonChipVerticalPadding = seasonChipVerticalPadding;
        this.seasonChipTextSize = seasonChipTextSize;
        this.seasonPosterWidth = seasonPosterWidth;
        this.seasonPosterHeight = seasonPosterHeight;
        this.seasonPosterRadius = seasonPosterRadius;
        this.cardHeight = cardHeight;
        this.imageWidth = imageWidth;
        this.cardRadius = cardRadius;
        this.cardGap = cardGap;
        this.contentHorizontalPadding = contentHorizontalPadding;
        this.contentVerticalPadding = contentVerticalPadding;
        this.contentSpacing = contentSpacing;
        this.titleTextSize = titleTextSize;
        this.titleLineHeight = titleLineHeight;
        this.titleMaxLines = titleMaxLines;
        this.bodyTextSize = bodyTextSize;
        this.bodyLineHeight = bodyLineHeight;
        this.overviewMaxLines = overviewMaxLines;
        this.metaTextSize = metaTextSize;
        this.badgeTextSize = badgeTextSize;
        this.badgeRadius = badgeRadius;
        this.badgeHorizontalPadding = badgeHorizontalPadding;
        this.badgeVerticalPadding = badgeVerticalPadding;
    }

    /**
     * Two instances are equal only when every one of the 28 fields matches under its kind of
     * comparison; every field except the two line limits is compared through a UnitValues helper
     * rather than with == on the raw number.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Rejects null and any other type; the class is final, so no subclass can make the test
        // one-sided.
        if (!(other instanceof SeriesContentSizing)) {
            return false;
        }
        SeriesContentSizing that = (SeriesContentSizing) other;
        // The first 26 fields, up to badgeRadius, are checked in one chain that stops at the first
        // mismatch.
        if (!app.player.UnitValues.textUnitEquals(this.seasonHeaderSize, that.seasonHeaderSize) || !app.player.UnitValues.textUnitEquals(this.seasonToggleTextSize, that.seasonToggleTextSize) || !app.player.UnitValues.dpEquals(this.seasonChipGap, that.seasonChipGap) || !app.player.UnitValues.dpEquals(this.seasonChipRadius, that.seasonChipRadius) || !app.player.UnitValues.dpEquals(this.seasonChipHorizontalPadding, that.seasonChipHorizontalPadding) || !app.player.UnitValues.dpEquals(this.seasonChipVerticalPadding, that.seasonChipVerticalPadding) || !app.player.UnitValues.textUnitEquals(this.seasonChipTextSize, that.seasonChipTextSize) || !app.player.UnitValues.dpEquals(this.seasonPosterWidth, that.seasonPosterWidth) || !app.player.UnitValues.dpEquals(this.seasonPosterHeight, that.seasonPosterHeight) || !app.player.UnitValues.dpEquals(this.seasonPosterRadius, that.seasonPosterRadius) || !app.player.UnitValues.dpEquals(this.cardHeight, that.cardHeight) || !app.player.UnitValues.dpEquals(this.imageWidth, that.imageWidth) || !app.player.UnitValues.dpEquals(this.cardRadius, that.cardRadius) || !app.player.UnitValues.dpEquals(this.cardGap, that.cardGap) || !app.player.UnitValues.dpEquals(this.contentHorizontalPadding, that.contentHorizontalPadding) || !app.player.UnitValues.dpEquals(this.contentVerticalPadding, that.contentVerticalPadding) || !app.player.UnitValues.dpEquals(this.contentSpacing, that.contentSpacing) || !app.player.UnitValues.textUnitEquals(this.titleTextSize, that.titleTextSize) || !app.player.UnitValues.textUnitEquals(this.titleLineHeight, that.titleLineHeight) || this.titleMaxLines != that.titleMaxLines || !app.player.UnitValues.textUnitEquals(this.bodyTextSize, that.bodyTextSize) || !app.player.UnitValues.textUnitEquals(this.bodyLineHeight, that.bodyLineHeight) || this.overviewMaxLines != that.overviewMaxLines || !app.player.UnitValues.textUnitEquals(this.metaTextSize, that.metaTextSize) || !app.player.UnitValues.textUnitEquals(this.badgeTextSize, that.badgeTextSize) || !app.player.UnitValues.dpEquals(
                this.badgeRadius, that.badgeRadius)) {
            return false;
        }
        // Reached only when all earlier fields match; the two badge paddings then decide the
        // result.
        return app.player.UnitValues.dpEquals(this.badgeHorizontalPadding, that.badgeHorizontalPadding) && app.player.UnitValues.dpEquals(
                this.badgeVerticalPadding, that.badgeVerticalPadding);
    }

    /**
     * Chains every field into one int in declaration order, seeding with Long.hashCode of
     * seasonHeaderSize times 31 and then handing the running result and the multiplier 31 to an
     * m4.g_2 helper for each field. A field hashed here must also be compared in equals, or
     * instances that are equal could hash differently.
     */
    @Override
    public int hashCode() {
        // Long text-unit fields go through d, float dp fields through b and int line limits
        // through c; d takes the running result first while b and c take the field first, so copy
        // the call used for a field of the same type.
        int result = m4.g_2.d(Long.hashCode(this.seasonHeaderSize) * 31, 31, this.seasonToggleTextSize);
        result = m4.g_2.b(this.seasonChipGap, result, 31);
        result = m4.g_2.b(this.seasonChipRadius, result, 31);
        result = m4.g_2.b(this.seasonChipHorizontalPadding, result, 31);
        result = m4.g_2.b(this.seasonChipVerticalPadding, result, 31);
        result = m4.g_2.d(result, 31, this.seasonChipTextSize);
        result = m4.g_2.b(this.seasonPosterWidth, result, 31);
        result = m4.g_2.b(this.seasonPosterHeight, result, 31);
        result = m4.g_2.b(this.seasonPosterRadius, result, 31);
        result = m4.g_2.b(this.cardHeight, result, 31);
        result = m4.g_2.b(this.imageWidth, result, 31);
        result = m4.g_2.b(this.cardRadius, result, 31);
        result = m4.g_2.b(this.cardGap, result, 31);
        result = m4.g_2.b(this.contentHorizontalPadding, result, 31);
        result = m4.g_2.b(this.contentVerticalPadding, result, 31);
        result = m4.g_2.b(this.contentSpacing, result, 31);
        result = m4.g_2.d(result, 31, this.titleTextSize);
        result = m4.g_2.d(result, 31, this.titleLineHeight);
        result = m4.g_2.c(this.titleMaxLines, result, 31);
        result = m4.g_2.d(result, 31, this.bodyTextSize);
        result = m4.g_2.d(result, 31, this.bodyLineHeight);
        result = m4.g_2.c(this.overviewMaxLines, result, 31);
        result = m4.g_2.d(result, 31, this.metaTextSize);
        result = m4.g_2.d(result, 31, this.badgeTextSize);
        result = m4.g_2.b(this.badgeRadius, result, 31);
        result = m4.g_2.b(this.badgeHorizontalPadding, result, 31);
        // The last field's Float.hashCode is added to the running result without another helper
        // call, closing the chain.
        return Float.hashCode(this.badgeVerticalPadding) + result;
    }

    /**
     * Produces SeriesContentSizing(name=value, ...) with all 28 fields in declaration order, using
     * the UnitValues text of each unit field and the bare number of each int limit.
     */
    @Override
    public String toString() {
        // Every unit value is formatted before the builder starts; the builder then receives these
        // texts interleaved with label strings.
        String seasonHeaderSizeText = app.player.UnitValues.textUnitText(this.seasonHeaderSize);
        String seasonToggleTextSizeText = app.player.UnitValues.textUnitText(this.seasonToggleTextSize);
        String seasonChipGapText = app.player.UnitValues.dpText(this.seasonChipGap);
        String seasonChipRadiusText = app.player.UnitValues.dpText(this.seasonChipRadius);
        String seasonChipHorizontalPaddingText = app.player.UnitValues.dpText(this.seasonChipHorizontalPadding);
        String seasonChipVerticalPaddingText = app.player.UnitValues.dpText(this.seasonChipVerticalPadding);
        String seasonChipTextSizeText = app.player.UnitValues.textUnitText(this.seasonChipTextSize);
        String seasonPosterWidthText = app.player.UnitValues.dpText(this.seasonPosterWidth);
        String seasonPosterHeightText = app.player.UnitValues.dpText(this.seasonPosterHeight);
        String seasonPosterRadiusText = app.player.UnitValues.dpText(this.seasonPosterRadius);
        String cardHeightText = app.player.UnitValues.dpText(this.cardHeight);
        String imageWidthText = app.player.UnitValues.dpText(this.imageWidth);
        String cardRadiusText = app.player.UnitValues.dpText(this.cardRadius);
        String cardGapText = app.player.UnitValues.dpText(this.cardGap);
        String contentHorizontalPaddingText = app.player.UnitValues.dpText(this.contentHorizontalPadding);
        String contentVerticalPaddingText = app.player.UnitValues.dpText(this.contentVerticalPadding);
        String contentSpacingText = app.player.UnitValues.dpText(this.contentSpacing);
        String titleTextSizeText = app.player.UnitValues.textUnitText(this.titleTextSize);
        String titleLineHeightText = app.player.UnitValues.textUnitText(this.titleLineHeight);
        String bodyTextSizeText = app.player.UnitValues.textUnitText(this.bodyTextSize);
        String bodyLineHeightText = app.player.UnitValues.textUnitText(this.bodyLineHeight);
        String metaTextSizeText = app.player.UnitValues.textUnitText(this.metaTextSize);
        String badgeTextSizeText = app.player.UnitValues.textUnitText(this.badgeTextSize);
        String badgeRadiusText = app.player.UnitValues.dpText(this.badgeRadius);
        String badgeHorizontalPaddingText = app.player.UnitValues.dpText(this.badgeHorizontalPadding);
        String badgeVerticalPaddingText = app.player.UnitValues.dpText(this.badgeVerticalPadding);
        // Each label string holds the comma and the name of the value that follows it, so when
        // fields move, labels and values must move together across the helper calls below.
        StringBuilder sb
                = a0.h0_2.q(
                        "SeriesContentSizing(seasonHeaderSize=", seasonHeaderSizeText, ", seasonToggleTextSize=", seasonToggleTextSizeText, ", seasonChipGap=");
        m4.g_2.y(sb, seasonChipGapText, ", seasonChipRadius=", seasonChipRadiusText, ", seasonChipHorizontalPadding=");
        m4.g_2.y(sb, seasonChipHorizontalPaddingText, ", seasonChipVerticalPadding=", seasonChipVerticalPaddingText, ", seasonChipTextSize=");
        m4.g_2.y(sb, seasonChipTextSizeText, ", seasonPosterWidth=", seasonPosterWidthText, ", seasonPosterHeight=");
        m4.g_2.y(sb, seasonPosterHeightText, ", seasonPosterRadius=", seasonPosterRadiusText, ", cardHeight=");
        m4.g_2.y(sb, cardHeightText, ", imageWidth=", imageWidthText, ", cardRadius=");
        m4.g_2.y(sb, cardRadiusText, ", cardGap=", cardGapText, ", contentHorizontalPadding=");
        m4.g_2.y(sb, contentHorizontalPaddingText, ", contentVerticalPadding=", contentVerticalPaddingText, ", contentSpacing=");
        m4.g_2.y(sb, contentSpacingText, ", titleTextSize=", titleTextSizeText, ", titleLineHeight=");
        // The int titleMaxLines is appended directly rather than through a helper call, whose
        // value arguments here are all preformatted strings.
        sb.append(titleLineHeightText);
        sb.append(", titleMaxLines=");
        sb.append(this.titleMaxLines);
        sb.append(", bodyTextSize=");
        m4.g_2.y(sb, bodyTextSizeText, ", bodyLineHeight=", bodyLineHeightText, ", overviewMaxLines=");
        sb.append(this.overviewMaxLines);
        sb.append(", metaTextSize=");
        sb.append(metaTextSizeText);
        sb.append(", badgeTextSize=");
        m4.g_2.y(sb, badgeTextSizeText, ", badgeRadius=", badgeRadiusText, ", badgeHorizontalPadding=");
        // The closing parenthesis is the final piece, and the value returned here is the finished
        // text.
        return m4.g_2.r(sb, badgeHorizontalPaddingText, ", badgeVerticalPadding=", badgeVerticalPaddingText, ")");
    }
}
