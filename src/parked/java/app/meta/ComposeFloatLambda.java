/*
 * Re-invokes AppPreferences.progressIndicator with the captured start and end and the first
 * argument. Flags are changed with its low bit set, passed through h1.s_2.J.
 */
package app.meta;

public final class ComposeFloatLambda implements yb.n_2 {
    public final float start;
    public final float end;
    public final int changed;

    public ComposeFloatLambda(float start, float end, int changed) {
        this.start = start;
        this.end = end;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int flags = h1.s_2.J(this.changed | 1);
        AppPreferences.progressIndicator(this.start, this.end, (h1.m_2) obj, flags);
        return ib.d0_2.a;
    }
}
