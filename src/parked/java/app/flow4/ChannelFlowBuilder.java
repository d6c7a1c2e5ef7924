package app.flow4;

/**
 * Flow that can be rebuilt with another context, capacity and overflow policy.
 */
public interface ChannelFlowBuilder extends gf.h_2 {

    /**
     * Takes all three settings together, matching ChannelFlow's constructor parameters.
     */
    gf.h_2 createChannelFlow(mb.h_2 coroutineContext, int capacity, ff.a_2 bufferOverflow);
}
