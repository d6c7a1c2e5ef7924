package m4;

import java.util.Set;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;

/** Outlined step of the string tables: the qualifier set of one language, setOf(LanguageQualifier(code)). */
public final class g_2 {
    public static Set<LanguageQualifier> v(String code) {
        return SetsKt.setOf(new LanguageQualifier(code));
    }

    /** Outlined step of generated toString methods: an int value and the closing character. */
    public static String p(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
