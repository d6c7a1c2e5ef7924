package app.ui;

public abstract class Dimens {
    public static final float DEFAULT_RADIUS = (float) 6;
    public static final float MIN_SIZE = (float) 0;
    /**
     * Same value as MIN_SIZE (0), so changing MIN_SIZE changes both.
     */
    public static final float MIN_SPACING = MIN_SIZE;
}
