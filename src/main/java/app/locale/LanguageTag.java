package app.locale;

import java.util.Set;
import m4.g_2;
import org.jetbrains.compose.resources.LanguageQualifier;

/** Outlined step of the string tables: the qualifier set of one language, setOf(LanguageQualifier(code)). */
public final class LanguageTag {
    public static Set<LanguageQualifier> of(String code) {
        return g_2.v(code);
    }

    public static Set<LanguageQualifier> ofTag(String code) {
        return g_2.v(code);
    }

    /** Outlined step of a data class's hashCode: folds one float field into the running hash. */
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
