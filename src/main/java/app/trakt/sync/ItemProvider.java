/*
 * Declares one suspendable fetch taking page and size ints plus a continuation.
 */
package app.trakt.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ItemProvider {
    Object provide(int page, int size, ContinuationImpl continuation);
}
