package app.bellebex;

import app.streams.StreamItem;
import ob.c_2;

public final class RefreshContinuation extends c_2 {
    public StreamItem session;
    public Object result;
    public int label;
    public final BellebexLinkResolver resolver;

    public RefreshContinuation(final BellebexLinkResolver resolver, final c_2 continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR sets the sign bit and leaves the low bits of label, the resume step, untouched.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolveResult(null, null, null, this);
    }
}
