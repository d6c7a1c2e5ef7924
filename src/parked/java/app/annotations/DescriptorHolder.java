package app.annotations;

import app.annotations.f_2;

public final class DescriptorHolder {
    /**
     * Shared single f_2 instance, created once at class load.
     */
    public static final f_2 EMPTY = new f_2();
}
