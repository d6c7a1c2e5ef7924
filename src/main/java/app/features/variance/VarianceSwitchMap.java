/*
 * Builds a table sized to the number of Variance constants that maps positions 0, 1 and 2 to the
 * switch case numbers 1, 2 and 3.
 */
package app.features.variance;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$app$types$Variance;

    // Maps variance ordinals to switch case indices.
    static {
        int[] map = new int[Variance.values().length];
        // Each assignment has its own try so that a NoSuchFieldError leaves only that slot at zero
        // and does not abort the static initializer.
        try {
            Variance variance = Variance.INVARIANT;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Variance variance = Variance.INVARIANT;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$types$Variance = map;
    }
}
