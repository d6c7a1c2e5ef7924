/*
 * Captures ten arguments and, when invoked with a composer, forwards them unchanged to
 * ComponentsKt.ModalSheet in constructor order.
 */
package app.ui;

import e2.y0_2;

public final class PosterCardContentLambda implements yb.n_2 {
    public final yb.a_2 onClick;
    public final e1.s4_2 style;
    public final x1.q_2 source;
    public final long width;
    public final long height;
    public final y0_2 shape;
    public final boolean enabled;
    public final r1.d_2 colors;
    public final int changedBits;
    /**
     * Passed through to the call as is, while changedBits gets bit 1 set first.
     */
    public final int defaultFlags;

    public PosterCardContentLambda(yb.a_2 onClick, e1.s4_2 style, x1.q_2 source, long width, long height, y0_2 shape, boolean enabled, r1.d_2 colors, int changedBits, int defaultFlags) {
        this.onClick = onClick;
        this.style = style;
        this.source = source;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.changedBits = changedBits;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.m_2 composer = (h1.m_2) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value given to invoke is read but not used; only the stored bits reach the
        // call, e.g. changedBits 4 goes out built from 5.
        ComponentsKt.ModalSheet(this.onClick, this.style, this.source, this.width, this.height, this.shape, this.enabled, this.colors, composer, h1.s_2.J(this.changedBits | 1), this.defaultFlags);
        return ib.d0_2.a;
    }
}
