package app.meta;

public final class SyncContinuation extends ob.c_2 {
    public Object result;
    public String id;
    public String type;
    public CachedMetaEntry entry;
    public int label;

    public SyncContinuation(mb.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label lets syncMeta see a resumed frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        MetaResolver metaResolver = MetaResolver.INSTANCE;
        return MetaResolver.syncMeta(null, null, null, null, null, this);
    }
}
