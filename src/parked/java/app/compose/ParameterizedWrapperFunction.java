/*
 * Captures a fixed set of arguments and, on each invoke, forwards them to e1.r5_2.b with the given
 * composer. Eleven values pass through untouched, width and height are each transformed by
 * h1.s_2.J, and flags is passed as stored. The incoming changed value does not affect what is
 * forwarded.
 */
package app.compose;

/**
 * Wrapper that re-invokes a composable with its original parameters.
 */
public final class ParameterizedWrapperFunction implements yb.n_2 {
    public final float weight;
    public final yb.k_2 onValueChange;
    public final x1.q_2 modifier;
    public final boolean isEnabled;
    public final yb.a_2 onClick;
    public final e1.v4_2 interactionSource;
    public final c0.k_2 colors;
    public final int maxLines;
    public final yb.o_2 icon;
    public final r1.d_2 shape;
    public final ec.d_2 contentPadding;
    public final int width;
    public final int height;
    /**
     * Stored as given and passed as the last argument, unlike width and height, which go through
     * J.
     */
    public final int flags;

    public ParameterizedWrapperFunction(float weight, yb.k_2 onValueChange, x1.q_2 modifier,
                                  boolean isEnabled, yb.a_2 onClick, e1.v4_2 interactionSource,
                                  c0.k_2 colors, int maxLines, yb.o_2 icon,
                                  r1.d_2 shape, ec.d_2 contentPadding,
                                  int width, int height, int flags) {
        this.weight = weight;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.maxLines = maxLines;
        this.icon = icon;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A non-h1.m_2 first argument, or a second argument that is not an Integer, throws
        // ClassCastException here or on the next line.
        h1.m_2 c = (h1.m_2) composer;
        ((Integer) changed).hashCode();

        // Bit 0 is forced on before J. For example, a width of 6 becomes 6 | 1 = 7, while 7 stays
        // 7. Height gets no such adjustment.
        int updatedChangedFlagsLhs = h1.s_2.J(this.width | 1);
        int updatedChangedFlagsRhs = h1.s_2.J(this.height);

        // The first eleven fields keep their constructor order, then come the composer, the two
        // derived ints and the raw flags.
        e1.r5_2.b(
                weight, onValueChange, modifier, isEnabled, onClick,
                interactionSource, colors, maxLines, icon, shape, contentPadding,
                c, updatedChangedFlagsLhs, updatedChangedFlagsRhs, flags
        );

        return ib.d0_2.a;
    }
}
