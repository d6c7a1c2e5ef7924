package locale;

import java.util.Set;
import m4.g_2;
import org.jetbrains.compose.resources.LanguageQualifier;

/** Outlined step of the string tables: the qualifier set of one language, setOf(LanguageQualifier(code)). */
public final class ResourceLocales {
    public static Set<LanguageQualifier> forLanguage(String code) {
        return g_2.v(code);
    }
}
