package app.support;

/** Outlined steps of generated toString and hashCode methods. */
public final class LanguageTag {
    /** An int value and the closing character, then the text. */
    public static String appendWithSuffix(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** One step of a field-by-field hash: adds the boolean's hash, then multiplies. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
