package app.flow4;

/**
 * Collector that sends every emitted value to a channel.
 */
public final class ChannelFlowSender implements gf.i_2 {
    public final ff.h0_2 channel;

    public ChannelFlowSender(ff.d0_2 channel) {
        this.channel = channel;
    }

    @Override
    public Object emit(Object t, mb.c_2 continuation) {
        Object value = this.channel.send(t, continuation);
        // Only a suspended send is passed through. Otherwise ib.d0_2.a is returned.
        return value == nb.a_2.COROUTINE_SUSPENDED ? value : ib.d0_2.a;
    }
}
