package app.strings;

import app.common.ResourceKey;
import app.resources.StringResource;
import app.storage.AppUtilsKt;

/** Lazily created string resources. */
public abstract class LazyRegistryA {
    /**
     * Each field is assigned exactly once in the static block below. The number in a field's name
     * is not the index passed to its batch: lazy10 is RegistryAFirstBatch(24), not index 10.
     */
    public static final ResourceKey lazy1;
    public static final ResourceKey lazy2;
    public static final ResourceKey lazy3;
    public static final ResourceKey lazy4;
    public static final ResourceKey lazy5;
    public static final ResourceKey lazy6;
    public static final ResourceKey lazy7;
    public static final ResourceKey lazy8;
    public static final ResourceKey lazy9;
    public static final ResourceKey lazy10;
    public static final ResourceKey lazy11;
    public static final ResourceKey lazy12;
    public static final ResourceKey lazy13;
    public static final ResourceKey lazy14;
    public static final ResourceKey lazy15;
    public static final ResourceKey lazy16;
    public static final ResourceKey lazy17;
    public static final ResourceKey lazy18;
    public static final ResourceKey lazy19;
    public static final ResourceKey lazy20;
    public static final ResourceKey lazy21;
    public static final ResourceKey lazy22;
    public static final ResourceKey lazy23;
    public static final ResourceKey lazy24;
    public static final ResourceKey lazy25;
    public static final ResourceKey lazy26;
    public static final ResourceKey lazy27;
    public static final ResourceKey lazy28;
    public static final ResourceKey lazy29;
    public static final ResourceKey lazy30;
    public static final ResourceKey lazy31;
    public static final ResourceKey lazy32;
    public static final ResourceKey lazy33;
    public static final ResourceKey lazy34;
    public static final ResourceKey lazy35;
    public static final ResourceKey lazy36;
    public static final ResourceKey lazy37;
    public static final ResourceKey lazy38;
    public static final ResourceKey lazy39;
    public static final ResourceKey lazy40;
    public static final ResourceKey lazy41;
    public static final ResourceKey lazy42;
    public static final ResourceKey lazy43;
    public static final ResourceKey lazy44;
    public static final ResourceKey lazy45;
    public static final ResourceKey lazy46;
    public static final ResourceKey lazy47;
    public static final ResourceKey lazy48;
    public static final ResourceKey lazy49;
    public static final ResourceKey lazy50;
    public static final ResourceKey lazy51;
    public static final ResourceKey lazy52;
    public static final ResourceKey lazy53;
    public static final ResourceKey lazy54;
    public static final ResourceKey lazy55;
    public static final ResourceKey lazy56;
    public static final ResourceKey lazy57;
    public static final ResourceKey lazy58;
    public static final ResourceKey lazy59;
    public static final ResourceKey lazy60;
    public static final ResourceKey lazy61;
    public static final ResourceKey lazy62;
    public static final ResourceKey lazy63;
    public static final ResourceKey lazy64;
    public static final ResourceKey lazy65;
    public static final ResourceKey lazy66;
    public static final ResourceKey lazy67;
    public static final ResourceKey lazy68;
    public static final ResourceKey lazy69;
    public static final ResourceKey lazy70;
    public static final ResourceKey lazy71;
    public static final ResourceKey lazy72;
    public static final ResourceKey lazy73;
    public static final ResourceKey lazy74;
    public static final ResourceKey lazy75;
    public static final ResourceKey lazy76;
    public static final ResourceKey lazy77;
    public static final ResourceKey lazy78;
    public static final ResourceKey lazy79;
    public static final ResourceKey lazy80;
    public static final ResourceKey lazy81;
    public static final ResourceKey lazy82;
    public static final ResourceKey lazy83;
    public static final ResourceKey lazy84;
    public static final ResourceKey lazy85;
    public static final ResourceKey lazy86;
    public static final ResourceKey lazy87;
    public static final ResourceKey lazy88;
    public static final ResourceKey lazy89;
    public static final ResourceKey lazy90;
    public static final ResourceKey lazy91;
    public static final ResourceKey lazy92;
    public static final ResourceKey lazy93;
    public static final ResourceKey lazy94;
    public static final ResourceKey lazy95;
    public static final ResourceKey lazy96;
    public static final ResourceKey lazy97;
    public static final ResourceKey lazy98;

    static {
        // This block runs once, when the class is first used, so the first call to any resolve
        // method builds every holder in this block. Because the fields are final, Java requires
        // each one to be assigned exactly once here: dropping or doubling an assignment fails to
        // compile. If a batch constructor throws, class initialization fails with
        // ExceptionInInitializerError, and every later use of the class gets NoClassDefFoundError.
        lazy1 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(13));
        lazy2 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(15));
        lazy3 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(27));
        lazy4 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(9));
        lazy5 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(21));
        lazy6 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(3));
        lazy7 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(15));
        lazy8 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(27));
        lazy9 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(9));
        AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(21));
        // Across the whole block no batch and index pair repeats. The second and third batches use
        // every index from 0 to 29, the fourth uses 0 to 22, and the first uses only 13 to 29.
        lazy10 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(24));
        lazy11 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(5));
        lazy12 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(16));
        lazy13 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(27));
        lazy14 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(8));
        lazy15 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(19));
        lazy16 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(0));
        lazy17 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(11));
        lazy18 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(22));
        // From here on, each batch is walked in ascending index order, skipping the indices
        // already taken above. A new entry should take an unused index, or two fields would be
        // built from the same batch and index.
        lazy19 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(14));
        lazy20 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(16));
        lazy21 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(17));
        lazy22 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(18));
        lazy23 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(19));
        lazy24 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(20));
        lazy25 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(21));
        lazy26 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(22));
        lazy27 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(23));
        lazy28 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(25));
        lazy29 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(26));
        lazy30 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(28));
        lazy31 = AppUtilsKt.createUnsafeLazy(new RegistryAFirstBatch(29));
        // The second batch fills 0 to 29 here, except 5, 9, 16, 21 and 27, which were taken
        // earlier. So lazy32 is index 0 and lazy56 is index 29.
        lazy32 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(0));
        lazy33 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(1));
        lazy34 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(2));
        lazy35 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(3));
        lazy36 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(4));
        lazy37 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(6));
        lazy38 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(7));
        lazy39 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(8));
        lazy40 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(10));
        lazy41 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(11));
        lazy42 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(12));
        lazy43 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(13));
        lazy44 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(14));
        lazy45 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(15));
        lazy46 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(17));
        lazy47 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(18));
        lazy48 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(19));
        lazy49 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(20));
        lazy50 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(22));
        lazy51 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(23));
        lazy52 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(24));
        lazy53 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(25));
        lazy54 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(26));
        lazy55 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(28));
        lazy56 = AppUtilsKt.createUnsafeLazy(new RegistryASecondBatch(29));
        lazy57 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(0));
        lazy58 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(1));
        lazy59 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(2));
        lazy60 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(4));
        lazy61 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(5));
        lazy62 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(6));
        lazy63 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(7));
        lazy64 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(9));
        lazy65 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(10));
        lazy66 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(11));
        lazy67 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(12));
        lazy68 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(13));
        lazy69 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(14));
        lazy70 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(16));
        lazy71 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(17));
        lazy72 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(18));
        lazy73 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(20));
        lazy74 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(21));
        lazy75 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(22));
        lazy76 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(23));
        lazy77 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(24));
        lazy78 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(25));
        lazy79 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(26));
        lazy80 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(28));
        lazy81 = AppUtilsKt.createUnsafeLazy(new RegistryAThirdBatch(29));
        // The fourth batch continues from 1 because 0, 9, 11, 21 and 22 appear earlier in the
        // block. For example, lazy90 is RegistryAFourthBatch(10).
        lazy82 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(1));
        lazy83 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(2));
        lazy84 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(3));
        lazy85 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(4));
        lazy86 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(5));
        lazy87 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(6));
        lazy88 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(7));
        lazy89 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(8));
        lazy90 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(10));
        lazy91 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(12));
        lazy92 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(13));
        lazy93 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(14));
        lazy94 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(15));
        lazy95 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(16));
        AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(17));
        lazy96 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(18));
        lazy97 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(19));
        lazy98 = AppUtilsKt.createUnsafeLazy(new RegistryAFourthBatch(20));
    }

    /**
     * Returns the value held by lazy1, which is RegistryAFirstBatch(13). The cast throws
     * ClassCastException if the holder yields anything other than a StringResource. A null value
     * passes the cast and is returned as is.
     */
    public static final StringResource resolveA() {
        return (StringResource) lazy1.getValue();
    }

    public static final StringResource resolveB() {
        return (StringResource) lazy2.getValue();
    }

    /**
     * The letters of the resolve methods follow field order but skip most fields. resolveC reads
     * lazy10, which is RegistryAFirstBatch(24), not lazy3.
     */
    public static final StringResource resolveC() {
        return (StringResource) lazy10.getValue();
    }

    public static final StringResource resolveD() {
        return (StringResource) lazy12.getValue();
    }

    /**
     * Reads lazy47, which is RegistryASecondBatch(18). Like every resolve method, it casts the
     * holder's value to StringResource.
     */
    public static final StringResource resolveE() {
        return (StringResource) lazy47.getValue();
    }

    public static final StringResource resolveF() {
        return (StringResource) lazy68.getValue();
    }

    public static final StringResource resolveG() {
        return (StringResource) lazy69.getValue();
    }

    public static final StringResource resolveH() {
        return (StringResource) lazy72.getValue();
    }

    public static final StringResource resolveI() {
        return (StringResource) lazy74.getValue();
    }

    public static final StringResource resolveJ() {
        return (StringResource) lazy78.getValue();
    }

    public static final StringResource resolveK() {
        return (StringResource) lazy81.getValue();
    }

    public static final StringResource resolveL() {
        return (StringResource) lazy88.getValue();
    }

    public static final StringResource resolveM() {
        return (StringResource) lazy89.getValue();
    }

    /**
     * Reads lazy90, which is RegistryAFourthBatch(10). resolveL through resolveR read consecutive
     * fields, lazy88 to lazy94, except that resolveS then jumps past lazy95.
     */
    public static final StringResource resolveN() {
        return (StringResource) lazy90.getValue();
    }

    public static final StringResource resolveO() {
        return (StringResource) lazy91.getValue();
    }

    public static final StringResource resolveP() {
        return (StringResource) lazy92.getValue();
    }

    public static final StringResource resolveQ() {
        return (StringResource) lazy93.getValue();
    }

    public static final StringResource resolveR() {
        return (StringResource) lazy94.getValue();
    }

    /**
     * Reads lazy96, which is RegistryAFourthBatch(18), not lazy95.
     */
    public static final StringResource resolveS() {
        return (StringResource) lazy96.getValue();
    }

    public static final StringResource resolveT() {
        return (StringResource) lazy97.getValue();
    }

    public static final StringResource resolveU() {
        return (StringResource) lazy98.getValue();
    }
}
