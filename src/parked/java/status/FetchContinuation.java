/*
 * Suspended frame keeping a response body, an h_2 response and the step label. Resuming records
 * the result, sets label's top bit and re-enters v_2.N with a null first argument.
 */
package status;

import net.rentarex.KtorNetworkResponseBody;
import xg.h_2;
import zg.v_2;

public final class FetchContinuation extends ob.c_2 {
    public Object result;
    public KtorNetworkResponseBody body;
    public h_2 response;
    public int label;

    public FetchContinuation(mb.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return v_2.N(null, this);
    }
}
