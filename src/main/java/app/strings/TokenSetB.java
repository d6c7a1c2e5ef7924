/*
 * Keeps a larger table of lazily computed string resource handles, built the same way: each entry
 * wraps one of four supplier classes, given an int, in AppUtilsKt.createUnsafeLazy. Field
 * initializers and the static blocks between them run top to bottom once, when the class is first
 * initialized. This creates every Lazy object, while under the kotlin.Lazy contract each value is
 * left to be produced on its first getValue. Five typed getters cast chosen fields to
 * StringResource; everything else is read raw through Lazy.
 */
package app.strings;

import kotlin.Lazy;

import app.storage.AppUtilsKt;

import org.jetbrains.compose.resources.StringResource;

public abstract class TokenSetB {
   /**
    * LocalizedStringSupplier is used with each int from 3 to 29 exactly once, across lazyValue1 to
    * 4, 11, 12 and 19 to 39. No field here passes it 0, 1 or 2.
    */
   public static final Lazy lazyValue1 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(3));
   public static final Lazy lazyValue2 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(5));
   public static final Lazy lazyValue3 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(17));
   public static final Lazy lazyValue4 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(29));
   /**
    * StringResourceSupplier16 takes each int from 0 to 29 once when the kept fields and the calls
    * in the static blocks below are counted together. Selectors 18 to 22 and 27 appear only in
    * those blocks.
    */
   public static final Lazy lazyValue5 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(11));
   public static final Lazy lazyValue6 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(23));
   /**
    * StringResourceProvider14 takes each int from 0 to 29 once, spread over lazyValue7 to 9, 16,
    * 17 and 59 to 83.
    */
   public static final Lazy lazyValue7 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(5));
   public static final Lazy lazyValue8 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(17));
   public static final Lazy lazyValue9 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(29));
   /**
    * StringEntrySupplier takes each int from 0 to 12 once: 11 here, 1 in lazyValue18, 12 in the
    * static block below and the rest in lazyValue84 to 93.
    */
   public static final Lazy lazyValue10 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(11));
   public static final Lazy lazyValue11 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(14));
   public static final Lazy lazyValue12 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(25));
   public static final Lazy lazyValue13 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(6));
   public static final Lazy lazyValue14 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(17));
   public static final Lazy lazyValue15 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(28));
   public static final Lazy lazyValue16 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(9));
   public static final Lazy lazyValue17 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(20));
   public static final Lazy lazyValue18 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(1));

   // Entries created without keeping a field.
   static {
      // Static initializers and field initializers execute in source order, so this call runs
      // after lazyValue18 is set and before lazyValue19.
      AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(12));
   }

   /**
    * lazyValue19 to lazyValue39 walk LocalizedStringSupplier upward from 4, skipping 5, 14, 17 and
    * 25, which earlier fields already hold.
    */
   public static final Lazy lazyValue19 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(4));
   public static final Lazy lazyValue20 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(6));
   public static final Lazy lazyValue21 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(7));
   public static final Lazy lazyValue22 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(8));
   public static final Lazy lazyValue23 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(9));
   public static final Lazy lazyValue24 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(10));
   public static final Lazy lazyValue25 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(11));
   public static final Lazy lazyValue26 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(12));
   public static final Lazy lazyValue27 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(13));
   public static final Lazy lazyValue28 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(15));
   public static final Lazy lazyValue29 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(16));
   public static final Lazy lazyValue30 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(18));
   public static final Lazy lazyValue31 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(19));
   public static final Lazy lazyValue32 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(20));
   public static final Lazy lazyValue33 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(21));
   public static final Lazy lazyValue34 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(22));
   public static final Lazy lazyValue35 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(23));
   public static final Lazy lazyValue36 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(24));
   public static final Lazy lazyValue37 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(26));
   public static final Lazy lazyValue38 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(27));
   public static final Lazy lazyValue39 = AppUtilsKt.createUnsafeLazy(new LocalizedStringSupplier(28));
   /**
    * lazyValue40 to 54 take StringResourceSupplier16 selectors 0 to 16 in order, skipping 6 and
    * 11, which lazyValue13 and lazyValue5 already hold.
    */
   public static final Lazy lazyValue40 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(0));
   public static final Lazy lazyValue41 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(1));
   public static final Lazy lazyValue42 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(2));
   public static final Lazy lazyValue43 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(3));
   public static final Lazy lazyValue44 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(4));
   public static final Lazy lazyValue45 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(5));
   public static final Lazy lazyValue46 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(7));
   public static final Lazy lazyValue47 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(8));
   public static final Lazy lazyValue48 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(9));
   public static final Lazy lazyValue49 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(10));
   public static final Lazy lazyValue50 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(12));
   public static final Lazy lazyValue51 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(13));
   public static final Lazy lazyValue52 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(14));
   public static final Lazy lazyValue53 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(15));
   public static final Lazy lazyValue54 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(16));

   static {
      // These five calls, together with the one in the next block, cover the
      // StringResourceSupplier16 selectors that fall between lazyValue54 and lazyValue58.
      AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(18));
      AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(19));
      AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(20));
      AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(21));
      AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(22));
   }

   public static final Lazy lazyValue55 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(24));
   public static final Lazy lazyValue56 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(25));
   public static final Lazy lazyValue57 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(26));

   static {
      AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(27));
   }

   /**
    * lazyValue58 takes selector 29; 28 is held by lazyValue15, and 27 appears only in the static
    * block above.
    */
   public static final Lazy lazyValue58 = AppUtilsKt.createUnsafeLazy(new StringResourceSupplier16(29));
   /**
    * lazyValue59 to lazyValue83 fill StringResourceProvider14 selectors 0 to 28, skipping 5, 9, 17
    * and 20, which lazyValue7, 16, 8 and 17 already hold.
    */
   public static final Lazy lazyValue59 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(0));
   public static final Lazy lazyValue60 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(1));
   public static final Lazy lazyValue61 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(2));
   public static final Lazy lazyValue62 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(3));
   public static final Lazy lazyValue63 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(4));
   public static final Lazy lazyValue64 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(6));
   public static final Lazy lazyValue65 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(7));
   public static final Lazy lazyValue66 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(8));
   public static final Lazy lazyValue67 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(10));
   public static final Lazy lazyValue68 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(11));
   public static final Lazy lazyValue69 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(12));
   public static final Lazy lazyValue70 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(13));
   public static final Lazy lazyValue71 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(14));
   public static final Lazy lazyValue72 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(15));
   public static final Lazy lazyValue73 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(16));
   public static final Lazy lazyValue74 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(18));
   public static final Lazy lazyValue75 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(19));
   public static final Lazy lazyValue76 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(21));
   public static final Lazy lazyValue77 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(22));
   public static final Lazy lazyValue78 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(23));
   public static final Lazy lazyValue79 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(24));
   public static final Lazy lazyValue80 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(25));
   public static final Lazy lazyValue81 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(26));
   public static final Lazy lazyValue82 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(27));
   public static final Lazy lazyValue83 = AppUtilsKt.createUnsafeLazy(new StringResourceProvider14(28));
   /**
    * lazyValue84 to lazyValue93 take StringEntrySupplier 0, then 2 to 10, in order.
    */
   public static final Lazy lazyValue84 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(0));
   public static final Lazy lazyValue85 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(2));
   public static final Lazy lazyValue86 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(3));
   public static final Lazy lazyValue87 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(4));
   public static final Lazy lazyValue88 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(5));
   public static final Lazy lazyValue89 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(6));
   public static final Lazy lazyValue90 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(7));
   public static final Lazy lazyValue91 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(8));
   public static final Lazy lazyValue92 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(9));
   public static final Lazy lazyValue93 = AppUtilsKt.createUnsafeLazy(new StringEntrySupplier(10));

   /**
    * Returns lazyValue39, which wraps LocalizedStringSupplier(28), cast to StringResource. The
    * cast throws ClassCastException if that supplier yields another type.
    */
   public static final StringResource getLazyValue39() {
      return (StringResource)lazyValue39.getValue();
   }

   /**
    * Returns lazyValue40, built from StringResourceSupplier16(0). The first call triggers the
    * supplier, and later calls reuse the stored value under the Lazy contract.
    */
   public static final StringResource getLazyValue40() {
      return (StringResource)lazyValue40.getValue();
   }

   /**
    * Returns lazyValue42, built from StringResourceSupplier16(2) and cast the same way.
    */
   public static final StringResource getLazyValue42() {
      return (StringResource)lazyValue42.getValue();
   }

   /**
    * Returns lazyValue46, built from StringResourceSupplier16(7). Selector 6 sits in lazyValue13,
    * so field and selector numbers drift apart here.
    */
   public static final StringResource getLazyValue46() {
      return (StringResource)lazyValue46.getValue();
   }

   /**
    * Returns lazyValue47, built from StringResourceSupplier16(8), so getters 46 and 47 read the
    * neighbouring selectors 7 and 8.
    */
   public static final StringResource getLazyValue47() {
      return (StringResource)lazyValue47.getValue();
   }
}
