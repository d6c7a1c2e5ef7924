package app.collection;

/**
 * Callback that calls {@code a(9)} on its target, whatever the variant.
 */
public final class TargetDispatcher9 implements yb.a_2 {
    public final int classId;
    public final n2.a_2 $target;

    public TargetDispatcher9(n2.a_2 actionTarget, int i) {
        this.classId = i;
        this.$target = actionTarget;
    }

    @Override
    public final Object invoke() {
        // Every branch calls a(9), so classId changes nothing here. The target must be an n2.c_2
        // or the cast throws.
        switch (this.classId) {
            case 0:
                ((n2.c_2) this.$target).a(9);
                return ib.d0_2.a;
            case 1:
                ((n2.c_2) this.$target).a(9);
                return ib.d0_2.a;
            case 2:
                ((n2.c_2) this.$target).a(9);
                return ib.d0_2.a;
            default:
                ((n2.c_2) this.$target).a(9);
                return ib.d0_2.a;
        }
    }
}
