/*
 * Composable content lambda that renders the episode streams panel from an
 * EpisodeStreamsPanelState with its select, toggle, start, stop and retry callbacks; both kind
 * branches make the same call.
 */
package app.player;

public final class ControllerCallback implements yb.n_2 {

    public final int kind;
    public final EpisodeStreamsPanelState state;
    public final yb.k_2 onSelect;
    public final yb.n_2 onToggle;
    public final yb.a_2 onStart;
    public final yb.a_2 onStop;
    public final yb.a_2 onRetry;

    /**
     * The int before kindField is not stored.
     */
    public ControllerCallback(EpisodeStreamsPanelState episodeStreamsPanelState, yb.k_2 function1, yb.n_2 function2, yb.a_2 supplier, yb.a_2 supplier2, yb.a_2 supplier3, int i, int kindField) {
        this.kind = kindField;
        this.state = episodeStreamsPanelState;
        this.onSelect = function1;
        this.onToggle = function2;
        this.onStart = supplier;
        this.onStop = supplier2;
        this.onRetry = supplier3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                h1.m_2 composer = (h1.m_2) obj;
                ((Integer) obj2).intValue();
                // Fields are forwarded in declaration order, followed by the composer and a
                // changed-flags value that h1.s_2.J computes from 1.
                ContentRenderer.episodeStreamsPanel(this.state, this.onSelect, this.onToggle, this.onStart, this.onStop, this.onRetry, composer, h1.s_2.J(1));
                return ib.d0_2.a;
            default:
                h1.m_2 composer2 = (h1.m_2) obj;
                ((Integer) obj2).intValue();
                ContentRenderer.episodeStreamsPanel(this.state, this.onSelect, this.onToggle, this.onStart, this.onStop, this.onRetry, composer2, h1.s_2.J(1));
                return ib.d0_2.a;
        }
    }
}
