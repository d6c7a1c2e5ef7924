/*
 * Forwards the captured item to StreamComponents.FileSizeLabel, with the composer from the first
 * argument and h1.s_2.J applied to index with its lowest bit set; every kind does the same. The
 * second argument is unboxed, so a null there throws NullPointerException. For example, index 2
 * gives J(3).
 */
package app.streams;

public final class RemoveItemAction implements yb.n_2 {
    public final int kind;
    public final StreamItem item;
    public final int index;

    public RemoveItemAction(StreamItem item, int index, int kind) {
        this.kind = kind;
        this.item = item;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                int changed = h1.s_2.J(this.index | 1);
                StreamComponents.FileSizeLabel(this.item, composer, changed);
                break;
            default:
                int changed2 = h1.s_2.J(this.index | 1);
                StreamComponents.FileSizeLabel(this.item, composer, changed2);
                break;
        }
        return ib.d0_2.a;
    }
}
