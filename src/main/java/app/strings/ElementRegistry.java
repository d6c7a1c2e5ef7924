/*
 * Holds a fixed table of lazily resolved Compose string resources, one per pairing of a supplier
 * kind and an integer index, and returns seven of them as StringResource values. The static
 * initializer runs once, when the class is first initialized. It builds each Lazy by passing a
 * StringResourceSupplier9, PlaybackStringResource, PlaybackStringSupplier or
 * SettingsStringSupplier instance to AppUtilsKt.createUnsafeLazy. Each getter reads one field,
 * calls getValue and casts the result. Under the Lazy contract, the resource itself is produced on
 * first read rather than at class load. Every field is static and final, so the table never
 * changes after initialization.
 */
package app.strings;

import kotlin.Lazy;
import app.storage.AppUtilsKt;
import org.jetbrains.compose.resources.StringResource;

/**
 * Declared abstract and given only static members, so it cannot be instantiated directly. Callers
 * reach it through the public fields or the getters below.
 */
public abstract class ElementRegistry {
    /**
     * Each field name pairs a supplier kind with the index passed to that supplier. For example,
     * supplier9String12 is assigned from StringResourceSupplier9(12) and playbackString26 from
     * PlaybackStringSupplier(26). Declaration order here has no effect at run time, because these
     * fields have no initializers and get their values in the static block's order.
     */
    public static final Lazy supplier9String12;
    public static final Lazy supplier9String14;
    public static final Lazy supplier9String26;
    /**
     * The playbackResource fields wrap PlaybackStringResource instances, with indices from 0 to 29
     * across this file.
     */
    public static final Lazy playbackResource8;
    public static final Lazy playbackResource20;
    /**
     * The playbackString fields wrap PlaybackStringSupplier instances, with indices from 0 to 29
     * across this file.
     */
    public static final Lazy playbackString2;
    public static final Lazy playbackString14;
    public static final Lazy playbackString26;
    /**
     * The settingsString fields wrap SettingsStringSupplier instances, with indices from 0 to 21
     * across this file.
     */
    public static final Lazy settingsString8;
    public static final Lazy settingsString20;
    /**
     * The supplier9String fields wrap StringResourceSupplier9 instances, with indices from 12 to
     * 29 across this file, so no field here uses an index below 12 for that kind.
     */
    public static final Lazy supplier9String23;
    public static final Lazy playbackResource15;
    public static final Lazy playbackResource26;
    public static final Lazy playbackString7;
    public static final Lazy playbackString18;
    public static final Lazy playbackString29;
    public static final Lazy settingsString10;
    public static final Lazy settingsString21;
    /**
     * From here on, the declarations list the rest of each kind in ascending index order. The
     * scattered entries above complete each range.
     */
    public static final Lazy supplier9String13;
    public static final Lazy supplier9String15;
    public static final Lazy supplier9String16;
    public static final Lazy supplier9String17;
    public static final Lazy supplier9String18;
    public static final Lazy supplier9String19;
    public static final Lazy supplier9String20;
    public static final Lazy supplier9String21;
    public static final Lazy supplier9String22;
    public static final Lazy supplier9String24;
    public static final Lazy supplier9String25;
    public static final Lazy supplier9String27;
    public static final Lazy supplier9String28;
    public static final Lazy supplier9String29;
    /**
     * The remaining PlaybackStringResource fields, ascending. Together with playbackResource8, 15,
     * 20 and 26 above, they complete that kind's set.
     */
    public static final Lazy playbackResource0;
    public static final Lazy playbackResource1;
    public static final Lazy playbackResource2;
    public static final Lazy playbackResource3;
    public static final Lazy playbackResource5;
    public static final Lazy playbackResource6;
    public static final Lazy playbackResource7;
    public static final Lazy playbackResource9;
    public static final Lazy playbackResource10;
    public static final Lazy playbackResource11;
    public static final Lazy playbackResource12;
    public static final Lazy playbackResource13;
    public static final Lazy playbackResource14;
    public static final Lazy playbackResource16;
    public static final Lazy playbackResource17;
    public static final Lazy playbackResource18;
    public static final Lazy playbackResource19;
    public static final Lazy playbackResource21;
    public static final Lazy playbackResource22;
    public static final Lazy playbackResource23;
    public static final Lazy playbackResource24;
    public static final Lazy playbackResource25;
    public static final Lazy playbackResource27;
    public static final Lazy playbackResource28;
    public static final Lazy playbackResource29;
    /**
     * The remaining PlaybackStringSupplier fields, ascending. Together with playbackString2, 7,
     * 14, 18, 26 and 29 above, they complete that kind's set.
     */
    public static final Lazy playbackString0;
    public static final Lazy playbackString1;
    public static final Lazy playbackString3;
    public static final Lazy playbackString4;
    public static final Lazy playbackString5;
    public static final Lazy playbackString6;
    public static final Lazy playbackString8;
    public static final Lazy playbackString9;
    public static final Lazy playbackString10;
    public static final Lazy playbackString11;
    public static final Lazy playbackString12;
    public static final Lazy playbackString13;
    public static final Lazy playbackString15;
    public static final Lazy playbackString16;
    public static final Lazy playbackString17;
    public static final Lazy playbackString19;
    public static final Lazy playbackString20;
    public static final Lazy playbackString21;
    public static final Lazy playbackString22;
    public static final Lazy playbackString23;
    public static final Lazy playbackString27;
    public static final Lazy playbackString28;
    /**
     * The remaining SettingsStringSupplier fields, ascending. Together with settingsString8, 10,
     * 20 and 21 above, they complete that kind's set.
     */
    public static final Lazy settingsString0;
    public static final Lazy settingsString1;
    public static final Lazy settingsString2;
    public static final Lazy settingsString3;
    public static final Lazy settingsString4;
    public static final Lazy settingsString5;
    public static final Lazy settingsString6;
    public static final Lazy settingsString7;
    public static final Lazy settingsString9;
    public static final Lazy settingsString11;
    public static final Lazy settingsString12;
    public static final Lazy settingsString13;
    public static final Lazy settingsString14;
    public static final Lazy settingsString15;
    public static final Lazy settingsString17;
    public static final Lazy settingsString18;
    public static final Lazy settingsString19;

static {
        // Java requires each static final field to be assigned exactly once here, or the class
        // does not compile. The statements run top to bottom the first time the class is
        // initialized, for instance on the first call to any getter below. Only the Lazy wrappers
        // and the supplier objects they hold are built at this point. Under the Lazy contract, the
        // StringResource behind each wrapper is produced only when its getValue is first called.
        supplier9String12 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(12));
        supplier9String14 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(14));
        supplier9String26 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(26));
        // No statement in this block reads another field, so no assignment depends on an earlier
        // one having run.
        playbackResource8 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(8));
        playbackResource20 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(20));
        playbackString2 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(2));
        playbackString14 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(14));
        playbackString26 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(26));
        settingsString8 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(8));
        settingsString20 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(20));
        supplier9String23 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(23));
        AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(4));
        playbackResource15 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(15));
        playbackResource26 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(26));
        playbackString7 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(7));
        playbackString18 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(18));
        playbackString29 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(29));
        settingsString10 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(10));
        settingsString21 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(21));
        // The rest of the StringResourceSupplier9 entries, in ascending index order from 13 to 29.
        supplier9String13 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(13));
        supplier9String15 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(15));
        supplier9String16 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(16));
        supplier9String17 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(17));
        supplier9String18 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(18));
        supplier9String19 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(19));
        supplier9String20 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(20));
        supplier9String21 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(21));
        supplier9String22 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(22));
        supplier9String24 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(24));
        supplier9String25 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(25));
        supplier9String27 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(27));
        supplier9String28 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(28));
        supplier9String29 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier9(29));
        // PlaybackStringResource entries in ascending order from 0 to 29, skipping the indices
        // already assigned near the top of the block.
        playbackResource0 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(0));
        playbackResource1 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(1));
        playbackResource2 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(2));
        playbackResource3 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(3));
        playbackResource5 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(5));
        playbackResource6 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(6));
        playbackResource7 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(7));
        playbackResource9 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(9));
        playbackResource10 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(10));
        playbackResource11 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(11));
        playbackResource12 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(12));
        playbackResource13 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(13));
        playbackResource14 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(14));
        playbackResource16 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(16));
        playbackResource17 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(17));
        playbackResource18 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(18));
        playbackResource19 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(19));
        playbackResource21 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(21));
        playbackResource22 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(22));
        playbackResource23 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(23));
        playbackResource24 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(24));
        playbackResource25 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(25));
        playbackResource27 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(27));
        playbackResource28 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(28));
        playbackResource29 = AppUtilsKt.createUnsafeLazy(new PlaybackStringResource(29));
        // PlaybackStringSupplier entries in ascending order, skipping the indices already assigned
        // near the top of the block.
        playbackString0 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(0));
        playbackString1 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(1));
        playbackString3 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(3));
        playbackString4 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(4));
        playbackString5 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(5));
        playbackString6 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(6));
        playbackString8 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(8));
        playbackString9 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(9));
        playbackString10 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(10));
        playbackString11 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(11));
        playbackString12 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(12));
        playbackString13 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(13));
        playbackString15 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(15));
        playbackString16 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(16));
        playbackString17 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(17));
        playbackString19 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(19));
        playbackString20 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(20));
        playbackString21 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(21));
        playbackString22 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(22));
        playbackString23 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(23));
        AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(24));
        AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(25));
        playbackString27 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(27));
        playbackString28 = AppUtilsKt.createUnsafeLazy(new PlaybackStringSupplier(28));
        // SettingsStringSupplier entries in ascending order from 0 to 19. Indices 20 and 21 were
        // assigned near the top of the block.
        settingsString0 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(0));
        settingsString1 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(1));
        settingsString2 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(2));
        settingsString3 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(3));
        settingsString4 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(4));
        settingsString5 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(5));
        settingsString6 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(6));
        settingsString7 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(7));
        settingsString9 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(9));
        settingsString11 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(11));
        settingsString12 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(12));
        settingsString13 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(13));
        settingsString14 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(14));
        settingsString15 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(15));
        AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(16));
        settingsString17 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(17));
        settingsString18 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(18));
        settingsString19 = AppUtilsKt.createUnsafeLazy(new SettingsStringSupplier(19));
    }

    /**
     * Returns the resource behind supplier9String12, the Lazy built from
     * StringResourceSupplier9(12). If the class has not been initialized yet, this static call
     * first runs the whole static block. getValue then resolves the value. The cast throws
     * ClassCastException if that value is not a StringResource, while a null value passes through
     * the cast unchanged.
     */
    public static final StringResource getPrimaryValue() {
        return (StringResource) supplier9String12.getValue();
    }

    /**
     * Reads settingsString21, the Lazy built from SettingsStringSupplier(21), which is the highest
     * settings index in this file. The ordinal in each getter name does not follow any field
     * order: primary uses supplier9 index 12, and secondary switches to the settings kind.
     */
    public static final StringResource getSecondaryValue() {
        return (StringResource) settingsString21.getValue();
    }

    /**
     * Reads supplier9String25, the Lazy built from StringResourceSupplier9(25). The same cast rule
     * as in getPrimaryValue applies to the value it yields.
     */
    public static final StringResource getTertiaryValue() {
        return (StringResource) supplier9String25.getValue();
    }

    /**
     * Reads supplier9String27. This getter and the next two read supplier9 indices 27, 28 and 29
     * in sequence, so each one maps to exactly one supplier object.
     */
    public static final StringResource getQuaternaryValue() {
        return (StringResource) supplier9String27.getValue();
    }

    /**
     * Reads supplier9String28, the Lazy built from StringResourceSupplier9(28).
     */
    public static final StringResource getQuinaryValue() {
        return (StringResource) supplier9String28.getValue();
    }

    /**
     * Reads supplier9String29, the Lazy built from StringResourceSupplier9(29), which is the
     * highest supplier9 index in this file.
     */
    public static final StringResource getSenaryValue() {
        return (StringResource) supplier9String29.getValue();
    }

    /**
     * Reads settingsString15, the Lazy built from SettingsStringSupplier(15). It is the second of
     * the two getters that draw on the settings kind, the other being getSecondaryValue with index
     * 21.
     */
    public static final StringResource getSeptenaryValue() {
        return (StringResource) settingsString15.getValue();
    }
}
