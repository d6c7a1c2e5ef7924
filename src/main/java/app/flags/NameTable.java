/*
 * Wraps a list of names in a public field; EMPTY is one shared instance backed by Kotlin's
 * EmptyList.
 */
package app.flags;

import java.util.List;
import kotlin.collections.EmptyList;


public final class NameTable {
    public static final NameTable EMPTY = new NameTable(EmptyList.INSTANCE);
    public final List names;

    /**
     * Stores the given list reference as is.
     */
    public NameTable(List names) {
        this.names = names;
    }
}
