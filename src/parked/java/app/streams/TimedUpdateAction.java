/*
 * Forwards the captured timeout, weight and icon to StreamComponents.ProgressLabel, along with the
 * composer from its first argument. Both kinds make the same call. The changed value is h1.s_2.J
 * of index with its lowest bit set. Timeout and weight are boxed, so null values reach
 * ProgressLabel as null.
 */
package app.streams;

public final class TimedUpdateAction implements yb.n_2 {
    public final int kind;
    public final Long timeout;
    public final Float weight;
    public final x1.q_2 icon;
    public final int index;

    public TimedUpdateAction(Long timeout, Float weight, x1.q_2 icon, int index, int kind) {
        this.kind = kind;
        this.timeout = timeout;
        this.weight = weight;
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
                int changed = h1.s_2.J(this.index | 1);
                StreamComponents.ProgressLabel(this.timeout, this.weight, this.icon, composer, changed);
                break;
            default:
                int changed2 = h1.s_2.J(this.index | 1);
                StreamComponents.ProgressLabel(this.timeout, this.weight, this.icon, composer, changed2);
                break;
        }
        return ib.d0_2.a;
    }
}
