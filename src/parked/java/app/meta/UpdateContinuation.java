package app.meta;

import app.addon.AddonManifest;

public final class UpdateContinuation extends ob.c_2 {
    public Object result;
    public MediaDetails details;
    public String id;
    public String type;
    public AddonManifest manifest;
    public int label;

    public UpdateContinuation(mb.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label lets updateMeta see a resumed frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        MetaResolver metaResolver = MetaResolver.INSTANCE;
        return MetaResolver.updateMeta(null, null, null, this);
    }
}
