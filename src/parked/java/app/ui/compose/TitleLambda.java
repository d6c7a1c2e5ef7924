/*
 * Restart lambda for ActionItem.render. It holds eight render arguments plus two ints, and invoke
 * forwards them together with the composer. changedArg is unboxed but unused.
 */
package app.ui.compose;

public final class TitleLambda implements yb.n_2 {
    public final l2.f_2 icon;
    public final String contentDescription;
    public final boolean tinted;
    public final float elevation;
    public final long color;
    public final yb.a_2 onClick;
    public final x1.q_2 modifier;
    public final boolean enabled;
    public final int textStyle;
    public final int maxLines;

    public TitleLambda(l2.f_2 icon, String contentDescription, boolean tinted, float elevation, long color, yb.a_2 onClick,
            x1.q_2 modifier, boolean enabled, int textStyle, int maxLines) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.tinted = tinted;
        this.elevation = elevation;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.m_2 composer = (h1.m_2) composerArg;
        ((Integer) changedArg).intValue();
        // textStyle serves as the changed flags, with bit 0 always forced on: a textStyle of 6
        // gives 7, which goes through h1.s_2.J. maxLines is passed unchanged as the final
        // argument, after the flags.
        int changed = 1 | this.textStyle;
        ActionItem.render(this.icon,
                this.contentDescription,
                this.tinted,
                this.elevation,
                this.color,
                this.onClick,
                this.modifier,
                this.enabled,
                composer,
                h1.s_2.J(changed),
                this.maxLines);
        return ib.d0_2.a;
    }
}
