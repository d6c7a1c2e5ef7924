/*
 * Holds the arguments for one SyncController.renderIcon call and replays it on invoke. The first
 * argument is cast to h1.m_2 as the composer, the second is unboxed, and changed is passed through
 * h1.s_2.J with its lowest bit set.
 */
package r8;

public final class ControllerUiState implements yb.n_2 {
    public final l2.f_2 icon;
    public final String title;
    public final float size;
    public final float spacing;
    public final yb.a_2 onClick;
    public final int changed;

    public ControllerUiState(l2.f_2 icon, String title, float size, float spacing, yb.a_2 onClick, int changed) {
        this.icon = icon;
        this.title = title;
        this.size = size;
        this.spacing = spacing;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).intValue();
        SyncController.renderIcon(this.icon, this.title, this.size, this.spacing, this.onClick, composer, h1.s_2.J(this.changed | 1));
        return ib.d0_2.a;
    }
}
