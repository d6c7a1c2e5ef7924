/*
 * Builds a table of 100 lazily made string-resource handles, each a public static kotlin Lazy
 * produced by passing a supplier object with an int argument to AppUtilsKt.createUnsafeLazy. When
 * the class loads, every field initializer runs in textual order, so all suppliers and Lazy
 * wrappers are constructed up front, while each supplier's result waits for the first getValue on
 * its field, per the Lazy contract. Callers either read a field and call getValue themselves,
 * casting the result because the fields are raw Lazy, or use the two accessors that do that cast
 * to StringResource. There is no shared state beyond the fields and no required call order.
 */
package app.strings;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;
import app.storage.AppUtilsKt;

/**
 * Abstract, and every member is static, so the class is used only through its static members;
 * first use of any of them initializes every field below.
 */
public abstract class AltConstantTable {
    /**
     * Fields draw on five supplier classes, and no class and argument pair repeats, so each Lazy
     * wraps its own supplier instance. StringResourceProvider4 is used here only with 23 through
     * 29. TmdbStringSupplier, TmdbStringSupplier2 and StringResourceSupplier7 each take every
     * value from 0 through 29 exactly once, and CollectionStringSupplier takes 0 through 2.
     */
    public static final Lazy altSlota = AppUtilsKt.createUnsafeLazy(new StringResourceProvider4(23));
    public static final Lazy altSlotb = AppUtilsKt.createUnsafeLazy(new StringResourceProvider4(25));
    /**
     * The first nineteen fields, altSlota through altSlots, take scattered arguments, such as 7
     * and 19 for TmdbStringSupplier and 1, 13 and 25 for TmdbStringSupplier2. The ascending runs
     * further down fill in whatever values these leave out.
     */
    public static final Lazy altSlotc = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(7));
    public static final Lazy altSlotd = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(19));
    public static final Lazy altSlote = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(1));
    public static final Lazy altSlotf = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(13));
    public static final Lazy altSlotg = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(25));
    public static final Lazy altSloth = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(7));
    public static final Lazy altSloti = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(19));
    /**
     * CollectionStringSupplier appears three times in all: with 1 here, with 2 in altSlots and
     * with 0 in the last field, altSlotV0.
     */
    public static final Lazy altSlotj = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(1));
    public static final Lazy altSlotk = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(4));
    public static final Lazy altSlotl = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(15));
    public static final Lazy altSlotm = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(26));
    public static final Lazy altSlotn = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(7));
    public static final Lazy altSloto = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(18));
    public static final Lazy altSlotp = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(29));
    public static final Lazy altSlotq = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(10));
    public static final Lazy altSlotr = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(21));
    public static final Lazy altSlots = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(2));
    /**
     * From here on, arguments mostly ascend within each supplier class and skip values already
     * taken above. StringResourceProvider4 continues with 24 and then 26 to 29, because altSlota
     * and altSlotb already hold 23 and 25.
     */
    public static final Lazy altSlott = AppUtilsKt.createUnsafeLazy(new StringResourceProvider4(24));
    public static final Lazy altSlotu = AppUtilsKt.createUnsafeLazy(new StringResourceProvider4(26));
    public static final Lazy altSlotv = AppUtilsKt.createUnsafeLazy(new StringResourceProvider4(27));
    public static final Lazy altSlotw = AppUtilsKt.createUnsafeLazy(new StringResourceProvider4(28));
    public static final Lazy altSlotx = AppUtilsKt.createUnsafeLazy(new StringResourceProvider4(29));
    /**
     * TmdbStringSupplier runs from 0 to 29 here without 4, 7, 15, 19 and 26, which altSlotk,
     * altSlotc, altSlotl, altSlotd and altSlotm hold. altSlotz, at 1, is the field valueOfZ reads.
     */
    public static final Lazy altSloty = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(0));
    public static final Lazy altSlotz = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(1));
    public static final Lazy altSlotCapA = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(2));
    public static final Lazy altSlotCapB = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(3));
    public static final Lazy altSlotCapC = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(5));
    public static final Lazy altSlotCapD = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(6));
    public static final Lazy altSlotCapE = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(8));
    public static final Lazy altSlotCapF = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(9));
    public static final Lazy altSlotCapG = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(10));
    public static final Lazy altSlotCapH = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(11));
    public static final Lazy altSlotCapI = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(12));
    public static final Lazy altSlotCapJ = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(13));
    public static final Lazy altSlotCapK = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(14));
    public static final Lazy altSlotCapL = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(16));
    public static final Lazy altSlotCapM = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(17));
    public static final Lazy altSlotCapN = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(18));
    public static final Lazy altSlotCapO = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(20));
    public static final Lazy altSlotCapP = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(21));
    public static final Lazy altSlotCapQ = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(22));
    public static final Lazy altSlotCapR = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(23));
    public static final Lazy altSlotCapS = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(24));
    public static final Lazy altSlotCapT = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(25));
    public static final Lazy altSlotCapU = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(27));
    public static final Lazy altSlotCapV = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(28));
    public static final Lazy altSlotCapW = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier(29));
    /**
     * TmdbStringSupplier2 likewise skips 1, 7, 13, 18, 25 and 29, held by altSlote, altSlotn,
     * altSlotf, altSloto, altSlotg and altSlotp. altSlotj0, at 15, backs valueOfJ0.
     */
    public static final Lazy altSlotCapX = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(0));
    public static final Lazy altSlotCapY = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(2));
    public static final Lazy altSlotCapZ = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(3));
    public static final Lazy altSlota0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(4));
    public static final Lazy altSlotb0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(5));
    public static final Lazy altSlotc0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(6));
    public static final Lazy altSlotd0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(8));
    public static final Lazy altSlote0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(9));
    public static final Lazy altSlotf0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(10));
    public static final Lazy altSlotg0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(11));
    public static final Lazy altSloth0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(12));
    public static final Lazy altSloti0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(14));
    public static final Lazy altSlotj0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(15));
    public static final Lazy altSlotk0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(16));
    public static final Lazy altSlotl0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(17));
    public static final Lazy altSlotm0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(19));
    public static final Lazy altSlotn0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(20));
    public static final Lazy altSloto0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(21));
    public static final Lazy altSlotp0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(22));
    public static final Lazy altSlotq0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(23));
    public static final Lazy altSlotr0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(24));
    public static final Lazy altSlots0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(26));
    public static final Lazy altSlott0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(27));
    public static final Lazy altSlotu0 = AppUtilsKt.createUnsafeLazy(new TmdbStringSupplier2(28));
    /**
     * StringResourceSupplier7 skips 7, 10, 19 and 21, which altSloth, altSlotq, altSloti and
     * altSlotr already hold, and runs through 29.
     */
    public static final Lazy altSlotv0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(0));
    public static final Lazy altSlotw0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(1));
    public static final Lazy altSlotx0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(2));
    public static final Lazy altSloty0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(3));
    public static final Lazy altSlotz0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(4));
    public static final Lazy altSlotA0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(5));
    public static final Lazy altSlotB0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(6));
    public static final Lazy altSlotC0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(8));
    public static final Lazy altSlotD0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(9));
    public static final Lazy altSlotE0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(11));
    public static final Lazy altSlotF0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(12));
    public static final Lazy altSlotG0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(13));
    public static final Lazy altSlotH0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(14));
    public static final Lazy altSlotI0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(15));
    public static final Lazy altSlotJ0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(16));
    public static final Lazy altSlotK0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(17));
    public static final Lazy altSlotL0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(18));
    public static final Lazy altSlotM0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(20));
    public static final Lazy altSlotN0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(22));
    public static final Lazy altSlotO0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(23));
    public static final Lazy altSlotP0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(24));
    public static final Lazy altSlotQ0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(25));
    public static final Lazy altSlotR0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(26));
    public static final Lazy altSlotS0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(27));
    public static final Lazy altSlotT0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(28));
    public static final Lazy altSlotU0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier7(29));
    /**
     * This is the last initializer, so once it runs all 100 Lazy wrappers exist, but their values
     * still wait for a getValue call.
     */
    public static final Lazy altSlotV0 = AppUtilsKt.createUnsafeLazy(new CollectionStringSupplier(0));

    /**
     * Reads altSlotz and casts the result to StringResource. The cast is needed because the field
     * is a raw Lazy: it throws ClassCastException if TmdbStringSupplier(1) yields another type,
     * and a null value passes the cast and is returned as null. The first call makes the Lazy
     * produce its value, and later calls get the value it holds.
     */
    public static final StringResource valueOfZ() {
        return (StringResource) altSlotz.getValue();
    }

    /**
     * Same pattern as valueOfZ, but for altSlotj0, whose value comes from TmdbStringSupplier2(15)
     * on first access and is cast from the raw Lazy to StringResource.
     */
    public static final StringResource valueOfJ0() {
        return (StringResource) altSlotj0.getValue();
    }
}
