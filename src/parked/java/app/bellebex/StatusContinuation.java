package app.bellebex;

import ob.c_2;

public final class StatusContinuation extends c_2 {
    public String name;
    public of.c_2 sessionInfo;
    public Object result;
    public int label;
    public final BellebexLinkResolver resolver;

    public StatusContinuation(final BellebexLinkResolver resolver, final c_2 continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Only the sign bit changes; the resume step in the low bits of label is kept.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.getCachedLinkLocked(null, this);
    }
}
