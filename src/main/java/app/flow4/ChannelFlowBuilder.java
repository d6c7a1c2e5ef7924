package app.flow4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

/**
 * Flow that can be rebuilt with another context, capacity and overflow policy.
 */
public interface ChannelFlowBuilder extends Flow {

    /**
     * Takes all three settings together, matching ChannelFlow's constructor parameters.
     */
    Flow createChannelFlow(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow);
}
