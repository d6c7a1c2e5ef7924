/*
 * Suspension state for the static MoviePayload.resolve, which invokeSuspend re-enters with owner,
 * a null argument and this object; resolver is a slot kept between re-entries.
 */
package app.flow3;

public final class ResolveContinuation extends ob.c_2 {

    public xg.h_2 resolver; public Object result; public int label;
    public final MoviePayload owner;

    public ResolveContinuation(MoviePayload owner, ob.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return MoviePayload.resolve(owner, null, this);
    }
}
