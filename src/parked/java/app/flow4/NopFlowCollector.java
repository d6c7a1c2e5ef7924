package app.flow4;

/**
 * Collector that ignores every emitted value.
 */
public final class NopFlowCollector implements gf.i_2 {
    public static final NopFlowCollector NOP = new NopFlowCollector();

    @Override
    public Object emit(Object value, mb.c_2 continuation) {
        // Never suspends. Each value is discarded and ib.d0_2.a returned.
        return ib.d0_2.a;
    }
}
