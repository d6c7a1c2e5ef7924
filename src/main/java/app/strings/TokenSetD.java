/*
 * Holds lazily produced font resource handles, each wrapping ResourceEntrySupplier with an int
 * from 13 to 21 in AppUtilsKt.createUnsafeLazy; these are created when the class is first
 * initialized. TokenSetC, in the same package, uses the same supplier with 0 to 12, so across both
 * classes each int from 0 to 21 appears once. Five getters cast their fields to FontResource.
 */
package app.strings;

import kotlin.Lazy;

import app.storage.AppUtilsKt;

import org.jetbrains.compose.resources.FontResource;

public abstract class TokenSetD {
   // Entry created without keeping a field.
   static {
      AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(13));
   }

   public static final Lazy lazyValue1 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(14));
   public static final Lazy lazyValue2 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(15));
   public static final Lazy lazyValue3 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(16));
   public static final Lazy lazyValue4 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(17));
   public static final Lazy lazyValue5 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(18));
   public static final Lazy lazyValue6 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(19));
   public static final Lazy lazyValue7 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(20));
   public static final Lazy lazyValue8 = AppUtilsKt.createUnsafeLazy(new ResourceEntrySupplier(21));

   /**
    * Returns lazyValue1, built from ResourceEntrySupplier(14). The cast throws ClassCastException
    * if that supplier yields something other than a FontResource.
    */
   public static final FontResource getLazyValue1() {
      return (FontResource)lazyValue1.getValue();
   }

   public static final FontResource getLazyValue2() {
      return (FontResource)lazyValue2.getValue();
   }

   public static final FontResource getLazyValue3() {
      return (FontResource)lazyValue3.getValue();
   }

   public static final FontResource getLazyValue4() {
      return (FontResource)lazyValue4.getValue();
   }

   public static final FontResource getLazyValue5() {
      return (FontResource)lazyValue5.getValue();
   }
}
