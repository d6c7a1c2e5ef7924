/*
 * Shares one process-wide map that holds its keys weakly and synchronizes each call.
 */
package app.player;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCache {
    public static final Map cache = Collections.synchronizedMap(new WeakHashMap());
}
