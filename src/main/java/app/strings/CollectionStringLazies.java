/*
 * Builds a fixed table of Kotlin Lazy handles held in public static final fields. Each one is made
 * by passing a freshly constructed supplier object, carrying an integer index from 0 to 29, to
 * AppUtilsKt.createUnsafeLazy. Four supplier types are involved: CollectionStringSupplier,
 * ResourceEntryProvider, StringResourceLoader and StringResourceSupplier10. Each field name joins
 * a prefix tied to its supplier type with the exact index given to that constructor. Everything is
 * built once during class initialization, inline initializers first in declaration order and then
 * the static block, and three getters later read particular fields and cast the Lazy's value to
 * StringResource.
 */
package app.strings;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;
import app.storage.AppUtilsKt;

/**
 * Abstract and made only of static members, so it is not instantiated directly. The first access
 * to any field or getter makes the JVM run all initializers below once, and every caller then
 * shares the same Lazy objects.
 */
public abstract class CollectionStringLazies {
    /**
     * Example of the pattern: new CollectionStringSupplier(3) is built right away, handed to
     * createUnsafeLazy, and the returned Lazy is stored. When the supplier's own work runs is up
     * to that Lazy, while the constructor call itself happens now, during class initialization.
     */
    public static final Lazy collectionEntry3 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(3));
    public static final Lazy collectionEntry5 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(5));
    public static final Lazy collectionEntry17 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(17));
    public static final Lazy collectionEntry29 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(29));
    /**
     * ResourceEntryProvider fields use the resourceEntry prefix, so resourceEntry11 wraps new
     * ResourceEntryProvider(11).
     */
    public static final Lazy resourceEntry11 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(11));
    public static final Lazy resourceEntry23 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(23));
    /**
     * StringResourceLoader fields use the loaderEntry prefix, with the same match between name and
     * index.
     */
    public static final Lazy loaderEntry5 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(5));
    public static final Lazy loaderEntry17 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(17));
    public static final Lazy loaderEntry29 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(29));
    /**
     * StringResourceSupplier10 fields use the supplier10Entry prefix.
     */
    public static final Lazy supplier10Entry11 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier10(11));
    public static final Lazy collectionEntry14 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(14));
    public static final Lazy collectionEntry25 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(25));
    public static final Lazy resourceEntry6 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(6));
    public static final Lazy resourceEntry17 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(17));
    public static final Lazy resourceEntry28 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(28));
    public static final Lazy loaderEntry9 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(9));
    public static final Lazy loaderEntry20 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(20));
    public static final Lazy supplier10Entry1 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier10(1));
    public static final Lazy supplier10Entry12 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier10(12));
    /**
     * Collection entries continue upward from 4, skipping indices already declared above. Each
     * CollectionStringSupplier index from 3 to 29 therefore sits in exactly one field, and none is
     * built twice.
     */
    public static final Lazy collectionEntry4 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(4));
    public static final Lazy collectionEntry6 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(6));
    public static final Lazy collectionEntry7 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(7));
    public static final Lazy collectionEntry8 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(8));
    public static final Lazy collectionEntry9 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(9));
    public static final Lazy collectionEntry10 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(10));
    public static final Lazy collectionEntry11 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(11));
    public static final Lazy collectionEntry12 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(12));
    public static final Lazy collectionEntry13 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(13));
    public static final Lazy collectionEntry15 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(15));
    public static final Lazy collectionEntry16 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(16));
    public static final Lazy collectionEntry18 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(18));
    public static final Lazy collectionEntry19 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(19));
    public static final Lazy collectionEntry20 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(20));
    public static final Lazy collectionEntry21 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(21));
    public static final Lazy collectionEntry22 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(22));
    public static final Lazy collectionEntry23 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(23));
    public static final Lazy collectionEntry24 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(24));
    public static final Lazy collectionEntry26 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(26));
    public static final Lazy collectionEntry27 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(27));
    public static final Lazy collectionEntry28 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(28));
    /**
     * Resource entries fill in from 0 the same way, so across the class each ResourceEntryProvider
     * index 0 through 29 appears in exactly one field.
     */
    public static final Lazy resourceEntry0 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(0));
    public static final Lazy resourceEntry1 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(1));
    public static final Lazy resourceEntry2 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(2));
    public static final Lazy resourceEntry3 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(3));
    public static final Lazy resourceEntry4 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(4));
    public static final Lazy resourceEntry5 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(5));
    public static final Lazy resourceEntry7 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(7));
    public static final Lazy resourceEntry8 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(8));
    public static final Lazy resourceEntry9 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(9));
    public static final Lazy resourceEntry10 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(10));
    public static final Lazy resourceEntry12 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(12));
    public static final Lazy resourceEntry13 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(13));
    public static final Lazy resourceEntry14 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(14));
    public static final Lazy resourceEntry15 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(15));
    public static final Lazy resourceEntry16 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(16));
    public static final Lazy resourceEntry18 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(18));
    public static final Lazy resourceEntry19 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(19));
    public static final Lazy resourceEntry20 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(20));
    public static final Lazy resourceEntry21 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(21));
    public static final Lazy resourceEntry22 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(22));
    public static final Lazy resourceEntry24 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(24));
    public static final Lazy resourceEntry25 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(25));
    public static final Lazy resourceEntry26 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(26));
    public static final Lazy resourceEntry27 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(27));
    public static final Lazy resourceEntry29 = AppUtilsKt.createUnsafeLazy(new ResourceEntryProvider(29));
    /**
     * Loader indices up to 11 that were not declared earlier get inline initializers here. The
     * remaining loader indices from 12 upward that are not declared above are constructed in the
     * static block instead.
     */
    public static final Lazy loaderEntry0 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(0));
    public static final Lazy loaderEntry1 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(1));
    public static final Lazy loaderEntry2 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(2));
    public static final Lazy loaderEntry3 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(3));
    public static final Lazy loaderEntry4 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(4));
    public static final Lazy loaderEntry6 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(6));
    public static final Lazy loaderEntry7 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(7));
    public static final Lazy loaderEntry8 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(8));
    public static final Lazy loaderEntry10 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(10));
    public static final Lazy loaderEntry11 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(11));
    /**
     * These finals have no initializer, so the compiler requires the static block to assign each
     * of them exactly once. Removing or repeating an assignment there fails to compile. An inline
     * initializer that read one of them by simple name would also be rejected, since none is
     * assigned until the block runs.
     */
    public static final Lazy loaderEntry14;
    public static final Lazy loaderEntry15;
    public static final Lazy loaderEntry16;
    public static final Lazy loaderEntry18;
    /**
     * supplier10Entry6 and supplier10Entry7 among these back two of the getters below.
     */
    public static final Lazy supplier10Entry6;
    public static final Lazy supplier10Entry7;
    public static final Lazy supplier10Entry8;
    public static final Lazy supplier10Entry9;
    public static final Lazy supplier10Entry10;

    static {
        // Some lazies are created here without being kept in a field.
        AppUtilsKt.createUnsafeLazy(new StringResourceLoader(12));
        // Statements in this block run top to bottom only after every inline field initializer
        // above has finished. These loaders are therefore constructed later than, for instance,
        // the one behind loaderEntry11.
        AppUtilsKt.createUnsafeLazy(new StringResourceLoader(13));
        loaderEntry14 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(14));
        loaderEntry15 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(15));
        loaderEntry16 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(16));
        loaderEntry18 = AppUtilsKt.createUnsafeLazy(new StringResourceLoader(18));
        AppUtilsKt.createUnsafeLazy(new StringResourceLoader(19));
        AppUtilsKt.createUnsafeLazy(new StringResourceLoader(21));
        AppUtilsKt.createUnsafeLazy(new StringResourceLoader(22));
        AppUtilsKt.createUnsafeLazy(new StringResourceLoader(23));
        AppUtilsKt.createUnsafeLazy(new StringResourceLoader(24));
        AppUtilsKt.createUnsafeLazy(new StringResourceLoader(25));
        AppUtilsKt.createUnsafeLazy(new StringResourceLoader(26));
        AppUtilsKt.createUnsafeLazy(new StringResourceLoader(27));
        AppUtilsKt.createUnsafeLazy(new StringResourceLoader(28));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier10(0));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier10(2));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier10(3));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier10(4));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier10(5));
        // If building any Lazy here throws, class initialization fails. The first access then
        // reports ExceptionInInitializerError and later accesses report NoClassDefFoundError, so
        // the getters below would be unusable too.
        supplier10Entry6 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier10(6));
        supplier10Entry7 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier10(7));
        supplier10Entry8 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier10(8));
        supplier10Entry9 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier10(9));
        supplier10Entry10 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier10(10));
    }

    /**
     * Reads supplier10Entry6, asks its Lazy for the value through getValue, then casts it. A value
     * of another type throws ClassCastException, while null passes the cast and is returned as
     * null.
     */
    public static final StringResource getSupplier10Entry6() {
        return (StringResource) supplier10Entry6.getValue();
    }

    /**
     * Same unwrapping for resourceEntry1, whose Lazy comes from an inline initializer and so
     * exists before the static block starts.
     */
    public static final StringResource getResourceEntry1() {
        return (StringResource) resourceEntry1.getValue();
    }

    /**
     * Same unwrapping for supplier10Entry7, which is assigned in the static block; each call
     * consults the same Lazy object held by the final field.
     */
    public static final StringResource getSupplier10Entry7() {
        return (StringResource) supplier10Entry7.getValue();
    }
}
