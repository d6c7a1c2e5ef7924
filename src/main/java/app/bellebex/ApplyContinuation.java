/*
 * Keeps the suspended state of BellebexService.selectFiles: result holds the value delivered on
 * resumption, and label records where the call stopped.
 */
package app.bellebex;

public final class ApplyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result; public int label;
    public final BellebexService owner;

    public ApplyContinuation(BellebexService owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters selectFiles with null arguments and this object as its continuation.
        return owner.selectFiles(null, null, null, this);
    }
}
