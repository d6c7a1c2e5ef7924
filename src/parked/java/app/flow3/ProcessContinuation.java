/*
 * Suspension state for the static MoviePayload.process, which takes owner explicitly as its first
 * argument; input, request and item are slots kept between re-entries.
 */
package app.flow3;

public final class ProcessContinuation extends ob.c_2 {

    public Object input; public PayloadRequest request; public s2.w_2 item; public Object result; public int label;
    public final MoviePayload owner;

    public ProcessContinuation(MoviePayload owner, ob.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return MoviePayload.process(owner, null, null, null, this);
    }
}
