/*
 * Suspension state for BellebexService.checkAccount; invokeSuspend stores the delivered value in
 * result and re-enters checkAccount with a null argument and this object.
 */
package app.bellebex;

public final class ListContinuation extends ob.c_2 {

    public Object result; public int label;
    public final BellebexService owner;

    public ListContinuation(BellebexService owner, ob.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.checkAccount(null, this);
    }
}
