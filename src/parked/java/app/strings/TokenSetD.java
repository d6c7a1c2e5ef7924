package app.strings;

import app.common.ResourceKey;

import app.storage.AppUtilsKt;

import app.resources.ResourceRef;

/**
 * Picks up ResourceEntrySupplier at 13, right after the 12 that TokenSetC ends on.
 */
public abstract class TokenSetD {
   // Entry created without keeping a field.
   static {
      // Because it comes first in the class, this call happens before any field below is set.
      AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(13));
   }

   public static final ResourceKey lazyValue1 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(14));
   public static final ResourceKey lazyValue2 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(15));
   public static final ResourceKey lazyValue3 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(16));
   public static final ResourceKey lazyValue4 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(17));
   public static final ResourceKey lazyValue5 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(18));
   public static final ResourceKey lazyValue6 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(19));
   public static final ResourceKey lazyValue7 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(20));
   public static final ResourceKey lazyValue8 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(21));

   /**
    * Accessors cover lazyValue1 to 5 only. The cast throws ClassCastException if the stored value
    * is not a ResourceRef.
    */
   public static final ResourceRef getLazyValue1() {
      return (ResourceRef)lazyValue1.getValue();
   }

   public static final ResourceRef getLazyValue2() {
      return (ResourceRef)lazyValue2.getValue();
   }

   public static final ResourceRef getLazyValue3() {
      return (ResourceRef)lazyValue3.getValue();
   }

   public static final ResourceRef getLazyValue4() {
      return (ResourceRef)lazyValue4.getValue();
   }

   public static final ResourceRef getLazyValue5() {
      return (ResourceRef)lazyValue5.getValue();
   }
}
