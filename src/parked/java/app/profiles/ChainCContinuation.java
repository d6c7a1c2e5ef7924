package app.profiles;

import internal.ContinuationImpl;

/** Resumption state for {@link SyncRegistry#runChainC}. */
public final class ChainCContinuation extends ContinuationImpl {
    /**
     * L$0 keeps runChainC's value across suspension.
     */
    public SyncRegistry L$0;
    public Object result;
    public int label;
    public final SyncRegistry this$0;

    public ChainCContinuation(SyncRegistry syncRegistry, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Passing this same object lets runChainC continue from the saved label and L$0.
        return this.this$0.runChainC(this);
    }
}
