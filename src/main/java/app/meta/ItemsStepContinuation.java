/*
 * Holds the suspended state of MetaResolver.resolveItems between resumptions: partial details, id,
 * type, name, source, a live iterator and the step label. On resume it stores the result and sets
 * label's top bit. It then calls resolveItems with null arguments, so that method must take its
 * inputs from these fields.
 */
package app.meta;

import java.util.Iterator;

public final class ItemsStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MetaResolver resolver;
    public Object result;
    public MediaDetails details;
    public String id;
    public String type;
    public String name;
    public String source;
    public Iterator iterator;
    public int label;

    public ItemsStepContinuation(MetaResolver metaResolver, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.resolver = metaResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolveItems(null, null, this);
    }
}
