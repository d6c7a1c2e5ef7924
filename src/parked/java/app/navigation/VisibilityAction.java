package app.navigation;

public final class VisibilityAction implements yb.a_2 {
    public final boolean hidden;

    public VisibilityAction(boolean z) {
        this.hidden = z;
    }

    public final Object invoke() {
        // Passes the inverse of hidden, so true gives false and false gives true.
        return h1.s_2.z(Boolean.valueOf(!this.hidden));
    }
}
