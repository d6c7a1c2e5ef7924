package app.ui;

/**
 * Passes an int to target.setIntValue. Cases 0 and 1 take the low 32 bits of the IntSize value (its height), e.g.
 * 0x0000000500000003 gives 3; otherwise value must be an Integer.
 */
public final class SinkLambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final androidx.compose.runtime.MutableIntState target;

    public SinkLambda(androidx.compose.runtime.MutableIntState sink, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = sink;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                this.target.setIntValue((int) (((androidx.compose.ui.unit.IntSize) value).getPackedValue() & 4294967295L));
                break;
            case 1:
                this.target.setIntValue((int) (((androidx.compose.ui.unit.IntSize) value).getPackedValue() & 4294967295L));
                break;
            default:
                this.target.setIntValue(((Integer) value).intValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
