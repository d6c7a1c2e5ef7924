/*
 * Two-argument function that forwards one row to StreamComponents. Kind 0 calls StreamInfoRow and
 * kind 1 calls ErrorMessageRow, both with the same captured count, index, texts and icon. The
 * constructor sets kind, and the two overloads differ only in whether the String or the int comes
 * first. Each call casts its first argument to the composer type, needs a non-null Integer as the
 * second, and returns ib.d0_2.a.
 */
package app.streams;

public final class ActionRowAction implements yb.n_2 {
    public final int kind;
    public final int count;
    public final int index;
    public final String label;
    public final String subtitle;
    public final String hint;
    public final x1.q_2 icon;
    public final int flags;

    /**
     * Count-first overload; it fixes kind at 0.
     */
    public ActionRowAction(int count, int index, String label, String subtitle, String hint, x1.q_2 icon, int flags) {
        this.kind = 0;
        this.count = count;
        this.index = index;
        this.label = label;
        this.subtitle = subtitle;
        this.hint = hint;
        this.icon = icon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // A first argument of another type throws ClassCastException.
                h1.m_2 composer = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of flags is forced on before h1.s_2.J: flags 6 becomes 7, while 7
                // stays 7.
                int changed = h1.s_2.J(this.flags | 1);
                StreamComponents.StreamInfoRow(this.count, this.index, changed, composer, this.label, this.subtitle, this.hint, this.icon);
                break;
            default:
                h1.m_2 composer2 = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = h1.s_2.J(this.flags | 1);
                StreamComponents.ErrorMessageRow(this.count, this.index, changed2, composer2, this.label, this.subtitle, this.hint, this.icon);
                break;
        }
        return ib.d0_2.a;
    }

    // Variant that renders the error message row.
    public ActionRowAction(String label, int count, int index, String subtitle, String hint, x1.q_2 icon, int flags) {
        this.kind = 1;
        this.label = label;
        this.count = count;
        this.index = index;
        this.subtitle = subtitle;
        this.hint = hint;
        this.icon = icon;
        this.flags = flags;
    }
}
