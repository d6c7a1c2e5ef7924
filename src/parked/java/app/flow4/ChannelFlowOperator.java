/*
 * Keeps the transform lambda across fusion: fuse builds a new operator with the same lambda and
 * upstream but a new context, capacity and overflow policy. collectTo runs a TransformCollector
 * for this operator and the downstream collector through df.d0_2.m.
 */
package app.flow4;

/**
 * Channel flow that applies the given suspend lambda while collecting its upstream,
 * running the collection through a [TransformCollector].
 */
public final class ChannelFlowOperator extends ChannelFlow {
    public final ob.j_2 lambda;

    public ChannelFlowOperator(yb.o_2 function3, gf.h_2 flow2,
                               mb.h_2 coroutineContext, int capacity,
                               ff.a_2 bufferOverflow) {
        super(flow2, coroutineContext, capacity, bufferOverflow);
        // The three-argument function is stored cast to ob.j_2, so a function of any other class
        // fails here with ClassCastException.
        lambda = (ob.j_2) function3;
    }

    @Override
    public Flow fuse(mb.h_2 newContext, int newCapacity, ff.a_2 newBufferOverflow) {
        return new ChannelFlowOperator((yb.o_2) lambda, flow, newContext, newCapacity, newBufferOverflow);
    }

    @Override
    public Object collectTo(gf.i_2 flowCollector, mb.c_2 continuation) {
        TransformCollector transformCollector = new TransformCollector(this, flowCollector, null);
        Object withScope = df.d0_2.m(transformCollector, continuation);
        return withScope == nb.a_2.COROUTINE_SUSPENDED ? withScope : ib.d0_2.a;
    }

}
