/*
 * Builds a fixed table of Kotlin Lazy handles in public static final fields. Each one is made by
 * passing a freshly constructed supplier with an integer index to AppUtilsKt.createUnsafeLazy.
 * Four supplier types are used: StringResourceSupplier5, StringResourceProvider6,
 * StringResourceProvider7 and StringResourceSupplier9. Each field name joins a prefix tied to its
 * type with the exact constructor index. Eighteen fields are filled by inline initializers; the
 * rest are blank finals filled by the static block, which runs after those initializers. Three
 * getters read fields set in the static block and cast their Lazy values to StringResource.
 */
package app.strings;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;
import app.storage.AppUtilsKt;

/**
 * Abstract with only static members, so it is not instantiated directly. The first access to any
 * member makes the JVM run every initializer below once, and all callers then share the same Lazy
 * objects.
 */
public abstract class ProviderStringLazies {
    /**
     * Example of the pattern: new StringResourceSupplier5(2) is constructed at class
     * initialization and passed to createUnsafeLazy, and the Lazy it returns is stored. When the
     * supplier's own work runs is left to that Lazy.
     */
    public static final Lazy supplier5Entry2 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(2));
    public static final Lazy supplier5Entry4 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(4));
    public static final Lazy supplier5Entry16 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(16));
    public static final Lazy supplier5Entry28 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(28));
    /**
     * StringResourceProvider6 fields use the provider6Entry prefix, so provider6Entry10 wraps
     * index 10.
     */
    public static final Lazy provider6Entry10 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(10));
    public static final Lazy provider6Entry22 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(22));
    /**
     * StringResourceProvider7 fields use the provider7Entry prefix.
     */
    public static final Lazy provider7Entry4 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(4));
    public static final Lazy provider7Entry16 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(16));
    public static final Lazy provider7Entry28 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(28));
    /**
     * StringResourceSupplier9 fields use the supplier9Entry prefix.
     */
    public static final Lazy supplier9Entry10 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(10));
    /**
     * A second, shorter pass over the same four types starts here. It picks indices not declared
     * in the first pass, so no field name repeats.
     */
    public static final Lazy supplier5Entry13 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(13));
    public static final Lazy supplier5Entry24 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(24));
    public static final Lazy provider6Entry5 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(5));
    public static final Lazy provider6Entry16 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(16));
    public static final Lazy provider6Entry27 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(27));
    public static final Lazy provider7Entry8 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(8));
    public static final Lazy provider7Entry19 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(19));
    public static final Lazy supplier9Entry0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(0));
    /**
     * From here on the fields have no initializer, so the compiler demands that the static block
     * assign each of them exactly once. Dropping or repeating one of those assignments fails to
     * compile. So would an inline initializer that read one of these fields by simple name, since
     * none holds a value until the block runs.
     */
    public static final Lazy supplier5Entry6;
    public static final Lazy supplier5Entry7;
    public static final Lazy supplier5Entry8;
    public static final Lazy supplier5Entry9;
    public static final Lazy supplier5Entry10;
    public static final Lazy supplier5Entry11;
    public static final Lazy supplier5Entry12;
    public static final Lazy supplier5Entry14;
    public static final Lazy supplier5Entry15;
    public static final Lazy supplier5Entry17;
    public static final Lazy supplier5Entry18;
    public static final Lazy supplier5Entry19;
    public static final Lazy supplier5Entry20;
    public static final Lazy supplier5Entry21;
    public static final Lazy supplier5Entry22;
    public static final Lazy supplier5Entry23;
    public static final Lazy supplier5Entry25;
    public static final Lazy supplier5Entry26;
    public static final Lazy supplier5Entry27;
    public static final Lazy supplier5Entry29;
    /**
     * With the inline provider6 fields above, these give every StringResourceProvider6 index from
     * 0 to 29 exactly one field.
     */
    public static final Lazy provider6Entry0;
    public static final Lazy provider6Entry1;
    public static final Lazy provider6Entry2;
    public static final Lazy provider6Entry3;
    public static final Lazy provider6Entry4;
    public static final Lazy provider6Entry6;
    public static final Lazy provider6Entry7;
    public static final Lazy provider6Entry8;
    public static final Lazy provider6Entry9;
    public static final Lazy provider6Entry11;
    public static final Lazy provider6Entry12;
    public static final Lazy provider6Entry13;
    public static final Lazy provider6Entry14;
    public static final Lazy provider6Entry15;
    public static final Lazy provider6Entry17;
    public static final Lazy provider6Entry18;
    public static final Lazy provider6Entry19;
    public static final Lazy provider6Entry20;
    public static final Lazy provider6Entry21;
    public static final Lazy provider6Entry23;
    public static final Lazy provider6Entry24;
    public static final Lazy provider6Entry25;
    public static final Lazy provider6Entry26;
    public static final Lazy provider6Entry28;
    public static final Lazy provider6Entry29;
    /**
     * Likewise, these together with the five inline provider7 fields give each
     * StringResourceProvider7 index from 0 to 29 exactly one field.
     */
    public static final Lazy provider7Entry0;
    public static final Lazy provider7Entry1;
    public static final Lazy provider7Entry2;
    public static final Lazy provider7Entry3;
    public static final Lazy provider7Entry5;
    public static final Lazy provider7Entry6;
    public static final Lazy provider7Entry7;
    public static final Lazy provider7Entry9;
    public static final Lazy provider7Entry10;
    public static final Lazy provider7Entry11;
    public static final Lazy provider7Entry12;
    public static final Lazy provider7Entry13;
    public static final Lazy provider7Entry14;
    public static final Lazy provider7Entry15;
    public static final Lazy provider7Entry17;
    public static final Lazy provider7Entry18;
    public static final Lazy provider7Entry20;
    public static final Lazy provider7Entry21;
    public static final Lazy provider7Entry22;
    public static final Lazy provider7Entry23;
    public static final Lazy provider7Entry24;
    public static final Lazy provider7Entry25;
    public static final Lazy provider7Entry26;
    public static final Lazy provider7Entry27;
    public static final Lazy provider7Entry29;
    /**
     * supplier9Entry1 through supplier9Entry9 complete the stored supplier9 indices from 0 to 10,
     * alongside the inline fields for 0 and 10.
     */
    public static final Lazy supplier9Entry1;
    public static final Lazy supplier9Entry2;
    public static final Lazy supplier9Entry3;
    public static final Lazy supplier9Entry4;
    public static final Lazy supplier9Entry5;
    public static final Lazy supplier9Entry6;
    public static final Lazy supplier9Entry7;
    public static final Lazy supplier9Entry8;
    public static final Lazy supplier9Entry9;

    static {
        // Some lazies are created here without being kept in a field.
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(11));
        // Block statements run top to bottom after every inline initializer has finished. These
        // supplier5 objects are therefore constructed after, for example, the one behind
        // supplier9Entry0.
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(3));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(5));
        // supplier5 assignments follow rising index order and skip 13, 16, 24 and 28, whose fields
        // were set inline. Counting those, supplier5 indices 2 through 29 are each constructed
        // once in this class.
        supplier5Entry6 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(6));
        supplier5Entry7 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(7));
        supplier5Entry8 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(8));
        supplier5Entry9 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(9));
        supplier5Entry10 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(10));
        supplier5Entry11 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(11));
        supplier5Entry12 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(12));
        supplier5Entry14 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(14));
        supplier5Entry15 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(15));
        supplier5Entry17 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(17));
        supplier5Entry18 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(18));
        supplier5Entry19 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(19));
        supplier5Entry20 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(20));
        supplier5Entry21 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(21));
        // supplier5Entry22 backs getSupplier5Entry22. A call to that getter from another class
        // waits until this whole block completes, because the JVM finishes class initialization
        // before running the method body.
        supplier5Entry22 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(22));
        supplier5Entry23 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(23));
        supplier5Entry25 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(25));
        supplier5Entry26 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(26));
        supplier5Entry27 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(27));
        supplier5Entry29 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(29));
        // provider6 assignments run from index 0 upward, skipping 5, 10, 16, 22 and 27, which were
        // set inline. provider6Entry0 here is the field behind getProvider6Entry0.
        provider6Entry0 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(0));
        provider6Entry1 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(1));
        provider6Entry2 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(2));
        provider6Entry3 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(3));
        provider6Entry4 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(4));
        provider6Entry6 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(6));
        provider6Entry7 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(7));
        provider6Entry8 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(8));
        provider6Entry9 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(9));
        provider6Entry11 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(11));
        provider6Entry12 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(12));
        provider6Entry13 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(13));
        provider6Entry14 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(14));
        provider6Entry15 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(15));
        provider6Entry17 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(17));
        provider6Entry18 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(18));
        // provider6Entry19 backs getProvider6Entry19.
        provider6Entry19 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(19));
        provider6Entry20 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(20));
        provider6Entry21 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(21));
        provider6Entry23 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(23));
        provider6Entry24 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(24));
        provider6Entry25 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(25));
        provider6Entry26 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(26));
        provider6Entry28 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(28));
        provider6Entry29 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider6(29));
        // provider7 assignments likewise run upward and skip the inline indices 4, 8, 16, 19 and
        // 28.
        provider7Entry0 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(0));
        provider7Entry1 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(1));
        provider7Entry2 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(2));
        provider7Entry3 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(3));
        provider7Entry5 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(5));
        provider7Entry6 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(6));
        provider7Entry7 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(7));
        provider7Entry9 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(9));
        provider7Entry10 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(10));
        provider7Entry11 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(11));
        provider7Entry12 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(12));
        provider7Entry13 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(13));
        provider7Entry14 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(14));
        provider7Entry15 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(15));
        provider7Entry17 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(17));
        provider7Entry18 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(18));
        provider7Entry20 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(20));
        provider7Entry21 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(21));
        provider7Entry22 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(22));
        provider7Entry23 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(23));
        provider7Entry24 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(24));
        provider7Entry25 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(25));
        provider7Entry26 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(26));
        provider7Entry27 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(27));
        provider7Entry29 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider7(29));
        // supplier9 indices 1 to 9 are assigned last; after them the class is initialized and
        // every final field holds its Lazy.
        supplier9Entry1 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(1));
        supplier9Entry2 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(2));
        supplier9Entry3 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(3));
        supplier9Entry4 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(4));
        supplier9Entry5 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(5));
        supplier9Entry6 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(6));
        supplier9Entry7 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(7));
        supplier9Entry8 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(8));
        // If any createUnsafeLazy call in this block throws, initialization fails. The first
        // access then reports ExceptionInInitializerError and later ones NoClassDefFoundError, so
        // the getters below also stop working.
        supplier9Entry9 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(9));
    }

    /**
     * Reads provider6Entry19 and returns its Lazy's getValue result cast to StringResource. A
     * value of another type throws ClassCastException, and a null value passes the cast and is
     * returned as null. Each call reaches the same Lazy object through the final field.
     */
    public static final StringResource getProvider6Entry19() {
        return (StringResource) provider6Entry19.getValue();
    }

    /**
     * Same unwrapping for provider6Entry0, built from new StringResourceProvider6(0) in the static
     * block.
     */
    public static final StringResource getProvider6Entry0() {
        return (StringResource) provider6Entry0.getValue();
    }

    /**
     * Same unwrapping for supplier5Entry22, built from new StringResourceSupplier5(22) in the
     * static block.
     */
    public static final StringResource getSupplier5Entry22() {
        return (StringResource) supplier5Entry22.getValue();
    }
}
