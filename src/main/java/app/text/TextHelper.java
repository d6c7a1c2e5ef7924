package app.text;

/** Outlined end of a data class's toString: appends the last (boolean) field and the suffix. */
public final class TextHelper {
    public static String finish(String suffix, StringBuilder builder, boolean value) {
        return builder.append(value).append(suffix).toString();
    }
}
