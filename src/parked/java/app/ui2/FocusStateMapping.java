/*
 * Builds ordinal lookup arrays sized to each enum, with every write guarded against
 * NoSuchFieldError. Only the FocusPhase table is published.
 */
package app.ui2;

/**
 * Ordinal-to-branch tables for switches over the field enums.
 */
public abstract class FocusStateMapping {

    public static final int[] switchMap;

    static {
        int[] kindOrdinals = new int[TextFieldKind.values().length];
        try {
            kindOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0, 1 and 2 map to 1, 2 and 3; any further ordinal stays 0.
        int[] phaseOrdinals = new int[FocusPhase.values().length];
        try {
            phaseOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        switchMap = phaseOrdinals;
    }
}
