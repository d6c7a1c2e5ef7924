/*
 * Builds 98 string resource holders while the class initializes and exposes 21 of them through
 * static accessor methods. The static block builds a supplier object from one of four supplier
 * classes and an integer index. It passes that object to AppUtilsKt.createUnsafeLazy and stores
 * the returned kotlin.Lazy in a final field, so the field name is the only link between an
 * accessor and its supplier. Each resolve method reads one field's value and casts it to
 * StringResource. The class is abstract with only static members, and all of its state is fixed
 * once the static block completes.
 */
package app.strings;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;
import app.storage.AppUtilsKt;

/** Lazily created string resources. */
public abstract class LazyRegistryA {
    /**
     * Each field is assigned exactly once in the static block below. The number in a field's name
     * is not the index passed to its batch: lazy10 is StringEntrySupplier(24), not index 10.
     */
    public static final Lazy lazy1;
    /**
     * lazy1 and lazy2 are the only fields before lazy10 that a resolve method reads. lazy3 to
     * lazy9 and most later fields can be reached only through the public field itself.
     */
    public static final Lazy lazy2;
    public static final Lazy lazy3;
    public static final Lazy lazy4;
    public static final Lazy lazy5;
    public static final Lazy lazy6;
    public static final Lazy lazy7;
    public static final Lazy lazy8;
    public static final Lazy lazy9;
    public static final Lazy lazy10;
    public static final Lazy lazy11;
    public static final Lazy lazy12;
    public static final Lazy lazy13;
    public static final Lazy lazy14;
    public static final Lazy lazy15;
    public static final Lazy lazy16;
    public static final Lazy lazy17;
    public static final Lazy lazy18;
    public static final Lazy lazy19;
    public static final Lazy lazy20;
    public static final Lazy lazy21;
    public static final Lazy lazy22;
    public static final Lazy lazy23;
    public static final Lazy lazy24;
    public static final Lazy lazy25;
    public static final Lazy lazy26;
    public static final Lazy lazy27;
    public static final Lazy lazy28;
    public static final Lazy lazy29;
    public static final Lazy lazy30;
    public static final Lazy lazy31;
    public static final Lazy lazy32;
    public static final Lazy lazy33;
    public static final Lazy lazy34;
    public static final Lazy lazy35;
    public static final Lazy lazy36;
    public static final Lazy lazy37;
    public static final Lazy lazy38;
    public static final Lazy lazy39;
    public static final Lazy lazy40;
    public static final Lazy lazy41;
    public static final Lazy lazy42;
    public static final Lazy lazy43;
    public static final Lazy lazy44;
    public static final Lazy lazy45;
    public static final Lazy lazy46;
    public static final Lazy lazy47;
    public static final Lazy lazy48;
    public static final Lazy lazy49;
    public static final Lazy lazy50;
    public static final Lazy lazy51;
    public static final Lazy lazy52;
    public static final Lazy lazy53;
    public static final Lazy lazy54;
    public static final Lazy lazy55;
    public static final Lazy lazy56;
    public static final Lazy lazy57;
    public static final Lazy lazy58;
    public static final Lazy lazy59;
    public static final Lazy lazy60;
    public static final Lazy lazy61;
    public static final Lazy lazy62;
    public static final Lazy lazy63;
    public static final Lazy lazy64;
    public static final Lazy lazy65;
    public static final Lazy lazy66;
    public static final Lazy lazy67;
    public static final Lazy lazy68;
    public static final Lazy lazy69;
    public static final Lazy lazy70;
    public static final Lazy lazy71;
    public static final Lazy lazy72;
    public static final Lazy lazy73;
    public static final Lazy lazy74;
    public static final Lazy lazy75;
    public static final Lazy lazy76;
    public static final Lazy lazy77;
    public static final Lazy lazy78;
    public static final Lazy lazy79;
    public static final Lazy lazy80;
    public static final Lazy lazy81;
    public static final Lazy lazy82;
    public static final Lazy lazy83;
    public static final Lazy lazy84;
    public static final Lazy lazy85;
    public static final Lazy lazy86;
    public static final Lazy lazy87;
    public static final Lazy lazy88;
    public static final Lazy lazy89;
    public static final Lazy lazy90;
    public static final Lazy lazy91;
    public static final Lazy lazy92;
    public static final Lazy lazy93;
    public static final Lazy lazy94;
    public static final Lazy lazy95;
    public static final Lazy lazy96;
    public static final Lazy lazy97;
    public static final Lazy lazy98;

    static {
        // Assignments run in textual order while the class initializes. If createUnsafeLazy or a
        // supplier constructor throws, initialization fails with ExceptionInInitializerError, and
        // later uses of the class raise NoClassDefFoundError. The first nine fields cycle through
        // StringEntrySupplier, StringResourceFactory, StringResourceSupplier2 and
        // StringResourceSupplier3. Each class and index pair occurs at most once in the block,
        // because every later batch skips the indices taken in these opening rounds.
        lazy1 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(13));
        lazy2 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(15));
        lazy3 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(27));
        lazy4 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(9));
        lazy5 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(21));
        lazy6 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(3));
        lazy7 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(15));
        lazy8 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(27));
        lazy9 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(9));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(21));
        // A second round, lazy10 to lazy18, repeats the same class order with new indices:
        // StringEntrySupplier 24, StringResourceFactory 5, 16 and 27, StringResourceSupplier2 8
        // and 19, and StringResourceSupplier3 0, 11 and 22.
        lazy10 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(24));
        lazy11 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(5));
        lazy12 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(16));
        lazy13 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(27));
        lazy14 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(8));
        lazy15 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(19));
        lazy16 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(0));
        lazy17 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(11));
        lazy18 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(22));
        // The StringEntrySupplier batch, lazy19 to lazy31, ascends from 14 to 29 but skips 15, 24
        // and 27, which lazy2, lazy10 and lazy3 already hold. With 13 in lazy1, this class covers
        // 13 to 29 exactly once.
        lazy19 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(14));
        lazy20 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(16));
        lazy21 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(17));
        lazy22 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(18));
        lazy23 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(19));
        lazy24 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(20));
        lazy25 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(21));
        lazy26 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(22));
        lazy27 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(23));
        lazy28 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(25));
        lazy29 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(26));
        lazy30 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(28));
        lazy31 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(29));
        // The StringResourceFactory batch, lazy32 to lazy56, ascends through 0 to 29 and skips 5,
        // 9, 16, 21 and 27, held by lazy11, lazy4, lazy12, lazy5 and lazy13, so this class covers
        // every index from 0 to 29 once. For example, lazy47 is fifteen fields past lazy32, and
        // the three skipped indices below it, 5, 9 and 16, push its index to 18.
        lazy32 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(0));
        lazy33 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(1));
        lazy34 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(2));
        lazy35 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(3));
        lazy36 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(4));
        lazy37 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(6));
        lazy38 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(7));
        lazy39 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(8));
        lazy40 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(10));
        lazy41 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(11));
        lazy42 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(12));
        lazy43 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(13));
        lazy44 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(14));
        lazy45 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(15));
        lazy46 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(17));
        lazy47 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(18));
        lazy48 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(19));
        lazy49 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(20));
        lazy50 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(22));
        lazy51 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(23));
        lazy52 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(24));
        lazy53 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(25));
        lazy54 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(26));
        lazy55 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(28));
        lazy56 = AppUtilsKt.createUnsafeLazy(new StringResourceFactory(29));
        // The StringResourceSupplier2 batch, lazy57 to lazy81, works the same way and skips 3, 8,
        // 15, 19 and 27, held by lazy6, lazy14, lazy7, lazy15 and lazy8. For example, lazy68 is
        // eleven fields past lazy57, and the skipped indices 3 and 8 lie below it, giving index
        // 13.
        lazy57 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(0));
        lazy58 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(1));
        lazy59 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(2));
        lazy60 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(4));
        lazy61 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(5));
        lazy62 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(6));
        lazy63 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(7));
        lazy64 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(9));
        lazy65 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(10));
        lazy66 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(11));
        lazy67 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(12));
        lazy68 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(13));
        lazy69 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(14));
        lazy70 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(16));
        lazy71 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(17));
        lazy72 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(18));
        lazy73 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(20));
        lazy74 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(21));
        lazy75 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(22));
        lazy76 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(23));
        lazy77 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(24));
        lazy78 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(25));
        lazy79 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(26));
        lazy80 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(28));
        lazy81 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier2(29));
        // The fourth batch continues from 1 because 0, 9, 11, 21 and 22 appear earlier in the
        // block. For example, lazy90 is StringResourceSupplier3(10).
        lazy82 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(1));
        lazy83 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(2));
        lazy84 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(3));
        lazy85 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(4));
        lazy86 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(5));
        lazy87 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(6));
        lazy88 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(7));
        lazy89 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(8));
        lazy90 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(10));
        lazy91 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(12));
        lazy92 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(13));
        lazy93 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(14));
        lazy94 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(15));
        lazy95 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(16));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(17));
        lazy96 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(18));
        lazy97 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(19));
        // lazy98 is the last assignment. Java requires every static final field to be assigned
        // exactly once in the static initializer, so a field added without a line here fails to
        // compile.
        lazy98 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier3(20));
    }

    /**
     * Returns the value held by lazy1, which is StringEntrySupplier(13). The cast throws
     * ClassCastException if the holder yields anything other than a StringResource. A null value
     * passes the cast and is returned as is.
     */
    public static final StringResource resolveA() {
        return (StringResource) lazy1.getValue();
    }

    /**
     * Reads lazy2, StringEntrySupplier(15), with the same cast and null behaviour described for
     * resolveA.
     */
    public static final StringResource resolveB() {
        return (StringResource) lazy2.getValue();
    }

    /**
     * The letters of the resolve methods follow field order but skip most fields. resolveC reads
     * lazy10, which is StringEntrySupplier(24), not lazy3.
     */
    public static final StringResource resolveC() {
        return (StringResource) lazy10.getValue();
    }

    /**
     * Reads lazy12, StringResourceFactory(16), which comes from the second interleaved round
     * rather than from the StringResourceFactory batch.
     */
    public static final StringResource resolveD() {
        return (StringResource) lazy12.getValue();
    }

    /**
     * Reads lazy47, which is StringResourceFactory(18). Like every resolve method, it casts the
     * holder's value to StringResource.
     */
    public static final StringResource resolveE() {
        return (StringResource) lazy47.getValue();
    }

    /**
     * Reads lazy68, StringResourceSupplier2(13). resolveF through resolveK all read fields from
     * the StringResourceSupplier2 batch, lazy57 to lazy81.
     */
    public static final StringResource resolveF() {
        return (StringResource) lazy68.getValue();
    }

    /**
     * Reads lazy69, the field right after resolveF's, which holds StringResourceSupplier2(14).
     */
    public static final StringResource resolveG() {
        return (StringResource) lazy69.getValue();
    }

    /**
     * Reads lazy72, StringResourceSupplier2(18). Counting on from lazy69 at 14, lazy70 and lazy71
     * take 16 and 17 because 15 belongs to lazy7.
     */
    public static final StringResource resolveH() {
        return (StringResource) lazy72.getValue();
    }

    /**
     * Reads lazy74, StringResourceSupplier2(21). Index 20 sits in lazy73, and 19 belongs to
     * lazy15.
     */
    public static final StringResource resolveI() {
        return (StringResource) lazy74.getValue();
    }

    /**
     * Reads lazy78, StringResourceSupplier2(25).
     */
    public static final StringResource resolveJ() {
        return (StringResource) lazy78.getValue();
    }

    /**
     * Reads lazy81, StringResourceSupplier2(29), the last field of that batch. lazy80 holds 28
     * because 27 belongs to lazy8.
     */
    public static final StringResource resolveK() {
        return (StringResource) lazy81.getValue();
    }

    /**
     * Reads lazy88, StringResourceSupplier3(7), the seventh field of the batch that starts at
     * lazy82 with index 1.
     */
    public static final StringResource resolveL() {
        return (StringResource) lazy88.getValue();
    }

    /**
     * Reads lazy89, StringResourceSupplier3(8). The next field, lazy90, jumps to 10 because 9
     * belongs to lazy9.
     */
    public static final StringResource resolveM() {
        return (StringResource) lazy89.getValue();
    }

    /**
     * Reads lazy90, which is StringResourceSupplier3(10). resolveL through resolveR read consecutive
     * fields, lazy88 to lazy94, except that resolveS then jumps past lazy95.
     */
    public static final StringResource resolveN() {
        return (StringResource) lazy90.getValue();
    }

    /**
     * Reads lazy91, StringResourceSupplier3(12), since index 11 belongs to lazy17.
     */
    public static final StringResource resolveO() {
        return (StringResource) lazy91.getValue();
    }

    /**
     * Reads lazy92, StringResourceSupplier3(13).
     */
    public static final StringResource resolveP() {
        return (StringResource) lazy92.getValue();
    }

    public static final StringResource resolveQ() {
        return (StringResource) lazy93.getValue();
    }

    /**
     * Reads lazy94, StringResourceSupplier3(15). lazy95, which holds 16, has no resolve method.
     */
    public static final StringResource resolveR() {
        return (StringResource) lazy94.getValue();
    }

    /**
     * Reads lazy96, which is StringResourceSupplier3(18), not lazy95.
     */
    public static final StringResource resolveS() {
        return (StringResource) lazy96.getValue();
    }

    /**
     * Reads lazy97, StringResourceSupplier3(19).
     */
    public static final StringResource resolveT() {
        return (StringResource) lazy97.getValue();
    }

    /**
     * Reads lazy98, StringResourceSupplier3(20), the field assigned last in the static block.
     */
    public static final StringResource resolveU() {
        return (StringResource) lazy98.getValue();
    }
}
