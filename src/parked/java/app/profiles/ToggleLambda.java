/*
 * Draws one boolean option when invoked: variant 0 calls ScreenComposables.ToggleOption and any
 * other variant calls SwitchOption. Both get enabled, onToggle and h1.s_2.J(1).
 */
package app.profiles;

public final class ToggleLambda implements yb.n_2 {
    public final int variant;
    public final boolean enabled;
    public final yb.k_2 onToggle;

    public ToggleLambda(boolean z, yb.k_2 function1, int changed, int variant) {
        this.variant = variant;
        this.enabled = z;
        this.onToggle = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        h1.m_2 composer = (h1.m_2) obj;
        if (i != 0) {
            int i2 = h1.s_2.J(1);
            ScreenComposables.SwitchOption(enabled, onToggle, composer, i2);
        } else {
            int i22 = h1.s_2.J(1);
            ScreenComposables.ToggleOption(enabled, onToggle, composer, i22);
        }
        return ib.d0_2.a;
    }
}
