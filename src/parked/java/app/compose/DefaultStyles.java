package app.compose;

public abstract class DefaultStyles {
    public static final m0.e_2 PRIMARY_STYLE = g1.g0_2.d;
    public static final m0.e_2 SECONDARY_STYLE = g1.g0_2.h;
    public static final m0.e_2 TERTIARY_STYLE = g1.g0_2.g;
    public static final m0.e_2 HEADER_STYLE = g1.g0_2.e;
    public static final m0.e_2 FOOTER_STYLE = g1.g0_2.f;
    public static final m0.e_2 CAPTION_STYLE = g1.g0_2.b;
    public static final m0.e_2 LABEL_STYLE = g1.g0_2.c;
    public static final m0.e_2 HINT_STYLE = g1.g0_2.a;
    public static final m0.b_2 BORDER_STYLE = g1.g0_2.i;

    static {
        // Runs once at class load. 100 lies inside the inclusive [0, 100] range, so d0.b_2.a is
        // not reached.
        float percent = 100;
        if (percent < 0.0F || percent > 100.0F) {
            d0.b_2.a("The percent should be in the range of [0, 100]");
        }
    }
}
