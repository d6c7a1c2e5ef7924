package app.jobs;

/** Outlined step of generated toString methods. */
public final class StringUtils {
    public static void appendLongBetween(StringBuilder sb, String before, long value, String after) {
        sb.append(before);
        sb.append(value);
        sb.append(after);
    }

    public static String appendWithSuffix(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Outlined step of generated hashCode methods: the running hash plus a list field's hash, times the multiplier. */
    public static int hashWithList(int hash, int multiplier, java.util.List<?> value) {
        return m4.LanguageTag.mixHash(value.hashCode(), hash, multiplier);
    }

    /** Outlined end of generated toString methods: the last long field and the closing text. */
    public static String finish(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
