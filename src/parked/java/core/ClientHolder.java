/*
 * Exposes one static NullHolder wrapping a WatchingMapper built with 6.
 */
package core;

import app.features.watching.WatchingMapper;

import app.functions.NullHolder;

public abstract class ClientHolder {
    public static final NullHolder client = new NullHolder(new WatchingMapper(6));
}
