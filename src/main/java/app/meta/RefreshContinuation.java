package app.meta;

public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public MediaDetails details;
    public String id;
    public String type;
    public int label;

    public RefreshContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label lets MetaResolver.resolve see a resumed frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        MetaResolver metaResolver = MetaResolver.INSTANCE;
        return metaResolver.resolve(null, null, this);
    }
}
