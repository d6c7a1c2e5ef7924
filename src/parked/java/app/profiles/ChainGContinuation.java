package app.profiles;

import internal.ContinuationImpl;

/** Resumption state for {@link SyncRegistry#runChainG}. */
public final class ChainGContinuation extends ContinuationImpl {
    /**
     * I$0, L$0 and L$1 keep runChainG's values across suspension.
     */
    public int I$0;
    public String L$0;
    public SyncRegistry L$1;
    public Object result;
    public int label;
    public final SyncRegistry this$0;

    public ChainGContinuation(SyncRegistry syncRegistry, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The arguments 0 and null carry nothing, so runChainG resumes from the fields held here.
        return this.this$0.runChainG(0, null, this);
    }
}
