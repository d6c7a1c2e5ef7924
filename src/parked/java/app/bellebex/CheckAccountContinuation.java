/*
 * Records the value a suspended BellebexService.checkAccount call resumes with, flags label, and
 * calls checkAccount again with itself as the continuation.
 */
package app.bellebex;

import ob.c_2;

public final class CheckAccountContinuation extends c_2 {
    public Object result;
    public int label;
    public final BellebexService bellebexService;

    public CheckAccountContinuation(final BellebexService bellebexService, final c_2 continuation) {
        super(continuation);
        this.bellebexService = bellebexService;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.bellebexService.checkAccount(null, this);
    }
}
