/*
 * Holds a fixed catalogue of string-resource handles as static Kotlin Lazy fields, each numbered
 * field wrapping one supplier object built by AppUtilsKt.createUnsafeLazy. The field's letter
 * selects one of five supplier classes, and the field's number is passed to that supplier's
 * constructor. A few typed getters unwrap particular fields and cast the result to StringResource.
 * The other numbered fields are raw Lazy, so callers cast getValue() themselves. Three further
 * fields resolve their resource by string key through StringTable instead of by number.
 */
package app.strings;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;
import app.storage.AppUtilsKt;

/**
 * Declared abstract and holding only static members, it is used through its static fields and
 * getters.
 */
public abstract class PrimaryValues {

    /**
     * Letters map to supplier classes: R to StringResourceProvider9, T to
     * StringResourceSupplier13, U to StringResourceSupplier14, V to StringResourceProvider11 and W
     * to LocalizedStringSupplier. In every field the number after the letter equals the
     * constructor argument; for example, lazyV19 wraps StringResourceProvider11(19). Keep that
     * pairing when adding a field so a name always identifies its index.
     */
    public static final Lazy lazyR23 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider9(23));
    public static final Lazy lazyR25 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider9(25));
    /**
     * Java runs these static initializers once, in textual order, when the class is first
     * initialized. Every supplier constructor in this list therefore executes at that moment,
     * including those for fields that are never read afterwards.
     */
    public static final Lazy lazyT7 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(7));
    public static final Lazy lazyT19 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(19));
    public static final Lazy lazyU1 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(1));
    public static final Lazy lazyU13 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(13));
    public static final Lazy lazyU25 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(25));
    public static final Lazy lazyV7 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(7));
    public static final Lazy lazyV19 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(19));
    /**
     * LocalizedStringSupplier is used only with indices 0, 1 and 2. They are declared in the order
     * lazyW1, lazyW2, lazyW0, so index 0 is initialized last of the three.
     */
    public static final Lazy lazyW1 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(1));
    /**
     * This group is a second run of scattered indices. The T, U and V suppliers each continue
     * below in ascending order, skipping whichever indices were already declared in these opening
     * groups.
     */
    public static final Lazy lazyT4 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(4));
    public static final Lazy lazyT15 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(15));
    public static final Lazy lazyT26 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(26));
    public static final Lazy lazyU7 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(7));
    public static final Lazy lazyU18 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(18));
    public static final Lazy lazyU29 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(29));
    public static final Lazy lazyV10 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(10));
    public static final Lazy lazyV21 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(21));
    public static final Lazy lazyW2 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(2));
    /**
     * R fields cover indices 23 to 29 only. Index 23 and index 25 come earlier, and 24 and 26 to
     * 29 follow here in ascending order.
     */
    public static final Lazy lazyR24 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider9(24));
    public static final Lazy lazyR26 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider9(26));
    public static final Lazy lazyR27 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider9(27));
    public static final Lazy lazyR28 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider9(28));
    public static final Lazy lazyR29 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider9(29));
    /**
     * T fields cover every index from 0 to 29. Indices 4, 7, 15, 19 and 26 appear in the opening
     * groups, and the rest run here from 0 upward without repeats.
     */
    public static final Lazy lazyT0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(0));
    public static final Lazy lazyT1 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(1));
    public static final Lazy lazyT2 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(2));
    public static final Lazy lazyT3 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(3));
    public static final Lazy lazyT5 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(5));
    public static final Lazy lazyT6 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(6));
    public static final Lazy lazyT8 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(8));
    public static final Lazy lazyT9 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(9));
    public static final Lazy lazyT10 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(10));
    public static final Lazy lazyT11 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(11));
    public static final Lazy lazyT12 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(12));
    public static final Lazy lazyT13 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(13));
    public static final Lazy lazyT14 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(14));
    public static final Lazy lazyT16 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(16));
    public static final Lazy lazyT17 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(17));
    public static final Lazy lazyT18 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(18));
    public static final Lazy lazyT20 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(20));
    public static final Lazy lazyT21 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(21));
    public static final Lazy lazyT22 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(22));
    public static final Lazy lazyT23 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(23));
    public static final Lazy lazyT24 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(24));
    public static final Lazy lazyT25 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(25));
    public static final Lazy lazyT27 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(27));
    public static final Lazy lazyT28 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(28));
    public static final Lazy lazyT29 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier13(29));
    /**
     * U fields also cover every index from 0 to 29. Indices 1, 7, 13, 18, 25 and 29 were declared
     * above, and this run fills the other twenty-four in order.
     */
    public static final Lazy lazyU0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(0));
    public static final Lazy lazyU2 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(2));
    public static final Lazy lazyU3 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(3));
    public static final Lazy lazyU4 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(4));
    public static final Lazy lazyU5 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(5));
    public static final Lazy lazyU6 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(6));
    public static final Lazy lazyU8 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(8));
    public static final Lazy lazyU9 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(9));
    public static final Lazy lazyU10 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(10));
    public static final Lazy lazyU11 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(11));
    public static final Lazy lazyU12 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(12));
    public static final Lazy lazyU14 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(14));
    public static final Lazy lazyU15 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(15));
    public static final Lazy lazyU16 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(16));
    public static final Lazy lazyU17 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(17));
    public static final Lazy lazyU19 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(19));
    public static final Lazy lazyU20 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(20));
    public static final Lazy lazyU21 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(21));
    public static final Lazy lazyU22 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(22));
    public static final Lazy lazyU23 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(23));
    public static final Lazy lazyU24 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(24));
    public static final Lazy lazyU26 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(26));
    public static final Lazy lazyU27 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(27));
    public static final Lazy lazyU28 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier14(28));
    /**
     * V fields cover 0 to 29 as well. Indices 7, 10, 19 and 21 come first, and this run supplies
     * the remaining twenty-six in order.
     */
    public static final Lazy lazyV0 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(0));
    public static final Lazy lazyV1 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(1));
    public static final Lazy lazyV2 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(2));
    public static final Lazy lazyV3 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(3));
    public static final Lazy lazyV4 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(4));
    public static final Lazy lazyV5 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(5));
    public static final Lazy lazyV6 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(6));
    public static final Lazy lazyV8 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(8));
    public static final Lazy lazyV9 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(9));
    public static final Lazy lazyV11 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(11));
    public static final Lazy lazyV12 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(12));
    public static final Lazy lazyV13 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(13));
    public static final Lazy lazyV14 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(14));
    public static final Lazy lazyV15 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(15));
    public static final Lazy lazyV16 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(16));
    public static final Lazy lazyV17 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(17));
    public static final Lazy lazyV18 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(18));
    public static final Lazy lazyV20 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(20));
    public static final Lazy lazyV22 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(22));
    public static final Lazy lazyV23 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(23));
    public static final Lazy lazyV24 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(24));
    public static final Lazy lazyV25 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(25));
    public static final Lazy lazyV26 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(26));
    public static final Lazy lazyV27 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(27));
    public static final Lazy lazyV28 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(28));
    public static final Lazy lazyV29 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider11(29));
    /**
     * lazyW0 is the final field initializer, so its supplier is constructed after every other
     * numbered field in the class.
     */
    public static final Lazy lazyW0 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(0));

    /**
     * Raw Lazy.getValue() returns Object, and the getter casts it to StringResource. If the
     * supplier yielded another type, the ClassCastException would surface on this call, not while
     * the class loads.
     */
    public static final StringResource getLazyR23() {
        return (StringResource) lazyR23.getValue();
    }

    /**
     * Same unwrap-and-cast pattern as getLazyR23, applied to lazyR25 backed by
     * StringResourceProvider9(25).
     */
    public static final StringResource getLazyR25() {
        return (StringResource) lazyR25.getValue();
    }

    /**
     * Typed getters exist for five numbered fields here: R23, R25, U17, U22 and V13. Any other
     * field is read as, say, lazyT3.getValue() with an explicit cast at the call site.
     */
    public static final StringResource getLazyU17() {
        return (StringResource) lazyU17.getValue();
    }

    /**
     * Unwraps lazyU22, the StringResourceSupplier14 entry at index 22, with the same cast.
     */
    public static final StringResource getLazyU22() {
        return (StringResource) lazyU22.getValue();
    }

    /**
     * Unwraps lazyV13, the StringResourceProvider11 entry at index 13. As with the other getters,
     * each call goes through Lazy.getValue() rather than a stored copy.
     */
    public static final StringResource getLazyV13() {
        return (StringResource) lazyV13.getValue();
    }

    /** The detail page's action row (app/ui/compose/ActionBar.kt): the watched, rate and download captions. */
    public static final Lazy<StringResource> visibilityLabel = kotlin.LazyKt.lazy(() -> StringTable.INSTANCE.get("details_action_watched"));
    /**
     * Unlike the numbered fields, these are typed Lazy<StringResource> built with Kotlin's lazy(),
     * whose default mode synchronizes initialization, so callers need no cast. The lambda looks up
     * its resource by a string key in StringTable.INSTANCE, so that key text is the only link to
     * the table entry.
     */
    public static final Lazy<StringResource> starLabel = kotlin.LazyKt.lazy(() -> StringTable.INSTANCE.get("details_action_rate"));
    /**
     * The Kotlin lazy runs this lambda on the first getValue() and caches the result for later
     * reads. If the lookup throws, nothing is cached, and the next read tries again.
     */
    public static final Lazy<StringResource> dialogLabel = kotlin.LazyKt.lazy(() -> StringTable.INSTANCE.get("details_action_download"));
}
