/*
 * start, stop and await hooks whose defaults do nothing. The default await returns Unit at once,
 * without suspending.
 */
package app.image2;

import kotlin.Unit;

public interface LifecycleCallbacks {
    default void start() {
    }

    default void stop() {
    }

    default Object await(kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }
}
