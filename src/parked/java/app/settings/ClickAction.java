package app.settings;

/**
 * kind 0 reloads supporters and any other kind reloads donations. Both pass true as the last
 * argument, while TierVisibilityJob passes false.
 */
public final class ClickAction implements yb.a_2 {
    public final df.b0_2 owner;
    public final h1.b1 state;
    public final String key;
    public final int kind;

    public ClickAction(df.b0_2 owner, h1.b1 state, String key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.key = key;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScreenHelpersKt.loadSupporters(this.owner, this.state, this.key, true);
                return ib.d0_2.a;
            default:
                ScreenHelpersKt.loadDonations(this.owner, this.state, this.key, true);
                return ib.d0_2.a;
        }
    }
}
