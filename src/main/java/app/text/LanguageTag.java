package app.text;

/**
 * Outlined steps of generated toString and hashCode methods: a long value between a prefix and a suffix, and the
 * running hash plus the next long field's hash, times the multiplier.
 */
public final class LanguageTag {
    public static String wrapLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Outlined step of generated toString methods: a float value and the closing character. */
    public static String appendAndBuild(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return m4.LanguageTag.mixLong(hash, multiplier, value);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return m4.LanguageTag.mixBoolean(hash, multiplier, value);
    }

    /** Outlined step of generated hashCode methods: adds an int field's hash and multiplies. */
    public static int hashInt(int value, int hash, int multiplier) {
        return m4.LanguageTag.mixHash(value, hash, multiplier);
    }

    /** Outlined start of generated toString methods: the first two int fields with their labels. */
    public static StringBuilder startBuilder(int first, int second, String prefix, String secondLabel, String thirdLabel) {
        return m4.g_2.s(first, second, prefix, secondLabel, thirdLabel);
    }
}
