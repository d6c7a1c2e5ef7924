/*
 * Builds 88 public static Lazy fields of string resources, plus one typed Lazy and three plain
 * methods that look up fixed keys in StringTable.INSTANCE. The slot fields and the static blocks
 * between them run in textual order when the class initializes, so each createUnsafeLazy call
 * constructs its supplier then, while the value waits for getValue. The static blocks create
 * twelve more lazies and discard them at once, so nothing in this class can read their values. The
 * valueOf accessors cast a slot's raw Lazy value to StringResource, while the library and dialog
 * labels pass string keys straight to StringTable.
 */
package app.strings;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;
import app.storage.AppUtilsKt;

/**
 * Abstract holder with only static members; touching any of them initializes the whole table,
 * including the discarded lazies and the Lazy wrapper behind inLibraryLabel.
 */
public abstract class ConstantTable {
    /**
     * Across fields and static blocks, StringResourceProvider3, StringResourceSupplier4 and
     * StringResourceFactory2 each take every argument from 0 to 29 exactly once.
     * ResourceEntrySupplier takes 22 to 29, and StringResourceSupplier5 takes 0 and 1.
     */
    public static final Lazy slotA = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(3));
    /**
     * slotB takes ResourceEntrySupplier(25) out of sequence; slotJ holds 22, and the run from
     * slotR to slotW fills 23, 24 and 26 to 29 around them.
     */
    public static final Lazy slotB = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(25));
    public static final Lazy slotC = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(7));
    public static final Lazy slotD = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(19));
    public static final Lazy slotE = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(1));
    public static final Lazy slotF = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(13));
    public static final Lazy slotG = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(25));
    public static final Lazy slotH = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(7));
    public static final Lazy slotI = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(19));
    public static final Lazy slotJ = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(22));
    public static final Lazy slotK = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(14));
    public static final Lazy slotL = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(25));
    public static final Lazy slotM = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(6));
    public static final Lazy slotN = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(17));
    public static final Lazy slotO = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(28));
    public static final Lazy slotP = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(9));
    /**
     * slotA through slotQ are the first 17 fields and spread arguments such as 7 and 19 across the
     * supplier classes before the ascending runs begin.
     */
    public static final Lazy slotQ = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(20));

    // Some lazies are created without being kept in a field.
    static {
        // StringResourceSupplier5(1) is constructed during class initialization, but its Lazy is
        // dropped, so getValue can never be called on it from here; slotJ0 at the end holds
        // StringResourceSupplier5(0).
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(1));
    }

    public static final Lazy slotR = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(23));
    public static final Lazy slotS = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(24));
    public static final Lazy slotT = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(26));
    public static final Lazy slotU = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(27));
    public static final Lazy slotV = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(28));
    public static final Lazy slotW = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(29));
    /**
     * StringResourceProvider3 runs from 0 to 29 skipping 3, 7, 14, 19 and 25, which slotA, slotC,
     * slotK, slotD and slotL hold. slotX at 0 and slotZ at 2 back valueOfX and valueOfZ.
     */
    public static final Lazy slotX = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(0));
    public static final Lazy slotY = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(1));
    public static final Lazy slotZ = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(2));
    public static final Lazy slotCapA = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(4));
    public static final Lazy slotCapB = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(5));
    public static final Lazy slotCapC = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(6));
    public static final Lazy slotCapD = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(8));
    public static final Lazy slotCapE = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(9));
    public static final Lazy slotCapF = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(10));
    public static final Lazy slotCapG = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(11));
    public static final Lazy slotCapH = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(12));
    public static final Lazy slotCapI = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(13));
    public static final Lazy slotCapJ = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(15));
    public static final Lazy slotCapK = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(16));
    public static final Lazy slotCapL = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(17));
    public static final Lazy slotCapM = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(18));
    public static final Lazy slotCapN = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(20));
    public static final Lazy slotCapO = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(21));
    public static final Lazy slotCapP = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(22));
    public static final Lazy slotCapQ = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(23));
    public static final Lazy slotCapR = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(24));
    public static final Lazy slotCapS = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(26));
    public static final Lazy slotCapT = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(27));
    public static final Lazy slotCapU = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(28));
    public static final Lazy slotCapV = AppUtilsKt.createUnsafeLazy(new StringResourceProvider3(29));
    /**
     * StringResourceSupplier4 ascends from here, skipping 1, 6, 13, 17, 25 and 28, held by slotE,
     * slotM, slotF, slotN, slotG and slotO.
     */
    public static final Lazy slotCapW = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(0));
    public static final Lazy slotCapX = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(2));
    public static final Lazy slotCapY = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(3));
    public static final Lazy slotCapZ = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(4));
    public static final Lazy slota0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(5));
    public static final Lazy slotb0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(7));
    public static final Lazy slotc0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(8));
    public static final Lazy slotd0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(9));
    public static final Lazy slote0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(10));
    public static final Lazy slotf0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(11));
    public static final Lazy slotg0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(12));
    public static final Lazy sloth0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(14));
    public static final Lazy sloti0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(15));
    public static final Lazy slotj0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(16));
    public static final Lazy slotk0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(18));

    static {
        // StringResourceSupplier4(19) fills the gap between slotk0 at 18 and slotl0 at 20 but is
        // not stored, so this class has no way to reach its value.
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(19));
    }

    public static final Lazy slotl0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(20));
    public static final Lazy slotm0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(21));
    public static final Lazy slotn0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(22));
    public static final Lazy sloto0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(23));
    public static final Lazy slotp0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(24));
    public static final Lazy slotq0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(26));
    public static final Lazy slotr0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(27));
    /**
     * slots0, with a lowercase s and StringResourceSupplier4(29), is the field valueOfS0 reads; it
     * is distinct from slotS.
     */
    public static final Lazy slots0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier4(29));
    /**
     * The StringResourceFactory2 run starts here. slotH (7), slotP (9), slotI (19) and slotQ (20)
     * hold values from above, and 1 to 4, 10, 12 to 15 and 17 go to discarded lazies in the static
     * blocks between fields.
     */
    public static final Lazy slott0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(0));

    static {
        // Static blocks and field initializers run in textual order, so these four suppliers are
        // built between slott0 and slotu0. Moving a block changes only when they are constructed,
        // not which fields exist.
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(1));
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(2));
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(3));
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(4));
    }

    public static final Lazy slotu0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(5));
    public static final Lazy slotv0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(6));
    public static final Lazy slotw0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(8));

    static {
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(10));
    }

    public static final Lazy slotx0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(11));

    static {
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(12));
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(13));
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(14));
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(15));
    }

    public static final Lazy sloty0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(16));

    static {
        AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(17));
    }

    public static final Lazy slotz0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(18));
    public static final Lazy slotA0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(21));
    public static final Lazy slotB0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(22));
    public static final Lazy slotC0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(23));
    public static final Lazy slotD0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(24));
    public static final Lazy slotE0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(25));
    public static final Lazy slotF0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(26));
    public static final Lazy slotG0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(27));
    public static final Lazy slotH0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(28));
    public static final Lazy slotI0 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory2(29));
    /**
     * Last slot field; it pairs with the discarded StringResourceSupplier5(1) from the first
     * static block.
     */
    public static final Lazy slotJ0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier5(0));

    /**
     * Casts slotA's value to StringResource. Because the field is a raw Lazy, a supplier that
     * yields another type fails here with ClassCastException, and null passes through the cast.
     * The first call makes StringResourceProvider3(3) produce the value through getValue.
     */
    public static final StringResource valueOfA() {
        return (StringResource) slotA.getValue();
    }

    /**
     * Reads slotB, which is ResourceEntrySupplier(25), not the StringResourceProvider3 run that
     * slotA and slotC use.
     */
    public static final StringResource valueOfB() {
        return (StringResource) slotB.getValue();
    }

    public static final StringResource valueOfC() {
        return (StringResource) slotC.getValue();
    }

    /**
     * slotD is backed by StringResourceProvider3(19); the cast and first-access behaviour match
     * valueOfA.
     */
    public static final StringResource valueOfD() {
        return (StringResource) slotD.getValue();
    }

    /**
     * slotF comes from StringResourceSupplier4(13).
     */
    public static final StringResource valueOfF() {
        return (StringResource) slotF.getValue();
    }

    /**
     * slotH comes from StringResourceFactory2(7).
     */
    public static final StringResource valueOfH() {
        return (StringResource) slotH.getValue();
    }

    /**
     * slotW is the last of the ResourceEntrySupplier run, at 29.
     */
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
     * slotR is ResourceEntrySupplier(23), the first entry after the first static block.
     */
    public static final StringResource valueOfR() {
        return (StringResource) slotR.getValue();
    }

    /**
     * slotCapA is StringResourceProvider3(4), the value right after slotA's 3.
     */
    public static final StringResource valueOfCapA() {
        return (StringResource) slotCapA.getValue();
    }

    /**
     * Reads slots0, not slotS, so the value comes from StringResourceSupplier4(29) rather than
     * ResourceEntrySupplier(24).
     */
    public static final StringResource valueOfS0() {
        return (StringResource) slots0.getValue();
    }

    /** The detail page's library button (app/ui/compose/ActionBar.kt), as the title is in the library or not. */
    public static final Lazy<StringResource> inLibraryLabel = kotlin.LazyKt.lazy(() -> StringTable.INSTANCE.get("hero_remove_from_library"));

    /**
     * Unlike inLibraryLabel, which is typed and needs no cast, and whose default
     * kotlin.LazyKt.lazy keeps its result after one synchronized lookup, this method calls
     * StringTable.INSTANCE.get on every call and returns whatever that lookup gives.
     */
    public static StringResource notInLibraryLabel() {
        return StringTable.INSTANCE.get("hero_add_to_library");
    }

    /** A confirm dialog's buttons (the profile editor's delete). */
    public static StringResource confirmText() {
        // A fixed-key lookup with no caching, the same as notInLibraryLabel, so a dialog that
        // shows both buttons makes two separate lookups.
        return StringTable.INSTANCE.get("action_ok");
    }

    /**
     * Looks up action_cancel on every call; the result goes back unchanged, and nothing here
     * checks it before returning.
     */
    public static StringResource cancelText() {
        return StringTable.INSTANCE.get("action_cancel");
    }
}
