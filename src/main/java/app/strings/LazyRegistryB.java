/*
 * Builds 68 lazily created string resource holders while the class initializes. For each one it
 * pairs one of five supplier classes with an integer index and passes the supplier to
 * AppUtilsKt.createUnsafeLazy. The static block runs in textual order and is the only place these
 * final fields get their values. There are no accessor methods, so readers use the raw kotlin.Lazy
 * fields directly. getValue on a raw Lazy is typed as Object, so any typed use needs a cast where
 * the value is read.
 */
package app.strings;

import kotlin.Lazy;
import app.storage.AppUtilsKt;

/** Lazily created string resources. */
public abstract class LazyRegistryB {
    /**
     * Fields are numbered in assignment order, not by batch or index. lazyB1 is
     * SettingsStringSupplier(22) and lazyB10 is StringResourceProvider10(0). This class has no accessor
     * methods, so callers read these public fields directly.
     */
    public static final Lazy lazyB1;
    /**
     * Holds SettingsStringSupplier(24). Index 23 is not in a neighbouring field but in lazyB20,
     * which is assigned later.
     */
    public static final Lazy lazyB2;
    public static final Lazy lazyB3;
    public static final Lazy lazyB4;
    public static final Lazy lazyB5;
    public static final Lazy lazyB6;
    public static final Lazy lazyB7;
    public static final Lazy lazyB8;
    public static final Lazy lazyB9;
    public static final Lazy lazyB10;
    public static final Lazy lazyB11;
    public static final Lazy lazyB12;
    public static final Lazy lazyB13;
    public static final Lazy lazyB14;
    public static final Lazy lazyB15;
    public static final Lazy lazyB16;
    public static final Lazy lazyB17;
    public static final Lazy lazyB18;
    public static final Lazy lazyB19;
    public static final Lazy lazyB20;
    public static final Lazy lazyB21;
    public static final Lazy lazyB22;
    public static final Lazy lazyB23;
    public static final Lazy lazyB24;
    public static final Lazy lazyB25;
    public static final Lazy lazyB26;
    public static final Lazy lazyB27;
    public static final Lazy lazyB28;
    public static final Lazy lazyB29;
    public static final Lazy lazyB30;
    public static final Lazy lazyB31;
    /**
     * Holds StringResourceProvider8(23), while lazyB31 holds index 7, so neighbouring field
     * numbers here can be far apart in index.
     */
    public static final Lazy lazyB32;
    public static final Lazy lazyB33;
    public static final Lazy lazyB34;
    public static final Lazy lazyB35;
    public static final Lazy lazyB36;
    public static final Lazy lazyB37;
    public static final Lazy lazyB38;
    public static final Lazy lazyB39;
    public static final Lazy lazyB40;
    public static final Lazy lazyB41;
    public static final Lazy lazyB42;
    public static final Lazy lazyB43;
    public static final Lazy lazyB44;
    public static final Lazy lazyB45;
    public static final Lazy lazyB46;
    public static final Lazy lazyB47;
    public static final Lazy lazyB48;
    public static final Lazy lazyB49;
    public static final Lazy lazyB50;
    public static final Lazy lazyB51;
    public static final Lazy lazyB52;
    public static final Lazy lazyB53;
    public static final Lazy lazyB54;
    public static final Lazy lazyB55;
    public static final Lazy lazyB56;
    public static final Lazy lazyB57;
    public static final Lazy lazyB58;
    public static final Lazy lazyB59;
    public static final Lazy lazyB60;
    public static final Lazy lazyB61;
    public static final Lazy lazyB62;
    public static final Lazy lazyB63;
    public static final Lazy lazyB64;
    public static final Lazy lazyB65;
    public static final Lazy lazyB66;
    public static final Lazy lazyB67;
    public static final Lazy lazyB68;

    static {
        // The first round, lazyB1 to lazyB10, cycles through the supplier classes in the order
        // SettingsStringSupplier, StringResourceProvider8, SettingsStringProvider,
        // StringResourceSupplier12, StringResourceProvider10. A throw from any supplier
        // constructor or from createUnsafeLazy fails initialization of the whole class, and every
        // later use of it then fails.
        lazyB1 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(22));
        lazyB2 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(24));
        lazyB3 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(6));
        lazyB4 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(18));
        lazyB5 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(0));
        lazyB6 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(12));
        lazyB7 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(24));
        lazyB8 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(6));
        lazyB9 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(18));
        lazyB10 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(0));
        // A second round, lazyB11 to lazyB19, repeats that class order: StringResourceProvider8 3,
        // 14 and 25, SettingsStringProvider 6, 17 and 28, StringResourceSupplier12 9 and 20, then
        // StringResourceProvider10 1. Only indices 0 and 1 of StringResourceProvider10 appear in
        // this class.
        lazyB11 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(3));
        lazyB12 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(14));
        lazyB13 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(25));
        lazyB14 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(6));
        lazyB15 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(17));
        lazyB16 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(28));
        lazyB17 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(9));
        lazyB18 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(20));
        lazyB19 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(1));
        // The SettingsStringSupplier batch, lazyB20 to lazyB25, ascends from 23 to 29 and skips
        // 24, held by lazyB2. Together with 22 in lazyB1, this covers 22 to 29 once.
        lazyB20 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(23));
        lazyB21 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(25));
        lazyB22 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(26));
        lazyB23 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(27));
        lazyB24 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(28));
        lazyB25 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(29));
        // The StringResourceProvider8 run ascends from 0. lazyB26 to lazyB31 get 0, 1, 2, 4, 5 and
        // 7, skipping 3 and 6, which lazyB11 and lazyB3 hold.
        lazyB26 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(0));
        lazyB27 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(1));
        lazyB28 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(2));
        lazyB29 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(4));
        lazyB30 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(5));
        lazyB31 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(7));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(8));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(9));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(10));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(11));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(12));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(13));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(15));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(16));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(17));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(19));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(20));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(21));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(22));
        // lazyB32 and lazyB33 hold StringResourceProvider8 indices 23 and 24. Index 25 belongs to
        // lazyB13.
        lazyB32 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(23));
        lazyB33 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(24));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(26));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(27));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(28));
        AppUtilsKt.createUnsafeLazy(new StringResourceProvider8(29));
        AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(1));
        AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(2));
        AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(3));
        AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(4));
        AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(5));
        AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(7));
        AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(8));
        AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(9));
        // lazyB34 to lazyB36 hold SettingsStringProvider 10, 11 and 13. Index 12 belongs to
        // lazyB6.
        lazyB34 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(10));
        lazyB35 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(11));
        lazyB36 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(13));
        AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(14));
        AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(15));
        AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(16));
        AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(18));
        AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(19));
        AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(20));
        // lazyB37 to lazyB43 hold SettingsStringProvider 21, 22, 23, 25, 26, 27 and 29. They skip
        // 24 and 28, which lazyB7 and lazyB16 hold.
        lazyB37 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(21));
        lazyB38 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(22));
        lazyB39 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(23));
        lazyB40 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(25));
        lazyB41 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(26));
        lazyB42 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(27));
        lazyB43 = AppUtilsKt.createUnsafeLazy(new SettingsStringProvider(29));
        // The StringResourceSupplier12 batch, lazyB44 to lazyB68, ascends from 0 to 29 and never
        // repeats 6, 9, 18 or 20, which lazyB8, lazyB17, lazyB9 and lazyB18 hold. For example,
        // lazyB58 holds 17, and lazyB59 jumps to 19 because 18 belongs to lazyB9.
        lazyB44 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(0));
        lazyB45 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(1));
        AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(2));
        lazyB46 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(3));
        lazyB47 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(4));
        lazyB48 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(5));
        lazyB49 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(7));
        lazyB50 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(8));
        lazyB51 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(10));
        lazyB52 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(11));
        lazyB53 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(12));
        lazyB54 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(13));
        lazyB55 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(14));
        lazyB56 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(15));
        lazyB57 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(16));
        lazyB58 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(17));
        lazyB59 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(19));
        lazyB60 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(21));
        lazyB61 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(22));
        lazyB62 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(23));
        lazyB63 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(24));
        lazyB64 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(25));
        lazyB65 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(26));
        lazyB66 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(27));
        lazyB67 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(28));
        // lazyB68, index 29, is the last assignment. Each static final field must be assigned
        // exactly once in the static initializer, so a new field needs its own line in this block
        // or the class fails to compile.
        lazyB68 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier12(29));
    }
}
