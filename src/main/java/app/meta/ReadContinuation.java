/*
 * Suspended frame for MetaResolver.readMeta that keeps an id and the step label. On resume it
 * records the result, sets label's top bit and re-enters readMeta with null arguments, which
 * therefore reads its inputs from here.
 */
package app.meta;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MetaResolver resolver;
    public Object result;
    public String id;
    public int label;

    public ReadContinuation(MetaResolver metaResolver, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.resolver = metaResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.readMeta(null, null, this);
    }
}
