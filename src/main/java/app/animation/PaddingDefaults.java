/*
 * Holds one shared constant, a default padding of 48.
 */
package app.animation;

public abstract class PaddingDefaults {
    public static final float DefaultPadding;

    static {
        DefaultPadding = 48;
    }
}
