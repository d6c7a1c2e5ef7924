/*
 * Immutable subtitle appearance: a packed text color, an outline flag, a font size in sp and a
 * bottom offset. Changes go through copy, which builds a new instance, and equals compares all
 * four fields by value.
 */
package r8;

public final class SubtitleStyleState {
    /**
     * Defaults are 18 sp, offset 20, opaque white and no outline; load falls back to these field
     * by field.
     */
    public static final SubtitleStyleState DEFAULT = new SubtitleStyleState(18, 20, androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFF), false);
    public final long textColor;
    public final boolean outlineEnabled;
    public final int fontSizeSp;
    public final int bottomOffset;

    /**
     * Parameter order differs from field order: font size, offset, color, outline.
     */
    public SubtitleStyleState(int fontSizeSp, int bottomOffset, long textColor, boolean outlineEnabled) {
        this.textColor = textColor;
        this.outlineEnabled = outlineEnabled;
        this.fontSizeSp = fontSizeSp;
        this.bottomOffset = bottomOffset;
    }

    /**
     * Each set bit of the last argument keeps the old field and ignores the passed value: 1 color,
     * 2 outline, 4 font size, 8 offset. For example, mask 11 with i = 20 keeps everything except
     * the font size, which becomes 20.
     */
    public static SubtitleStyleState copy(SubtitleStyleState subtitleStyleState, long j, boolean z, int i, int i2, int i3) {
        if ((i3 & 1) != 0) {
            j = subtitleStyleState.textColor;
        }
        long j2 = j;
        if ((i3 & 2) != 0) {
            z = subtitleStyleState.outlineEnabled;
        }
        boolean z2 = z;
        if ((i3 & 4) != 0) {
            i = subtitleStyleState.fontSizeSp;
        }
        int i4 = i;
        if ((i3 & 8) != 0) {
            i2 = subtitleStyleState.bottomOffset;
        }
        return new SubtitleStyleState(i4, i2, j2, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleStyleState)) {
            return false;
        }
        SubtitleStyleState subtitleStyleState = (SubtitleStyleState) obj;
        // The color is compared as its packed value. hashCode covers the same four
        // fields.
        return this.textColor == subtitleStyleState.textColor && this.outlineEnabled == subtitleStyleState.outlineEnabled && this.fontSizeSp == subtitleStyleState.fontSizeSp && this.bottomOffset == subtitleStyleState.bottomOffset;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bottomOffset) + (m4.LanguageTag.mixBoolean(Long.hashCode(this.textColor) * 31, 31, this.outlineEnabled) + this.fontSizeSp) * 31;
    }

    @Override
    public final String toString() {
        // The color is formatted through ColorValues.colorText, not printed as the raw long.
        return "SubtitleStyleState(textColor=" + app.ui.ColorValues.colorText(this.textColor) + ", outlineEnabled=" + this.outlineEnabled + ", fontSizeSp=" + this.fontSizeSp + ", bottomOffset=" + this.bottomOffset + ")";
    }
}
