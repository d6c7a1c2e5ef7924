/*
 * Stores the arguments of a ComponentsKt.ProgressBar call (width, modifier, height and two colors)
 * and repeats that call when invoked with a composer.
 */
package app.ui;

public final class SurfaceLambda implements yb.n_2 {
    public final float width;
    public final x1.q_2 modifier;
    public final float height;
    public final long color;
    public final long secondaryColor;
    public final int changedFlags;

    public SurfaceLambda(float width, x1.q_2 modifier, float height, long color, long secondaryColor, int changedFlags) {
        this.width = width;
        this.modifier = modifier;
        this.height = height;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        h1.m_2 composer = (h1.m_2) composerObj;
        ((Integer) changedObj).getClass();
        // The second invoke argument is only cast-checked; the flags passed on are changedFlags
        // with its lowest bit set, sent through h1.s_2.J.
        int changed = h1.s_2.J(this.changedFlags | 1);
        ComponentsKt.ProgressBar(this.width, this.modifier, this.height, this.color, this.secondaryColor, composer, changed);
        return ib.d0_2.a;
    }
}
