package app.ui;

/**
 * Passes an int to target.g. Cases 0 and 1 take the low 32 bits of the v3.l value's a, e.g.
 * 0x0000000500000003 gives 3; otherwise value must be an Integer.
 */
public final class SinkLambda implements yb.k_2 {
    public final int caseIndex;
    public final h1.i1_2 target;

    public SinkLambda(h1.i1_2 sink, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = sink;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                this.target.g((int) (((v3.l) value).a & 4294967295L));
                break;
            case 1:
                this.target.g((int) (((v3.l) value).a & 4294967295L));
                break;
            default:
                this.target.g(((Integer) value).intValue());
                break;
        }
        return ib.d0_2.a;
    }
}
