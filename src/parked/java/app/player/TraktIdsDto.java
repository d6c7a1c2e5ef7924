/*
 * Composable content lambda that renders ContentRenderer.actionButton with a label, click and
 * long-click callbacks, three float dimensions and two icons.
 */
package app.player;

public final class TraktIdsDto implements yb.n_2 {

    public final String label;
    public final yb.a_2 onClick;
    public final yb.a_2 onLongClick;
    public final float width;
    public final float height;
    public final float padding;
    public final l2.f_2 icon;
    public final l2.f_2 iconSelected;

    /**
     * The trailing int is not stored.
     */
    public TraktIdsDto(String label, yb.a_2 onClick, yb.a_2 onLongClick, 
                               float width, float height, float padding, l2.f_2 icon, 
                               l2.f_2 iconSelected, int i) {
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.icon = icon;
        this.iconSelected = iconSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).intValue();
        // The changed flags are fixed by h1.s_2.J(196609) and the incoming Integer is ignored, so
        // every render passes the same flags.
        int e = h1.s_2.J(196609);
        ContentRenderer.actionButton(this.label, this.onClick, this.onLongClick, this.width, this.height, this.padding, this.icon, this.iconSelected, composer, e);
        return ib.d0_2.a;
    }
}
