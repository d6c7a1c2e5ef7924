/*
 * Holds a shared, insertion-ordered raw map and a counter that starts at 1.
 */
package app.streams;

import java.util.LinkedHashMap;

public abstract class IdRegistry {
    public static final LinkedHashMap cache = new LinkedHashMap<>();
    public static long nextId = 1L;
}
