/*
 * Calls ContentBuilder.IndexedItem with the two stored ints and the given composer, returning
 * ib.d0_2.a.
 */
package app.settings;

public final class IndexedContent implements yb.n_2 {
    public final int first;
    public final int second;
    public final int changed;

    public IndexedContent(int first, int second, int changed) {
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        h1.m_2 composer = (h1.m_2) o;
        ((Integer) o1).intValue();
        // Bit 0 is added to the stored changed before it is passed on.
        int updatedChanged = h1.s_2.J(changed | 1);
        ContentBuilder.IndexedItem(first, second, composer, updatedChanged);
        return ib.d0_2.a;
    }
}
