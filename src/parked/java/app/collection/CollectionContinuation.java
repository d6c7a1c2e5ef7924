/*
 * Suspension frame for FlingStepper.fetchCollection. Its fields keep the name, the owning
 * CollectionSource, the Json result and a state counter across a suspension. On resume it records
 * the value it was given, sets the top bit of flags and calls fetchCollection again with itself as
 * the frame.
 */
package app.collection;

import app.coroutines.api.Continuation;
import app.json.Json;
import app.logging.Logger;

public final class CollectionContinuation extends app.coroutines.impl.Continuation {
    public Object value;
    public int flags;
    public String name;
    public CollectionSource owner;
    public Json result;
    public int state;

    public CollectionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Integer.MIN_VALUE has only the sign bit set, so OR-ing it in leaves the lower flag bits
        // unchanged.
        this.flags |= Integer.MIN_VALUE;
        Logger logger = FlingStepper.logger;
        // The other arguments are null and zero, and the frame itself is passed last.
        return FlingStepper.fetchCollection(null, null, null, 0, this);
    }
}
