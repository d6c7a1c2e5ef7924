/*
 * Runs one of three index-based actions chosen by variant. Variant 0 calls g on the target as
 * h1.i1_2 and returns ib.d0_2.a. Variant 1 builds a j0.b_2 from the index, 0.0f and the target as
 * the close action. Any other variant returns the lookup of the index through the target's e
 * field.
 */
package app.meta;

public final class IndexedTargetLambda implements yb.a_2 {
    public final int variant;
    public final int index;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((h1.i1_2) this.target).g(this.index);
                return ib.d0_2.a;
            case 1:
                yb.a_2 closeAction = (yb.a_2) this.target;
                return new j0.b_2(this.index, 0.0f, closeAction);
            default:
                return ((j3.k0_2) ((androidx.recyclerview.widget.p_2) this.target).e).b.d(this.index);
        }
    }

    public IndexedTargetLambda(int index, Object target, int variant) {
        this.variant = variant;
        this.index = index;
        this.target = target;
    }

    /**
     * Fixes variant to 2, so invoke always takes the default branch and target must be the
     * recyclerview p_2 type.
     */
    public IndexedTargetLambda(int index, androidx.recyclerview.widget.p_2 target) {
        this.target = target;
        this.index = index;
        this.variant = 2;
    }
}
