/*
 * Two-argument lambda that draws TmdbComposables.BackTopBar again with the stored key and action.
 * The switch has eight branches, 0 through 6 plus default, and each makes the identical call, so
 * variant never changes the result. The flags passed on are h1.s_2.J(changedFlags | 1), so 6
 * becomes 7. The incoming changed value is only unboxed, and the method returns ib.d0_2.a.
 */
package app.collection;

public final class StateRenderer implements yb.n_2 {
    public final int variant;
    public final String key;
    public final yb.a_2 action;
    public final int changedFlags;

    /**
     * changedFlags is stored as given; bit 0 is added only when invoke runs.
     */
    public StateRenderer(String key, yb.a_2 action, int changedFlags, int variant) {
        this.variant = variant;
        this.key = key;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        h1.m_2 composerInstance = (h1.m_2) composer;
        ((Integer) changed).intValue();
        // Any variant outside 0 to 6 falls to default, which makes the same BackTopBar call.
        switch (variant) {
            case 0:
                TmdbComposables.BackTopBar(this.key, this.action, composerInstance, h1.s_2.J(this.changedFlags | 1));
                break;
            case 1:
                TmdbComposables.BackTopBar(this.key, this.action, composerInstance, h1.s_2.J(this.changedFlags | 1));
                break;
            case 2:
                TmdbComposables.BackTopBar(this.key, this.action, composerInstance, h1.s_2.J(this.changedFlags | 1));
                break;
            case 3:
                TmdbComposables.BackTopBar(this.key, this.action, composerInstance, h1.s_2.J(this.changedFlags | 1));
                break;
            case 4:
                TmdbComposables.BackTopBar(this.key, this.action, composerInstance, h1.s_2.J(this.changedFlags | 1));
                break;
            case 5:
                TmdbComposables.BackTopBar(this.key, this.action, composerInstance, h1.s_2.J(this.changedFlags | 1));
                break;
            case 6:
                TmdbComposables.BackTopBar(this.key, this.action, composerInstance, h1.s_2.J(this.changedFlags | 1));
                break;
            default:
                TmdbComposables.BackTopBar(this.key, this.action, composerInstance, h1.s_2.J(this.changedFlags | 1));
                break;
        }
        return ib.d0_2.a;
    }
}
