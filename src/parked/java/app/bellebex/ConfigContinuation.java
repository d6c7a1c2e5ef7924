/*
 * Suspension state for BellebexStreamProvider.fetchStreams; request and config are slots that
 * fetchStreams can keep across re-entries.
 */
package app.bellebex;

public final class ConfigContinuation extends ob.c_2 {

    public StreamRequest request; public BellebexConfig config; public Object result; public int label;
    public final BellebexStreamProvider owner;

    public ConfigContinuation(BellebexStreamProvider owner, ob.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchStreams with null arguments and this object as its continuation.
        return owner.fetchStreams(null, null, null, this);
    }
}
