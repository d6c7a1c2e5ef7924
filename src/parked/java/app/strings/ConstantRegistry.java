/*
 * Declares a table of constants typed as ResourceKey. Each one is set to the result of
 * AppUtilsKt.createUnsafeLazy applied to a StringResourceSupplier8, ComposeStringResource,
 * StringResourceSource or StringResourceSupplier11 built with an integer index. One field is given
 * its value at its declaration and the rest in the static block. Java runs these in textual order
 * when the class is first initialized. The class has no methods, so other code reads the public
 * static final fields directly, and no field changes after initialization.
 */
package app.strings;

import app.common.ResourceKey;
import app.storage.AppUtilsKt;

/**
 * Declared abstract and given only static members, so it cannot be instantiated directly. Its
 * fields are its whole interface.
 */
public abstract class ConstantRegistry {
    /**
     * Initialized at its declaration rather than in the static block. Because this line comes
     * before the block, StringResourceSupplier8(3) is wrapped before any other entry in the class.
     * Moving this assignment into the block would mean removing the inline initializer, since a
     * final field may be assigned only once.
     */
    public static final ResourceKey supplier8String3 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(3));
    /**
     * Each field name pairs a supplier kind with the index passed to its constructor. For example,
     * supplier8String5 is assigned from StringResourceSupplier8(5). The supplier8 fields cover
     * indices 3 to 29.
     */
    public static final ResourceKey supplier8String5;
    public static final ResourceKey supplier8String17;
    public static final ResourceKey supplier8String29;
    /**
     * The composeString fields are assigned from ComposeStringResource instances, with indices
     * from 0 to 29 across this file.
     */
    public static final ResourceKey composeString11;
    public static final ResourceKey composeString23;
    /**
     * The sourceString fields are assigned from StringResourceSource instances. The fields cover
     * indices 0, 1, 5 and 9 to 29.
     */
    public static final ResourceKey sourceString5;
    public static final ResourceKey sourceString17;
    public static final ResourceKey sourceString29;
    /**
     * The supplier11String fields are assigned from StringResourceSupplier11 instances, with
     * indices from 0 to 12, the narrowest range of the four kinds.
     */
    public static final ResourceKey supplier11String11;
    public static final ResourceKey supplier8String14;
    public static final ResourceKey supplier8String25;
    public static final ResourceKey composeString6;
    public static final ResourceKey composeString17;
    public static final ResourceKey composeString28;
    public static final ResourceKey sourceString9;
    public static final ResourceKey sourceString20;
    public static final ResourceKey supplier11String1;
    public static final ResourceKey supplier11String12;
    /**
     * From here on, the declarations list the rest of each kind in ascending index order. The
     * scattered entries above complete each range.
     */
    public static final ResourceKey supplier8String4;
    public static final ResourceKey supplier8String6;
    public static final ResourceKey supplier8String7;
    public static final ResourceKey supplier8String8;
    public static final ResourceKey supplier8String9;
    public static final ResourceKey supplier8String10;
    public static final ResourceKey supplier8String11;
    public static final ResourceKey supplier8String12;
    public static final ResourceKey supplier8String13;
    public static final ResourceKey supplier8String15;
    public static final ResourceKey supplier8String16;
    public static final ResourceKey supplier8String18;
    public static final ResourceKey supplier8String19;
    public static final ResourceKey supplier8String20;
    public static final ResourceKey supplier8String21;
    public static final ResourceKey supplier8String22;
    public static final ResourceKey supplier8String23;
    public static final ResourceKey supplier8String24;
    public static final ResourceKey supplier8String26;
    public static final ResourceKey supplier8String27;
    public static final ResourceKey supplier8String28;
    /**
     * The remaining ComposeStringResource fields, ascending. Together with composeString6, 11, 17,
     * 23 and 28 above, they make up the full set.
     */
    public static final ResourceKey composeString0;
    public static final ResourceKey composeString1;
    public static final ResourceKey composeString2;
    public static final ResourceKey composeString3;
    public static final ResourceKey composeString4;
    public static final ResourceKey composeString5;
    public static final ResourceKey composeString7;
    public static final ResourceKey composeString8;
    public static final ResourceKey composeString9;
    public static final ResourceKey composeString10;
    public static final ResourceKey composeString12;
    public static final ResourceKey composeString13;
    public static final ResourceKey composeString14;
    public static final ResourceKey composeString15;
    public static final ResourceKey composeString16;
    public static final ResourceKey composeString18;
    public static final ResourceKey composeString19;
    public static final ResourceKey composeString20;
    public static final ResourceKey composeString21;
    public static final ResourceKey composeString22;
    public static final ResourceKey composeString24;
    public static final ResourceKey composeString25;
    public static final ResourceKey composeString26;
    public static final ResourceKey composeString27;
    public static final ResourceKey composeString29;
    /**
     * The remaining StringResourceSource fields, ascending. Together with sourceString5, 9, 17, 20
     * and 29 above, they make up the full set.
     */
    public static final ResourceKey sourceString0;
    public static final ResourceKey sourceString1;
    public static final ResourceKey sourceString10;
    public static final ResourceKey sourceString11;
    public static final ResourceKey sourceString12;
    public static final ResourceKey sourceString13;
    public static final ResourceKey sourceString14;
    public static final ResourceKey sourceString15;
    public static final ResourceKey sourceString16;
    public static final ResourceKey sourceString18;
    public static final ResourceKey sourceString19;
    public static final ResourceKey sourceString21;
    public static final ResourceKey sourceString22;
    public static final ResourceKey sourceString23;
    public static final ResourceKey sourceString24;
    public static final ResourceKey sourceString25;
    public static final ResourceKey sourceString26;
    public static final ResourceKey sourceString27;
    public static final ResourceKey sourceString28;
    /**
     * The remaining StringResourceSupplier11 fields, ascending. Together with supplier11String1,
     * 11 and 12 above, they make up the full set.
     */
    public static final ResourceKey supplier11String0;
    public static final ResourceKey supplier11String2;
    public static final ResourceKey supplier11String3;
    public static final ResourceKey supplier11String4;
    public static final ResourceKey supplier11String5;
    public static final ResourceKey supplier11String6;
    public static final ResourceKey supplier11String7;
    public static final ResourceKey supplier11String8;
    public static final ResourceKey supplier11String9;
    public static final ResourceKey supplier11String10;
    
static {
        // Runs once at class initialization, after the inline initializer of supplier8String3.
        // Every field not assigned at its declaration must be assigned exactly once here, or the
        // class does not compile. No statement reads another field, so no assignment depends on an
        // earlier one having run.
        supplier8String5 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(5));
        supplier8String17 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(17));
        supplier8String29 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(29));
        composeString11 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(11));
        composeString23 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(23));
        sourceString5 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(5));
        sourceString17 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(17));
        sourceString29 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(29));
        supplier11String11 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier11(11));
        supplier8String14 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(14));
        supplier8String25 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(25));
        composeString6 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(6));
        composeString17 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(17));
        composeString28 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(28));
        sourceString9 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(9));
        sourceString20 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(20));
        supplier11String1 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier11(1));
        supplier11String12 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier11(12));
        // The rest of the StringResourceSupplier8 entries, in ascending index order from 4 to 28.
        // Indices 3, 5, 14, 17, 25 and 29 are set elsewhere.
        supplier8String4 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(4));
        supplier8String6 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(6));
        supplier8String7 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(7));
        supplier8String8 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(8));
        supplier8String9 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(9));
        supplier8String10 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(10));
        supplier8String11 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(11));
        supplier8String12 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(12));
        supplier8String13 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(13));
        supplier8String15 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(15));
        supplier8String16 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(16));
        supplier8String18 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(18));
        supplier8String19 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(19));
        supplier8String20 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(20));
        supplier8String21 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(21));
        supplier8String22 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(22));
        supplier8String23 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(23));
        supplier8String24 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(24));
        supplier8String26 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(26));
        supplier8String27 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(27));
        supplier8String28 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier8(28));
        // ComposeStringResource entries in ascending order from 0 to 29, skipping the indices
        // already assigned near the top of the block.
        composeString0 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(0));
        composeString1 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(1));
        composeString2 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(2));
        composeString3 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(3));
        composeString4 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(4));
        composeString5 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(5));
        composeString7 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(7));
        composeString8 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(8));
        composeString9 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(9));
        composeString10 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(10));
        composeString12 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(12));
        composeString13 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(13));
        composeString14 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(14));
        composeString15 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(15));
        composeString16 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(16));
        composeString18 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(18));
        composeString19 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(19));
        composeString20 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(20));
        composeString21 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(21));
        composeString22 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(22));
        composeString24 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(24));
        composeString25 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(25));
        composeString26 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(26));
        composeString27 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(27));
        composeString29 = AppUtilsKt.createUnsafeLazy(new ComposeStringResource(29));
        // StringResourceSource entries in ascending order, skipping the indices already assigned
        // near the top of the block.
        sourceString0 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(0));
        sourceString1 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(1));
        AppUtilsKt.createUnsafeLazy(new StringResourceSource(2));
        AppUtilsKt.createUnsafeLazy(new StringResourceSource(3));
        AppUtilsKt.createUnsafeLazy(new StringResourceSource(4));
        AppUtilsKt.createUnsafeLazy(new StringResourceSource(6));
        AppUtilsKt.createUnsafeLazy(new StringResourceSource(7));
        AppUtilsKt.createUnsafeLazy(new StringResourceSource(8));
        // The StringResourceSource fields resume at index 10 and run up to 28. Index 17 and index
        // 20 were assigned near the top of the block.
        sourceString10 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(10));
        sourceString11 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(11));
        sourceString12 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(12));
        sourceString13 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(13));
        sourceString14 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(14));
        sourceString15 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(15));
        sourceString16 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(16));
        sourceString18 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(18));
        sourceString19 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(19));
        sourceString21 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(21));
        sourceString22 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(22));
        sourceString23 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(23));
        sourceString24 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(24));
        sourceString25 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(25));
        sourceString26 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(26));
        sourceString27 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(27));
        sourceString28 = AppUtilsKt.createUnsafeLazy(new StringResourceSource(28));
        // StringResourceSupplier11 entries in ascending order from 0 to 10. Indices 1, 11 and 12
        // were assigned near the top of the block, which completes the 0 to 12 range for that
        // kind.
        supplier11String0 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier11(0));
        supplier11String2 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier11(2));
        supplier11String3 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier11(3));
        supplier11String4 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier11(4));
        supplier11String5 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier11(5));
        supplier11String6 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier11(6));
        supplier11String7 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier11(7));
        supplier11String8 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier11(8));
        supplier11String9 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier11(9));
        supplier11String10 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier11(10));
    }
}
