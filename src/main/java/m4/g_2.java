package m4;

import java.util.Set;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;

/** Outlined step of the string tables: the qualifier set of one language, setOf(LanguageQualifier(code)). */
public final class g_2 {
    public static Set<LanguageQualifier> v(String code) {
        return SetsKt.setOf(new LanguageQualifier(code));
    }

    /** Outlined step of a data class's hashCode: folds one boolean field into the running hash. */
    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
