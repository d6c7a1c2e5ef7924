/*
 * Builds a lookup array once, at class load, with one slot per EmptyStateReason constant. Slots 0,
 * 1, 3 and 2 get 1, 2, 3 and 4, and every other slot stays 0.
 */
package app.streams;

public abstract class AddonStateMapping {
    // Maps AddonState ordinals to switch case numbers.
    public static final int[] SWITCH_MAP;

    static {
        // The array needs at least four constants, since the stores below index up to slot 3 and
        // an ArrayIndexOutOfBoundsException is not caught.
        int[] map = new int[EmptyStateReason.values().length];
        // A NoSuchFieldError here leaves the slot at 0 instead of failing class load.
        try {
            EmptyStateReason state = EmptyStateReason.NoAddonsInstalled;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EmptyStateReason state = EmptyStateReason.NoAddonsInstalled;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EmptyStateReason state = EmptyStateReason.NoAddonsInstalled;
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EmptyStateReason state = EmptyStateReason.NoAddonsInstalled;
            map[2] = 4;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = map;
    }
}
