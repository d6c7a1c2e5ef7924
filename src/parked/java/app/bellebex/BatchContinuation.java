/*
 * Suspension state for BellebexService.resolveStream, which invokeSuspend re-enters with null
 * arguments and this object.
 */
package app.bellebex;

import app.streams.StreamClientResolve;

public final class BatchContinuation extends ob.c_2 {

    /**
     * Besides result and label, these fields are slots that resolveStream can fill and read back
     * between re-entries; nothing here sets them.
     */
    public Integer firstNumber; public Integer secondNumber; public StreamClientResolve clientResolve; public String text; public ResolveState state; public int index; public Object result; public int label;
    public final BellebexService owner;

    public BatchContinuation(BellebexService owner, ob.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.resolveStream(null, null, null, this);
    }
}
