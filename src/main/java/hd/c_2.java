/*
 * Exposes one shared FqName constant naming java.lang.Class for reuse.
 */
package hd;

public abstract class c_2 {
    public static final kotlin.reflect.jvm.internal.impl.name.FqName a = new kotlin.reflect.jvm.internal.impl.name.FqName("java.lang.Class");
}
