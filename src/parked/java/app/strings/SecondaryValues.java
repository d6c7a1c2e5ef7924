package app.strings;

import app.common.ResourceKey;
import resources.StringResource;
import app.storage.AppUtilsKt;

/**
 * Second holder with the same naming scheme as PrimaryValues, but the letters map to different
 * provider classes. SecondaryValues.lazyT7 wraps StringResourceProvider10(7), while
 * PrimaryValues.lazyT7 wraps StringResourceSupplier13(7). Qualify by class name whenever both are
 * in scope.
 */
public abstract class SecondaryValues {

    /**
     * T fields wrap StringResourceProvider10 with indices 2 to 29. No T0 or T1 is declared in this
     * class.
     */
    public static final ResourceKey lazyT2 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(2));
    public static final ResourceKey lazyT4 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(4));
    public static final ResourceKey lazyT16 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(16));
    public static final ResourceKey lazyT28 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(28));
    /**
     * V fields wrap StringResourceSupplier15 with indices 0 to 29.
     */
    public static final ResourceKey lazyV10 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(10));
    public static final ResourceKey lazyV22 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(22));
    /**
     * W fields wrap ShowPayload. Indices 14, 15, 17, 18, 20, 21 and 22 have no field. They are
     * only constructed in the static block below.
     */
    public static final ResourceKey lazyW4 = AppUtilsKt.createUnsafeLazy(new ShowPayload(4));
    public static final ResourceKey lazyW16 = AppUtilsKt.createUnsafeLazy(new ShowPayload(16));
    public static final ResourceKey lazyW28 = AppUtilsKt.createUnsafeLazy(new ShowPayload(28));
    /**
     * X fields wrap StringResourceProvider13 with indices 0 to 11.
     */
    public static final ResourceKey lazyX10 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(10));
    public static final ResourceKey lazyT13 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(13));
    public static final ResourceKey lazyT24 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(24));
    public static final ResourceKey lazyV5 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(5));
    public static final ResourceKey lazyV16 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(16));
    public static final ResourceKey lazyV27 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(27));
    public static final ResourceKey lazyW8 = AppUtilsKt.createUnsafeLazy(new ShowPayload(8));
    public static final ResourceKey lazyW19 = AppUtilsKt.createUnsafeLazy(new ShowPayload(19));
    public static final ResourceKey lazyX0 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(0));
    public static final ResourceKey lazyX11 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(11));
    public static final ResourceKey lazyT3 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(3));
    public static final ResourceKey lazyT5 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(5));
    public static final ResourceKey lazyT6 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(6));
    public static final ResourceKey lazyT7 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(7));
    public static final ResourceKey lazyT8 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(8));
    public static final ResourceKey lazyT9 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(9));
    public static final ResourceKey lazyT10 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(10));
    public static final ResourceKey lazyT11 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(11));
    public static final ResourceKey lazyT12 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(12));
    public static final ResourceKey lazyT14 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(14));
    public static final ResourceKey lazyT15 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(15));
    public static final ResourceKey lazyT17 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(17));
    public static final ResourceKey lazyT18 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(18));
    public static final ResourceKey lazyT19 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(19));
    public static final ResourceKey lazyT20 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(20));
    public static final ResourceKey lazyT21 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(21));
    public static final ResourceKey lazyT22 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(22));
    public static final ResourceKey lazyT23 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(23));
    public static final ResourceKey lazyT25 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(25));
    public static final ResourceKey lazyT26 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(26));
    public static final ResourceKey lazyT27 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(27));
    public static final ResourceKey lazyT29 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider10(29));
    public static final ResourceKey lazyV0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(0));
    public static final ResourceKey lazyV1 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(1));
    public static final ResourceKey lazyV2 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(2));
    public static final ResourceKey lazyV3 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(3));
    public static final ResourceKey lazyV4 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(4));
    public static final ResourceKey lazyV6 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(6));
    public static final ResourceKey lazyV7 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(7));
    public static final ResourceKey lazyV8 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(8));
    public static final ResourceKey lazyV9 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(9));
    public static final ResourceKey lazyV11 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(11));
    public static final ResourceKey lazyV12 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(12));
    public static final ResourceKey lazyV13 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(13));
    public static final ResourceKey lazyV14 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(14));
    public static final ResourceKey lazyV15 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(15));
    public static final ResourceKey lazyV17 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(17));
    public static final ResourceKey lazyV18 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(18));
    public static final ResourceKey lazyV19 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(19));
    public static final ResourceKey lazyV20 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(20));
    public static final ResourceKey lazyV21 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(21));
    public static final ResourceKey lazyV23 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(23));
    public static final ResourceKey lazyV24 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(24));
    public static final ResourceKey lazyV25 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(25));
    public static final ResourceKey lazyV26 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(26));
    public static final ResourceKey lazyV28 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(28));
    public static final ResourceKey lazyV29 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier15(29));
    /**
     * The ShowPayload fields continue from index 0 here. Indices 4, 8, 16, 19 and 28 were declared
     * above, out of order.
     */
    public static final ResourceKey lazyW0 = AppUtilsKt.createUnsafeLazy(new ShowPayload(0));
    public static final ResourceKey lazyW1 = AppUtilsKt.createUnsafeLazy(new ShowPayload(1));
    public static final ResourceKey lazyW2 = AppUtilsKt.createUnsafeLazy(new ShowPayload(2));
    public static final ResourceKey lazyW3 = AppUtilsKt.createUnsafeLazy(new ShowPayload(3));
    public static final ResourceKey lazyW5 = AppUtilsKt.createUnsafeLazy(new ShowPayload(5));
    public static final ResourceKey lazyW6 = AppUtilsKt.createUnsafeLazy(new ShowPayload(6));
    public static final ResourceKey lazyW7 = AppUtilsKt.createUnsafeLazy(new ShowPayload(7));
    public static final ResourceKey lazyW9 = AppUtilsKt.createUnsafeLazy(new ShowPayload(9));
    public static final ResourceKey lazyW10 = AppUtilsKt.createUnsafeLazy(new ShowPayload(10));
    public static final ResourceKey lazyW11 = AppUtilsKt.createUnsafeLazy(new ShowPayload(11));
    public static final ResourceKey lazyW12 = AppUtilsKt.createUnsafeLazy(new ShowPayload(12));
    public static final ResourceKey lazyW13 = AppUtilsKt.createUnsafeLazy(new ShowPayload(13));

    // These lazies are created but not kept.
    static {
        // Static initializers and static blocks run top to bottom, so this block runs after
        // lazyW13 is assigned and before lazyW23 is. Any effect of constructing these providers or
        // calling createUnsafeLazy happens at that point of class initialization. No field refers
        // to the returned keys, so these indices cannot be reached through this class.
        AppUtilsKt.createUnsafeLazy(new ShowPayload(14));
        AppUtilsKt.createUnsafeLazy(new ShowPayload(15));
        AppUtilsKt.createUnsafeLazy(new ShowPayload(17));
        AppUtilsKt.createUnsafeLazy(new ShowPayload(18));
        AppUtilsKt.createUnsafeLazy(new ShowPayload(20));
        AppUtilsKt.createUnsafeLazy(new ShowPayload(21));
        AppUtilsKt.createUnsafeLazy(new ShowPayload(22));
    }

    /**
     * Stored W keys resume at index 23. Index 28 is declared earlier in the file.
     */
    public static final ResourceKey lazyW23 = AppUtilsKt.createUnsafeLazy(new ShowPayload(23));
    public static final ResourceKey lazyW24 = AppUtilsKt.createUnsafeLazy(new ShowPayload(24));
    public static final ResourceKey lazyW25 = AppUtilsKt.createUnsafeLazy(new ShowPayload(25));
    public static final ResourceKey lazyW26 = AppUtilsKt.createUnsafeLazy(new ShowPayload(26));
    public static final ResourceKey lazyW27 = AppUtilsKt.createUnsafeLazy(new ShowPayload(27));
    public static final ResourceKey lazyW29 = AppUtilsKt.createUnsafeLazy(new ShowPayload(29));
    /**
     * Indices 0, 10 and 11 of StringResourceProvider13 are declared earlier. These fill in 1 to 9.
     */
    public static final ResourceKey lazyX1 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(1));
    public static final ResourceKey lazyX2 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(2));
    public static final ResourceKey lazyX3 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(3));
    public static final ResourceKey lazyX4 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(4));
    public static final ResourceKey lazyX5 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(5));
    public static final ResourceKey lazyX6 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(6));
    public static final ResourceKey lazyX7 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(7));
    public static final ResourceKey lazyX8 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(8));
    public static final ResourceKey lazyX9 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(9));

    /**
     * Typed accessor. It casts getValue() to StringResource, so a value of another type throws
     * ClassCastException here. Only T22, T27 and T29 have accessors in this class.
     */
    public static final StringResource getLazyT22() {
        return (StringResource) lazyT22.getValue();
    }

    /**
     * Same cast as getLazyT22, applied to the StringResourceProvider10(27) key.
     */
    public static final StringResource getLazyT27() {
        return (StringResource) lazyT27.getValue();
    }

    /**
     * Same cast as getLazyT22, applied to the StringResourceProvider10(29) key, the highest T
     * index.
     */
    public static final StringResource getLazyT29() {
        return (StringResource) lazyT29.getValue();
    }
}
