package app.strings;

import app.common.ResourceKey;
import app.resources.StringResource;
import app.storage.AppUtilsKt;

/**
 * Holder for lazily built string resources, one ResourceKey per supplier and index pair. The class
 * is abstract and has only static members, so it is never instantiated here and is used through
 * its fields and getters. All keys are built while the class initialises, so any constructor or
 * createUnsafeLazy call that throws fails class initialisation. The first access then raises
 * ExceptionInInitializerError, and later accesses raise NoClassDefFoundError.
 */
public abstract class ConstantTable {
    /**
     * The int passed to each supplier picks its entry. Across this file StringResourceProvider3,
     * StringResourceSupplier4 and StringResourceFactory2 each use every index from 0 to 29 exactly
     * once, counting the calls inside static blocks. Reusing an index builds a second key from the
     * same supplier and index.
     */
    public static final ResourceKey slotA = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(3));
    /**
     * ResourceEntrySupplier is used here only with indices 22 to 29, each once.
     */
    public static final ResourceKey slotB = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(25));
    public static final ResourceKey slotC = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(7));
    public static final ResourceKey slotD = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(19));
    public static final ResourceKey slotE = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(1));
    public static final ResourceKey slotF = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(13));
    public static final ResourceKey slotG = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(25));
    public static final ResourceKey slotH = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(7));
    public static final ResourceKey slotI = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(19));
    public static final ResourceKey slotJ = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(22));
    public static final ResourceKey slotK = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(14));
    public static final ResourceKey slotL = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(25));
    public static final ResourceKey slotM = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(6));
    public static final ResourceKey slotN = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(17));
    public static final ResourceKey slotO = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(28));
    public static final ResourceKey slotP = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(9));
    public static final ResourceKey slotQ = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(20));

    // Some lazies are created without being kept in a field.
    static {
        // Java runs static blocks and static field initialisers together in source order. This
        // call therefore runs after slotQ and before slotR, and moving the block changes the order
        // in which suppliers are constructed. Its result is discarded, so no getter or field can
        // reach this key.
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(1));
    }

    public static final ResourceKey slotR = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(23));
    public static final ResourceKey slotS = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(24));
    public static final ResourceKey slotT = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(26));
    public static final ResourceKey slotU = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(27));
    public static final ResourceKey slotV = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(28));
    public static final ResourceKey slotW = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(29));
    /**
     * Fields from here on fill the StringResourceProvider3 indices that the opening group skipped,
     * in ascending order. The opening group used 3, 7, 14, 19 and 25.
     */
    public static final ResourceKey slotX = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(0));
    public static final ResourceKey slotY = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(1));
    public static final ResourceKey slotZ = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(2));
    public static final ResourceKey slotCapA = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(4));
    public static final ResourceKey slotCapB = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(5));
    public static final ResourceKey slotCapC = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(6));
    public static final ResourceKey slotCapD = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(8));
    public static final ResourceKey slotCapE = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(9));
    public static final ResourceKey slotCapF = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(10));
    public static final ResourceKey slotCapG = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(11));
    public static final ResourceKey slotCapH = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(12));
    public static final ResourceKey slotCapI = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(13));
    public static final ResourceKey slotCapJ = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(15));
    public static final ResourceKey slotCapK = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(16));
    public static final ResourceKey slotCapL = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(17));
    public static final ResourceKey slotCapM = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(18));
    public static final ResourceKey slotCapN = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(20));
    public static final ResourceKey slotCapO = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(21));
    public static final ResourceKey slotCapP = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(22));
    public static final ResourceKey slotCapQ = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(23));
    public static final ResourceKey slotCapR = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(24));
    public static final ResourceKey slotCapS = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(26));
    public static final ResourceKey slotCapT = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(27));
    public static final ResourceKey slotCapU = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(28));
    public static final ResourceKey slotCapV = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(29));
    /**
     * StringResourceSupplier4 indices resume in ascending order here. They skip 1, 6, 13, 17, 25
     * and 28, which are taken by the opening group, and 19, which is taken by the static block
     * below.
     */
    public static final ResourceKey slotCapW = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(0));
    public static final ResourceKey slotCapX = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(2));
    public static final ResourceKey slotCapY = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(3));
    public static final ResourceKey slotCapZ = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(4));
    public static final ResourceKey slota0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(5));
    public static final ResourceKey slotb0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(7));
    public static final ResourceKey slotc0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(8));
    public static final ResourceKey slotd0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(9));
    public static final ResourceKey slote0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(10));
    public static final ResourceKey slotf0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(11));
    public static final ResourceKey slotg0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(12));
    public static final ResourceKey sloth0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(14));
    public static final ResourceKey sloti0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(15));
    public static final ResourceKey slotj0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(16));
    public static final ResourceKey slotk0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(18));

    static {
        // Index 19 of StringResourceSupplier4 is taken here without a field, so no slot in this
        // file holds it.
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(19));
    }

    public static final ResourceKey slotl0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(20));
    public static final ResourceKey slotm0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(21));
    public static final ResourceKey slotn0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(22));
    public static final ResourceKey sloto0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(23));
    public static final ResourceKey slotp0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(24));
    public static final ResourceKey slotq0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(26));
    public static final ResourceKey slotr0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(27));
    public static final ResourceKey slots0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(29));
    public static final ResourceKey slott0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(0));

    static {
        // Indices 1 to 4 of StringResourceFactory2 are built here with no field. They run in
        // source order between slott0 (index 0) and slotu0 (index 5).
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(1));
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(2));
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(3));
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(4));
    }

    public static final ResourceKey slotu0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(5));
    public static final ResourceKey slotv0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(6));
    public static final ResourceKey slotw0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(8));

    static {
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(10));
    }

    public static final ResourceKey slotx0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(11));

    static {
        // Indices 12 to 15 of StringResourceFactory2 have no field. Only 11 and 16, in the fields
        // around this block, are reachable.
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(12));
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(13));
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(14));
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(15));
    }

    public static final ResourceKey sloty0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(16));

    static {
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(17));
    }

    public static final ResourceKey slotz0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(18));
    public static final ResourceKey slotA0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(21));
    public static final ResourceKey slotB0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(22));
    public static final ResourceKey slotC0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(23));
    public static final ResourceKey slotD0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(24));
    public static final ResourceKey slotE0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(25));
    public static final ResourceKey slotF0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(26));
    public static final ResourceKey slotG0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(27));
    public static final ResourceKey slotH0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(28));
    public static final ResourceKey slotI0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(29));
    /**
     * StringResourceSupplier5 is used only with index 0 here and index 1 in the first static
     * block. Only index 0 is kept in a field.
     */
    public static final ResourceKey slotJ0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(0));

    /**
     * Each getter casts the key's value to StringResource. A value of another type fails with
     * ClassCastException at the call, not when the class initialises.
     */
    public static final StringResource valueOfA() {
        return (StringResource) slotA.getValue();
    }

    public static final StringResource valueOfB() {
        return (StringResource) slotB.getValue();
    }

    public static final StringResource valueOfC() {
        return (StringResource) slotC.getValue();
    }

    public static final StringResource valueOfD() {
        return (StringResource) slotD.getValue();
    }

    public static final StringResource valueOfF() {
        return (StringResource) slotF.getValue();
    }

    public static final StringResource valueOfH() {
        return (StringResource) slotH.getValue();
    }

    public static final StringResource valueOfW() {
        return (StringResource) slotW.getValue();
    }

    public static final StringResource valueOfX() {
        return (StringResource) slotX.getValue();
    }

    public static final StringResource valueOfZ() {
        return (StringResource) slotZ.getValue();
    }

    /**
     * Getters are not declared in field order. This one reads slotR, which is built from
     * ResourceEntrySupplier index 23.
     */
    public static final StringResource valueOfR() {
        return (StringResource) slotR.getValue();
    }

    public static final StringResource valueOfCapA() {
        return (StringResource) slotCapA.getValue();
    }

    /**
     * Reads slots0, the lowercase field built from StringResourceSupplier4 index 29. It does not
     * read a capitalised slotS field, which does not exist in this file.
     */
    public static final StringResource valueOfS0() {
        return (StringResource) slots0.getValue();
    }
}
