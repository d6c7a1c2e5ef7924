package app.bellebex;

import app.streams.StreamItem;
import ob.c_2;

public final class ApplyStateContinuation extends c_2 {
    public StreamItem session;
    public Object result;
    public int label;
    public final BellebexLinkResolver resolver;

    public ApplyStateContinuation(final BellebexLinkResolver resolver, final c_2 continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // This object is the only non-null argument, so the call gets its saved state through it.
        return this.resolver.getLink(null, null, null, this);
    }
}
