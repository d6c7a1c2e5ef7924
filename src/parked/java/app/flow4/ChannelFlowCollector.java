/*
 * Channel flow with no transform: collectTo passes the collector straight to the upstream flow,
 * and fuse rebuilds it over the same upstream with a new context, capacity and overflow policy.
 */
package app.flow4;

/**
 * Channel flow that collects its upstream flow straight into the collector.
 */
public final class ChannelFlowCollector extends ChannelFlow {
    public ChannelFlowCollector(gf.h_2 flow, mb.h_2 context, int capacity,
                                ff.a_2 bufferOverflow) {
        super(flow, context, capacity, bufferOverflow);
    }

    @Override
    public gf.h_2 getFlow() {
        return this.flow;
    }

    @Override
    public Object collectTo(gf.i_2 collector, mb.c_2 continuation) {
        Object value = this.flow.collect(collector, continuation);
        // A suspension is passed up as is, and any completed result is reported as ib.d0_2.a.
        return value == nb.a_2.COROUTINE_SUSPENDED ? value : ib.d0_2.a;
    }

    @Override
    public Flow fuse(mb.h_2 newContext, int i, ff.a_2 bufferOverflow) {
        return new ChannelFlowCollector(this.flow, newContext, i, bufferOverflow);
    }
}
