package app.strings;

import app.common.ResourceKey;
import app.storage.AppUtilsKt;

/** Lazily created string resources. */
public abstract class LazyRegistryB {
    /**
     * Fields are numbered in assignment order, not by batch or index. lazyB1 is
     * RegistryBFirstBatch(22) and lazyB10 is RegistryBFifthBatch(0). This class has no accessor
     * methods, so callers read these public fields directly.
     */
    public static final ResourceKey lazyB1;
    public static final ResourceKey lazyB2;
    public static final ResourceKey lazyB3;
    public static final ResourceKey lazyB4;
    public static final ResourceKey lazyB5;
    public static final ResourceKey lazyB6;
    public static final ResourceKey lazyB7;
    public static final ResourceKey lazyB8;
    public static final ResourceKey lazyB9;
    public static final ResourceKey lazyB10;
    public static final ResourceKey lazyB11;
    public static final ResourceKey lazyB12;
    public static final ResourceKey lazyB13;
    public static final ResourceKey lazyB14;
    public static final ResourceKey lazyB15;
    public static final ResourceKey lazyB16;
    public static final ResourceKey lazyB17;
    public static final ResourceKey lazyB18;
    public static final ResourceKey lazyB19;
    public static final ResourceKey lazyB20;
    public static final ResourceKey lazyB21;
    public static final ResourceKey lazyB22;
    public static final ResourceKey lazyB23;
    public static final ResourceKey lazyB24;
    public static final ResourceKey lazyB25;
    public static final ResourceKey lazyB26;
    public static final ResourceKey lazyB27;
    public static final ResourceKey lazyB28;
    public static final ResourceKey lazyB29;
    public static final ResourceKey lazyB30;
    public static final ResourceKey lazyB31;
    public static final ResourceKey lazyB32;
    public static final ResourceKey lazyB33;
    public static final ResourceKey lazyB34;
    public static final ResourceKey lazyB35;
    public static final ResourceKey lazyB36;
    public static final ResourceKey lazyB37;
    public static final ResourceKey lazyB38;
    public static final ResourceKey lazyB39;
    public static final ResourceKey lazyB40;
    public static final ResourceKey lazyB41;
    public static final ResourceKey lazyB42;
    public static final ResourceKey lazyB43;
    public static final ResourceKey lazyB44;
    public static final ResourceKey lazyB45;
    public static final ResourceKey lazyB46;
    public static final ResourceKey lazyB47;
    public static final ResourceKey lazyB48;
    public static final ResourceKey lazyB49;
    public static final ResourceKey lazyB50;
    public static final ResourceKey lazyB51;
    public static final ResourceKey lazyB52;
    public static final ResourceKey lazyB53;
    public static final ResourceKey lazyB54;
    public static final ResourceKey lazyB55;
    public static final ResourceKey lazyB56;
    public static final ResourceKey lazyB57;
    public static final ResourceKey lazyB58;
    public static final ResourceKey lazyB59;
    public static final ResourceKey lazyB60;
    public static final ResourceKey lazyB61;
    public static final ResourceKey lazyB62;
    public static final ResourceKey lazyB63;
    public static final ResourceKey lazyB64;
    public static final ResourceKey lazyB65;
    public static final ResourceKey lazyB66;
    public static final ResourceKey lazyB67;
    public static final ResourceKey lazyB68;

    static {
        // This block runs once, on first use of the class, and builds every holder in it. Each
        // final field must be assigned exactly once here or the class does not compile. An
        // exception from any batch constructor fails class initialization with
        // ExceptionInInitializerError, and later uses get NoClassDefFoundError.
        lazyB1 = AppUtilsKt.createUnsafeLazy(new RegistryBFirstBatch(22));
        lazyB2 = AppUtilsKt.createUnsafeLazy(new RegistryBFirstBatch(24));
        lazyB3 = AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(6));
        lazyB4 = AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(18));
        lazyB5 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(0));
        lazyB6 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(12));
        lazyB7 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(24));
        lazyB8 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(6));
        lazyB9 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(18));
        // The fifth batch is used only at indices 0 and 1, and both appear in this opening group.
        lazyB10 = AppUtilsKt.createUnsafeLazy(new RegistryBFifthBatch(0));
        // No batch and index pair repeats in this block. The second, third and fourth batches each
        // cover every index from 0 to 29, and the first covers 22 to 29.
        lazyB11 = AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(3));
        lazyB12 = AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(14));
        lazyB13 = AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(25));
        lazyB14 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(6));
        lazyB15 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(17));
        lazyB16 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(28));
        lazyB17 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(9));
        lazyB18 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(20));
        lazyB19 = AppUtilsKt.createUnsafeLazy(new RegistryBFifthBatch(1));
        // From here on, each batch is walked in ascending index order, skipping indices taken in
        // the opening group. A new entry should use an index that is not yet taken.
        lazyB20 = AppUtilsKt.createUnsafeLazy(new RegistryBFirstBatch(23));
        lazyB21 = AppUtilsKt.createUnsafeLazy(new RegistryBFirstBatch(25));
        lazyB22 = AppUtilsKt.createUnsafeLazy(new RegistryBFirstBatch(26));
        lazyB23 = AppUtilsKt.createUnsafeLazy(new RegistryBFirstBatch(27));
        lazyB24 = AppUtilsKt.createUnsafeLazy(new RegistryBFirstBatch(28));
        lazyB25 = AppUtilsKt.createUnsafeLazy(new RegistryBFirstBatch(29));
        // The second batch resumes at 0. It skips 3, 6, 14, 18 and 25, which were assigned above,
        // so lazyB29 is index 4 rather than 3.
        lazyB26 = AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(0));
        lazyB27 = AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(1));
        lazyB28 = AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(2));
        lazyB29 = AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(4));
        lazyB30 = AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(5));
        lazyB31 = AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(7));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(8));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(9));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(10));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(11));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(12));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(13));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(15));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(16));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(17));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(19));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(20));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(21));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(22));
        lazyB32 = AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(23));
        lazyB33 = AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(24));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(26));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(27));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(28));
        AppUtilsKt.createUnsafeLazy(new RegistryBSecondBatch(29));
        AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(1));
        AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(2));
        AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(3));
        AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(4));
        AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(5));
        AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(7));
        AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(8));
        AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(9));
        lazyB34 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(10));
        lazyB35 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(11));
        lazyB36 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(13));
        AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(14));
        AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(15));
        AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(16));
        AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(18));
        AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(19));
        AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(20));
        lazyB37 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(21));
        lazyB38 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(22));
        lazyB39 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(23));
        lazyB40 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(25));
        lazyB41 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(26));
        lazyB42 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(27));
        lazyB43 = AppUtilsKt.createUnsafeLazy(new RegistryBThirdBatch(29));
        // The fourth batch runs through 0 to 29 here, except 6, 9, 18 and 20, which appear in the
        // opening group. For example, lazyB59 is index 19 and lazyB68 is index 29.
        lazyB44 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(0));
        lazyB45 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(1));
        AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(2));
        lazyB46 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(3));
        lazyB47 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(4));
        lazyB48 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(5));
        lazyB49 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(7));
        lazyB50 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(8));
        lazyB51 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(10));
        lazyB52 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(11));
        lazyB53 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(12));
        lazyB54 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(13));
        lazyB55 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(14));
        lazyB56 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(15));
        lazyB57 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(16));
        lazyB58 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(17));
        lazyB59 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(19));
        lazyB60 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(21));
        lazyB61 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(22));
        lazyB62 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(23));
        lazyB63 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(24));
        lazyB64 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(25));
        lazyB65 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(26));
        lazyB66 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(27));
        lazyB67 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(28));
        lazyB68 = AppUtilsKt.createUnsafeLazy(new RegistryBFourthBatch(29));
    }
}
