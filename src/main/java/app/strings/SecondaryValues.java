/*
 * Builds a second catalogue of string-resource handles, where each numbered field wraps a supplier
 * object in a Kotlin Lazy created by AppUtilsKt.createUnsafeLazy. The field's letter picks one of
 * four supplier classes, and its number is the constructor argument. Fields initialize in textual
 * order during class initialization, and the static block between them runs at its own position in
 * that sequence. Three typed getters cast selected T fields to StringResource, while the remaining
 * fields stay raw Lazy.
 */
package app.strings;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;
import app.storage.AppUtilsKt;

/**
 * Uses the same naming scheme as PrimaryValues but maps the letters to different supplier classes.
 * lazyT2 here and lazyT2 in PrimaryValues therefore wrap unrelated supplier types.
 */
public abstract class SecondaryValues {

    /**
     * Letters map as follows: T to StringResourceProvider10, V to StringResourceSupplier15, W to
     * StringResourceProvider12 and X to StringResourceProvider13. In every field the suffix equals
     * the constructor argument; for example, lazyX10 wraps StringResourceProvider13(10).
     */
    public static final Lazy lazyT2 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(2));
    public static final Lazy lazyT4 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(4));
    public static final Lazy lazyT16 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(16));
    public static final Lazy lazyT28 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(28));
    /**
     * V fields cover every index from 0 to 29, while T fields cover 2 to 29. There is no T entry
     * for 0 or 1 in this class.
     */
    public static final Lazy lazyV10 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(10));
    public static final Lazy lazyV22 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(22));
    /**
     * W fields wrap StringResourceProvider12. Indices 14, 15, 17, 18, 20, 21 and 22 have no field. They are
     * only constructed in the static block below.
     */
    public static final Lazy lazyW4 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(4));
    public static final Lazy lazyW16 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(16));
    public static final Lazy lazyW28 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(28));
    /**
     * X fields cover indices 0 to 11 only. Index 10 is declared here, 0 and 11 a few lines below,
     * and 1 to 9 form the last initializers of the class.
     */
    public static final Lazy lazyX10 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(10));
    /**
     * A second scattered group, spread across T, V, W and X. Each of these indices is skipped by
     * the ascending runs that follow.
     */
    public static final Lazy lazyT13 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(13));
    public static final Lazy lazyT24 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(24));
    public static final Lazy lazyV5 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(5));
    public static final Lazy lazyV16 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(16));
    public static final Lazy lazyV27 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(27));
    public static final Lazy lazyW8 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(8));
    public static final Lazy lazyW19 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(19));
    public static final Lazy lazyX0 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(0));
    public static final Lazy lazyX11 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(11));
    /**
     * The ascending T run starts at 3 and skips 4, 13, 16, 24 and 28, which were declared earlier.
     * Together they complete the 2 to 29 range with no duplicates.
     */
    public static final Lazy lazyT3 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(3));
    public static final Lazy lazyT5 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(5));
    public static final Lazy lazyT6 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(6));
    public static final Lazy lazyT7 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(7));
    public static final Lazy lazyT8 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(8));
    public static final Lazy lazyT9 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(9));
    public static final Lazy lazyT10 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(10));
    public static final Lazy lazyT11 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(11));
    public static final Lazy lazyT12 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(12));
    public static final Lazy lazyT14 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(14));
    public static final Lazy lazyT15 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(15));
    public static final Lazy lazyT17 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(17));
    public static final Lazy lazyT18 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(18));
    public static final Lazy lazyT19 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(19));
    public static final Lazy lazyT20 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(20));
    public static final Lazy lazyT21 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(21));
    public static final Lazy lazyT22 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(22));
    public static final Lazy lazyT23 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(23));
    public static final Lazy lazyT25 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(25));
    public static final Lazy lazyT26 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(26));
    public static final Lazy lazyT27 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(27));
    public static final Lazy lazyT29 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(29));
    /**
     * The ascending V run fills 0 to 29 except 5, 10, 16, 22 and 27, which are declared in the
     * opening groups.
     */
    public static final Lazy lazyV0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(0));
    public static final Lazy lazyV1 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(1));
    public static final Lazy lazyV2 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(2));
    public static final Lazy lazyV3 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(3));
    public static final Lazy lazyV4 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(4));
    public static final Lazy lazyV6 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(6));
    public static final Lazy lazyV7 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(7));
    public static final Lazy lazyV8 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(8));
    public static final Lazy lazyV9 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(9));
    public static final Lazy lazyV11 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(11));
    public static final Lazy lazyV12 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(12));
    public static final Lazy lazyV13 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(13));
    public static final Lazy lazyV14 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(14));
    public static final Lazy lazyV15 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(15));
    public static final Lazy lazyV17 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(17));
    public static final Lazy lazyV18 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(18));
    public static final Lazy lazyV19 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(19));
    public static final Lazy lazyV20 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(20));
    public static final Lazy lazyV21 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(21));
    public static final Lazy lazyV23 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(23));
    public static final Lazy lazyV24 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(24));
    public static final Lazy lazyV25 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(25));
    public static final Lazy lazyV26 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(26));
    public static final Lazy lazyV28 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(28));
    public static final Lazy lazyV29 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(29));
    /**
     * The StringResourceProvider12 fields continue from index 0 here. Indices 4, 8, 16, 19 and 28 were declared
     * above, out of order.
     */
    public static final Lazy lazyW0 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(0));
    public static final Lazy lazyW1 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(1));
    public static final Lazy lazyW2 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(2));
    public static final Lazy lazyW3 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(3));
    public static final Lazy lazyW5 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(5));
    public static final Lazy lazyW6 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(6));
    public static final Lazy lazyW7 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(7));
    public static final Lazy lazyW9 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(9));
    public static final Lazy lazyW10 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(10));
    public static final Lazy lazyW11 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(11));
    public static final Lazy lazyW12 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(12));
    public static final Lazy lazyW13 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(13));

    // These lazies are created but not kept.
    static {
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(14));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(15));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(17));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(18));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(20));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(21));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(22));
    }

    /**
     * The W run resumes here, after the static block, so these suppliers are constructed after the
     * block's seven. Moving a field across the block changes when its supplier constructor
     * executes during class initialization.
     */
    public static final Lazy lazyW23 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(23));
    public static final Lazy lazyW24 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(24));
    public static final Lazy lazyW25 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(25));
    public static final Lazy lazyW26 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(26));
    public static final Lazy lazyW27 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(27));
    public static final Lazy lazyW29 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider12(29));
    /**
     * These X fields are the last initializers in the class. A supplier constructor that read a
     * SecondaryValues field during class initialization would find any field declared below its
     * own position still null.
     */
    public static final Lazy lazyX1 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(1));
    public static final Lazy lazyX2 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(2));
    public static final Lazy lazyX3 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(3));
    public static final Lazy lazyX4 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(4));
    public static final Lazy lazyX5 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(5));
    public static final Lazy lazyX6 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(6));
    public static final Lazy lazyX7 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(7));
    public static final Lazy lazyX8 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(8));
    public static final Lazy lazyX9 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(9));

    /**
     * The getter casts the raw Lazy.getValue() result to StringResource; a mismatched supplier
     * result fails here with ClassCastException. Typed getters exist for three fields: T22, T27
     * and T29.
     */
    public static final StringResource getLazyT22() {
        return (StringResource) lazyT22.getValue();
    }

    /**
     * Unwraps lazyT27, backed by StringResourceProvider10(27), with the same cast.
     */
    public static final StringResource getLazyT27() {
        return (StringResource) lazyT27.getValue();
    }

    /**
     * Unwraps lazyT29, the highest T index, backed by StringResourceProvider10(29).
     */
    public static final StringResource getLazyT29() {
        return (StringResource) lazyT29.getValue();
    }
}
