package m4;

import java.util.Set;
import org.jetbrains.compose.resources.LanguageQualifier;

/**
 * R8 outline class: the string tables' qualifier set of one language, setOf(LanguageQualifier(code)), and the
 * outlined steps of generated hashCode methods (the running hash plus the next field's hash, times the multiplier).
 */
public final class LanguageTag {
    public static Set<LanguageQualifier> of(String code) {
        return g_2.v(code);
    }

    public static Set<LanguageQualifier> forCode(String code) {
        return g_2.v(code);
    }

    public static Set<LanguageQualifier> forLanguage(String code) {
        return g_2.v(code);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
