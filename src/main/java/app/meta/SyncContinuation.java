package app.meta;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public String id;
    public String type;
    public CachedMetaEntry entry;
    public int label;

    public SyncContinuation(kotlin.coroutines.Continuation continuation) {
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
