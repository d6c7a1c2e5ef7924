/*
 * Gives each registered click action the next id, starting at 1, and stores it in an
 * insertion-ordered map under that id.
 */
package r8;

import java.util.LinkedHashMap;

public abstract class ActionRegistry {
    public static final LinkedHashMap actions = new LinkedHashMap();
    public static long nextId = 1;

    public static long register(ItemClickAction itemClickAction) {
        long id = nextId;
        nextId = 1 + id;
        actions.put(Long.valueOf(id), itemClickAction);
        return id;
    }
}
