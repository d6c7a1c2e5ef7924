/*
 * Keeps the suspended state of BellebexService.requestDownloadLink: result holds the value
 * delivered on resumption, and label records where the call stopped.
 */
package app.bellebex;

public final class ScanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result; public int label;
    public final BellebexService owner;

    public ScanContinuation(BellebexService owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters requestDownloadLink with nulls, 0 for its int parameter and this object as its
        // continuation.
        return owner.requestDownloadLink(null, 0, null, this);
    }
}
