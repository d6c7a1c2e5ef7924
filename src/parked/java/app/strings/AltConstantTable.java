package app.strings;

import app.common.ResourceKey;
import app.resources.StringResource;
import app.storage.AppUtilsKt;

/**
 * Second holder with the same layout as ConstantTable, but built over different supplier classes.
 * Every key is created during class initialisation in source order, and a throwing constructor
 * fails initialisation of the whole class. This class has no static blocks, so every key built
 * here is kept in a field.
 */
public abstract class AltConstantTable {
    /**
     * StringResourceProvider4 is used only with indices 23 to 29. This field and the next take 23
     * and 25, and altSlott to altSlotx take the rest.
     */
    public static final ResourceKey altSlota = AppUtilsKt.createUnsafeLazy(new StringResourceProvider4(23));
    public static final ResourceKey altSlotb = AppUtilsKt.createUnsafeLazy(new StringResourceProvider4(25));
    /**
     * TmdbStringSupplier, TmdbStringSupplier2 and StringResourceSupplier7 each use every index
     * from 0 to 29 exactly once in this file. The first eighteen fields take a few of them, and
     * the long runs below fill the gaps in ascending order.
     */
    public static final ResourceKey altSlotc = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(7));
    public static final ResourceKey altSlotd = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(19));
    public static final ResourceKey altSlote = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(1));
    public static final ResourceKey altSlotf = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(13));
    public static final ResourceKey altSlotg = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(25));
    public static final ResourceKey altSloth = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(7));
    public static final ResourceKey altSloti = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(19));
    /**
     * CollectionStringSupplier is used only with indices 0, 1 and 2. Index 0 is the last field of
     * the class.
     */
    public static final ResourceKey altSlotj = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(1));
    public static final ResourceKey altSlotk = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(4));
    public static final ResourceKey altSlotl = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(15));
    public static final ResourceKey altSlotm = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(26));
    public static final ResourceKey altSlotn = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(7));
    public static final ResourceKey altSloto = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(18));
    public static final ResourceKey altSlotp = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(29));
    public static final ResourceKey altSlotq = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(10));
    public static final ResourceKey altSlotr = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(21));
    public static final ResourceKey altSlots = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(2));
    public static final ResourceKey altSlott = AppUtilsKt.createUnsafeLazy(new StringResourceProvider4(24));
    public static final ResourceKey altSlotu = AppUtilsKt.createUnsafeLazy(new StringResourceProvider4(26));
    public static final ResourceKey altSlotv = AppUtilsKt.createUnsafeLazy(new StringResourceProvider4(27));
    public static final ResourceKey altSlotw = AppUtilsKt.createUnsafeLazy(new StringResourceProvider4(28));
    public static final ResourceKey altSlotx = AppUtilsKt.createUnsafeLazy(new StringResourceProvider4(29));
    /**
     * From here TmdbStringSupplier runs upward from 0, skipping 4, 7, 15, 19 and 26, which were
     * taken above.
     */
    public static final ResourceKey altSloty = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(0));
    public static final ResourceKey altSlotz = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(1));
    public static final ResourceKey altSlotCapA = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(2));
    public static final ResourceKey altSlotCapB = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(3));
    public static final ResourceKey altSlotCapC = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(5));
    public static final ResourceKey altSlotCapD = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(6));
    public static final ResourceKey altSlotCapE = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(8));
    public static final ResourceKey altSlotCapF = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(9));
    public static final ResourceKey altSlotCapG = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(10));
    public static final ResourceKey altSlotCapH = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(11));
    public static final ResourceKey altSlotCapI = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(12));
    public static final ResourceKey altSlotCapJ = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(13));
    public static final ResourceKey altSlotCapK = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(14));
    public static final ResourceKey altSlotCapL = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(16));
    public static final ResourceKey altSlotCapM = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(17));
    public static final ResourceKey altSlotCapN = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(18));
    public static final ResourceKey altSlotCapO = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(20));
    public static final ResourceKey altSlotCapP = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(21));
    public static final ResourceKey altSlotCapQ = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(22));
    public static final ResourceKey altSlotCapR = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(23));
    public static final ResourceKey altSlotCapS = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(24));
    public static final ResourceKey altSlotCapT = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(25));
    public static final ResourceKey altSlotCapU = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(27));
    public static final ResourceKey altSlotCapV = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(28));
    public static final ResourceKey altSlotCapW = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(29));
    /**
     * TmdbStringSupplier2 resumes at 0 and skips 1, 7, 13, 18, 25 and 29, which were taken above.
     */
    public static final ResourceKey altSlotCapX = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(0));
    public static final ResourceKey altSlotCapY = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(2));
    public static final ResourceKey altSlotCapZ = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(3));
    public static final ResourceKey altSlota0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(4));
    public static final ResourceKey altSlotb0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(5));
    public static final ResourceKey altSlotc0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(6));
    public static final ResourceKey altSlotd0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(8));
    public static final ResourceKey altSlote0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(9));
    public static final ResourceKey altSlotf0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(10));
    public static final ResourceKey altSlotg0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(11));
    public static final ResourceKey altSloth0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(12));
    public static final ResourceKey altSloti0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(14));
    public static final ResourceKey altSlotj0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(15));
    public static final ResourceKey altSlotk0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(16));
    public static final ResourceKey altSlotl0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(17));
    public static final ResourceKey altSlotm0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(19));
    public static final ResourceKey altSlotn0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(20));
    public static final ResourceKey altSloto0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(21));
    public static final ResourceKey altSlotp0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(22));
    public static final ResourceKey altSlotq0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(23));
    public static final ResourceKey altSlotr0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(24));
    public static final ResourceKey altSlots0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(26));
    public static final ResourceKey altSlott0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(27));
    public static final ResourceKey altSlotu0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(28));
    /**
     * StringResourceSupplier7 resumes at 0 and skips 7, 10, 19 and 21, which were taken above.
     */
    public static final ResourceKey altSlotv0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(0));
    public static final ResourceKey altSlotw0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(1));
    public static final ResourceKey altSlotx0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(2));
    public static final ResourceKey altSloty0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(3));
    public static final ResourceKey altSlotz0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(4));
    public static final ResourceKey altSlotA0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(5));
    public static final ResourceKey altSlotB0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(6));
    public static final ResourceKey altSlotC0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(8));
    public static final ResourceKey altSlotD0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(9));
    public static final ResourceKey altSlotE0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(11));
    public static final ResourceKey altSlotF0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(12));
    public static final ResourceKey altSlotG0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(13));
    public static final ResourceKey altSlotH0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(14));
    public static final ResourceKey altSlotI0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(15));
    public static final ResourceKey altSlotJ0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(16));
    public static final ResourceKey altSlotK0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(17));
    public static final ResourceKey altSlotL0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(18));
    public static final ResourceKey altSlotM0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(20));
    public static final ResourceKey altSlotN0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(22));
    public static final ResourceKey altSlotO0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(23));
    public static final ResourceKey altSlotP0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(24));
    public static final ResourceKey altSlotQ0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(25));
    public static final ResourceKey altSlotR0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(26));
    public static final ResourceKey altSlotS0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(27));
    public static final ResourceKey altSlotT0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(28));
    public static final ResourceKey altSlotU0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(29));
    public static final ResourceKey altSlotV0 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(0));

    /**
     * Reads altSlotz, the lowercase field built from TmdbStringSupplier index 1. It does not read
     * altSlotCapZ. The cast throws ClassCastException if the value is not a StringResource.
     */
    public static final StringResource valueOfZ() {
        return (StringResource) altSlotz.getValue();
    }

    /**
     * Reads altSlotj0, built from TmdbStringSupplier2 index 15, and casts it the same way. None of
     * the other keys have a getter here, so they are reached only through their public fields.
     */
    public static final StringResource valueOfJ0() {
        return (StringResource) altSlotj0.getValue();
    }
}
