/*
 * Maps a small integer, fixed at construction, to one Compose Multiplatform resource descriptor
 * and returns it through Kotlin's no-argument function interface, so it can be passed wherever a
 * Function0 is expected. Indices 0 to 12 give drawables, 13 to 21 give fonts and 22 to 28 give
 * strings. Every other index, negatives included, falls through to the action_reset string.
 * Drawable and font entries each name one file with no qualifiers, while each string entry lists a
 * byte slice of a per-locale .cvr file for every language plus one unqualified slice. Nothing is
 * cached: each invoke call allocates a new descriptor and new item sets.
 */
package app.strings;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import locale.LanguageTag;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.StringResource;

// Builds the drawable, font or string resource descriptor selected by index.
public final class ResourceEntrySupplier implements Function0 {
   /**
    * The selector read by invoke on every call. It is public and final, so callers can inspect it
    * but cannot change it after construction. The constructor does not range-check it, so an index
    * outside 0–28 is accepted here and only resolved later, through the default branch.
    */
   public final int index;

   /**
    * Stores the index as given with no validation. For example, new ResourceEntrySupplier(5) later
    * yields the avatar_nox drawable, and new ResourceEntrySupplier(99) yields action_reset,
    * exactly as 29 would.
    */
   public ResourceEntrySupplier(final int i) {
      this.index = i;
   }

   /**
    * Returns Object because Function0 is used as a raw type, so callers must cast to the subtype
    * they expect. That is DrawableResource for 0–12, FontResource for 13–21 and StringResource for
    * every other index. A mismatched cast fails with ClassCastException at the caller, not in this
    * method.
    */
   @Override
   public final Object invoke() {
      // Any new descriptor needs its own numbered case. An index with no case does not fail; it
      // silently returns action_reset from the default branch, which makes a missing case easy to
      // overlook.
      switch (this.index) {
         // Drawable entries pass an empty qualifier set, so the single file is used for every
         // locale. They pass -1 for both offset and size, which is the pair every file-based entry
         // here uses, in contrast to the explicit byte slices of the string entries.
         case 0:
            // The key (with its drawable: prefix) and the path are separate literals. Renaming an
            // asset on disk means editing the path here, and the key does not change with it.
            return new DrawableResource("drawable:avatar_driftwood", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_driftwood.png", -1L, -1L)));
         case 1:
            return new DrawableResource("drawable:avatar_ember", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_ember.png", -1L, -1L)));
         case 2:
            return new DrawableResource("drawable:avatar_hollow", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_hollow.png", -1L, -1L)));
         case 3:
            return new DrawableResource("drawable:avatar_iris", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_iris.png", -1L, -1L)));
         case 4:
            return new DrawableResource("drawable:avatar_lumen", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_lumen.png", -1L, -1L)));
         case 5:
            return new DrawableResource("drawable:avatar_nox", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_nox.png", -1L, -1L)));
         case 6:
            return new DrawableResource("drawable:avatar_saga", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_saga.png", -1L, -1L)));
         case 7:
            return new DrawableResource("drawable:avatar_scholar", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_scholar.png", -1L, -1L)));
         case 8:
            return new DrawableResource("drawable:avatar_vesper", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_vesper.png", -1L, -1L)));
         case 9:
            return new DrawableResource("drawable:avatar_wren", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/drawable/avatar_wren.png", -1L, -1L)));
         // The key and the file name are independent. The key spells compose_multiplatform with an
         // underscore, while the path names compose-multiplatform.xml with a hyphen, so a lookup
         // by key must use the underscore form.
         case 10:
            return new DrawableResource("drawable:compose_multiplatform", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/drawable/compose-multiplatform.xml", -1L, -1L)));
         // The descriptor does not change shape with the file format. The png avatars, the xml at
         // index 10 and these svg icons all use the same constructor, a one-item set and the same
         // -1 pair.
         case 11:
            return new DrawableResource("drawable:ic_player_aspect_ratio", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/drawable/ic_player_aspect_ratio.svg", -1L, -1L)));
         case 12:
            return new DrawableResource("drawable:ic_player_audio_filled", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/drawable/ic_player_audio_filled.svg", -1L, -1L)));
         // Fonts at 13–21 use FontResource with the same single-item, unqualified, -1 pattern as
         // the drawables, so one file serves all locales. The Arabic family at 15–17, for example,
         // carries no ar language tag here.
         case 13:
            return new FontResource("font:OFL", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/font/OFL.txt", -1L, -1L)));
         // Only a key and a path are recorded. A file named as variable, like fraunces_variable
         // here or jetbrains_mono_variable at 18, stores no weight or axis settings in this
         // descriptor.
         case 14:
            return new FontResource("font:fraunces_variable", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/font/fraunces_variable.ttf", -1L, -1L)));
         case 15:
            return new FontResource("font:ibm_plex_sans_arabic_medium", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/font/ibm_plex_sans_arabic_medium.ttf", -1L, -1L)));
         case 16:
            return new FontResource("font:ibm_plex_sans_arabic_regular", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/font/ibm_plex_sans_arabic_regular.ttf", -1L, -1L)));
         case 17:
            return new FontResource("font:ibm_plex_sans_arabic_semibold", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/font/ibm_plex_sans_arabic_semibold.ttf", -1L, -1L)));
         case 18:
            return new FontResource("font:jetbrains_mono_variable", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/font/jetbrains_mono_variable.ttf", -1L, -1L)));
         case 19:
            return new FontResource("font:jetbrains_sans_bold", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/font/jetbrains_sans_bold.ttf", -1L, -1L)));
         case 20:
            return new FontResource("font:jetbrains_sans_regular", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/font/jetbrains_sans_regular.ttf", -1L, -1L)));
         case 21:
            return new FontResource("font:jetbrains_sans_semibold", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/font/jetbrains_sans_semibold.ttf", -1L, -1L)));
         // A string entry takes three parts: the prefixed key, the bare name and a set of items.
         // Each item points into one locale's strings.commonMain.cvr with a byte offset and
         // length. All strings of a locale therefore share one file and differ only by which slice
         // they name.
         case 22:
            // Worked slice: for the unqualified item of action_done, offset 434 and size 27 cover
            // bytes 434 through 460 of values/strings.commonMain.cvr. The el item uses 465 and 35
            // in its own file, so offsets cannot be compared across locales. The last item, with
            // an empty qualifier set, points at the values folder with no language suffix and is
            // the only variant without a language tag. If any text in a .cvr file changes length,
            // every slice after it in that file moves, and these numbers must be regenerated
            // together.
            return new StringResource("string:action_done", "action_done", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 542L, 27L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 341L, 27L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 353L, 27L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 465L, 35L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 345L, 27L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 337L, 31L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 426L, 31L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 337L, 27L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 341L, 27L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 337L, 35L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 337L, 27L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 434L, 27L)}));
         // A string's case number has no relation to its position in the .cvr file. In the default
         // file, action_play (case 23) starts at 726, while action_play_episode (case 24) starts
         // earlier, at 686.
         case 23:
            return new StringResource("string:action_play", "action_play", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 906L, 35L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 669L, 31L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 689L, 31L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 897L, 51L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 673L, 35L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 653L, 27L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 738L, 27L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 649L, 31L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 657L, 31L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 669L, 35L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 653L, 27L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 726L, 27L)}));
         case 24:
            return new StringResource("string:action_play_episode", "action_play_episode", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 858L, 47L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 621L, 47L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 641L, 47L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 833L, 63L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 625L, 47L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 613L, 39L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 694L, 43L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 601L, 47L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 609L, 47L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 621L, 47L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 609L, 43L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 686L, 39L)}));
         // In most locales this subtitle starts at offset 10, so it comes first among the slices
         // listed here. In ar, id and the unqualified file it starts later, at 159, 115 and 127.
         // The order of entries inside each .cvr file therefore differs by locale, and an offset
         // cannot be copied from one locale to another.
         case 25:
            return new StringResource("string:about_supporters_contributors_subtitle", "about_supporters_contributors_subtitle", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 159L, 142L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 10L, 98L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 10L, 98L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 10L, 158L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 10L, 110L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 10L, 94L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 115L, 94L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 10L, 98L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 10L, 106L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 10L, 106L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 10L, 102L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 127L, 94L)}));
         case 26:
            // The lengths here also vary by translation, from 35 in several locales to 55 in el.
            // The size for each locale has to come from that locale's own file.
            return new StringResource("string:action_previous", "action_previous", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 942L, 39L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 701L, 39L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 721L, 35L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 949L, 55L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 709L, 35L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 681L, 39L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 766L, 39L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 681L, 39L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 689L, 35L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 705L, 35L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 681L, 35L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 754L, 35L)}));
         case 27:
            return new StringResource("string:action_remove", "action_remove", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 982L, 37L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 741L, 33L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 757L, 33L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 1005L, 45L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 745L, 33L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 721L, 33L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 806L, 29L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 721L, 33L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 725L, 29L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 741L, 33L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 717L, 33L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 790L, 29L)}));
         // The action_reorder slices range from 34 bytes (es, it, pt, tr and unqualified) to 58
         // bytes (ar). This shows that the same key can have a very different encoded length in
         // each language file.
         case 28:
            return new StringResource("string:action_reorder", "action_reorder", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 1020L, 58L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 775L, 46L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 791L, 38L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 1051L, 50L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 779L, 34L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 755L, 38L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 836L, 42L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 755L, 34L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 755L, 46L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 775L, 34L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 751L, 34L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 820L, 34L)}));
         // This is the catch-all for any index without a case, not only 29. Index -1 and index 30,
         // for example, both return the action_reset descriptor, so a bad index never throws here.
         // Callers cannot tell a deliberate 29 from an out-of-range value.
         default:
            // This uses the same twelve-item layout as the other strings: eleven language-tagged
            // slices (ar, cs, de, el, es, fr, id, it, pl, pt, tr) followed by the unqualified one.
            // setOf builds the set from the whole array. Each item has a different path, so all
            // twelve stay distinct members. In the unqualified file, offset 855 and size 44 cover
            // bytes 855 through 898.
            return new StringResource("string:action_reset", "action_reset", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 1079L, 76L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 822L, 44L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 830L, 40L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 1102L, 44L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 814L, 36L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 794L, 40L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 879L, 60L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 790L, 28L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 802L, 32L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 810L, 28L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 786L, 32L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 855L, 44L)}));
      }
   }
}
