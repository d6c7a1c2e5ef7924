/*
 * Captures the arguments for SyncController.PlayerBindContent so that the call can be repeated
 * later through a two-argument function taking a composer and an int. invoke passes the stored
 * values in constructor order, then the composer and a flag word.
 */
package app.player;

import app.streams.StreamsUiState;
import app.functions.m_2;
import app.functions.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import x1.q_2;

public final class PlayerBindAction implements Function2 {
    public final boolean enabled;
    public final StreamsUiState state;
    public final String title;
    public final String subtitle;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 onShow;
    public final Function0 onHide;
    public final q_2 modifier;

    public PlayerBindAction(boolean enabled, StreamsUiState state, String title, String subtitle, Function1 onClick, Function1 onLongClick, Function0 onShow, Function0 onHide, q_2 modifier, int i) {
        this.enabled = enabled;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onShow = onShow;
        this.onHide = onHide;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2)composerArg;
        ((Integer)changedArg).intValue();
        // The incoming int is unboxed but its value is not used. The flag word passed on is always
        // s_2.J applied to the fixed 24577, whatever the caller supplies.
        int changed = s_2.J(24577);
        SyncController.PlayerBindContent(enabled, state, title, subtitle, onClick, onLongClick, onShow, onHide, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
