/*
 * Adapts a FlowCollector to a channel: each emit forwards the value to send on the producer
 * scope's channel.
 */
package app.flow4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector that sends every emitted value to a channel.
 */
public final class ChannelFlowSender implements FlowCollector {
    public final SendChannel channel;

    public ChannelFlowSender(ProducerScope channel) {
        this.channel = channel;
    }

    @Override
    public Object emit(Object t, Continuation continuation) {
        Object value = this.channel.send(t, continuation);
        // A suspended send passes COROUTINE_SUSPENDED up so the caller suspends too; any other
        // result is reported as Unit.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Unit.INSTANCE;
    }
}
