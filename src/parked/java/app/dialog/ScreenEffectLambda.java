/*
 * Two-argument composable lambda that calls ControllerScreen.ShowController with the stored
 * controller and modifier. All three kind branches make the same call, so kind does not change the
 * output.
 */
package app.dialog;

import app.common.d0_2;

public final class ScreenEffectLambda implements yb.n_2 {
    public final int kind;
    public final UpdateManager controller;
    public final x1.q_2 owner;

    public ScreenEffectLambda(UpdateManager updateManager, x1.q_2 modifier2, int i, int i2) {
        this.kind = i2;
        this.controller = updateManager;
        this.owner = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second argument is unboxed and then discarded, and no skip check is made here.
        h1.m_2 composer = (h1.m_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                ControllerScreen.ShowController(this.controller, this.owner, composer, h1.s_2.J(1));
                return d0_2.a;
            case 1:
                ControllerScreen.ShowController(this.controller, this.owner, composer, h1.s_2.J(1));
                return d0_2.a;
            default:
                ControllerScreen.ShowController(this.controller, this.owner, composer, h1.s_2.J(1));
                return d0_2.a;
        }
    }
}
