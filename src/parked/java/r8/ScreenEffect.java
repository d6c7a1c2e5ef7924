/*
 * Captures the arguments of one SyncController.renderLayout call and replays it each time it is
 * invoked.
 */
package r8;

public final class ScreenEffect implements yb.n_2 {
    public final String title;
    public final String subtitle;
    public final String details;
    public final Integer season;
    public final Integer episode;
    public final String label;
    public final ControlLayout layout;
    public final boolean enabled;
    public final yb.a_2 onBack;
    public final yb.a_2 onPlayPause;
    public final yb.a_2 onSettings;
    public final x1.q_2 modifier;
    public final int changed;
    public final int defaults;

    public ScreenEffect(String title, String subtitle, String details, Integer season, Integer episode, String label, ControlLayout layout, boolean enabled, yb.a_2 onBack, yb.a_2 onPlayPause,
            yb.a_2 onSettings, x1.q_2 modifier, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.details = details;
        this.season = season;
        this.episode = episode;
        this.label = label;
        this.layout = layout;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onPlayPause = onPlayPause;
        this.onSettings = onSettings;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.m_2 composer = (h1.m_2) obj;
        ((Integer) obj2).intValue();
        // The stored values go in constructor order, with season and episode passed as boxed
        // Integers and not checked. They are followed by the first argument cast to h1.m_2 as the
        // composer, changed through h1.s_2.J with its lowest bit set, and defaults through
        // h1.s_2.J as stored. The Integer second argument is only unboxed.
        SyncController.renderLayout(this.title, this.subtitle, this.details, this.season, this.episode, this.label, this.layout, this.enabled, this.onBack, this.onPlayPause, this.onSettings, this.modifier, composer, h1.s_2.J(this.changed | 1), h1.s_2.J(this.defaults));
        return ib.d0_2.a;
    }
}
