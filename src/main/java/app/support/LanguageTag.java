package app.support;

/** Outlined steps of generated toString and hashCode methods. */
public final class LanguageTag {
    /** An int value and the closing character, then the text. */
    public static String appendWithSuffix(StringBuilder builder, int value, char end) {
        return m4.g_2.p(builder, value, end);
    }

    /** One step of a field-by-field hash: adds the boolean's hash, then multiplies. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return m4.LanguageTag.mixBoolean(hash, multiplier, value);
    }
}
