/*
 * Shared float dimension constants; the spacing minimum reuses the zero size minimum.
 */
package app.ui;

public abstract class Dimens {
    public static final float DEFAULT_RADIUS = 6f;
    public static final float MIN_SIZE = 0f;
    public static final float MIN_SPACING = MIN_SIZE;
}
