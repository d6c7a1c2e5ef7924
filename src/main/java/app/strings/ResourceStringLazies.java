/*
 * Builds a fixed set of Kotlin Lazy handles in public static final fields. Each one is made by
 * passing a freshly constructed supplier with an integer index to AppUtilsKt.createUnsafeLazy.
 * Five supplier types are used: StringResourceSupplier3, ResourceStringSupplier,
 * StringResourceSupplier6, StringResourceProvider5 and StringResourceSupplier8. Each field name
 * joins a prefix tied to its type with the exact constructor index. Eight fields have inline
 * initializers; the rest are blank finals filled by the static block, which runs after them. No
 * method here reads the values, so what each Lazy yields is left to its supplier and to readers of
 * the fields.
 */
package app.strings;

import kotlin.Lazy;
import app.storage.AppUtilsKt;

/**
 * Abstract with only static members, so it is not instantiated directly. The first access to any
 * field makes the JVM run all initializers below once, and all readers share the resulting Lazy
 * objects.
 */
public abstract class ResourceStringLazies {
    /**
     * Example of the pattern: new StringResourceSupplier3(23) is constructed during class
     * initialization and passed to createUnsafeLazy, whose Lazy is stored. This class never calls
     * getValue, so when the supplier's own work runs depends on that Lazy and its readers.
     */
    public static final Lazy supplier3Entry23 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(23));
    public static final Lazy supplier3Entry25 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(25));
    /**
     * ResourceStringSupplier fields use the resourceStringEntry prefix, so resourceStringEntry7
     * wraps index 7.
     */
    public static final Lazy resourceStringEntry7 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(7));
    public static final Lazy resourceStringEntry19 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(19));
    /**
     * StringResourceSupplier6 fields use the supplier6Entry prefix.
     */
    public static final Lazy supplier6Entry1 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(1));
    public static final Lazy supplier6Entry13 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(13));
    public static final Lazy supplier6Entry25 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(25));
    /**
     * StringResourceProvider5 fields use the provider5Entry prefix.
     */
    public static final Lazy provider5Entry7 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(7));
    /**
     * Blank finals start here, with StringResourceSupplier8 fields using the supplier8Entry
     * prefix. The compiler requires the static block to assign each of these exactly once, so
     * dropping or repeating an assignment fails to compile, as would an inline initializer reading
     * one of them by simple name. Their declaration order need not match the block's assignment
     * order, and for several of them it does not.
     */
    public static final Lazy supplier8Entry1;
    public static final Lazy resourceStringEntry4;
    public static final Lazy resourceStringEntry15;
    public static final Lazy resourceStringEntry26;
    public static final Lazy supplier6Entry7;
    public static final Lazy supplier6Entry18;
    public static final Lazy supplier6Entry29;
    public static final Lazy provider5Entry10;
    public static final Lazy provider5Entry21;
    public static final Lazy supplier8Entry2;
    /**
     * Together with supplier3Entry23 and supplier3Entry25, these give stored supplier3 fields for
     * every index from 23 to 28.
     */
    public static final Lazy supplier3Entry24;
    public static final Lazy supplier3Entry26;
    public static final Lazy supplier3Entry27;
    public static final Lazy supplier3Entry28;
    public static final Lazy resourceStringEntry3;
    public static final Lazy resourceStringEntry6;
    public static final Lazy resourceStringEntry12;
    public static final Lazy resourceStringEntry13;
    public static final Lazy resourceStringEntry14;
    public static final Lazy resourceStringEntry16;
    public static final Lazy resourceStringEntry18;
    public static final Lazy resourceStringEntry20;
    public static final Lazy resourceStringEntry21;
    public static final Lazy resourceStringEntry22;
    public static final Lazy resourceStringEntry23;
    public static final Lazy resourceStringEntry24;
    public static final Lazy resourceStringEntry28;
    public static final Lazy supplier6Entry0;
    public static final Lazy supplier6Entry2;
    public static final Lazy supplier6Entry3;
    public static final Lazy supplier6Entry4;
    public static final Lazy supplier6Entry5;
    public static final Lazy supplier6Entry6;
    public static final Lazy supplier6Entry8;
    public static final Lazy supplier6Entry9;
    public static final Lazy supplier6Entry10;
    public static final Lazy supplier6Entry11;
    public static final Lazy supplier6Entry15;
    public static final Lazy supplier6Entry16;
    public static final Lazy supplier6Entry17;
    public static final Lazy supplier6Entry20;
    public static final Lazy supplier6Entry21;
    public static final Lazy supplier6Entry22;
    public static final Lazy supplier6Entry26;
    public static final Lazy supplier6Entry28;
    public static final Lazy provider5Entry5;
    public static final Lazy provider5Entry6;
    public static final Lazy provider5Entry8;
    public static final Lazy provider5Entry9;
    public static final Lazy provider5Entry11;
    public static final Lazy provider5Entry12;
    public static final Lazy provider5Entry18;
    public static final Lazy provider5Entry20;
    public static final Lazy provider5Entry22;
    public static final Lazy provider5Entry23;
    public static final Lazy provider5Entry24;
    public static final Lazy provider5Entry25;
    public static final Lazy provider5Entry26;

    static {
        // Some lazies are created here without being kept in a field.
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(19));
        // Statements here run top to bottom after every inline initializer above. For example, the
        // supplier8 object with index 1 is constructed after the one behind provider5Entry7.
        supplier8Entry1 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(1));
        // resourceStringEntry4, 15 and 26 are assigned early, ahead of the main
        // ResourceStringSupplier run further down. Their position has no effect on which Lazy each
        // field holds.
        resourceStringEntry4 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(4));
        resourceStringEntry15 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(15));
        resourceStringEntry26 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(26));
        // supplier6Entry7, 18 and 29 and provider5Entry10 and 21 are likewise set ahead of their
        // types' main runs.
        supplier6Entry7 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(7));
        supplier6Entry18 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(18));
        supplier6Entry29 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(29));
        provider5Entry10 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(10));
        provider5Entry21 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(21));
        supplier8Entry2 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(2));
        // supplier3 indices 24 to 29 follow, completing the run from 23 to 29 together with the
        // two inline fields.
        supplier3Entry24 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(24));
        supplier3Entry26 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(26));
        supplier3Entry27 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(27));
        supplier3Entry28 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(28));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(29));
        // The main ResourceStringSupplier run walks indices 0 to 29 in order, skipping 4, 7, 15,
        // 19 and 26, which are built earlier. Each index is therefore constructed exactly once in
        // this class.
        AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(0));
        AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(1));
        AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(2));
        resourceStringEntry3 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(3));
        AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(5));
        resourceStringEntry6 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(6));
        AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(8));
        AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(9));
        AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(10));
        AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(11));
        resourceStringEntry12 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(12));
        resourceStringEntry13 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(13));
        resourceStringEntry14 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(14));
        resourceStringEntry16 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(16));
        AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(17));
        resourceStringEntry18 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(18));
        resourceStringEntry20 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(20));
        resourceStringEntry21 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(21));
        resourceStringEntry22 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(22));
        resourceStringEntry23 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(23));
        resourceStringEntry24 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(24));
        AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(25));
        AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(27));
        resourceStringEntry28 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(28));
        AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier(29));
        // The supplier6 run likewise goes from 0 to 28 in order, skipping 1, 7, 13, 18 and 25.
        // With index 29 built above, every supplier6 index from 0 to 29 is constructed once.
        supplier6Entry0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(0));
        supplier6Entry2 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(2));
        supplier6Entry3 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(3));
        supplier6Entry4 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(4));
        supplier6Entry5 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(5));
        supplier6Entry6 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(6));
        supplier6Entry8 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(8));
        supplier6Entry9 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(9));
        supplier6Entry10 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(10));
        supplier6Entry11 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(11));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(12));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(14));
        supplier6Entry15 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(15));
        supplier6Entry16 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(16));
        supplier6Entry17 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(17));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(19));
        supplier6Entry20 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(20));
        supplier6Entry21 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(21));
        supplier6Entry22 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(22));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(23));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(24));
        supplier6Entry26 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(26));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(27));
        supplier6Entry28 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier6(28));
        // The provider5 run walks 0 to 29, skipping 7, 10, 19 and 21, which were built earlier, so
        // every StringResourceProvider5 index is constructed once.
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(0));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(1));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(2));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(3));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(4));
        provider5Entry5 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(5));
        provider5Entry6 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(6));
        provider5Entry8 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(8));
        provider5Entry9 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(9));
        provider5Entry11 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(11));
        provider5Entry12 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(12));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(13));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(14));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(15));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(16));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(17));
        provider5Entry18 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(18));
        provider5Entry20 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(20));
        provider5Entry22 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(22));
        provider5Entry23 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(23));
        provider5Entry24 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(24));
        provider5Entry25 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(25));
        provider5Entry26 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(26));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(27));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(28));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider5(29));
        // This is the last statement of initialization. If any createUnsafeLazy call in this block
        // throws, the class fails to initialize: the first access reports
        // ExceptionInInitializerError and later ones NoClassDefFoundError, so none of the fields
        // would be reachable.
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(0));
    }
}
