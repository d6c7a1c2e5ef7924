package app.annotations;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public final class DescriptorHolder {
    /**
     * Shared single empty Annotations instance, created once at class load.
     */
    public static final Annotations EMPTY = Annotations.Companion.getEMPTY();
}
