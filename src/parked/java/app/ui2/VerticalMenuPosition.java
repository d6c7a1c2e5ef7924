/*
 * Vertical menu placement value. It aligns a point within the anchor's height and subtracts a
 * point aligned within the given layout height. Then it adds the offset, which does not depend on
 * layout direction. Unlike the horizontal version, the offset is never negated.
 */
package app.ui2;

import app.strings.LanguageTag;

import app.geometry.IntRect;

import app.modifier.ColorScheme;

public final class VerticalMenuPosition implements VerticalPositionProvider {
    public final ColorScheme anchorAlignment;
    public final int offset;
    public final ColorScheme menuAlignment;

    public VerticalMenuPosition(ColorScheme menuAlignment, ColorScheme anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalMenuPosition)) {
            return false;
        }
        VerticalMenuPosition otherVerticalPosition = (VerticalMenuPosition) other;
        return this.menuAlignment.equals(otherVerticalPosition.menuAlignment) && this.anchorAlignment.equals(otherVerticalPosition.anchorAlignment) && this.offset == otherVerticalPosition.offset;
    }

    @Override
    public int hashCode() {
        // Combines both biases with the offset; equality still goes through the alignments' own
        // equals.
        return LanguageTag.combineHash(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31) + Integer.hashCode(this.offset);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return LanguageTag.appendOffsetAndClose(sb, this.offset, ')');
    }

    @Override
    public int calculatePosition(IntRect anchorBounds, long scrollRange, int layoutHeight) {
        int aligned = anchorBounds.getHeight();

        int anchorItemY = anchorAlignment.align(0, aligned);
        int elementAvailableHeight = menuAlignment.align(0, layoutHeight);

        int menuOriginY = anchorBounds.top + anchorItemY - elementAvailableHeight;
        return menuOriginY + offset;
    }
}
