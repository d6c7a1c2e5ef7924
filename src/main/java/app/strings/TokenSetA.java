/*
 * Holds a table of lazily computed string resource handles, each field built by passing a supplier
 * object with an int selector to AppUtilsKt.createUnsafeLazy. All 61 Lazy objects are created in
 * textual order when the class is first initialized. Under the kotlin.Lazy contract, each value
 * inside is produced on its first getValue. Only lazyValue40 has a typed getter; callers read the
 * other fields through the raw Lazy and must cast the result themselves. The class holds only
 * static members.
 */
package app.strings;

import kotlin.Lazy;

import app.storage.AppUtilsKt;

import org.jetbrains.compose.resources.StringResource;

public abstract class TokenSetA {
   /**
    * Three supplier classes feed this table: StringResourceProvider13 takes each int from 12 to 29
    * once, ResourceStringSupplier2 each from 0 to 29 once, and StringResourceSupplier each from 0
    * to 12 once, giving 18 + 30 + 13 = 61 fields.
    */
   public static final Lazy lazyValue1 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(12));
   public static final Lazy lazyValue2 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(14));
   public static final Lazy lazyValue3 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(26));
   /**
    * Each supplier-and-int pair appears only once in this class; lazyValue4 takes
    * ResourceStringSupplier2 with 8, and no other field repeats that pair.
    */
   public static final Lazy lazyValue4 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(8));
   public static final Lazy lazyValue5 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(20));
   public static final Lazy lazyValue6 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier(2));
   public static final Lazy lazyValue7 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier(4));
   public static final Lazy lazyValue8 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier(5));
   public static final Lazy lazyValue9 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier(6));
   public static final Lazy lazyValue10 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier(8));
   /**
    * Field numbers do not follow selector order: lazyValue11 takes selector 23, while lazyValue20
    * to lazyValue33 walk upward from 13. Look up a field by its supplier and int, not by its
    * position.
    */
   public static final Lazy lazyValue11 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(23));
   public static final Lazy lazyValue12 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(4));
   public static final Lazy lazyValue13 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(15));
   public static final Lazy lazyValue14 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(26));
   public static final Lazy lazyValue15 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier(7));
   public static final Lazy lazyValue16 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier(9));
   public static final Lazy lazyValue17 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier(10));
   public static final Lazy lazyValue18 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier(11));
   public static final Lazy lazyValue19 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier(12));
   public static final Lazy lazyValue20 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(13));
   public static final Lazy lazyValue21 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(15));
   public static final Lazy lazyValue22 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(16));
   public static final Lazy lazyValue23 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(17));
   public static final Lazy lazyValue24 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(18));
   public static final Lazy lazyValue25 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(19));
   public static final Lazy lazyValue26 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(20));
   public static final Lazy lazyValue27 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(21));
   public static final Lazy lazyValue28 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(22));
   public static final Lazy lazyValue29 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(24));
   public static final Lazy lazyValue30 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(25));
   public static final Lazy lazyValue31 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(27));
   public static final Lazy lazyValue32 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(28));
   public static final Lazy lazyValue33 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider13(29));
   /**
    * From here to lazyValue58, ResourceStringSupplier2 fills the selectors from 0 to 29 that
    * lazyValue4, 5, 12, 13 and 14 have not already taken.
    */
   public static final Lazy lazyValue34 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(0));
   public static final Lazy lazyValue35 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(1));
   public static final Lazy lazyValue36 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(2));
   public static final Lazy lazyValue37 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(3));
   public static final Lazy lazyValue38 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(5));
   public static final Lazy lazyValue39 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(6));
   public static final Lazy lazyValue40 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(7));
   public static final Lazy lazyValue41 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(9));
   public static final Lazy lazyValue42 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(10));
   public static final Lazy lazyValue43 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(11));
   public static final Lazy lazyValue44 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(12));
   public static final Lazy lazyValue45 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(13));
   public static final Lazy lazyValue46 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(14));
   public static final Lazy lazyValue47 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(16));
   public static final Lazy lazyValue48 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(17));
   public static final Lazy lazyValue49 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(18));
   public static final Lazy lazyValue50 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(19));
   public static final Lazy lazyValue51 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(21));
   public static final Lazy lazyValue52 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(22));
   public static final Lazy lazyValue53 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(23));
   public static final Lazy lazyValue54 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(24));
   public static final Lazy lazyValue55 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(25));
   public static final Lazy lazyValue56 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(27));
   public static final Lazy lazyValue57 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(28));
   public static final Lazy lazyValue58 = AppUtilsKt.createUnsafeLazy(new ResourceStringSupplier2(29));
   /**
    * The last three fields fill StringResourceSupplier selectors 0, 1 and 3, the ones that
    * lazyValue6 to lazyValue10 and lazyValue15 to lazyValue19 left open.
    */
   public static final Lazy lazyValue59 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier(0));
   public static final Lazy lazyValue60 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier(1));
   public static final Lazy lazyValue61 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier(3));

   /**
    * Returns the value of lazyValue40, which wraps ResourceStringSupplier2(7). The first call
    * triggers the supplier, and later calls get the stored value under the Lazy contract. The cast
    * throws ClassCastException if that supplier yields something other than a StringResource.
    */
   public static final StringResource getLazyValue40() {
      return (StringResource)lazyValue40.getValue();
   }
}
