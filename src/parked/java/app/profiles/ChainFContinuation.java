package app.profiles;

import internal.ContinuationImpl;

/** Resumption state for {@link SyncRegistry#runChainF}. */
public final class ChainFContinuation extends ContinuationImpl {
    /**
     * I$0, I$1, L$0 and L$1 keep runChainF's values across suspension.
     */
    public int I$0;
    public int I$1;
    public String L$0;
    public SyncRegistry L$1;
    public Object result;
    public int label;
    public final SyncRegistry this$0;

    public ChainFContinuation(SyncRegistry syncRegistry, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The arguments 0, null and null carry nothing, so runChainF resumes from the fields held
        // here.
        return this.this$0.runChainF(0, null, null, this);
    }
}
