package a0;

/**
 * An R8 outline class (no library counterpart): the string-builder head that the value holders' toString methods
 * (app.ui.compose's *Sizing and card metrics) start from.
 */
public final class h0_2 {
    private h0_2() {}

    /** The five pieces appended in order to a new builder. */
    public static StringBuilder q(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
