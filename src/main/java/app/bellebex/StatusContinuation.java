/*
 * Keeps the paused state of BellebexLinkResolver.getCachedUrlLocked, a name string and a Mutex
 * reference, and resumes it by calling that method again with itself.
 */
package app.bellebex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
    public String name;
    public kotlinx.coroutines.sync.Mutex sessionInfo;
    public Object result;
    public int label;
    public final BellebexLinkResolver resolver;

    public StatusContinuation(final BellebexLinkResolver resolver, final ContinuationImpl continuation) {
        super(continuation);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORs in the sign bit while the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.getCachedUrlLocked(null, this);
    }
}
