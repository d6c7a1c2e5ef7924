package app.meta;

public final class RefreshContinuation extends ob.c_2 {
    public Object result;
    public MediaDetails details;
    public String id;
    public String type;
    public int label;

    public RefreshContinuation(mb.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label lets refreshMeta see a resumed frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        MetaResolver metaResolver = MetaResolver.INSTANCE;
        return MetaResolver.refreshMeta(null, null, null, null, null, this);
    }
}
