package m4;

/** Outlined steps of generated hashCode methods: the running hash plus the next field's hash, times the multiplier. */
public final class LanguageTag {
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
