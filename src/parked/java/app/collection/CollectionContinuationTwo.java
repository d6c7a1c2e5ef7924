/*
 * Suspension frame for FlingStepper.fetchCollectionByType. It keeps a media type, name, owning
 * CollectionSource and Json result across a suspension. On resume it stores the incoming value,
 * sets the top bit of flags and calls fetchCollectionByType again with this frame.
 */
package app.collection;

import app.coroutines.api.Continuation;
import app.json.Json;
import app.logging.Logger;

public final class CollectionContinuationTwo extends app.coroutines.impl.Continuation {
    public Object value;
    public int flags;
    public MediaType mediaType;
    public String name;
    public CollectionSource owner;
    public Json result;

    public CollectionContinuationTwo(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the other flag bits as they
        // were.
        this.flags |= Integer.MIN_VALUE;
        Logger logger = FlingStepper.logger;
        return FlingStepper.fetchCollectionByType(null, null, null, this);
    }
}
