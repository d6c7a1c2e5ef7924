/*
 * Bundles the colors one theme needs into one immutable value: an accent pair, a pair drawn on
 * that accent, a focus ring and focus background, and three background levels. Either constructor
 * ends with all nine fields set, since the shorter one only forwards to the full one. Fields are
 * read directly as public finals, and nothing here changes them after construction, so one palette
 * instance can be handed to any number of callers.
 */
package app.ui;

/**
 * Nine color values stored as long. equals compares each one through ColorValues.colorEquals, and hashCode and
 * toString also cover all nine. A new field has to be added to all three, or equal palettes could
 * hash differently.
 */
public final class ThemeColorPalette {
    public final long secondary;
    public final long secondaryVariant;
    /**
     * Set to ColorValues.white, as is onSecondaryVariant, whenever the seven-argument constructor
     * is used.
     */
    public final long onSecondary;
    public final long onSecondaryVariant;
    public final long focusRing;
    public final long focusBackground;
    public final long background;
    public final long backgroundElevated;
    public final long backgroundCard;

    /**
     * The seven-argument form fills onSecondary and onSecondaryVariant with the same white
     * value. Its argument order differs from the full form: focusRing is third here but fifth
     * there, so switching constructors means reordering the arguments.
     */
    public ThemeColorPalette(long secondary, long secondaryVariant, long focusRing, long focusBackground, long background, long backgroundElevated, long backgroundCard) {
        // Forwards with the two white values inserted third and fourth, which shifts focusRing and
        // every later argument two places to the right.
        this(secondary, secondaryVariant, ColorValues.white, ColorValues.white, focusRing, focusBackground, background, backgroundElevated, backgroundCard);
    }

    public ThemeColorPalette(long secondary, long secondaryVariant, long onSecondary, long onSecondaryVariant, long focusRing, long focusBackground, long background, long backgroundElevated, long backgroundCard) {
        this.secondary = secondary;
        this.secondaryVariant = secondaryVariant;
        this.onSecondary = onSecondary;
        this.onSecondaryVariant = onSecondaryVariant;
        this.focusRing = focusRing;
        this.focusBackground = focusBackground;
        this.background = background;
        this.backgroundElevated = backgroundElevated;
        this.backgroundCard = backgroundCard;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeColorPalette)) {
            return false;
        }
        ThemeColorPalette other = (ThemeColorPalette) o;
        // Compares through ColorValues.colorEquals rather than ==, checking fields in declaration
        // order and returning false at the first pair that differs.
        if (!ColorValues.colorEquals(this.secondary, other.secondary)) {
            return false;
        }
        if (!ColorValues.colorEquals(this.secondaryVariant, other.secondaryVariant)) {
            return false;
        }
        if (!ColorValues.colorEquals(this.onSecondary, other.onSecondary)) {
            return false;
        }
        if (!ColorValues.colorEquals(this.onSecondaryVariant, other.onSecondaryVariant)) {
            return false;
        }
        if (!ColorValues.colorEquals(this.focusRing, other.focusRing)) {
            return false;
        }
        if (!ColorValues.colorEquals(this.focusBackground, other.focusBackground)) {
            return false;
        }
        if (!ColorValues.colorEquals(this.background, other.background)) {
            return false;
        }
        if (!ColorValues.colorEquals(this.backgroundElevated, other.backgroundElevated)) {
            return false;
        }
        if (!ColorValues.colorEquals(this.backgroundCard, other.backgroundCard)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from secondary's Long.hashCode times 31 and threads each following field through
        // m4.g_2.d with 31. backgroundCard's Long.hashCode is added at the end rather than passed
        // through m4.g_2.d.
        int hash = m4.g_2.d(m4.g_2.d(m4.g_2.d(m4.g_2.d(m4.g_2.d(m4.g_2.d(m4.g_2.d(Long.hashCode(this.secondary) * 31, 31, this.secondaryVariant), 31, this.onSecondary), 31, this.onSecondaryVariant), 31, this.focusRing), 31, this.focusBackground), 31, this.background), 31, this.backgroundElevated);
        return Long.hashCode(this.backgroundCard) + hash;
    }

    @Override
    public final String toString() {
        // Every color is turned into text through ColorValues.colorText before the string is
        // assembled, so the output shows that rendering rather than the raw long.
        String secondaryText = ColorValues.colorText(this.secondary);
        String secondaryVariantText = ColorValues.colorText(this.secondaryVariant);
        String onSecondaryText = ColorValues.colorText(this.onSecondary);
        String onSecondaryVariantText = ColorValues.colorText(this.onSecondaryVariant);
        String focusRingText = ColorValues.colorText(this.focusRing);
        String focusBackgroundText = ColorValues.colorText(this.focusBackground);
        String backgroundText = ColorValues.colorText(this.background);
        String backgroundElevatedText = ColorValues.colorText(this.backgroundElevated);
        String backgroundCardText = ColorValues.colorText(this.backgroundCard);
        // The arguments are laid out so that each label string is followed by the text of its own
        // field. The label for the next field is passed last in each call, and the closing
        // parenthesis goes in the final call.
        StringBuilder builder = a0.h0_2.q("ThemeColorPalette(secondary=", secondaryText, ", secondaryVariant=", secondaryVariantText, ", onSecondary=");
        m4.g_2.y(builder, onSecondaryText, ", onSecondaryVariant=", onSecondaryVariantText, ", focusRing=");
        m4.g_2.y(builder, focusRingText, ", focusBackground=", focusBackgroundText, ", background=");
        m4.g_2.y(builder, backgroundText, ", backgroundElevated=", backgroundElevatedText, ", backgroundCard=");
        return m4.g_2.q(builder, backgroundCardText, ")");
    }
}
