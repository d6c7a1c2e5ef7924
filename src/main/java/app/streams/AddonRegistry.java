/*
 * Holds one shared, insertion-ordered raw map in a static field.
 */
package app.streams;

import java.util.LinkedHashMap;

public abstract class AddonRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap<>();
}
