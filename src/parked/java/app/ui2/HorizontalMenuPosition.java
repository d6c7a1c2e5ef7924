/*
 * Horizontal menu placement value. It aligns a point within the anchor's width and subtracts a
 * point aligned within the menu extent. Then it adds an offset mirrored by layout direction.
 * equals and toString cover both alignments and the offset.
 */
package app.ui2;

import app.strings.LanguageTag;

import app.geometry.IntRect;
import app.geometry.LayoutDir;

import app.modifier.Vertical;

public final class HorizontalMenuPosition implements HorizontalPositionProvider {
    public final Vertical anchorAlignment;
    public final int offset;
    public final Vertical menuAlignment;

    public HorizontalMenuPosition(Vertical menuAlignment, Vertical anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalMenuPosition)) {
            return false;
        }
        HorizontalMenuPosition otherHorizontalPosition = (HorizontalMenuPosition) other;
        return this.menuAlignment.equals(otherHorizontalPosition.menuAlignment) && this.anchorAlignment.equals(otherHorizontalPosition.anchorAlignment) && this.offset == otherHorizontalPosition.offset;
    }

    @Override
    public int hashCode() {
        return LanguageTag.combineHash(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31) + Integer.hashCode(this.offset);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return LanguageTag.appendOffsetAndClose(sb, this.offset, ')');
    }

    @Override
    public int calculatePosition(IntRect anchorBounds, long scrollRange, int layoutDirection, LayoutDir dir) {
        int aligned = anchorBounds.getWidth();

        int anchorItemX = anchorAlignment.align(0, aligned, dir);
        int elementAvailableWidth = menuAlignment.align(0, layoutDirection, dir);

        int menuOriginX = anchorBounds.left + anchorItemX - elementAvailableWidth;
         int x;

        // Every direction other than Ltr negates the offset, so the same value shifts the other
        // way.
        if(dir == LayoutDir.Ltr) {
            x = offset;
        } else {
            x = -offset;
        }
       return menuOriginX + x;
    }
}
