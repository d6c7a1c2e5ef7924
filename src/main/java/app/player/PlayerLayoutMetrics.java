/*
 * Holds sixteen sizing values for a player layout as one immutable value object with value-based
 * equality, hashing and text output. Float fields go through UnitValues' dp helpers in equals and
 * toString, and long fields go through its text-unit helpers. sliderScaleY, a bare float, is the
 * exception and uses plain Float operations. Callers build one instance and pass it on, as
 * PlayerLayoutAction and PlayerStepAction do.
 */
package app.player;

import m4.g_2;

public final class PlayerLayoutMetrics {
    public final float horizontalPadding;
    public final float verticalPadding;
    /**
     * titleSize, episodeInfoSize, metadataSize and timeSize are longs handled only by the
     * text-unit helpers, so a new long-typed size belongs in that group in equals and toString.
     */
    public final long titleSize;
    public final long episodeInfoSize;
    public final long metadataSize;
    public final float centerGap;
    public final float centerLift;
    public final float sliderBottomOffset;
    public final float sliderTouchHeight;
    /**
     * sliderScaleY bypasses the dp helpers: equals uses Float.compare and toString appends the raw
     * float with no unit formatting.
     */
    public final float sliderScaleY;
    public final long timeSize;
    public final float headerIconSize;
    public final float sideButtonPadding;
    public final float sideIconSize;
    public final float playButtonPadding;
    public final float playIconSize;

    /**
     * Stores every argument as given, with no range checks, in field order, which is also the
     * order that equals, hashCode and toString walk.
     */
    public PlayerLayoutMetrics(float horizontalPadding, float verticalPadding, long titleSize, long episodeInfoSize, long metadataSize, float centerGap, float centerLift, float sliderBottomOffset, float sliderTouchHeight, float sliderScaleY, long timeSize, float headerIconSize, float sideButtonPadding, float sideIconSize, float playButtonPadding, float playIconSize) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.titleSize = titleSize;
        this.episodeInfoSize = episodeInfoSize;
        this.metadataSize = metadataSize;
        this.centerGap = centerGap;
        this.centerLift = centerLift;
        this.sliderBottomOffset = sliderBottomOffset;
        this.sliderTouchHeight = sliderTouchHeight;
        this.sliderScaleY = sliderScaleY;
        this.timeSize = timeSize;
        this.headerIconSize = headerIconSize;
        this.sideButtonPadding = sideButtonPadding;
        this.sideIconSize = sideIconSize;
        this.playButtonPadding = playButtonPadding;
        this.playIconSize = playIconSize;
    }

    /**
     * Only horizontalPadding has an accessor; the other fields are public and final, so they are
     * read directly.
     */
    public final float getHorizontalPadding() {
        return horizontalPadding;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; any other object that is not a
        // PlayerLayoutMetrics, null included, returns false because instanceof is false for null.
        if (this != other) {
            if (!(other instanceof PlayerLayoutMetrics)) {
                return false;
            } else {
                PlayerLayoutMetrics otherMetrics = (PlayerLayoutMetrics)other;
                // Stops at the first differing field in declaration order. Because sliderScaleY
                // uses Float.compare, two NaN values count as equal and 0.0f differs from -0.0f.
                if (!UnitValues.dpEquals(horizontalPadding, otherMetrics.horizontalPadding) || !UnitValues.dpEquals(verticalPadding, otherMetrics.verticalPadding) || !UnitValues.textUnitEquals(titleSize, otherMetrics.titleSize) || !UnitValues.textUnitEquals(episodeInfoSize, otherMetrics.episodeInfoSize) || !UnitValues.textUnitEquals(metadataSize, otherMetrics.metadataSize) || !UnitValues.dpEquals(centerGap, otherMetrics.centerGap) || !UnitValues.dpEquals(centerLift, otherMetrics.centerLift) || !UnitValues.dpEquals(sliderBottomOffset, otherMetrics.sliderBottomOffset) || !UnitValues.dpEquals(sliderTouchHeight, otherMetrics.sliderTouchHeight) || Float.compare(sliderScaleY, otherMetrics.sliderScaleY) != 0 || !UnitValues.textUnitEquals(timeSize, otherMetrics.timeSize) || !UnitValues.dpEquals(headerIconSize, otherMetrics.headerIconSize) || !UnitValues.dpEquals(sideButtonPadding, otherMetrics.sideButtonPadding) || !UnitValues.dpEquals(sideIconSize, otherMetrics.sideIconSize) || !UnitValues.dpEquals(playButtonPadding, otherMetrics.playButtonPadding) || !UnitValues.dpEquals(playIconSize, otherMetrics.playIconSize)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is horizontalPadding's Float.hashCode times 31. Each middle field is fed with
        // the running result and 31 to g_2.b for floats or g_2.d for longs. playIconSize's
        // Float.hashCode is simply added at the end. Adding a field here must be matched in
        // equals.
        int result = Float.hashCode(horizontalPadding) * 31;
        result = g_2.b(verticalPadding, result, 31);
        result = g_2.d(result, 31, titleSize);
        result = g_2.d(result, 31, episodeInfoSize);
        result = g_2.d(result, 31, metadataSize);
        result = g_2.b(centerGap, result, 31);
        result = g_2.b(centerLift, result, 31);
        result = g_2.b(sliderBottomOffset, result, 31);
        result = g_2.b(sliderTouchHeight, result, 31);
        result = g_2.b(sliderScaleY, result, 31);
        result = g_2.d(result, 31, timeSize);
        result = g_2.b(headerIconSize, result, 31);
        result = g_2.b(sideButtonPadding, result, 31);
        result = g_2.b(sideIconSize, result, 31);
        result = g_2.b(playButtonPadding, result, 31);
        return result + Float.hashCode(playIconSize);
    }

    @Override
    public final String toString() {
        // The text is built in two concatenations, the second adding playIconSize and the closing
        // parenthesis. sliderScaleY prints as a plain float, for example 1.5, while every other
        // value goes through a UnitValues text helper.
        String text = "PlayerLayoutMetrics(horizontalPadding=" + UnitValues.dpText(horizontalPadding) + ", verticalPadding=" + UnitValues.dpText(verticalPadding) + ", titleSize=" + UnitValues.textUnitText(titleSize) + ", episodeInfoSize=" + UnitValues.textUnitText(episodeInfoSize) + ", metadataSize=" + UnitValues.textUnitText(metadataSize) + ", centerGap=" + UnitValues.dpText(centerGap) + ", centerLift=" + UnitValues.dpText(centerLift) + ", sliderBottomOffset=" + UnitValues.dpText(sliderBottomOffset) + ", sliderTouchHeight=" + UnitValues.dpText(sliderTouchHeight) + ", sliderScaleY=" + sliderScaleY + ", timeSize=" + UnitValues.textUnitText(timeSize) + ", headerIconSize=" + UnitValues.dpText(headerIconSize) + ", sideButtonPadding=" + UnitValues.dpText(sideButtonPadding) + ", sideIconSize=" + UnitValues.dpText(sideIconSize) + ", playButtonPadding=" + UnitValues.dpText(playButtonPadding);
        return text + ", playIconSize=" + UnitValues.dpText(playIconSize) + ")";
    }
}
