/*
 * Maps a fixed integer index to one Compose Multiplatform StringResource descriptor and builds a
 * fresh one on every call. The constructor stores the index, and invoke() switches on it. Cases 0
 * through 28 each pick one string key, seven of them by calling a private builder, and every other
 * value falls through to the default key. Each descriptor carries an id, a key and a set of
 * ResourceItem entries. Every key has one entry with an empty qualifier set that points into the
 * base values folder, and most keys also have entries pointing into per-language folders of
 * strings.commonMain.cvr files. Instances share nothing beyond their own constant index, and no
 * call order is needed.
 */
package app.strings;

import kotlin.collections.SetsKt;
import m4.g_2;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Builds one localized string resource, chosen by the index given at construction.
 */
public final class StringResourceSupplier6 implements Function0 {
   /**
    * Selects which key invoke() returns. It is final, so one instance yields the same key on every
    * call. Values 0 to 28 map to named cases. Any other value, including negatives and anything
    * from 29 up, reaches the default branch, so an out-of-range index never throws and instead
    * returns the countdown string. Example: 28 gives profile_select_avatar, while 29, -1 or
    * Integer.MAX_VALUE all give player_next_episode_playing_via_countdown.
    */
   public final int entryIndex;

   /**
    * Stores the index with no range check. invoke() maps every unmatched value to its default key,
    * so a wrong index shows up as a wrong string rather than an error. Any validation has to
    * happen before construction.
    */
   public StringResourceSupplier6(int i) {
      this.entryIndex = i;
   }

   /**
    * Builds the descriptor for profile_remove_pin_lock, which invoke() returns for index 19. Like
    * every builder here, it allocates a new StringResource and a new item set on each call and
    * caches nothing, so two calls give distinct objects. Its twelve entries cover eleven language
    * folders plus the base folder. Worked layout: the base entry has offset 52798 and size 51, so
    * its bytes end before 52849, and profile_saving's base entry starts at 52850, one byte later.
    */
   private final Object profileRemovePinLock() {
      // The first argument is the resource id and the second the key, both spelled from the same
      // name. The third is the set of ResourceItems the library chooses from at lookup time. A
      // Compose ResourceItem holds its qualifiers, the packaged file path, and the offset and size
      // of the string's bytes in that file. These numbers therefore hold only for the exact .cvr
      // files packaged with this code. Changing a strings file without updating them would read
      // the wrong bytes or cut a string short.
      return new StringResource(
         "string:profile_remove_pin_lock", "profile_remove_pin_lock",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  g_2.v("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  67590L,
                  59L
               ),
               new ResourceItem(
                  g_2.v("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  52532L,
                  59L
               ),
               new ResourceItem(
                  g_2.v("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  51429L,
                  59L
               ),
               new ResourceItem(
                  g_2.v("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  54314L,
                  91L
               ),
               new ResourceItem(
                  g_2.v("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  48752L,
                  55L
               ),
               new ResourceItem(
                  g_2.v("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  52413L,
                  71L
               ),
               new ResourceItem(
                  g_2.v("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  49481L,
                  51L
               ),
               new ResourceItem(
                  g_2.v("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  48715L,
                  55L
               ),
               new ResourceItem(
                  g_2.v("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  47924L,
                  55L
               ),
               new ResourceItem(
                  g_2.v("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  49411L,
                  63L
               ),
               new ResourceItem(
                  g_2.v("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  37526L,
                  59L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                  52798L,
                  51L
               )
            }
         )
      );
   }

   /**
    * Builds profile_saving for index 20. It sits directly after profile_remove_pin_lock in the
    * files. The base entry starts at 52850 with size 34, so it ends before 52884, and
    * profile_security_change_pin (case 22) starts its base entry at 52885. The Arabic file shows
    * the same one-byte step: 67650 + 54 = 67704, and case 22's Arabic entry begins at 67705.
    */
   private final Object profileSaving() {
      // The last entry passes an empty set in the qualifier slot. That makes it the unqualified
      // base-folder item, which the library falls back to when no language entry matches the
      // current locale. Removing it would leave locales without a matching entry with nothing to
      // resolve.
      return new StringResource(
         "string:profile_saving", "profile_saving",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  g_2.v("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  67650L,
                  54L
               ),
               new ResourceItem(
                  g_2.v("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  52592L,
                  42L
               ),
               new ResourceItem(
                  g_2.v("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  51489L,
                  50L
               ),
               new ResourceItem(
                  g_2.v("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  54406L,
                  54L
               ),
               new ResourceItem(
                  g_2.v("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  48808L,
                  38L
               ),
               new ResourceItem(
                  g_2.v("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  52485L,
                  46L
               ),
               new ResourceItem(
                  g_2.v("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  49533L,
                  38L
               ),
               new ResourceItem(
                  g_2.v("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  48771L,
                  42L
               ),
               new ResourceItem(
                  g_2.v("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  47980L,
                  42L
               ),
               new ResourceItem(
                  g_2.v("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  49475L,
                  38L
               ),
               new ResourceItem(
                  g_2.v("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  37586L,
                  42L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                  52850L,
                  34L
               )
            }
         )
      );
   }

   /**
    * Builds profile_security for index 21. The case numbers do not follow positions in the files.
    * This key's base entry is at 53253, after profile_security_set_pin (case 27) at 53208 with
    * size 44, which ends before 53252. Its own 36 bytes end before 53289, and
    * profile_select_avatar's base entry starts at 53290. Reordering cases therefore says nothing
    * about file layout, and the offsets cannot be inferred from the index.
    */
   private final Object profileSecurity() {
      // Each entry except the last passes g_2.v called with the same two-letter code that suffixes
      // its folder, for example "ar" with values-ar. The code and the path have to stay in step. A
      // mismatch would attach one folder's bytes to another entry's qualifier, and the library
      // would then show text from the wrong file for that locale.
      return new StringResource(
         "string:profile_security", "profile_security",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  g_2.v("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  68165L,
                  40L
               ),
               new ResourceItem(
                  g_2.v("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  52862L,
                  44L
               ),
               new ResourceItem(
                  g_2.v("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  51779L,
                  40L
               ),
               new ResourceItem(
                  g_2.v("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  54812L,
                  48L
               ),
               new ResourceItem(
                  g_2.v("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  49082L,
                  36L
               ),
               new ResourceItem(
                  g_2.v("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  52783L,
                  40L
               ),
               new ResourceItem(
                  g_2.v("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  49795L,
                  36L
               ),
               new ResourceItem(
                  g_2.v("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  49041L,
                  36L
               ),
               new ResourceItem(
                  g_2.v("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  48238L,
                  44L
               ),
               new ResourceItem(
                  g_2.v("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  49745L,
                  40L
               ),
               new ResourceItem(
                  g_2.v("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  37832L,
                  36L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                  53253L,
                  36L
               )
            }
         )
      );
   }

   /**
    * Builds profile_security_pin_disabled for index 23. The base entry runs from 52937 for 129
    * bytes, ending before 53066, and profile_security_pin_enabled's base entry begins at 53067.
    * The Arabic entry goes from 67769 for 165 bytes to just before 67934, and the next Arabic
    * entry starts at 67935. This matches the one-byte gap seen between neighbouring keys
    * throughout the files.
    */
   private final Object profileSecurityPinDisabled() {
      // Sizes differ per language because each folder has its own file with its own text. The size
      // is what bounds the read. Example: the Greek entry reads 229 bytes from 54461, ending
      // before 54690, and the Greek entry of profile_security_pin_enabled starts at 54691. Giving
      // a size that is too small or too large would clip the text or run into the next string.
      return new StringResource(
         "string:profile_security_pin_disabled", "profile_security_pin_disabled",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  g_2.v("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  67769L,
                  165L
               ),
               new ResourceItem(
                  g_2.v("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  52635L,
                  137L
               ),
               new ResourceItem(
                  g_2.v("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  51540L,
                  141L
               ),
               new ResourceItem(
                  g_2.v("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  54461L,
                  229L
               ),
               new ResourceItem(
                  g_2.v("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  48847L,
                  145L
               ),
               new ResourceItem(
                  g_2.v("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  52532L,
                  157L
               ),
               new ResourceItem(
                  g_2.v("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  49572L,
                  141L
               ),
               new ResourceItem(
                  g_2.v("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  48814L,
                  137L
               ),
               new ResourceItem(
                  g_2.v("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  48023L,
                  133L
               ),
               new ResourceItem(
                  g_2.v("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  49514L,
                  141L
               ),
               new ResourceItem(
                  g_2.v("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  37629L,
                  125L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                  52937L,
                  129L
               )
            }
         )
      );
   }

   /**
    * Builds profile_security_pin_enabled for index 24. The base entry has offset 53067 and size
    * 88, ending before 53155, so profile_security_remove_pin (case 26) begins at 53156. The Arabic
    * entry ends before 68039, and case 26's Arabic entry starts at 68040. Cases 26 and 27 have
    * only Arabic and base entries, so the other language files skip straight past them.
    */
   private final Object profileSecurityPinEnabled() {
      // Shows how the skipped keys affect the Czech file. The Czech entry here has offset 52773
      // and size 88, ending before 52861, and profile_security's Czech entry starts at 52862. No
      // Czech bytes lie between them, because cases 26 and 27 have no Czech entries.
      return new StringResource(
         "string:profile_security_pin_enabled", "profile_security_pin_enabled",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  g_2.v("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  67935L,
                  104L
               ),
               new ResourceItem(
                  g_2.v("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  52773L,
                  88L
               ),
               new ResourceItem(
                  g_2.v("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  51682L,
                  96L
               ),
               new ResourceItem(
                  g_2.v("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  54691L,
                  120L
               ),
               new ResourceItem(
                  g_2.v("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  48993L,
                  88L
               ),
               new ResourceItem(
                  g_2.v("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  52690L,
                  92L
               ),
               new ResourceItem(
                  g_2.v("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  49714L,
                  80L
               ),
               new ResourceItem(
                  g_2.v("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  48952L,
                  88L
               ),
               new ResourceItem(
                  g_2.v("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  48157L,
                  80L
               ),
               new ResourceItem(
                  g_2.v("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  49656L,
                  88L
               ),
               new ResourceItem(
                  g_2.v("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  37755L,
                  76L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                  53067L,
                  88L
               )
            }
         )
      );
   }

   /**
    * Builds pin_enter for index 25. Its base entry is offset 48857 and size 29, so its bytes end
    * before 48886. pin_cancel's base entry ends before 48810, so other strings sit between the
    * two. Their positions cannot be worked out from neighbours in this class, and each entry's
    * numbers have to be taken from the packaged file itself.
    */
   private final Object pinEnter() {
      return new StringResource(
         "string:pin_enter", "pin_enter",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  g_2.v("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  62081L,
                  33L
               ),
               new ResourceItem(
                  g_2.v("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  49023L,
                  33L
               ),
               new ResourceItem(
                  g_2.v("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  48320L,
                  33L
               ),
               new ResourceItem(
                  g_2.v("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  50001L,
                  45L
               ),
               new ResourceItem(
                  g_2.v("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  45695L,
                  37L
               ),
               new ResourceItem(
                  g_2.v("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  49220L,
                  41L
               ),
               new ResourceItem(
                  g_2.v("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  46188L,
                  33L
               ),
               new ResourceItem(
                  g_2.v("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  45738L,
                  37L
               ),
               new ResourceItem(
                  g_2.v("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  44951L,
                  37L
               ),
               new ResourceItem(
                  g_2.v("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  46394L,
                  37L
               ),
               new ResourceItem(
                  g_2.v("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  34681L,
                  29L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                  48857L,
                  29L
               )
            }
         )
      );
   }

   /**
    * Builds profile_select_avatar for index 28, the highest named case. It follows
    * profile_security in the files: 53253 + 36 = 53289, and this base entry starts at 53290 with
    * size 77. In the Arabic file, 68165 + 40 = 68205, and this entry starts at 68206 with size
    * 113. Raising the index past 28 does not reach this builder, because such values go to the
    * default branch.
    */
   private final Object profileSelectAvatar() {
      return new StringResource(
         "string:profile_select_avatar", "profile_select_avatar",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  g_2.v("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  68206L,
                  113L
               ),
               new ResourceItem(
                  g_2.v("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  52907L,
                  73L
               ),
               new ResourceItem(
                  g_2.v("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  51820L,
                  81L
               ),
               new ResourceItem(
                  g_2.v("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  54861L,
                  109L
               ),
               new ResourceItem(
                  g_2.v("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  49119L,
                  81L
               ),
               new ResourceItem(
                  g_2.v("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  52824L,
                  81L
               ),
               new ResourceItem(
                  g_2.v("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  49832L,
                  69L
               ),
               new ResourceItem(
                  g_2.v("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  49078L,
                  81L
               ),
               new ResourceItem(
                  g_2.v("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  48283L,
                  73L
               ),
               new ResourceItem(
                  g_2.v("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  49786L,
                  81L
               ),
               new ResourceItem(
                  g_2.v("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  37869L,
                  73L
               ),
               new ResourceItem(
                  SetsKt.emptySet(),
                  "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                  53290L,
                  77L
               )
            }
         )
      );
   }

   /**
    * Implements Kotlin's Function0.invoke with no arguments and a raw Object return, so a caller
    * receives a StringResource typed as Object and has to cast it. Each call rebuilds the
    * descriptor from constants and touches no mutable field. Calling it repeatedly or from several
    * places always yields the same key for a given instance, but never the same object.
    */
   @Override
   public final Object invoke() {
      // Dispatch depends only on the stored index. Cases 19 to 21, 23 to 25 and 28 hand off to the
      // private builders above, and the others build their descriptor inline. Both paths produce
      // the same kind of object, so moving a case between inline code and a helper does not change
      // what callers see. The index-to-key binding is what callers rely on, so renumbering cases
      // would silently change which text every existing caller shows.
      switch (this.entryIndex) {
         // Index 0 gives profile_pin_changed_requires_refresh. The base entry has offset 51525 and
         // size 144 and ends before 51669. profile_pin_clear_failed (case 2) starts its base entry
         // at 51670. In Arabic, 65833 + 212 = 66045, and case 2's Arabic entry begins at 66046.
         case 0:
            // All twelve entries are present here, and the Greek one is the longest at 288 bytes.
            // Every entry gets its own size, so no single size value could be shared across the
            // languages of this key.
            return new StringResource(
               "string:profile_pin_changed_requires_refresh", "profile_pin_changed_requires_refresh",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        65833L,
                        212L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        51420L,
                        184L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        50273L,
                        184L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        52598L,
                        288L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        47596L,
                        176L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        51189L,
                        196L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        48461L,
                        156L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        47639L,
                        172L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        46844L,
                        180L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        48343L,
                        160L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        36518L,
                        156L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        51525L,
                        144L
                     )
                  }
               )
            );
         // Index 1 gives pin_backspace, whose entries lie just before pin_cancel (case 13) in
         // every file. In the base file, 48750 + 33 = 48783, and pin_cancel starts at 48784. In
         // Arabic, 61962 + 29 = 61991, and pin_cancel's Arabic entry starts at 61992. The two keys
         // are adjacent in the files even though their case numbers are twelve apart.
         case 1:
            // The entries in this set differ only in qualifier, path, offset and size. The id and
            // key strings are what identify the text to the rest of the app, and the entries just
            // say where each translation's bytes live.
            return new StringResource(
               "string:pin_backspace", "pin_backspace",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        61962L,
                        29L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        48912L,
                        29L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        48197L,
                        37L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        49854L,
                        45L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        45580L,
                        29L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        49093L,
                        33L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        46077L,
                        29L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        45619L,
                        33L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        44840L,
                        29L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        46271L,
                        37L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        34578L,
                        25L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        48750L,
                        33L
                     )
                  }
               )
            );
         // Index 2 gives profile_pin_clear_failed. The base entry runs from 51670 for 80 bytes and
         // ends before 51750, so case 3 begins at 51751. The Spanish entry has offset 47773 and
         // size 112, ending before 47885, and case 3's Spanish entry begins at 47886. Neighbouring
         // cases 0 to 3 therefore form one contiguous run in each file.
         case 2:
            // Keeping the eleven language entries in the same order as in the other keys makes the
            // offsets easy to compare across cases. The set itself is built from the array with
            // setOf, so the array order is only a reading aid here.
            return new StringResource(
               "string:profile_pin_clear_failed", "profile_pin_clear_failed",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        66046L,
                        104L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        51605L,
                        104L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        50458L,
                        112L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        52887L,
                        156L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        47773L,
                        112L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        51386L,
                        120L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        48618L,
                        92L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        47812L,
                        92L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        47025L,
                        100L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        48504L,
                        100L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        36675L,
                        88L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        51670L,
                        80L
                     )
                  }
               )
            );
         // Index 3 gives profile_pin_clear_requires_internet. The base entry goes from 51751 for
         // 107 bytes, ending before 51858, and case 4's base entry starts at 51859. In Czech,
         // 51710 + 115 = 51825, and case 5's Czech entry starts at 51826, skipping case 4 entirely
         // because case 4 has no Czech entry.
         case 3:
            return new StringResource(
               "string:profile_pin_clear_requires_internet", "profile_pin_clear_requires_internet",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        66151L,
                        115L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        51710L,
                        115L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        50571L,
                        127L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        53044L,
                        187L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        47886L,
                        115L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        51507L,
                        127L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        48711L,
                        107L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        47905L,
                        111L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        47126L,
                        115L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        48605L,
                        115L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        36764L,
                        107L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        51751L,
                        107L
                     )
                  }
               )
            );
         // Index 4 gives profile_pin_lock_label, which has only an Arabic entry and the base
         // entry. Under the library's matching, a locale such as Czech or German finds no entry of
         // its own here and resolves to the base entry, while Arabic gets its own text. The base
         // entry ends at 51859 + 42 = 51901, and case 5 starts at 51902.
         case 4:
            // Adding a translation for this key means adding a ResourceItem with the matching
            // language code, folder path, offset and size. The base entry stays last as the
            // unqualified fallback.
            return new StringResource(
               "string:profile_pin_lock_label", "profile_pin_lock_label",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        66267L,
                        50L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        51859L,
                        42L
                     )
                  }
               )
            );
         // Index 5 gives profile_pin_offline_verification_requires_online, whose entries are the
         // longest in this class: Greek is 368 bytes and Arabic 284. The base entry ends at 51902
         // + 184 = 52086, and case 6 starts at 52087. The Greek entry runs from 53232 to just
         // before 53600, and case 6's Greek entry begins at 53601.
         case 5:
            // The large sizes need no special handling. Each entry names its own byte range, so a
            // long string costs only a larger size value, and the following key's offset shifts by
            // the same amount.
            return new StringResource(
               "string:profile_pin_offline_verification_requires_online", "profile_pin_offline_verification_requires_online",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        66318L,
                        284L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        51826L,
                        200L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        50699L,
                        224L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        53232L,
                        368L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        48002L,
                        220L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        51635L,
                        240L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        48819L,
                        216L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        48017L,
                        208L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        47242L,
                        196L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        48721L,
                        200L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        36872L,
                        196L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        51902L,
                        184L
                     )
                  }
               )
            );
         // Index 6 gives profile_pin_set_failed. In the files it is followed by case 8, not case
         // 7: its base entry ends at 52087 + 70 = 52157, and case 8's base entry starts at 52158.
         // The Turkish entry, 37069 + 74 = 37143, is likewise followed by case 8's Turkish entry
         // at 37144.
         case 6:
            return new StringResource(
               "string:profile_pin_set_failed", "profile_pin_set_failed",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        66603L,
                        94L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        52027L,
                        90L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        50924L,
                        102L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        53601L,
                        118L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        48223L,
                        98L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        51876L,
                        106L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        49036L,
                        78L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        48226L,
                        82L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        47439L,
                        90L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        48922L,
                        98L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        37069L,
                        74L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        52087L,
                        70L
                     )
                  }
               )
            );
         // Index 7 gives player_next_episode, which lies outside the profile run. Its base offset
         // of 49393 falls below case 6's 52087 and above the countdown entry's 49189. Its bytes
         // end before 49436, and nothing in this class starts there. Its position has to come from
         // the packaged file rather than from neighbouring cases.
         case 7:
            // In Arabic, the entry starts at 62805 with size 63. The other player_next_episode
            // keys in this class sit at 62430 and 62521, so these keys lie close together but not
            // in index order.
            return new StringResource(
               "string:player_next_episode", "player_next_episode",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        62805L,
                        63L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        49560L,
                        47L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        48877L,
                        51L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        50746L,
                        71L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        46256L,
                        51L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        49769L,
                        51L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        46701L,
                        51L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        46287L,
                        51L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        45504L,
                        51L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        46951L,
                        51L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        35222L,
                        47L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        49393L,
                        43L
                     )
                  }
               )
            );
         // Index 8 gives profile_pin_set_requires_internet. Its base entry ends at 52158 + 93 =
         // 52251, and case 9 starts at 52252. In German, 51027 + 117 = 51144, and the next German
         // entry in this class is case 12 at 51145, because cases 9 to 11 have only Arabic and
         // base entries.
         case 8:
            return new StringResource(
               "string:profile_pin_set_requires_internet", "profile_pin_set_requires_internet",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        66698L,
                        101L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        52118L,
                        109L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        51027L,
                        117L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        53720L,
                        145L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        48322L,
                        101L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        51983L,
                        113L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        49115L,
                        97L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        48309L,
                        101L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        47530L,
                        101L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        49021L,
                        97L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        37144L,
                        93L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        52158L,
                        93L
                     )
                  }
               )
            );
         // Index 9 gives profile_pin_status_enabled, with only Arabic and base entries, so every
         // other language falls back to the base text. Base: 52252 + 46 = 52298, and case 10
         // begins at 52299. Arabic: 66800 + 50 = 66850, and case 10's Arabic entry begins at
         // 66851.
         case 9:
            return new StringResource(
               "string:profile_pin_status_enabled", "profile_pin_status_enabled",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        66800L,
                        50L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        52252L,
                        46L
                     )
                  }
               )
            );
         // Index 10 gives profile_pin_status_off, another key with only Arabic and base entries.
         // Its base entry goes from 52299 for 34 bytes and ends before 52333, and case 11 starts
         // at 52334. The Arabic entry, 66851 + 46, ends before 66897, and case 11's Arabic entry
         // is at 66898.
         case 10:
            return new StringResource(
               "string:profile_pin_status_off", "profile_pin_status_off",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        66851L,
                        46L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        52299L,
                        34L
                     )
                  }
               )
            );
         // Index 11 gives profile_primary_addons_description, also limited to Arabic and base
         // entries. The base entry spans 142 bytes from 52334, ending before 52476, and case 12
         // starts at 52477. The Arabic entry spans 190 bytes from 66898, ending before 67088, and
         // case 12's Arabic entry starts at 67089.
         case 11:
            return new StringResource(
               "string:profile_primary_addons_description", "profile_primary_addons_description",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        66898L,
                        190L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        52334L,
                        142L
                     )
                  }
               )
            );
         // Index 12 gives profile_primary_addons_off with all twelve entries. In the files it is
         // followed by case 14, since case 13 belongs to a different group. Base: 52477 + 58 =
         // 52535, and case 14 starts at 52536. French: 52097 + 74 = 52171, and case 14's French
         // entry is at 52172.
         case 12:
            // Czech here starts at 52228, directly after case 8's Czech entry ended before 52227.
            // This confirms that keys without a Czech translation, cases 9 to 11, occupy no bytes
            // in the Czech file.
            return new StringResource(
               "string:profile_primary_addons_off", "profile_primary_addons_off",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        67089L,
                        94L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        52228L,
                        70L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        51145L,
                        62L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        53866L,
                        114L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        48424L,
                        86L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        52097L,
                        74L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        49213L,
                        62L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        48411L,
                        74L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        47632L,
                        74L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        49119L,
                        74L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        37238L,
                        66L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        52477L,
                        58L
                     )
                  }
               )
            );
         // Index 13 gives pin_cancel, which sits right after pin_backspace (case 1) in each file.
         // Its base entry starts at 48784 with size 26 and ends before 48810. The Indonesian entry
         // starts at 46107 with size 26. The index order between cases 12 and 14 therefore does
         // not reflect where this key is stored.
         case 13:
            return new StringResource(
               "string:pin_cancel", "pin_cancel",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        61992L,
                        34L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        48942L,
                        30L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        48235L,
                        30L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        49900L,
                        34L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        45610L,
                        30L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        49127L,
                        30L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        46107L,
                        26L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        45653L,
                        30L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        44870L,
                        26L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        46309L,
                        30L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        34604L,
                        30L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        48784L,
                        26L
                     )
                  }
               )
            );
         // Index 14 gives profile_primary_addons_on. Base: 52536 + 57 = 52593, and case 15 starts
         // at 52594. Greek: 53981 + 109 = 54090, and case 15's Greek entry starts at 54091. Cases
         // 14 and 15 are adjacent in both the index and the files.
         case 14:
            return new StringResource(
               "string:profile_primary_addons_on", "profile_primary_addons_on",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        67184L,
                        97L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        52299L,
                        69L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        51208L,
                        61L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        53981L,
                        109L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        48511L,
                        81L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        52172L,
                        69L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        49276L,
                        57L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        48486L,
                        69L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        47707L,
                        69L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        49194L,
                        65L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        37305L,
                        61L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        52536L,
                        57L
                     )
                  }
               )
            );
         // Index 15 gives profile_primary_addons_required. The base entry ends before 52677, and
         // case 16 starts at 52678. In Polish, 47777 + 91 = 47868, and the next Polish entry is
         // case 17's at 47869, because case 16 has no Polish entry.
         case 15:
            return new StringResource(
               "string:profile_primary_addons_required", "profile_primary_addons_required",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        67282L,
                        143L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        52369L,
                        99L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        51270L,
                        95L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        54091L,
                        147L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        48593L,
                        99L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        52242L,
                        95L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        49334L,
                        87L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        48556L,
                        99L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        47777L,
                        91L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        49260L,
                        91L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        37367L,
                        91L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        52594L,
                        83L
                     )
                  }
               )
            );
         // Index 16 gives profile_primary_addons_title, with only Arabic and base entries. Base:
         // 52678 + 60 = 52738, and case 17 starts at 52739. Arabic: 67426 + 100 = 67526, and case
         // 17's Arabic entry starts at 67527. Locales other than Arabic use the base entry.
         case 16:
            return new StringResource(
               "string:profile_primary_addons_title", "profile_primary_addons_title",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        67426L,
                        100L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        52678L,
                        60L
                     )
                  }
               )
            );
         // Index 17 gives profile_remove_pin_for, which leads into profile_remove_pin_lock (index
         // 19) in every file. Base: 52739 + 58 = 52797, and that key starts at 52798. Turkish:
         // 37459 + 66 = 37525, and the next Turkish entry is at 37526. Index 18 belongs to the
         // player group and is stored elsewhere.
         case 17:
            return new StringResource(
               "string:profile_remove_pin_for", "profile_remove_pin_for",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        67527L,
                        62L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        52469L,
                        62L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        51366L,
                        62L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        54239L,
                        74L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        48693L,
                        58L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        52338L,
                        74L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        49422L,
                        58L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        48656L,
                        58L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        47869L,
                        54L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        49352L,
                        58L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        37459L,
                        66L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        52739L,
                        58L
                     )
                  }
               )
            );
         // Index 18 gives player_next_episode_finding_source, which sits directly before the
         // default branch's key in each file. Base: 49122 + 66 = 49188, and the countdown entry
         // starts at 49189. Arabic: 62430 + 90 = 62520, and the countdown's Arabic entry starts at
         // 62521.
         case 18:
            return new StringResource(
               "string:player_next_episode_finding_source", "player_next_episode_finding_source",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        62430L,
                        90L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        49269L,
                        70L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        48558L,
                        74L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        50347L,
                        78L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        45957L,
                        66L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        49466L,
                        78L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        46406L,
                        66L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        45972L,
                        70L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        45205L,
                        70L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        46652L,
                        70L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        34903L,
                        70L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        49122L,
                        66L
                     )
                  }
               )
            );
         // Indexes 19, 20 and 21 hand off to the builders above instead of building inline. The
         // result depends only on each helper's constants, so editing a helper changes the outcome
         // of its index and nothing else.
         case 19:
            return this.profileRemovePinLock();
         case 20:
            return this.profileSaving();
         // Index 21 resolves through profileSecurity, whose bytes come after case 27's in every
         // file, even though its index is lower than cases 22 to 27.
         case 21:
            return this.profileSecurity();
         // Index 22 gives profile_security_change_pin, with only Arabic and base entries. Base:
         // 52885 + 51 = 52936, and the profileSecurityPinDisabled entry (index 23) starts at
         // 52937. Arabic: 67705 + 63 = 67768, and the next Arabic entry starts at 67769. It sits
         // between profile_saving and the pin-disabled text in the files.
         case 22:
            return new StringResource(
               "string:profile_security_change_pin", "profile_security_change_pin",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        67705L,
                        63L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        52885L,
                        51L
                     )
                  }
               )
            );
         // Indexes 23 to 25 also delegate. Indexes 23 and 24 use neighbouring byte ranges, while
         // pinEnter for 25 points into a different region of each file.
         case 23:
            return this.profileSecurityPinDisabled();
         case 24:
            return this.profileSecurityPinEnabled();
         case 25:
            return this.pinEnter();
         // Index 26 gives profile_security_remove_pin, with only Arabic and base entries. Base:
         // 53156 + 51 = 53207, and case 27 starts at 53208. Arabic: 68040 + 63 = 68103, and case
         // 27's Arabic entry starts at 68104.
         case 26:
            return new StringResource(
               "string:profile_security_remove_pin", "profile_security_remove_pin",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        68040L,
                        63L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        53156L,
                        51L
                     )
                  }
               )
            );
         // Index 27 gives profile_security_set_pin, the last of the Arabic-and-base-only keys.
         // Base: 53208 + 44 = 53252, and profileSecurity (index 21) starts at 53253. Arabic: 68104
         // + 60 = 68164, and profileSecurity's Arabic entry begins at 68165.
         case 27:
            return new StringResource(
               "string:profile_security_set_pin", "profile_security_set_pin",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        68104L,
                        60L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        53208L,
                        44L
                     )
                  }
               )
            );
         // Index 28 is the last explicit label. Any index past it is taken by the default branch
         // below rather than producing an error.
         case 28:
            return this.profileSelectAvatar();
         // Catches index 29 and every value no label matches, such as -5 or 1000, and always
         // returns player_next_episode_playing_via_countdown. This branch is the catch-all, so a
         // new key needs its own case label before default. Putting another key here would change
         // what every unmatched index returns.
         default:
            // The base entry starts at 49189 with size 85 and ends before 49274. The Arabic entry
            // starts at 62521 with size 109 and ends before 62630. Both sit right after
            // player_next_episode_finding_source's ranges.
            return new StringResource(
               "string:player_next_episode_playing_via_countdown", "player_next_episode_playing_via_countdown",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        g_2.v("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        62521L,
                        109L
                     ),
                     new ResourceItem(
                        g_2.v("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        49340L,
                        97L
                     ),
                     new ResourceItem(
                        g_2.v("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        48633L,
                        93L
                     ),
                     new ResourceItem(
                        g_2.v("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        50426L,
                        117L
                     ),
                     new ResourceItem(
                        g_2.v("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        46024L,
                        97L
                     ),
                     new ResourceItem(
                        g_2.v("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        49545L,
                        89L
                     ),
                     new ResourceItem(
                        g_2.v("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        46473L,
                        97L
                     ),
                     new ResourceItem(
                        g_2.v("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        46043L,
                        105L
                     ),
                     new ResourceItem(
                        g_2.v("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        45276L,
                        93L
                     ),
                     new ResourceItem(
                        g_2.v("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        46723L,
                        93L
                     ),
                     new ResourceItem(
                        g_2.v("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        34974L,
                        109L
                     ),
                     new ResourceItem(
                        SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        49189L,
                        85L
                     )
                  }
               )
            );
      }
   }
}
