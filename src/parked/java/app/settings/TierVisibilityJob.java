package app.settings;

/**
 * Two coroutine bodies share this class. Passing scope first to the constructor gives kind 0;
 * passing state first gives kind 1.
 */
public final class TierVisibilityJob extends ob.j_2 implements yb.n_2 {
    public final df.b0_2 scope;
    public final h1.b1 state;
    public final String key;
    public final int kind;

    public TierVisibilityJob(df.b0_2 scope, h1.b1 state, String key, mb.c_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.scope = scope;
        this.state = state;
        this.key = key;
    }

    public TierVisibilityJob(h1.b1 state, df.b0_2 scope, String key, mb.c_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.state = state;
        this.scope = scope;
        this.key = key;
    }

    /**
     * Builds a new job of the same kind with the given continuation, so each invocation works on
     * its own instance.
     */
    public final mb.c_2 create(Object obj, mb.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new TierVisibilityJob(this.scope, this.state, this.key, continuation);
            default:
                return new TierVisibilityJob(this.state, this.scope, this.key, continuation);
        }
    }

    /**
     * Runs invokeSuspend directly on the fresh copy and always returns d0_2.a, never the
     * suspension marker.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((TierVisibilityJob) create((df.b0_2) obj, (mb.c_2) obj2)).invokeSuspend(ib.d0_2.a);
                return ib.d0_2.a;
            default:
                ((TierVisibilityJob) create((df.b0_2) obj, (mb.c_2) obj2)).invokeSuspend(ib.d0_2.a);
                return ib.d0_2.a;
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                nb.a_2 coroutineSingletons = nb.a_2.COROUTINE_SUSPENDED;
                p6.f_2.J(obj);
                // Loads donations unconditionally, passing false as the last argument, unlike
                // ClickAction's call, which passes true.
                ScreenHelpersKt.loadDonations(this.scope, this.state, this.key, false);
                return ib.d0_2.a;
            default:
                nb.a_2 coroutineSingletons2 = nb.a_2.COROUTINE_SUSPENDED;
                p6.f_2.J(obj);
                // Supporters load only if that tab is selected when this runs; otherwise the job
                // does nothing.
                if (((CommunityUiState) this.state.getValue()).selectedTab == ErrorState.Supporters) {
                    ScreenHelpersKt.loadSupporters(this.scope, this.state, this.key, false);
                }
                return ib.d0_2.a;
        }
    }
}
