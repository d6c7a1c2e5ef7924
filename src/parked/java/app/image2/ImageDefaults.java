package app.image2;

import collections.vector.e_2;
import jb.w_2;

public abstract class ImageDefaults {

    public static final e_2 defaultFetcher = new e_2(w_2.f);

    public static final e_2 defaultCacheKeys;

    public static final e_2 defaultFalse;

    public static final e_2 defaultTrue;

    static {
        h7.g_2.a(4096);
        m7.a_2 width = new m7.a_2(4096);
        h7.g_2.a(4096);
        m7.a_2 height = new m7.a_2(4096);
        // The cache-key default pairs the two 4096 values, width first and height second.
        defaultCacheKeys = new e_2(new m7.i_2(width, height));
        defaultFalse = new e_2(false);
        defaultTrue = new e_2(true);
    }
}
