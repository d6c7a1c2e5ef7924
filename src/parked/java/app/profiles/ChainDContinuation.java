package app.profiles;

import internal.ContinuationImpl;

/** Resumption state for {@link SyncRegistry#runChainD}. */
public final class ChainDContinuation extends ContinuationImpl {
    /**
     * L$0 and I$0 keep runChainD's values across suspension.
     */
    public SyncRegistry L$0;
    public int I$0;
    public Object result;
    public int label;
    public final SyncRegistry this$0;

    public ChainDContinuation(SyncRegistry syncRegistry, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The null argument carries nothing, so runChainD resumes from the fields held here.
        return this.this$0.runChainD(null, this);
    }
}
