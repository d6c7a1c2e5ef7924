/*
 * Two-argument function that forwards the captured item, the enabled flag and four callbacks to
 * StreamComponents.ItemCard, along with the composer from its first argument. The kind field picks
 * a branch, but both branches make the identical call, so every kind gives the same result. The
 * second argument must be a non-null Integer, or the getClass call throws NullPointerException.
 */
package app.streams;

public final class ItemActionAction implements yb.n_2 {
    public final StreamItem item;
    public final boolean enabled;
    public final yb.a_2 onDismiss;
    public final yb.k_2 onSuccess;
    public final yb.k_2 onError;
    public final yb.n_2 onAction;
    public final int kind;

    public ItemActionAction(StreamItem item, boolean enabled, yb.a_2 onDismiss, yb.k_2 onSuccess, yb.k_2 onError, yb.n_2 onAction, int index, int kind) {
        this.kind = kind;
        this.item = item;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                h1.m_2 composer = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                // The changed value is always h1.s_2.J(1); no captured flag feeds into it, unlike
                // the row actions.
                int changed = h1.s_2.J(1);
                StreamComponents.ItemCard(this.item, this.enabled, this.onDismiss, this.onSuccess, this.onError, this.onAction, composer, changed);
                break;
            default:
                h1.m_2 composer2 = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = h1.s_2.J(1);
                StreamComponents.ItemCard(this.item, this.enabled, this.onDismiss, this.onSuccess, this.onError, this.onAction, composer2, changed2);
                break;
        }
        return ib.d0_2.a;
    }
}
