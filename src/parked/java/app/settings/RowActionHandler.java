/*
 * Draws an action row from enabled, key and callback, choosing ClickHandler.ActionRow for kind 0
 * and ScreenHelpersKt.ActionRow for any other kind, both with the same argument order.
 */
package app.settings;

public final class RowActionHandler implements yb.n_2 {
    public final boolean enabled;
    public final String key;
    public final yb.k_2 callback;
    public final int kind;

    public RowActionHandler(boolean enabled, String key, yb.k_2 callback, int i, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.key = key;
        this.callback = callback;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                h1.m_2 composer = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                ClickHandler.ActionRow(h1.s_2.J(1), composer, this.key, this.callback, this.enabled);
                return ib.d0_2.a;
            default:
                h1.m_2 composer2 = (h1.m_2) obj;
                ((Integer) obj2).getClass();
                ScreenHelpersKt.ActionRow(h1.s_2.J(1), composer2, this.key, this.callback, this.enabled);
                return ib.d0_2.a;
        }
    }
}
