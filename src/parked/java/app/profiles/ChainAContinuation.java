package app.profiles;

import internal.ContinuationImpl;

/** Resumption state for {@link SyncRegistry#runChainA}. */
public final class ChainAContinuation extends ContinuationImpl {
    /**
     * I$0, I$1 and L$0 keep runChainA's values across suspension.
     */
    public int I$0;
    public int I$1;
    public SyncRegistry L$0;
    public Object result;
    public int label;
    public final SyncRegistry this$0;

    public ChainAContinuation(SyncRegistry syncRegistry, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The arguments 0 and null carry nothing, so runChainA resumes from the fields held here.
        return this.this$0.runChainA(0, null, this);
    }
}
