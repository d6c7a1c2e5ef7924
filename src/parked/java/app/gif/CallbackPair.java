package app.gif;

import yb.a_2;

/**
 * Keeps start and end callbacks together; nothing here checks them for null.
 */
public final class CallbackPair {
    public final a_2 onStart;
    public final a_2 onEnd;

    public CallbackPair(a_2 onStart, a_2 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }
}
