/*
 * Index-based lookup of names and strings, plus a per-index boolean flag.
 */
package app.flags;

public interface StringTable {
    String getName(int i);

    boolean hasFlag(int i);

    String getString(int i);
}
