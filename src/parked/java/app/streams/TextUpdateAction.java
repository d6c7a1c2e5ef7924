/*
 * Two-argument function that forwards two strings and an icon to StreamComponents. Kind 0 calls
 * TitleSubtitle and any other kind calls StatusBanner. Both pass the composer from the first
 * argument and h1.s_2.J applied to index with its lowest bit set.
 */
package app.streams;

public final class TextUpdateAction implements yb.n_2 {
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final x1.q_2 icon;
    public final int index;

    public TextUpdateAction(String firstText, String secondText, x1.q_2 icon, int index, int kind) {
        this.kind = kind;
        this.firstText = firstText;
        this.secondText = secondText;
        this.icon = icon;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // Setting bit 0 maps index 4 to J(5), and index 5 stays J(5).
                int changed = h1.s_2.J(this.index | 1);
                StreamComponents.TitleSubtitle(this.firstText, this.secondText, this.icon, composer, changed);
                break;
            default:
                int changed2 = h1.s_2.J(this.index | 1);
                StreamComponents.StatusBanner(this.firstText, this.secondText, this.icon, composer, changed2);
                break;
        }
        return ib.d0_2.a;
    }
}
