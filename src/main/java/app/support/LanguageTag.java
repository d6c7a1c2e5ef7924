package app.support;

/** The hash-combining step of the decompiled value classes' hashCode. */
public final class LanguageTag {
    private LanguageTag() {
    }

    /** Adds the boolean's hash to the running hash and multiplies by the factor. */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
