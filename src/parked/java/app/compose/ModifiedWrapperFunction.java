/*
 * Holds fourteen values captured at construction and, when invoked with a composer and a
 * changed-flags object, passes all of them unchanged to e1.o4_2.a. They go in constructor order,
 * followed by the composer and a flags value derived from the constant 1.
 */
package app.compose;

/**
 * Wrapper for composable elements with modifier and content slots.
 */
public final class ModifiedWrapperFunction implements yb.n_2 {
    public final x1.q_2 modifier;
    public final e1.s4_2 state;
    public final yb.a_2 onAction;
    public final float elevation;
    public final boolean enabled;
    public final boolean checked;
    public final yb.n_2 leadingContent;
    public final yb.n_2 trailingContent;
    public final e2.y0_2 textStyle;
    public final long backgroundColor;
    public final long contentColor;
    public final float borderWidth;
    public final float cornerRadius;
    public final r1.d_2 shape;

    /**
     * Each argument except the trailing int is copied into the field of the same name, and those
     * fields are final, so one instance always forwards the same values.
     */
    public ModifiedWrapperFunction(x1.q_2 modifier, e1.s4_2 state, yb.a_2 onAction,
                      float elevation, boolean enabled, boolean checked,
                      yb.n_2 leadingContent, yb.n_2 trailingContent,
                      e2.y0_2 textStyle, long backgroundColor, long contentColor,
                      float borderWidth, float cornerRadius, r1.d_2 shape, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.onAction = onAction;
        this.elevation = elevation;
        this.enabled = enabled;
        this.checked = checked;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The first argument must be an h1.m_2, or the cast throws ClassCastException before
        // anything is forwarded.
        h1.m_2 c = (h1.m_2) composer;
        ((Integer) changed).hashCode();

        // The incoming changed value is only cast to Integer and hashed, never read, so the flags
        // passed on are always h1.s_2.J(1) whatever the caller sent.
        int updatedChangedFlagsLhs = h1.s_2.J(1);
        e1.o4_2.a(
          modifier, state, onAction, elevation, enabled, checked,
          leadingContent, trailingContent, textStyle, backgroundColor,
          contentColor, borderWidth, cornerRadius, shape, c, updatedChangedFlagsLhs
        );
        // The shared ib.d0_2.a instance is the result of every call.
        return ib.d0_2.a;
    }
}
