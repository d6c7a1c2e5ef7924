package app.profiles;

import internal.ContinuationImpl;

/** Resumption state for {@link SyncRegistry#runChainB}. */
public final class ChainBContinuation extends ContinuationImpl {
    /**
     * I$0, I$1 and L$0 keep runChainB's values across suspension.
     */
    public int I$0;
    public int I$1;
    public SyncRegistry L$0;
    public Object result;
    public int label;
    public final SyncRegistry this$0;

    public ChainBContinuation(SyncRegistry syncRegistry, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The argument 0 carries nothing, so runChainB resumes from the fields held here.
        return this.this$0.runChainB(0, this);
    }
}
