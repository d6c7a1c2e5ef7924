/*
 * Immutable holder for nine layout values: seven floats for card and selector sizes, handled
 * through the dp helpers of app.player.UnitValues, and two long font sizes, handled through its
 * text-unit helpers. equals, hashCode and toString all walk the fields in declaration order, so a
 * new field belongs in the constructor and in all three methods.
 */
package app.ui.compose;

public final class TrailerSectionSizing {
    public final float cardWidth;
    public final float cardSpacing;
    public final float cardRadius;
    public final float selectorRadius;
    public final float selectorHorizontalPadding;
    public final float selectorVerticalPadding;
    public final float selectorIconSize;
    public final long titleFontSize;
    public final long metaFontSize;

    /**
     * Stores arguments unchanged with no range checks; the seven floats come first and share one
     * type, so a positional call can swap them without any error.
     */
    public TrailerSectionSizing(float cardWidth, float cardSpacing, float cardRadius, float selectorRadius,
                                 float selectorHorizontalPadding, float selectorVerticalPadding,
                                 float selectorIconSize, long titleFontSize, long metaFontSize) {
        this.cardWidth = cardWidth;
        this.cardSpacing = cardSpacing;
        this.cardRadius = cardRadius;
        this.selectorRadius = selectorRadius;
        this.selectorHorizontalPadding = selectorHorizontalPadding;
        this.selectorVerticalPadding = selectorVerticalPadding;
        this.selectorIconSize = selectorIconSize;
        this.titleFontSize = titleFontSize;
        this.metaFontSize = metaFontSize;
    }

    /**
     * Equal only when all nine fields match; the && chain stops at the first mismatch, and
     * instanceof rejects null and other types.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrailerSectionSizing)) {
            return false;
        }
        TrailerSectionSizing that = (TrailerSectionSizing) other;
        return app.player.UnitValues.dpEquals(this.cardWidth, that.cardWidth)
                && app.player.UnitValues.dpEquals(this.cardSpacing, that.cardSpacing)
                && app.player.UnitValues.dpEquals(this.cardRadius, that.cardRadius)
                && app.player.UnitValues.dpEquals(
                        this.selectorRadius, that.selectorRadius)
                && app.player.UnitValues.dpEquals(
                        this.selectorHorizontalPadding, that.selectorHorizontalPadding)
                && app.player.UnitValues.dpEquals(
                        this.selectorVerticalPadding, that.selectorVerticalPadding)
                && app.player.UnitValues.dpEquals(
                        this.selectorIconSize, that.selectorIconSize)
                && app.player.UnitValues.textUnitEquals(this.titleFontSize, that.titleFontSize)
                && app.player.UnitValues.textUnitEquals(this.metaFontSize, that.metaFontSize);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with cardWidth times 31, then hands the running result and 31 to an
        // m4.g_2 helper for each field: b for each float and d for the first font size.
        int result = Float.hashCode(this.cardWidth) * 31;
        result = m4.g_2.b(this.cardSpacing, result, 31);
        result = m4.g_2.b(this.cardRadius, result, 31);
        result = m4.g_2.b(this.selectorRadius, result, 31);
        result = m4.g_2.b(this.selectorHorizontalPadding, result, 31);
        result = m4.g_2.b(this.selectorVerticalPadding, result, 31);
        result = m4.g_2.b(this.selectorIconSize, result, 31);
        result = m4.g_2.d(result, 31, this.titleFontSize);
        // metaFontSize's Long.hashCode is added directly, ending the chain; a field hashed here
        // must also be compared in equals, or instances that are equal could hash differently.
        return Long.hashCode(this.metaFontSize) + result;
    }

    /**
     * Builds TrailerSectionSizing(cardWidth=..., ...) from every field's UnitValues text, in
     * declaration order.
     */
    @Override
    public String toString() {
        String cardWidthText = app.player.UnitValues.dpText(this.cardWidth);
        String cardSpacingText = app.player.UnitValues.dpText(this.cardSpacing);
        String cardRadiusText = app.player.UnitValues.dpText(this.cardRadius);
        String selectorRadiusText = app.player.UnitValues.dpText(this.selectorRadius);
        String selectorHorizontalPaddingText = app.player.UnitValues.dpText(this.selectorHorizontalPadding);
        String selectorVerticalPaddingText = app.player.UnitValues.dpText(this.selectorVerticalPadding);
        String selectorIconSizeText = app.player.UnitValues.dpText(this.selectorIconSize);
        String titleFontSizeText = app.player.UnitValues.textUnitText(this.titleFontSize);
        String metaFontSizeText = app.player.UnitValues.textUnitText(this.metaFontSize);
        // Each label carries the comma and the name of the value after it, so labels must stay
        // beside their values if fields are reordered.
        StringBuilder sb = a0.h0_2.q("TrailerSectionSizing(cardWidth=", cardWidthText, ", cardSpacing=", cardSpacingText, ", cardRadius=");
        m4.g_2.y(sb, cardRadiusText, ", selectorRadius=", selectorRadiusText, ", selectorHorizontalPadding=");
        m4.g_2.y(sb, selectorHorizontalPaddingText, ", selectorVerticalPadding=", selectorVerticalPaddingText, ", selectorIconSize=");
        m4.g_2.y(sb, selectorIconSizeText, ", titleFontSize=", titleFontSizeText, ", metaFontSize=");
        return m4.g_2.q(sb, metaFontSizeText, ")");
    }
}
