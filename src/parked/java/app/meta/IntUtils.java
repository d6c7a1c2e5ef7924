/*
 * Holds a static blocks value built once at class load and a helper that clamps nullable integers.
 */
package app.meta;

public abstract class IntUtils {
    public static final g3.z_2 blocks = ac.a_2.p(new SupabaseConfigBlock(1), new SupabaseConfigBlock(2), new SupabaseConfigBlock(3), new SupabaseConfigBlock(4));

    /**
     * null, 0 and -5 all give 0, while 7 gives 7.
     */
    public static final int positiveOrZero(Integer num) {
        return (num != null && num.intValue() > 0) ? num.intValue() : 0;
    }
}
