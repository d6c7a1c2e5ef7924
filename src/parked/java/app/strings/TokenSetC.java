/*
 * Holds lazily produced resource key entries, each wrapping ResourceSupplier or
 * ResourceEntrySupplier with an int in AppUtilsKt.createUnsafeLazy. The fields and the static
 * blocks between them run top to bottom once, when the class is first initialized. No getter is
 * provided, so callers read the ResourceKey fields directly.
 */
package app.strings;

import app.dratavo.ResourceSupplier;

import app.common.ResourceKey;

import app.storage.AppUtilsKt;

public abstract class TokenSetC {
   /**
    * ResourceSupplier takes each int from 4 to 29 once across the fields and the static blocks
    * below. The ints 5, 7, 8, 10, 11, 21, 24, 25, 27 and 28 appear only in the blocks.
    */
   public static final ResourceKey lazyValue1 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(4));
   public static final ResourceKey lazyValue2 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(6));
   public static final ResourceKey lazyValue3 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(18));
   public static final ResourceKey lazyValue4 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(29));
   /**
    * ResourceEntrySupplier takes 0 to 9 in these fields and 10 to 12 in the first static block;
    * TokenSetD continues the same supplier from 13.
    */
   public static final ResourceKey lazyValue5 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(0));
   public static final ResourceKey lazyValue6 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(1));
   public static final ResourceKey lazyValue7 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(2));
   public static final ResourceKey lazyValue8 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(3));
   public static final ResourceKey lazyValue9 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(4));
   public static final ResourceKey lazyValue10 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(5));
   public static final ResourceKey lazyValue11 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(15));
   public static final ResourceKey lazyValue12 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(26));
   public static final ResourceKey lazyValue13 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(6));
   public static final ResourceKey lazyValue14 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(7));
   public static final ResourceKey lazyValue15 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(8));
   public static final ResourceKey lazyValue16 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(9));

   // Entries created without keeping a field.
   static {
      // Static blocks and field initializers execute in source order, so these six calls run after
      // lazyValue16 and before lazyValue17.
      AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(10));
      AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(11));
      AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(12));
      AppUtilsKt.createUnsafeLazy(new ResourceSupplier(5));
      AppUtilsKt.createUnsafeLazy(new ResourceSupplier(7));
      AppUtilsKt.createUnsafeLazy(new ResourceSupplier(8));
   }

   /**
    * lazyValue17 to lazyValue26 take ResourceSupplier from 9 upward. They leave out 15 and 18,
    * held by lazyValue11 and lazyValue3, and the ints that are called only in the blocks.
    */
   public static final ResourceKey lazyValue17 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(9));

   static {
      AppUtilsKt.createUnsafeLazy(new ResourceSupplier(10));
      AppUtilsKt.createUnsafeLazy(new ResourceSupplier(11));
   }

   public static final ResourceKey lazyValue18 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(12));
   public static final ResourceKey lazyValue19 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(13));
   public static final ResourceKey lazyValue20 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(14));
   public static final ResourceKey lazyValue21 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(16));
   public static final ResourceKey lazyValue22 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(17));
   public static final ResourceKey lazyValue23 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(19));
   public static final ResourceKey lazyValue24 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(20));

   static {
      AppUtilsKt.createUnsafeLazy(new ResourceSupplier(21));
   }

   public static final ResourceKey lazyValue25 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(22));
   public static final ResourceKey lazyValue26 = AppUtilsKt.createUnsafeLazy(new ResourceSupplier(23));

   static {
      AppUtilsKt.createUnsafeLazy(new ResourceSupplier(24));
      AppUtilsKt.createUnsafeLazy(new ResourceSupplier(25));
      AppUtilsKt.createUnsafeLazy(new ResourceSupplier(27));
      AppUtilsKt.createUnsafeLazy(new ResourceSupplier(28));
   }
}
