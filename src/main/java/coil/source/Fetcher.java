/*
 * Contract for a suspending fetch that takes its continuation explicitly and returns an Object.
 */
package coil.source;

import kotlin.coroutines.Continuation;

public interface Fetcher {
    Object fetch(Continuation continuation);
}
