package app.flags;

import java.util.List;

import jb.w_2;

public final class NameTable {
    /**
     * Shared instance wrapping w_2.f, created once at class load.
     */
    public static final NameTable EMPTY = new NameTable(w_2.f);
    public final List names;

    public NameTable(List names) {
        this.names = names;
    }
}
