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
        return LanguageTag.mixBoolean(hash, multiplier, value);
    }

    /** Outlined step of a data class's hashCode: folds one float field (a Dp) into the running hash. */
    public static int b(float value, int hash, int multiplier) {
        return LanguageTag.mixHash(Float.hashCode(value), hash, multiplier);
    }

    /** Outlined step of a data class's hashCode: folds one long field (a TextUnit) into the running hash. */
    public static int d(int hash, int multiplier, long value) {
        return LanguageTag.mixLong(hash, multiplier, value);
    }

    /** Outlined step of a data class's hashCode: folds one int field into the running hash. */
    public static int c(int value, int hash, int multiplier) {
        return LanguageTag.mixHash(value, hash, multiplier);
    }

    /** Outlined start of a data class's toString: the first two int fields with their labels. */
    public static StringBuilder s(int first, int second, String head, String middle, String tail) {
        return new StringBuilder(head).append(first).append(middle).append(second).append(tail);
    }

    /** Outlined step of generated toString methods: an int value and the closing character. */
    public static String p(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Outlined middle step of generated toString methods: four more pieces appended in order. */
    public static void y(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** Outlined last step of generated toString methods: two pieces, then the text. */
    public static String q(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Outlined last step of generated toString methods: four pieces, then the text. */
    public static String r(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
