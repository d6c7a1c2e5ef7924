package app.compose;

public abstract class PositionHelper {
    public static final float HALF_GAP = g1.r_2.b;
    public static final float HALF_WIDTH = g1.r_2.c;
    public static final float FULL_WIDTH = g1.g_2.b;
    public static final float DEFAULT_MARGIN = g1.g_2.c;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_START = 1;

    /**
     * Draws a mark of the given size at the right edge of the drawing area,
     * inset by {@code margin} and centred vertically. Mode 1 draws with
     * {@code G} at half the size, any other mode with {@code R}.
     */
    public static final void placeCentered(g2.d_2 rect, int left, long center, float size, float margin) {
        if (left == ALIGN_CENTER) {
            float scale = size / 2.0f;
            // The high and low 32 bits of rect.f() are read as two floats. For example, (200, 100)
            // with size 20 and margin 4 gives the point (186, 50) and half size 10.
            float x = (Float.intBitsToFloat((int) (rect.f() >> 32)) - scale) - margin;
            float topY = Float.intBitsToFloat((int) (rect.f() & 0xFFFFFFFFL)) / 2.0f;
            g2.d_2.G(rect, center,
                    scale, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(topY) & 0xFFFFFFFFL), 120);
            return;
        }

        // This is the corner of a size-by-size square. The same example gives (176, 40).
        float x2 = (Float.intBitsToFloat((int) (rect.f() >> 32)) - size) - margin;
        float topY2 = (Float.intBitsToFloat((int) (rect.f() & 0xFFFFFFFFL)) - size) / 2.0f;
        g2.d_2.R(rect, center,
                ((long) Float.floatToRawIntBits(x2) << 32) | (Float.floatToRawIntBits(topY2) & 0xFFFFFFFFL),
                ((long) Float.floatToRawIntBits(size) << 32) | (Float.floatToRawIntBits(size) & 0xFFFFFFFFL), 0.0f, null, 0, 120);
    }
}
