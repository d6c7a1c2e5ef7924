package app.collection;

/**
 * Callback that calls {@code a(0)} on its target, whatever the variant.
 */
public final class TargetDispatcher implements yb.k_2 {
    public final int classId;
    public final n2.a_2 $target;

    public TargetDispatcher(n2.a_2 actionTarget, int i) {
        this.classId = i;
        this.$target = actionTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a d2.b_2 or this cast throws ClassCastException, although the event
        // is not used afterwards.
        d2.b_2 event = (d2.b_2) obj;
        // All branches make the same call, so classId changes nothing here.
        switch (this.classId) {
            case 0:
                ((n2.c_2) this.$target).a(0);
                return ib.d0_2.a;
            case 1:
                ((n2.c_2) this.$target).a(0);
                return ib.d0_2.a;
            case 2:
                ((n2.c_2) this.$target).a(0);
                return ib.d0_2.a;
            default:
                ((n2.c_2) this.$target).a(0);
                return ib.d0_2.a;
        }
    }
}
