/*
 * Maps an integer selector to a Compose Multiplatform StringResource that records where one
 * localized string sits in the generated .cvr string files. Each instance holds a fixed id, and
 * every call to invoke(), the Kotlin Function0 entry point, switches on that id and builds a new
 * StringResource. Ids 0 to 14 build the resource inline, ids 15 to 28 call private builder
 * methods, and every other id falls through to network_no_internet_connection. Each resource
 * carries twelve ResourceItem entries: eleven for the language tags ar through tr, plus one with
 * an empty qualifier set that points at the default values folder. The only state is the immutable
 * id, so there is no required call order and no shared mutable data.
 */
package app.strings;

import kotlin.jvm.functions.Function0;
import locale.LanguageTag;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import kotlin.collections.SetsKt;

/**
 * Implements the raw Function0 interface, so invoke() is typed to return Object and callers must
 * cast the result to StringResource themselves. No branch caches its result: two invoke() calls on
 * the same instance allocate two separate StringResource objects and twelve fresh ResourceItem
 * objects each time.
 */
public final class StringResourceSupplier2 implements Function0 {
   // Selects which string resource invoke() builds.
   public final int id;

   /**
    * Accepts any int without a range check. An out-of-range id is not rejected here and does not
    * make invoke() throw. It quietly becomes network_no_internet_connection, so new
    * StringResourceSupplier2(29) behaves exactly like new StringResourceSupplier2(-5).
    */
   public StringResourceSupplier2(int id) {
      // Storing the selector is all the constructor does. No ResourceItem or StringResource is
      // built until invoke() runs, so creating many suppliers costs only the objects themselves.
      this.id = id;
   }

   /**
    * A Kotlin caller reaches this method when it calls the instance like a function. The declared
    * Object return type comes from the raw interface, but every branch below returns a
    * StringResource.
    */
   @Override
   public final Object invoke() {
      // The case numbers do not follow alphabetical key order: 0 is media_anime, 3 is lang_korean,
      // 8 is lang_mongolian and 15 is lang_lao. Any code that maps ids to keys must follow this
      // switch rather than sort order. Renumbering a case silently changes which string every
      // caller holding that id receives.
      switch(this.id) {
         // Id 0 selects media_anime. The first StringResource argument is the key prefixed with
         // string:, and every branch in this class follows that pattern. A renamed key must change
         // both arguments together.
         case 0:
            // Each ResourceItem takes a qualifier value, a .cvr path, and two longs that the
            // Compose resources library reads as the entry's byte offset and size in that file. In
            // the default file media_anime starts at 45914 and spans 27 bytes. The entry at the
            // next offset, media_channels, starts at 45914 + 27 + 1 = 45942, so resizing this text
            // shifts every later offset in that file.
            return new StringResource("string:media_anime", "media_anime", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 58306L, 31L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 45919L, 27L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 45096L, 27L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 45637L, 27L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 42471L, 27L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 45944L, 27L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 43220L, 27L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 42574L, 27L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 41879L, 27L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 43158L, 27L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 31673L, 27L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 45914L, 27L)}));
         // Id 1 selects media_channels, the entry right after media_anime in each language file
         // shown. In the ar file, for example, media_anime ends at 58306 + 31 = 58337 and
         // media_channels starts one byte later at 58338.
         case 1:
            // The sizes differ per language: the it and pt entries take 30 bytes and most others
            // take 34, so a size belongs to one file and one key, not to the key alone. In the
            // default file this entry ends at 45942 + 34 = 45976, and media_movies begins at 45977
            // after the usual one-byte gap.
            return new StringResource("string:media_channels", "media_channels", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 58338L, 42L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 45947L, 34L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 45124L, 34L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 45665L, 42L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 42499L, 34L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 45972L, 34L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 43248L, 34L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 42602L, 30L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 41907L, 34L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 43186L, 30L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 31701L, 34L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 45942L, 34L)}));
         // Id 2 selects media_movie, the singular key. The plural media_movies is a separate key
         // under id 4, and the two are easy to confuse when editing ids.
         case 2:
            // In the default file media_movie starts at 46006, right after media_movies (45977 +
            // 28 + 1), and runs 27 bytes to 46033. That puts media_series at 46034. The el entry
            // is 35 bytes where most languages use 27, which shows how translated lengths vary.
            return new StringResource("string:media_movie", "media_movie", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 58418L, 31L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 46011L, 27L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 45188L, 27L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 45749L, 35L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 42571L, 31L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 46036L, 27L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 43312L, 27L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 42662L, 27L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 41971L, 27L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 43246L, 27L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 31769L, 27L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46006L, 27L)}));
         // Id 3 selects lang_korean, which lives in a different region of each file than the media
         // keys. Its default entry sits at 43635 rather than near 46000, so neighbouring ids in
         // this switch are not neighbours in the files.
         case 3:
            // The default entry spans 43635 to 43661, and 43635 + 27 + 1 = 43663 is exactly
            // lang_lao's default offset, built for id 15. The ar file shows the same adjacency:
            // 55147 + 39 + 1 = 55187 is lang_lao's ar offset.
            return new StringResource("string:lang_korean", "lang_korean", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 55147L, 39L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 43288L, 35L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 42796L, 35L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 42481L, 43L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 40307L, 31L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 43692L, 31L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 40885L, 27L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 40418L, 31L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 39663L, 35L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 40970L, 31L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 29517L, 27L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 43635L, 27L)}));
         // Id 4 selects media_movies, the plural key. Despite the higher id, it comes before
         // media_movie (id 2) in each file shown.
         case 4:
            // In the default file media_movies starts at 45977 with 28 bytes, and 45977 + 28 + 1 =
            // 45990 + 16 = 46006 is where media_movie begins. The tr entry is 32 bytes and the ar
            // entry is 36, against 28 for most languages. The tr offsets, such as 31736, are far
            // lower than the others, so offsets cannot be copied from one language's file to
            // another.
            return new StringResource("string:media_movies", "media_movies", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 58381L, 36L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 45982L, 28L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 45159L, 28L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 45708L, 40L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 42534L, 36L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 46007L, 28L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 43283L, 28L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 42633L, 28L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 41942L, 28L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 43217L, 28L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 31736L, 32L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 45977L, 28L)}));
         // Id 5 selects media_series. Like the other media keys it is built inline, so editing its
         // tags or offsets means editing this one long expression.
         case 5:
            // In the default file media_series starts at 46034 and runs 28 bytes. 46034 + 28 + 1 =
            // 46063 is media_tv's default offset. In the cs file it runs 32 bytes, and 46039 + 32
            // + 1 = 46072 matches cs media_tv, so each file keeps its own chain of offsets.
            return new StringResource("string:media_series", "media_series", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 58450L, 40L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 46039L, 32L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 45216L, 28L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 45785L, 36L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 42603L, 28L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 46064L, 32L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 43340L, 28L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 42690L, 28L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 41999L, 32L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 43274L, 32L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 31797L, 32L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46034L, 28L)}));
         // Id 6 selects media_tv, the last media key in this switch.
         case 6:
            // Most languages store this entry in 20 bytes, but ar uses 36, el 40 and pt 32. In the
            // default file it ends at 46063 + 20 = 46083, and meta_section_actions_description
            // begins at 46084, one byte later.
            return new StringResource("string:media_tv", "media_tv", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 58491L, 36L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 46072L, 20L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 45245L, 20L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 45822L, 40L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 42632L, 20L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 46097L, 20L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 43369L, 20L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 42719L, 20L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 42032L, 20L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 43307L, 32L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 31830L, 20L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46063L, 20L)}));
         // Id 7 selects meta_section_actions_description, the first meta_section key. The
         // meta_section keys fill ids 7, 9 through 14, 16 through 18 and 20 through 25, mixed in
         // with lang and network keys.
         case 7:
            // Sizes range from 72 bytes in the default file to 136 in el. In ar the entry starts
            // at 58528 with 92 bytes, and 58528 + 92 + 1 = 58621 is meta_section_actions_title's
            // ar offset. The default chain works the same way: 46084 + 72 + 1 = 46157.
            return new StringResource("string:meta_section_actions_description", "meta_section_actions_description", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 58528L, 92L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 46093L, 108L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 45266L, 88L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 45863L, 136L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 42653L, 88L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 46118L, 88L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 43390L, 76L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 42740L, 96L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 42053L, 88L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 43340L, 92L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 31851L, 84L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46084L, 72L)}));
         // Id 8 selects lang_mongolian, another key from the lang region of the files, placed
         // between two meta_section ids in this switch.
         case 8:
            // In the default file lang_mongolian starts at 43925 with 34 bytes, and 43925 + 34 + 1
            // = 43960 is lang_nepali's default offset, built for id 19. In de, 43106 + 38 + 1 =
            // 43145 matches lang_nepali's de offset as well.
            return new StringResource("string:lang_mongolian", "lang_mongolian", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 55561L, 46L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 43634L, 38L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 43106L, 38L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 42891L, 46L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 40589L, 30L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 43986L, 30L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 41159L, 34L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 40704L, 34L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 39977L, 34L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 41252L, 30L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 29811L, 34L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 43925L, 34L)}));
         // Id 9 selects meta_section_actions_title, the heading that pairs with the description
         // under id 7.
         case 9:
            // The default entry starts at 46157 with 46 bytes, so meta_section_cast_description
            // follows at 46157 + 46 + 1 = 46204. The ar and el entries are the longest at 58
            // bytes, and cs, it and pl are the shortest at 42.
            return new StringResource("string:meta_section_actions_title", "meta_section_actions_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 58621L, 58L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 46202L, 42L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 45355L, 46L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 46000L, 58L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 42742L, 46L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 46207L, 46L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 43467L, 46L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 42837L, 42L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 42142L, 42L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 43433L, 46L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 31936L, 50L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46157L, 46L)}));
         // Id 10 selects meta_section_cast_description. No matching cast title is built anywhere
         // in this switch.
         case 10:
            // In the default file the entry spans 65 bytes from 46204, and 46204 + 65 + 1 = 46270
            // is meta_section_collection_description's default offset. In ar, 58680 + 101 + 1 =
            // 58782 links the same two keys.
            return new StringResource("string:meta_section_cast_description", "meta_section_cast_description", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 58680L, 101L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 46245L, 69L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 45402L, 65L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 46059L, 81L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 42789L, 77L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 46254L, 77L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 43514L, 65L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 42880L, 73L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 42185L, 69L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 43480L, 73L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 31987L, 65L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46204L, 65L)}));
         // Id 11 selects meta_section_collection_description.
         case 11:
            // The ar entry is the longest at 131 bytes, and the id and tr entries are the shortest
            // at 91. The default chain continues as 46270 + 95 + 1 = 46366,
            // meta_section_collection_title's offset, and in ar 58782 + 131 + 1 = 58914 gives the
            // same link.
            return new StringResource("string:meta_section_collection_description", "meta_section_collection_description", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 58782L, 131L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 46315L, 103L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 45468L, 103L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 46141L, 119L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 42867L, 103L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 46332L, 107L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 43580L, 91L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 42954L, 111L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 42255L, 95L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 43554L, 103L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32053L, 91L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46270L, 95L)}));
         // Id 12 selects meta_section_collection_title, the heading for the description under id
         // 11.
         case 12:
            // In the default file the entry is 53 bytes at 46366, and 46366 + 53 + 1 = 46420
            // starts meta_section_comments_description. In cs, 46419 + 49 + 1 = 46469 matches cs
            // comments, so the title and the comments entry are adjacent in both files.
            return new StringResource("string:meta_section_collection_title", "meta_section_collection_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 58914L, 61L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 46419L, 49L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 45572L, 49L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 46261L, 57L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 42971L, 53L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 46440L, 53L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 43672L, 49L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 43066L, 53L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 42351L, 49L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 43658L, 49L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32145L, 53L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46366L, 53L)}));
         // Id 13 selects meta_section_comments_description.
         case 13:
            // The default entry runs 73 bytes from 46420, and 46420 + 73 + 1 = 46494 is where
            // meta_section_details_description starts. The pt entry is 89 bytes at 43708, and
            // 43708 + 89 + 1 = 43798 matches pt details.
            return new StringResource("string:meta_section_comments_description", "meta_section_comments_description", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 58976L, 81L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 46469L, 77L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 45622L, 73L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 46319L, 89L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 43025L, 85L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 46494L, 81L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 43722L, 73L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 43120L, 77L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 42401L, 73L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 43708L, 89L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32199L, 77L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46420L, 73L)}));
         // Id 14 selects meta_section_details_description, the last resource built inline. Every
         // id from 15 up goes through a helper method or the default branch.
         case 14:
            // The el text is the longest entry in this switch at 200 bytes. In ar the entry is 176
            // bytes at 59058, and 59058 + 176 + 1 = 59235 is the ar offset used by
            // metaSectionDetailsTitle for id 16. In the default file, 46494 + 112 + 1 = 46607.
            return new StringResource("string:meta_section_details_description", "meta_section_details_description", SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 59058L, 176L), new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 46547L, 116L), new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 45696L, 128L), new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 46409L, 200L), new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 43111L, 136L), new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 46576L, 128L), new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 43796L, 104L), new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 43198L, 108L), new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 42475L, 124L), new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 43798L, 120L), new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 32277L, 112L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46494L, 112L)}));
         // From id 15 on, each branch calls a private builder that returns the same kind of
         // StringResource an inline branch would. Each builder is reached only from its own case
         // in this switch.
         case 15:
            // lang_lao sits right after lang_korean (id 3) in every file. The offset chain from id
            // 3 lands on this builder's offsets.
            return this.langLao();
         // Id 16 selects meta_section_details_title, whose offsets continue from the inline
         // details description under id 14.
         case 16:
            // The builder's default entry at 46607 is exactly where id 14's default entry ends
            // plus one byte.
            return this.metaSectionDetailsTitle();
         // Id 17 selects meta_section_episodes_description.
         case 17:
            // Its entries follow meta_section_details_title in each file, so resizing the id 16
            // text would move these offsets.
            return this.metaSectionEpisodesDescription();
         // Id 18 selects meta_section_more_like_this_description.
         case 18:
            // Its offsets follow the episodes description: 46654 + 89 + 1 = 46744 in the default
            // file.
            return this.metaSectionMoreLikeThisDescription();
         // Id 19 selects lang_nepali, the lang key that follows lang_mongolian (id 8) in the
         // files.
         case 19:
            // lang_nepali's default offset of 43960 is lang_mongolian's 43925 plus its 34 bytes
            // plus one.
            return this.langNepali();
         // Id 20 selects meta_section_more_like_this_title. Its description is id 18, not id 19,
         // because lang_nepali sits between them in the numbering.
         case 20:
            // The builder's default offset of 46820 continues the chain from id 18 (46744 + 75 +
            // 1).
            return this.metaSectionMoreLikeThisTitle();
         // Id 21 selects meta_section_overview_description.
         case 21:
            // Its default entry at 46882 follows the more-like-this title: 46820 + 61 + 1.
            return this.metaSectionOverviewDescription();
         // Id 22 selects meta_section_overview_title.
         case 22:
            // Its default offset of 46984 equals 46882 + 101 + 1, right after the overview
            // description.
            return this.metaSectionOverviewTitle();
         // Id 23 selects meta_section_production_description.
         case 23:
            // Its default offset of 47032 equals 46984 + 47 + 1, following the overview title.
            return this.metaSectionProductionDescription();
         // Id 24 selects meta_section_production_title.
         case 24:
            // Its default offset of 47104 equals 47032 + 71 + 1, following the production
            // description.
            return this.metaSectionProductionTitle();
         // Id 25 selects meta_section_trailers_description, the last meta_section key reachable by
         // id.
         case 25:
            // Its default offset of 47158 equals 47104 + 53 + 1, following the production title.
            return this.metaSectionTrailersDescription();
         // Id 26 selects network_back_online, the first of the three network keys.
         case 26:
            // Its default entry at 47248 follows the trailers description, since 47158 + 89 + 1 =
            // 47248.
            return this.networkBackOnline();
         // Id 27 selects lang_latvian, the lang key that follows lang_lao (id 15) in the files.
         case 27:
            // lang_latvian's ar offset of 55224 is lang_lao's ar offset 55187 plus 36 bytes plus
            // one.
            return this.langLatvian();
         // Id 28 selects network_cannot_reach_servers, the highest id with its own case.
         case 28:
            // Its default offset of 47292 equals 47248 + 43 + 1, following network_back_online.
            return this.networkCannotReachServers();
         // Catches every id not matched above, including 29 and up and all negatives. invoke()
         // therefore never throws for an unknown selector, and a wrong id shows the no-internet
         // string instead.
         default:
            // network_no_internet_connection follows network_cannot_reach_servers in each file:
            // the default offset is 47292 + 64 + 1 = 47357, and the ar offset is 60180 + 100 + 1 =
            // 60281. Its default entry at 47357 has the highest default offset of any resource in
            // this class.
            return new StringResource(
               "string:network_no_internet_connection", "network_no_internet_connection",
               SetsKt.setOf(
                  new ResourceItem[]{
                     new ResourceItem(
                        LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        60281L,
                        98L
                     ),
                     new ResourceItem(
                        LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        47426L,
                        82L
                     ),
                     new ResourceItem(
                        LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        46607L,
                        70L
                     ),
                     new ResourceItem(
                        LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        47708L,
                        122L
                     ),
                     new ResourceItem(
                        LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        44086L,
                        70L
                     ),
                     new ResourceItem(
                        LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        47535L,
                        74L
                     ),
                     new ResourceItem(
                        LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        44663L,
                        74L
                     ),
                     new ResourceItem(
                        LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        44113L,
                        78L
                     ),
                     new ResourceItem(
                        LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        43370L,
                        78L
                     ),
                     new ResourceItem(
                        LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        44757L,
                        74L
                     ),
                     new ResourceItem(
                        LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        33156L,
                        74L
                     ),
                     new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 47357L, 70L)
                  }
               )
            );
      }
   }

   /**
    * Builds the lang_lao resource for id 15. It returns Object only to match invoke()'s declared
    * type. The value is always a StringResource.
    */
   private final Object langLao() {
      // The es, id, it and pt entries are 20 bytes, as is the default entry at 43663, while ar and
      // el take 36. The default entry ends at 43682 and lang_latvian starts at 43684. In es, 40339
      // + 20 + 1 = 40360 also matches lang_latvian's es offset.
      return new StringResource(
         "string:lang_lao", "lang_lao",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LanguageTag.of("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  55187L,
                  36L
               ),
               new ResourceItem(
                  LanguageTag.of("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  43324L,
                  28L
               ),
               new ResourceItem(
                  LanguageTag.of("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  42832L,
                  28L
               ),
               new ResourceItem(
                  LanguageTag.of("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  42525L,
                  36L
               ),
               new ResourceItem(
                  LanguageTag.of("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  40339L,
                  20L
               ),
               new ResourceItem(
                  LanguageTag.of("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  43724L,
                  28L
               ),
               new ResourceItem(
                  LanguageTag.of("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  40913L,
                  20L
               ),
               new ResourceItem(
                  LanguageTag.of("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  40450L,
                  20L
               ),
               new ResourceItem(
                  LanguageTag.of("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  39699L,
                  32L
               ),
               new ResourceItem(
                  LanguageTag.of("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  41002L,
                  20L
               ),
               new ResourceItem(
                  LanguageTag.of("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  29545L,
                  24L
               ),
               new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 43663L, 20L)
            }
         )
      );
   }

   /**
    * Builds the lang_latvian resource for id 27, the entry after lang_lao in each language file.
    */
   private final Object langLatvian() {
      // Offsets chain on from lang_lao: in cs 43324 + 28 + 1 = 43353, and in the default file
      // 43663 + 20 + 1 = 43684. The tr entry at 29570 sits far lower than the other languages'
      // offsets, so each file's offsets must be checked on their own.
      return new StringResource(
         "string:lang_latvian", "lang_latvian",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LanguageTag.of("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  55224L,
                  44L
               ),
               new ResourceItem(
                  LanguageTag.of("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  43353L,
                  36L
               ),
               new ResourceItem(
                  LanguageTag.of("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  42861L,
                  32L
               ),
               new ResourceItem(
                  LanguageTag.of("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  42562L,
                  44L
               ),
               new ResourceItem(
                  LanguageTag.of("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  40360L,
                  28L
               ),
               new ResourceItem(
                  LanguageTag.of("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  43753L,
                  28L
               ),
               new ResourceItem(
                  LanguageTag.of("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  40934L,
                  28L
               ),
               new ResourceItem(
                  LanguageTag.of("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  40471L,
                  32L
               ),
               new ResourceItem(
                  LanguageTag.of("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  39732L,
                  32L
               ),
               new ResourceItem(
                  LanguageTag.of("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  41023L,
                  28L
               ),
               new ResourceItem(
                  LanguageTag.of("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  29570L,
                  32L
               ),
               new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 43684L, 32L)
            }
         )
      );
   }

   /**
    * Builds the lang_nepali resource for id 19, the entry after lang_mongolian.
    */
   private final Object langNepali() {
      // In de, lang_mongolian's 43106 + 38 + 1 gives this entry's 43145. In the default file,
      // 43925 + 34 + 1 gives 43960. The id entry and the default entry are the shortest here at 27
      // bytes.
      return new StringResource(
         "string:lang_nepali", "lang_nepali",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LanguageTag.of("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  55608L,
                  43L
               ),
               new ResourceItem(
                  LanguageTag.of("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  43673L,
                  35L
               ),
               new ResourceItem(
                  LanguageTag.of("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  43145L,
                  35L
               ),
               new ResourceItem(
                  LanguageTag.of("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  42938L,
                  43L
               ),
               new ResourceItem(
                  LanguageTag.of("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  40620L,
                  31L
               ),
               new ResourceItem(
                  LanguageTag.of("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  44017L,
                  31L
               ),
               new ResourceItem(
                  LanguageTag.of("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  41194L,
                  27L
               ),
               new ResourceItem(
                  LanguageTag.of("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  40739L,
                  31L
               ),
               new ResourceItem(
                  LanguageTag.of("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  40012L,
                  31L
               ),
               new ResourceItem(
                  LanguageTag.of("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  41283L,
                  31L
               ),
               new ResourceItem(
                  LanguageTag.of("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  29846L,
                  31L
               ),
               new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 43960L, 27L)
            }
         )
      );
   }

   /**
    * Builds meta_section_details_title for id 16, the heading paired with the inline details
    * description under id 14.
    */
   private final Object metaSectionDetailsTitle() {
      // The el text is the longest at 66 bytes. In el the entry starts at 46610, and 46610 + 66 +
      // 1 = 46677 is the el offset used by metaSectionEpisodesDescription. In the default file,
      // 46607 + 46 + 1 = 46654 links the same two keys.
      return new StringResource(
         "string:meta_section_details_title", "meta_section_details_title",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LanguageTag.of("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  59235L,
                  58L
               ),
               new ResourceItem(
                  LanguageTag.of("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  46664L,
                  50L
               ),
               new ResourceItem(
                  LanguageTag.of("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  45825L,
                  46L
               ),
               new ResourceItem(
                  LanguageTag.of("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  46610L,
                  66L
               ),
               new ResourceItem(
                  LanguageTag.of("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  43248L,
                  46L
               ),
               new ResourceItem(
                  LanguageTag.of("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  46705L,
                  46L
               ),
               new ResourceItem(
                  LanguageTag.of("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  43901L,
                  42L
               ),
               new ResourceItem(
                  LanguageTag.of("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  43307L,
                  46L
               ),
               new ResourceItem(
                  LanguageTag.of("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  42600L,
                  50L
               ),
               new ResourceItem(
                  LanguageTag.of("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  43919L,
                  46L
               ),
               new ResourceItem(
                  LanguageTag.of("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  32390L,
                  46L
               ),
               new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46607L, 46L)
            }
         )
      );
   }

   /**
    * Builds meta_section_episodes_description for id 17.
    */
   private final Object metaSectionEpisodesDescription() {
      // The default entry runs 89 bytes from 46654, and 46654 + 89 + 1 = 46744 is
      // metaSectionMoreLikeThisDescription's default offset. The el text is the longest at 137
      // bytes, and most languages use 93.
      return new StringResource(
         "string:meta_section_episodes_description", "meta_section_episodes_description",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LanguageTag.of("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  59294L,
                  125L
               ),
               new ResourceItem(
                  LanguageTag.of("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  46715L,
                  93L
               ),
               new ResourceItem(
                  LanguageTag.of("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  45872L,
                  93L
               ),
               new ResourceItem(
                  LanguageTag.of("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  46677L,
                  137L
               ),
               new ResourceItem(
                  LanguageTag.of("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  43295L,
                  101L
               ),
               new ResourceItem(
                  LanguageTag.of("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  46752L,
                  105L
               ),
               new ResourceItem(
                  LanguageTag.of("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  43944L,
                  93L
               ),
               new ResourceItem(
                  LanguageTag.of("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  43354L,
                  97L
               ),
               new ResourceItem(
                  LanguageTag.of("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  42651L,
                  93L
               ),
               new ResourceItem(
                  LanguageTag.of("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  43966L,
                  105L
               ),
               new ResourceItem(
                  LanguageTag.of("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  32437L,
                  93L
               ),
               new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46654L, 89L)
            }
         )
      );
   }

   /**
    * Builds meta_section_more_like_this_description for id 18.
    */
   private final Object metaSectionMoreLikeThisDescription() {
      // In ar the entry is 87 bytes at 59420, and 59420 + 87 + 1 = 59508 is the ar offset in
      // metaSectionMoreLikeThisTitle. In the default file, 46744 + 75 + 1 = 46820 gives the same
      // link.
      return new StringResource(
         "string:meta_section_more_like_this_description", "meta_section_more_like_this_description",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LanguageTag.of("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  59420L,
                  87L
               ),
               new ResourceItem(
                  LanguageTag.of("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  46809L,
                  75L
               ),
               new ResourceItem(
                  LanguageTag.of("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  45966L,
                  71L
               ),
               new ResourceItem(
                  LanguageTag.of("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  46815L,
                  87L
               ),
               new ResourceItem(
                  LanguageTag.of("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  43397L,
                  79L
               ),
               new ResourceItem(
                  LanguageTag.of("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  46858L,
                  83L
               ),
               new ResourceItem(
                  LanguageTag.of("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  44038L,
                  71L
               ),
               new ResourceItem(
                  LanguageTag.of("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  43452L,
                  71L
               ),
               new ResourceItem(
                  LanguageTag.of("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  42745L,
                  75L
               ),
               new ResourceItem(
                  LanguageTag.of("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  44072L,
                  83L
               ),
               new ResourceItem(
                  LanguageTag.of("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  32531L,
                  71L
               ),
               new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46744L, 75L)
            }
         )
      );
   }

   /**
    * Builds meta_section_more_like_this_title for id 20, the heading for the description under id
    * 18.
    */
   private final Object metaSectionMoreLikeThisTitle() {
      // The ar (89 bytes) and el (93 bytes) titles are far longer than the cs and pl ones at 53.
      // In the default file, 46820 + 61 + 1 = 46882 starts metaSectionOverviewDescription.
      return new StringResource(
         "string:meta_section_more_like_this_title", "meta_section_more_like_this_title",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LanguageTag.of("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  59508L,
                  89L
               ),
               new ResourceItem(
                  LanguageTag.of("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  46885L,
                  53L
               ),
               new ResourceItem(
                  LanguageTag.of("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  46038L,
                  57L
               ),
               new ResourceItem(
                  LanguageTag.of("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  46903L,
                  93L
               ),
               new ResourceItem(
                  LanguageTag.of("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  43477L,
                  61L
               ),
               new ResourceItem(
                  LanguageTag.of("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  46942L,
                  61L
               ),
               new ResourceItem(
                  LanguageTag.of("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  44110L,
                  65L
               ),
               new ResourceItem(
                  LanguageTag.of("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  43524L,
                  69L
               ),
               new ResourceItem(
                  LanguageTag.of("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  42821L,
                  53L
               ),
               new ResourceItem(
                  LanguageTag.of("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  44156L,
                  61L
               ),
               new ResourceItem(
                  LanguageTag.of("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  32603L,
                  61L
               ),
               new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46820L, 61L)
            }
         )
      );
   }

   /**
    * Builds meta_section_overview_description for id 21.
    */
   private final Object metaSectionOverviewDescription() {
      // The ar entry is the largest at 169 bytes, and pl is the smallest at 93. In ar, 59598 + 169
      // + 1 = 59768 is where metaSectionOverviewTitle's ar entry begins. In the default file,
      // 46882 + 101 + 1 = 46984.
      return new StringResource(
         "string:meta_section_overview_description", "meta_section_overview_description",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LanguageTag.of("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  59598L,
                  169L
               ),
               new ResourceItem(
                  LanguageTag.of("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  46939L,
                  105L
               ),
               new ResourceItem(
                  LanguageTag.of("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  46096L,
                  113L
               ),
               new ResourceItem(
                  LanguageTag.of("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  46997L,
                  145L
               ),
               new ResourceItem(
                  LanguageTag.of("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  43539L,
                  121L
               ),
               new ResourceItem(
                  LanguageTag.of("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  47004L,
                  105L
               ),
               new ResourceItem(
                  LanguageTag.of("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  44176L,
                  97L
               ),
               new ResourceItem(
                  LanguageTag.of("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  43594L,
                  109L
               ),
               new ResourceItem(
                  LanguageTag.of("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  42875L,
                  93L
               ),
               new ResourceItem(
                  LanguageTag.of("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  44218L,
                  121L
               ),
               new ResourceItem(
                  LanguageTag.of("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  32665L,
                  101L
               ),
               new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46882L, 101L)
            }
         )
      );
   }

   /**
    * Builds meta_section_overview_title for id 22.
    */
   private final Object metaSectionOverviewTitle() {
      // The pt and tr entries use 43 bytes and el uses 63. In the default file the entry spans 47
      // bytes from 46984, and 46984 + 47 + 1 = 47032 starts metaSectionProductionDescription.
      return new StringResource(
         "string:meta_section_overview_title", "meta_section_overview_title",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LanguageTag.of("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  59768L,
                  59L
               ),
               new ResourceItem(
                  LanguageTag.of("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  47045L,
                  47L
               ),
               new ResourceItem(
                  LanguageTag.of("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  46210L,
                  51L
               ),
               new ResourceItem(
                  LanguageTag.of("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  47143L,
                  63L
               ),
               new ResourceItem(
                  LanguageTag.of("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  43661L,
                  47L
               ),
               new ResourceItem(
                  LanguageTag.of("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  47110L,
                  47L
               ),
               new ResourceItem(
                  LanguageTag.of("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  44274L,
                  47L
               ),
               new ResourceItem(
                  LanguageTag.of("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  43704L,
                  51L
               ),
               new ResourceItem(
                  LanguageTag.of("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  42969L,
                  47L
               ),
               new ResourceItem(
                  LanguageTag.of("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  44340L,
                  43L
               ),
               new ResourceItem(
                  LanguageTag.of("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  32767L,
                  43L
               ),
               new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 46984L, 47L)
            }
         )
      );
   }

   /**
    * Builds meta_section_production_description for id 23.
    */
   private final Object metaSectionProductionDescription() {
      // In ar the entry is 99 bytes at 59828, and 59828 + 99 + 1 = 59928 is
      // metaSectionProductionTitle's ar offset. In the default file, 47032 + 71 + 1 = 47104. The
      // tr entry is the largest among the Latin-script files at 75 bytes.
      return new StringResource(
         "string:meta_section_production_description", "meta_section_production_description",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LanguageTag.of("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  59828L,
                  99L
               ),
               new ResourceItem(
                  LanguageTag.of("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  47093L,
                  67L
               ),
               new ResourceItem(
                  LanguageTag.of("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  46262L,
                  71L
               ),
               new ResourceItem(
                  LanguageTag.of("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  47207L,
                  95L
               ),
               new ResourceItem(
                  LanguageTag.of("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  43709L,
                  71L
               ),
               new ResourceItem(
                  LanguageTag.of("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  47158L,
                  71L
               ),
               new ResourceItem(
                  LanguageTag.of("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  44322L,
                  71L
               ),
               new ResourceItem(
                  LanguageTag.of("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  43756L,
                  67L
               ),
               new ResourceItem(
                  LanguageTag.of("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  43017L,
                  67L
               ),
               new ResourceItem(
                  LanguageTag.of("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  44384L,
                  71L
               ),
               new ResourceItem(
                  LanguageTag.of("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  32811L,
                  75L
               ),
               new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 47032L, 71L)
            }
         )
      );
   }

   /**
    * Builds meta_section_production_title for id 24.
    */
   private final Object metaSectionProductionTitle() {
      // The tr entry is the shortest at 45 bytes and el the longest at 61. In the default file the
      // entry spans 53 bytes from 47104, and 47104 + 53 + 1 = 47158 is where
      // metaSectionTrailersDescription starts.
      return new StringResource(
         "string:meta_section_production_title", "meta_section_production_title",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LanguageTag.of("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  59928L,
                  57L
               ),
               new ResourceItem(
                  LanguageTag.of("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  47161L,
                  49L
               ),
               new ResourceItem(
                  LanguageTag.of("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  46334L,
                  53L
               ),
               new ResourceItem(
                  LanguageTag.of("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  47303L,
                  61L
               ),
               new ResourceItem(
                  LanguageTag.of("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  43781L,
                  53L
               ),
               new ResourceItem(
                  LanguageTag.of("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  47230L,
                  53L
               ),
               new ResourceItem(
                  LanguageTag.of("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  44394L,
                  49L
               ),
               new ResourceItem(
                  LanguageTag.of("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  43824L,
                  53L
               ),
               new ResourceItem(
                  LanguageTag.of("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  43085L,
                  49L
               ),
               new ResourceItem(
                  LanguageTag.of("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  44456L,
                  53L
               ),
               new ResourceItem(
                  LanguageTag.of("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  32887L,
                  45L
               ),
               new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 47104L, 53L)
            }
         )
      );
   }

   /**
    * Builds meta_section_trailers_description for id 25.
    */
   private final Object metaSectionTrailersDescription() {
      // The el text is 149 bytes at 47365, and 47365 + 149 + 1 = 47515 is the el offset in
      // networkBackOnline. In the default file, 47158 + 89 + 1 = 47248 gives the same link, so the
      // trailers text sits just before the network keys.
      return new StringResource(
         "string:meta_section_trailers_description", "meta_section_trailers_description",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LanguageTag.of("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  59986L,
                  137L
               ),
               new ResourceItem(
                  LanguageTag.of("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  47211L,
                  97L
               ),
               new ResourceItem(
                  LanguageTag.of("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  46388L,
                  101L
               ),
               new ResourceItem(
                  LanguageTag.of("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  47365L,
                  149L
               ),
               new ResourceItem(
                  LanguageTag.of("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  43835L,
                  113L
               ),
               new ResourceItem(
                  LanguageTag.of("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  47284L,
                  109L
               ),
               new ResourceItem(
                  LanguageTag.of("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  44444L,
                  93L
               ),
               new ResourceItem(
                  LanguageTag.of("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  43878L,
                  105L
               ),
               new ResourceItem(
                  LanguageTag.of("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  43135L,
                  97L
               ),
               new ResourceItem(
                  LanguageTag.of("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  44510L,
                  101L
               ),
               new ResourceItem(
                  LanguageTag.of("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  32933L,
                  97L
               ),
               new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 47158L, 89L)
            }
         )
      );
   }

   /**
    * Builds network_back_online for id 26, the first network key in the files.
    */
   private final Object networkBackOnline() {
      // In ar the entry is 55 bytes at 60124, and 60124 + 55 + 1 = 60180 is
      // networkCannotReachServers' ar offset. In the default file, 47248 + 43 + 1 = 47292. The el
      // text is the longest at 71 bytes.
      return new StringResource(
         "string:network_back_online", "network_back_online",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LanguageTag.of("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  60124L,
                  55L
               ),
               new ResourceItem(
                  LanguageTag.of("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  47309L,
                  43L
               ),
               new ResourceItem(
                  LanguageTag.of("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  46490L,
                  47L
               ),
               new ResourceItem(
                  LanguageTag.of("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  47515L,
                  71L
               ),
               new ResourceItem(
                  LanguageTag.of("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  43949L,
                  51L
               ),
               new ResourceItem(
                  LanguageTag.of("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  47394L,
                  55L
               ),
               new ResourceItem(
                  LanguageTag.of("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  44538L,
                  47L
               ),
               new ResourceItem(
                  LanguageTag.of("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  43984L,
                  47L
               ),
               new ResourceItem(
                  LanguageTag.of("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  43233L,
                  47L
               ),
               new ResourceItem(
                  LanguageTag.of("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  44612L,
                  51L
               ),
               new ResourceItem(
                  LanguageTag.of("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  33031L,
                  51L
               ),
               new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 47248L, 43L)
            }
         )
      );
   }

   /**
    * Builds network_cannot_reach_servers for id 28. Its entries sit just before the no-internet
    * entries used by the default branch.
    */
   private final Object networkCannotReachServers() {
      // In the default file the entry is 64 bytes at 47292, and 47292 + 64 + 1 = 47357 is the
      // default branch's offset. In el, 47587 + 120 + 1 = 47708 links the same two keys. The el
      // and ar texts, at 120 and 100 bytes, are the longest.
      return new StringResource(
         "string:network_cannot_reach_servers", "network_cannot_reach_servers",
         SetsKt.setOf(
            new ResourceItem[]{
               new ResourceItem(
                  LanguageTag.of("ar"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                  60180L,
                  100L
               ),
               new ResourceItem(
                  LanguageTag.of("cs"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                  47353L,
                  72L
               ),
               new ResourceItem(
                  LanguageTag.of("de"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                  46538L,
                  68L
               ),
               new ResourceItem(
                  LanguageTag.of("el"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                  47587L,
                  120L
               ),
               new ResourceItem(
                  LanguageTag.of("es"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                  44001L,
                  84L
               ),
               new ResourceItem(
                  LanguageTag.of("fr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                  47450L,
                  84L
               ),
               new ResourceItem(
                  LanguageTag.of("id"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                  44586L,
                  76L
               ),
               new ResourceItem(
                  LanguageTag.of("it"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                  44032L,
                  80L
               ),
               new ResourceItem(
                  LanguageTag.of("pl"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                  43281L,
                  88L
               ),
               new ResourceItem(
                  LanguageTag.of("pt"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                  44664L,
                  92L
               ),
               new ResourceItem(
                  LanguageTag.of("tr"),
                  "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                  33083L,
                  72L
               ),
               new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 47292L, 64L)
            }
         )
      );
   }
}
