/*
 * Suspended frame holding an id and step label. Resuming sets label's top bit and re-enters the
 * static resolve with null arguments, which reads inputs from here.
 */
package app.meta;

public final class ResolveContinuation extends ob.c_2 {
    public Object result;
    public String id;
    public int label;

    public ResolveContinuation(mb.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ImdbApi.resolve(null, null, this);
    }
}
