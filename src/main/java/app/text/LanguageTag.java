package app.text;

/** Outlined step of generated toString methods: a long value between a prefix and a suffix. */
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
}
