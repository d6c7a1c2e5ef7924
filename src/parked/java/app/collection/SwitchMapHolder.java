/*
 * Tables indexed by enum ordinal that map each constant to a switch case number, with 0 for
 * constants that have no case.
 */
package app.collection;

// ordinal lookup tables for switches over enums
abstract public class SwitchMapHolder
{
    public static final int[] $SwitchMap$app$collection$CollectionKind;

    static {
        int[] kindMap = new int[CollectionKind.values().length];
        try {
            // Only CollectionKind ordinal 6 gets a case (1); every other ordinal stays 0.
            kindMap[6] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$collection$CollectionKind = kindMap;
        int[] mediaTypeMap = new int[MediaType.values().length];
        try {
            // Media type ordinal 0 maps to case 1 and ordinal 1 maps to case 2.
            mediaTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
