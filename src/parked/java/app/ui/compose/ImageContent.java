/*
 * Composable body that forwards a stored trailer, two float sizes, two long offsets and a click
 * action, with a flags value from h1.s_2.J(1), to ComposeScreensKt.showVideoItem and returns
 * ib.d0_2.a.
 */
package app.ui.compose;

import app.meta.MetaTrailer;

public final class ImageContent implements yb.n_2 {
    public final MetaTrailer shape;
    public final float width;
    public final float height;
    public final long startOffset;
    public final long endOffset;
    public final yb.a_2 onClick;

    /**
     * The final flags argument is accepted but not stored, so it never reaches showVideoItem.
     */
    public ImageContent(MetaTrailer shape, float width, float height,
                                   long startOffset, long endOffset,
                                   yb.a_2 onClick, int flags) {
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.m_2 composer = (h1.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The mask comes from the constant 1, not from changedArg, which is only cast to Integer
        // on the line above.
        int mask = h1.s_2.J(1);

        MetaTrailer trailer = this.shape;
        float width = this.width;
        float height = this.height;
        long startOffset = this.startOffset;
        long endOffset = this.endOffset;
        yb.a_2 onClick = this.onClick;

        ComposeScreensKt.showVideoItem(trailer, width, height, startOffset, endOffset, onClick, composer, mask);
        return ib.d0_2.a;
    }
}
