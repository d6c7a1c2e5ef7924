/*
 * Maps an integer selector to one of thirty Compose Multiplatform string resources, each listing
 * where its text sits in per-locale strings.commonMain.cvr files. The only state is the variant
 * chosen at construction; invoke reads it once, and a switch either builds the StringResource
 * inline or hands off to one of nine private helpers that build it the same way. Every value
 * outside 0 to 28, including negatives, reaches the default branch, so invoke always returns a
 * resource and never throws for a bad selector. No result is cached, and each call allocates a new
 * StringResource and new ResourceItem objects, so a caller wanting a single shared instance has to
 * hold on to the first one.
 */
package app.strings;

import kotlin.collections.SetsKt;
import m4.LanguageTag;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implementing Kotlin's Function0 lets an instance go to any Kotlin API that takes a no-argument
 * function returning StringResource, with invoke as the call Kotlin makes. One class covers thirty
 * keys by carrying a selector rather than having one class per key, so adding a key means adding a
 * case here and a matching id, key and item set.
 */
public final class StringResourceSupplier12 implements Function0<StringResource> {
  /**
   * The selector that invoke switches on. Values 0 to 28 pick an explicit case and every other int
   * picks the default branch. Being final, it is fixed for the life of the instance, so repeated
   * invoke calls on one object always describe the same key, though each call builds a fresh
   * object.
   */
  public final int variant;

  /**
   * The value is stored with no range check, because nothing can fail: invoke maps any
   * out-of-range number to its default branch. For example, new
   * StringResourceSupplier12(-1).invoke() and new StringResourceSupplier12(29).invoke() both
   * return the resource built in the default branch, the same one a caller gets by passing
   * Integer.MAX_VALUE.
   */
  public StringResourceSupplier12(int variant) {
    this.variant = variant;
  }

  // Builds the string resource selected by variant; the default locale entry uses the unqualified values folder.
  @Override
  public StringResource invoke() {
    // Each case returns at once, so there is no fall-through between cases, and the default branch
    // gives Java a return on every path. For every resource the id is the key with the prefix
    // "string:". The ResourceItem arguments are the qualifiers, the .cvr path, the byte offset and
    // the byte size of that locale's entry, so an entry covers bytes offset through offset plus
    // size minus one.
    switch (variant) {
      // Only two items here: an Arabic one and the empty-qualifier one, which the resource lookup
      // falls back to for any other locale. Worked example: the Arabic entry starts at 110521 and
      // is 65 bytes, so it ends before byte 110586, and case 1's Arabic entry starts at 110587,
      // one byte later. Entries in a file are packed in this order, not in case order.
      case 0: return new StringResource("string:settings_tile_appearance_meta", "settings_tile_appearance_meta", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 110521L, 65L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86001L, 53L)
      }));
      // Same two-item shape as case 0. In the default file this entry runs from 86055 for 53
      // bytes, ending before 86108, and case 2 begins at 86109. Its Arabic entry likewise starts
      // right after case 0's, at 110587. Editing one size without moving the next offset would
      // make two adjacent entries overlap or leave a gap.
      case 1: return new StringResource("string:settings_tile_appearance_name", "settings_tile_appearance_name", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 110587L, 53L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86055L, 53L)
      }));
      // The Arabic item is 72 bytes against 52 for the default one, so sizes differ per locale and
      // can't be copied between items. Trace: 110641 plus 72 gives 110713, and case 3's Arabic
      // entry opens at 110714. In the default file, 86109 plus 52 is 86161, and case 3 starts at
      // 86162.
      case 2: return new StringResource("string:settings_tile_downloads_meta", "settings_tile_downloads_meta", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 110641L, 72L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86109L, 52L)
      }));
      // Still only Arabic plus default. In the default file, 86162 plus 48 gives 86210, and case 4
      // begins at 86211. In the Arabic file, 110714 plus 60 gives 110774, and case 4 begins at
      // 110775. So cases 0 through 5 lie back to back in both files, in the same order as the case
      // numbers.
      case 3: return new StringResource("string:settings_tile_downloads_name", "settings_tile_downloads_name", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 110714L, 60L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86162L, 48L)
      }));
      // The Arabic entry spans 79 bytes, from 110775 up to 110854, and case 5 starts at 110855.
      // The default entry runs from 86211 for 59 bytes, ending before 86270, with case 5 at 86271.
      // Any locale other than Arabic reads this default range.
      case 4: return new StringResource("string:settings_tile_playback_meta", "settings_tile_playback_meta", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 110775L, 79L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86211L, 59L)
      }));
      // This is the last of the two-item cases; from case 6 on, each resource lists eleven
      // language tags (ar, cs, de, el, es, fr, id, it, pl, pt, tr) plus the empty-qualifier item,
      // twelve in all. The default entry ends before 86271 plus 47, which is 86318, and the next
      // default entry at 86319 belongs to case 7, not case 6.
      case 5: return new StringResource("string:settings_tile_playback_name", "settings_tile_playback_name", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 110855L, 55L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86271L, 47L)
      }));
      // This resource's entries sit apart from its neighbours in case order. Its default entry
      // starts at 81945 and ends before 82108, well ahead of case 0's 86001. The Greek entry is
      // the longest at 267 bytes. Kotlin's setOf keeps insertion order, so the item set iterates
      // in the listed order, default last.
      case 6: return new StringResource("string:settings_playback_tunneled_playback_description", "settings_playback_tunneled_playback_description", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 105457L, 243L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 77346L, 207L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 74242L, 171L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 85061L, 267L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 71499L, 183L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 75388L, 179L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 76760L, 195L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 70922L, 179L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 69915L, 171L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 71894L, 175L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 59221L, 155L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 81945L, 163L)
      }));
      // Continues straight after case 5 in every file where both exist. The Arabic entry starts at
      // 110911, right after case 5's ends before 110910, and runs 155 bytes to just before 111066.
      // Case 8 then starts at 111067. In the default file it spans 86319 for 123 bytes, up to case
      // 8 at 86443.
      case 7: return new StringResource("string:settings_tmdb_add_api_key_first", "settings_tmdb_add_api_key_first", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 110911L, 155L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 79202L, 139L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 75851L, 163L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 87234L, 251L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 73216L, 143L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 77101L, 147L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 78476L, 143L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 72575L, 143L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 71572L, 131L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 73531L, 163L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 60842L, 143L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86319L, 123L)
      }));
      // The Arabic entry runs from 111067 for 55 bytes, ending before 111122, and the entry that
      // follows at 111123 is case 11, not case 9 or 10. Renumbering cases never moves offsets, but
      // pasting one key's offset and size into another key's item would return the wrong text for
      // that locale.
      case 8: return new StringResource("string:settings_tmdb_api_key_label", "settings_tmdb_api_key_label", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 111067L, 55L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 79342L, 51L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 76015L, 63L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 87486L, 63L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 73360L, 59L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 77249L, 55L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 78620L, 47L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 72719L, 55L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 71704L, 55L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 73695L, 55L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 60986L, 59L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86443L, 47L)
      }));
      // Every locale's item here is exactly 57 bytes, and in all twelve files the entry built by
      // posterPreviewCornerRadiusString follows it immediately. For example, the German entry
      // starts at 75067, and 75067 plus 57 gives 75124, so the case 20 German entry starts at
      // 75125. In the default file, 82626 plus 57 gives 82683, and case 20 starts at 82684.
      case 9: return new StringResource("string:settings_poster_option_with_value", "settings_poster_option_with_value", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 106350L, 57L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 78143L, 57L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 75067L, 57L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 86306L, 57L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 72420L, 57L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 76301L, 57L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 77485L, 57L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 71783L, 57L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 70744L, 57L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 72739L, 57L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 60054L, 57L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 82626L, 57L)
      }));
      // In the files this entry follows case 11 rather than preceding it. The Arabic case 11 entry
      // is 111123 plus 191, ending before 111314, and this one starts at 111315. It then runs 75
      // bytes, ending before 111390, so case 12 begins at 111391. Czech shows the same chain:
      // 79394 plus 135 gives 79529, and this entry starts at 79530.
      case 10: return new StringResource("string:settings_tmdb_enable_enrichment", "settings_tmdb_enable_enrichment", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 111315L, 75L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 79530L, 71L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 76319L, 79L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 87910L, 111L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 73660L, 79L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 77541L, 79L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 78808L, 71L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 73007L, 75L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 71972L, 71L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 73979L, 75L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 61242L, 75L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86611L, 71L)
      }));
      // The sizes vary widely by locale, from 119 bytes in the default file to 359 in Greek, so
      // each locale's size must come from its own file. The default entry starts at 86491, and
      // 86491 plus 119 gives 86610, so case 10's default entry sits at 86611, directly after this
      // one.
      case 11: return new StringResource("string:settings_tmdb_enable_enrichment_description", "settings_tmdb_enable_enrichment_description", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 111123L, 191L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 79394L, 135L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 76079L, 239L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 87550L, 359L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 73420L, 239L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 77305L, 235L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 78668L, 139L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 72775L, 231L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 71760L, 211L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 73751L, 227L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 61046L, 195L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86491L, 119L)
      }));
      // Placed after case 10 in every file. The Arabic entry is 111391 plus 99, ending before
      // 111490, and case 13 starts at 111491. In Czech, 79602 plus 79 gives 79681, and case 13
      // starts at 79682, so both locales keep the same key order.
      case 12: return new StringResource("string:settings_tmdb_enter_api_key", "settings_tmdb_enter_api_key", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 111391L, 99L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 79602L, 79L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 76399L, 87L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 88022L, 99L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 73740L, 83L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 77621L, 79L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 78880L, 79L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 73083L, 83L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 72044L, 75L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 74055L, 79L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 61318L, 75L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86683L, 71L)
      }));
      // The next entry in each file is case 15, not case 14. In Arabic, 111491 plus 65 gives
      // 111556, and case 15 opens at 111557. In the default file, 86755 plus 61 gives 86816, and
      // case 15 opens at 86817. Case numbering and file layout have to be kept apart when reading
      // these tables.
      case 13: return new StringResource("string:settings_tmdb_language_code_label", "settings_tmdb_language_code_label", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 111491L, 65L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 79682L, 57L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 76487L, 57L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 88122L, 81L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 73824L, 65L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 77701L, 61L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 78960L, 57L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 73167L, 61L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 72120L, 57L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 74135L, 65L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 61394L, 53L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86755L, 61L)
      }));
      // Follows case 15 in the files. The Arabic case 15 entry is 111557 plus 112, ending before
      // 111669, and this one begins at 111670. It runs 72 bytes, ending before 111742, and case 17
      // follows at 111743. The Portuguese item, at 60 bytes, is larger here than most others.
      case 14: return new StringResource("string:settings_tmdb_module_artwork", "settings_tmdb_module_artwork", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 111670L, 72L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 79833L, 48L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 76666L, 48L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 88385L, 48L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 74007L, 44L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 77896L, 48L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 79111L, 44L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 73362L, 48L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 72287L, 48L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 74334L, 60L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 61577L, 52L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86914L, 48L)
      }));
      // Precedes case 14 in every locale. In German it spans from 76545 for 120 bytes, ending
      // before 76665, and case 14 German starts at 76666. The Greek item is the largest at 180
      // bytes and the default one is 96, so resolving a different locale changes how many bytes
      // are read.
      case 15: return new StringResource("string:settings_tmdb_module_artwork_description", "settings_tmdb_module_artwork_description", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 111557L, 112L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 79740L, 92L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 76545L, 120L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 88204L, 180L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 73890L, 116L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 77763L, 132L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 79018L, 92L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 73229L, 132L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 72178L, 108L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 74201L, 132L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 61448L, 128L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86817L, 96L)
      }));
      // Sits after case 17 in the files. The Arabic case 17 entry ends before 111743 plus 131,
      // which is 111874, and this entry begins at 111875. It runs 87 bytes, ending before 111962,
      // so the next Arabic entry, at 111963, is the one built by
      // tmdbModuleCollectionsDescriptionString for case 21.
      case 16: return new StringResource("string:settings_tmdb_module_basic_info", "settings_tmdb_module_basic_info", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 111875L, 87L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 79982L, 67L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 76843L, 55L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 88602L, 91L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 74180L, 67L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 78081L, 67L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 79260L, 55L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 73531L, 67L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 72448L, 67L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 74527L, 67L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 61758L, 59L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 87071L, 55L)
      }));
      // Comes directly before case 16 in each file. In Greek, 88434 plus 167 gives 88601, and case
      // 16's Greek entry begins at 88602. In the default file, 86963 plus 107 gives 87070, and
      // case 16 begins at 87071. The pairing of a description entry placed just ahead of its
      // shorter sibling repeats for several keys here.
      case 17: return new StringResource("string:settings_tmdb_module_basic_info_description", "settings_tmdb_module_basic_info_description", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 111743L, 131L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 79882L, 99L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 76715L, 127L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 88434L, 167L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 74052L, 127L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 77945L, 135L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 79156L, 103L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 73411L, 119L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 72336L, 111L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 74395L, 131L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 61630L, 127L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 86963L, 107L)
      }));
      // Its entries lie between case 6 and case 9 rather than near case 17. The default entry runs
      // from 82177 for 55 bytes, ending before 82232, which falls after case 6's end at 82108 and
      // before case 9's start at 82626. The Arabic entry is 71 bytes at 105773, after case 6's
      // Arabic entry ends before 105700.
      case 18: return new StringResource("string:settings_poster_card_radius", "settings_poster_card_radius", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 105773L, 71L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 77662L, 55L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 74486L, 55L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 85417L, 71L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 71759L, 59L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 75640L, 55L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 77024L, 51L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 71174L, 55L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 70163L, 63L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 72146L, 55L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 59445L, 63L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 82177L, 55L)
      }));
      // Follows the case 21 entry in every file. The Arabic case 21 entry is 111963 plus 156,
      // ending before 112119, and this one begins at 112120. It then covers 64 bytes, ending
      // before 112184, and the case 23 entry starts at 112185. Turkish, at 60 bytes, is the only
      // item here longer than the Greek or Arabic ones besides Arabic itself.
      case 19: return new StringResource("string:settings_tmdb_module_collections", "settings_tmdb_module_collections", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 112120L, 64L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 80159L, 52L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 77060L, 56L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 88915L, 64L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 74421L, 56L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 78322L, 56L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 79417L, 52L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 73756L, 56L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 72645L, 52L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 74752L, 56L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 61967L, 60L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 87232L, 56L)
      }));
      // Cases 20 to 28 call private helpers, each returning a resource shaped exactly like the
      // inline ones, so callers see no difference. Keeping these bodies out of invoke keeps its
      // bytecode smaller; the JVM caps any one method at 64 KB of bytecode, which matters if more
      // inline cases are added. Here the helper's default entry starts at 82684, right after case
      // 9's.
      case 20: return posterPreviewCornerRadiusString();
      // The helper's entries open the run of collections, credits, details and episodes keys at
      // the end of the Arabic file: its Arabic item starts at 111963, right after case 16 ends. In
      // Polish, 72516 plus 128 gives 72644, and case 19's Polish entry starts at 72645.
      case 21: return tmdbModuleCollectionsDescriptionString();
      // Its entries follow case 23's in each file. In the default file, case 23 runs from 87289
      // for 112 bytes, ending before 87401, and this helper's default entry starts at 87402 and is
      // 48 bytes long.
      case 22: return tmdbModuleCreditsString();
      // The entries lie just after case 19 and just before case 22. In Turkish, 62028 plus 172
      // gives 62200, and case 22's Turkish entry starts at 62201. Turkish is the largest item in
      // this set after Greek.
      case 23: return tmdbModuleCreditsDescriptionString();
      // Follows case 25 in each file. In Arabic, case 25's entry starts at 112391 and is 132
      // bytes, ending before 112523, and this helper's Arabic entry starts at 112524, 60 bytes
      // long, ending before 112584.
      case 24: return tmdbModuleDetailsString();
      // Follows case 22. In Arabic, case 22's entry is 112326 plus 64, ending before 112390, and
      // this helper's entry begins at 112391. Its Greek item is the largest at 284 bytes, against
      // 112 for the default locale.
      case 25: return tmdbModuleDetailsDescriptionString();
      // Follows case 27 in each file. In Indonesian, case 27's entry is 79790 plus 125, ending
      // before 79915, and this helper's entry begins at 79916, 49 bytes long.
      case 26: return tmdbModuleEpisodesString();
      // Follows case 24. In Arabic, 112524 plus 60 gives 112584, and this helper's entry starts at
      // 112585 and runs 181 bytes, ending before 112766.
      case 27: return tmdbModuleEpisodesDescriptionString();
      // The helper's entries come after those of the default branch, not before them. In
      // Indonesian, the default branch's entry is 79966 plus 111, ending before 80077, and this
      // helper's entry begins at 80078.
      case 28: return tmdbModuleMoreLikeThisString();
      // Reached by 29 and by every other value outside 0 to 28. Its entries follow case 26's: in
      // Arabic, 112767 plus 57 gives 112824, and this entry starts at 112825 and runs 139 bytes,
      // ending before 112964. The case 28 entry then starts at 112965. In the default file, 87793
      // plus 115 gives 87908, and case 28 starts at 87909.
      default: return new StringResource("string:settings_tmdb_module_more_like_this_description", "settings_tmdb_module_more_like_this_description", SetsKt.setOf(new ResourceItem[] {
          new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 112825L, 139L),
          new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 80712L, 111L),
          new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 77757L, 127L),
          new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 89924L, 211L),
          new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 75114L, 147L),
          new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 79039L, 139L),
          new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 79966L, 111L),
          new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 74413L, 135L),
          new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 73334L, 127L),
          new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 75441L, 143L),
          new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 62720L, 131L),
          new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 87793L, 115L)
      }));
    }
  }

  /**
   * Returned only for variant 20. Like every other builder here, it makes a new object on each
   * call instead of reusing one.
   */
  private StringResource posterPreviewCornerRadiusString() {
    // Twelve items, one per language tag plus the default. Worked example: the default entry
    // covers 73 bytes from 82684, ending before 82757. The Arabic entry starts at 106408, directly
    // after case 9's Arabic entry ends before 106407.
    return new StringResource("string:settings_poster_preview_corner_radius", "settings_poster_preview_corner_radius", SetsKt.setOf(new ResourceItem[] {
        new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 106408L, 93L),
        new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 78201L, 77L),
        new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 75125L, 73L),
        new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 86364L, 89L),
        new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 72478L, 77L),
        new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 76359L, 77L),
        new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 77543L, 73L),
        new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 71841L, 73L),
        new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 70802L, 85L),
        new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 72797L, 73L),
        new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 60112L, 85L),
        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 82684L, 73L)
    }));
  }

  /**
   * Returned only for variant 21; it has no callers besides invoke.
   */
  private StringResource tmdbModuleCollectionsDescriptionString() {
    // Each item's entry ends one byte before the case 19 entry for the same locale. For example,
    // in the default file, 87127 plus 104 gives 87231, and case 19's default entry is at 87232.
    // The sizes run from 100 bytes in Indonesian to 220 in Greek.
    return new StringResource("string:settings_tmdb_module_collections_description", "settings_tmdb_module_collections_description", SetsKt.setOf(new ResourceItem[] {
        new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 111963L, 156L),
        new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 80050L, 108L),
        new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 76899L, 160L),
        new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 88694L, 220L),
        new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 74248L, 172L),
        new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 78149L, 172L),
        new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 79316L, 100L),
        new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 73599L, 156L),
        new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 72516L, 128L),
        new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 74595L, 156L),
        new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 61818L, 148L),
        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 87127L, 104L)
    }));
  }

  /**
   * Returned only for variant 22.
   */
  private StringResource tmdbModuleCreditsString() {
    // In Arabic the entry spans 112326 for 64 bytes, ending before 112390. In the default file it
    // spans 87402 for 48 bytes, ending before 87450, and the case 25 entry starts at 87451.
    // German, Spanish, French, Italian, Polish and Portuguese all share that 48-byte size.
    return new StringResource("string:settings_tmdb_module_credits", "settings_tmdb_module_credits", SetsKt.setOf(new ResourceItem[] {
        new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 112326L, 64L),
        new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 80333L, 60L),
        new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 77270L, 48L),
        new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 89197L, 68L),
        new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 74619L, 48L),
        new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 78540L, 48L),
        new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 79591L, 44L),
        new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 73946L, 48L),
        new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 72839L, 48L),
        new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 74950L, 48L),
        new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 62201L, 56L),
        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 87402L, 48L)
    }));
  }

  /**
   * Returned only for variant 23.
   */
  private StringResource tmdbModuleCreditsDescriptionString() {
    // The entries sit between case 19 and case 22. In Arabic, 112185 plus 140 gives 112325, and
    // case 22's entry starts at 112326. In the default file, 87289 plus 112 gives 87401, and the
    // case 22 entry is at 87402.
    return new StringResource("string:settings_tmdb_module_credits_description", "settings_tmdb_module_credits_description", SetsKt.setOf(new ResourceItem[] {
        new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 112185L, 140L),
        new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 80212L, 120L),
        new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 77117L, 152L),
        new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 88980L, 216L),
        new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 74478L, 140L),
        new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 78379L, 160L),
        new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 79470L, 120L),
        new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 73813L, 132L),
        new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 72698L, 140L),
        new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 74809L, 140L),
        new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 62028L, 172L),
        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 87289L, 112L)
    }));
  }

  /**
   * Returned only for variant 24.
   */
  private StringResource tmdbModuleDetailsString() {
    // The Arabic entry is 112524 plus 60, ending before 112584. In the default file, 87564 plus 48
    // gives 87612, and the case 27 entry starts at 87613. The Polish item, at 52 bytes, is larger
    // than the German, Spanish and French ones here.
    return new StringResource("string:settings_tmdb_module_details", "settings_tmdb_module_details", SetsKt.setOf(new ResourceItem[] {
        new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 112524L, 60L),
        new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 80491L, 52L),
        new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 77492L, 48L),
        new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 89551L, 68L),
        new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 74849L, 48L),
        new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 78762L, 48L),
        new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 79745L, 44L),
        new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 74156L, 48L),
        new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 73069L, 52L),
        new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 75172L, 48L),
        new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 62427L, 48L),
        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 87564L, 48L)
    }));
  }

  /**
   * Returned only for variant 25.
   */
  private StringResource tmdbModuleDetailsDescriptionString() {
    // In the default file, 87451 plus 112 gives 87563, and case 24's entry starts at 87564. German
    // and French are both 172 bytes, while Spanish and Polish are 180, so sizes can match across
    // locales without their offsets lining up.
    return new StringResource("string:settings_tmdb_module_details_description", "settings_tmdb_module_details_description", SetsKt.setOf(new ResourceItem[] {
        new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 112391L, 132L),
        new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 80394L, 96L),
        new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 77319L, 172L),
        new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 89266L, 284L),
        new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 74668L, 180L),
        new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 78589L, 172L),
        new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 79636L, 108L),
        new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 73995L, 160L),
        new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 72888L, 180L),
        new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 74999L, 172L),
        new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 62258L, 168L),
        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 87451L, 112L)
    }));
  }

  /**
   * Returned only for variant 26.
   */
  private StringResource tmdbModuleEpisodesString() {
    // In Portuguese, 75387 plus 53 gives 75440, and the default branch's Portuguese entry starts
    // at 75441. In the default file, 87743 plus 49 gives 87792, and the default branch's entry is
    // at 87793.
    return new StringResource("string:settings_tmdb_module_episodes", "settings_tmdb_module_episodes", SetsKt.setOf(new ResourceItem[] {
        new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 112767L, 57L),
        new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 80662L, 49L),
        new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 77707L, 49L),
        new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 89862L, 61L),
        new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 75064L, 49L),
        new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 78989L, 49L),
        new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 79916L, 49L),
        new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 74363L, 49L),
        new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 73284L, 49L),
        new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 75387L, 53L),
        new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 62666L, 53L),
        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 87743L, 49L)
    }));
  }

  /**
   * Returned only for variant 27.
   */
  private StringResource tmdbModuleEpisodesDescriptionString() {
    // In Arabic, 112585 plus 181 gives 112766, and case 26's entry starts at 112767. In the
    // default file, 87613 plus 129 gives 87742, and case 26 starts at 87743. Turkish, at 189
    // bytes, is the second largest after Greek at 241.
    return new StringResource("string:settings_tmdb_module_episodes_description", "settings_tmdb_module_episodes_description", SetsKt.setOf(new ResourceItem[] {
        new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 112585L, 181L),
        new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 80544L, 117L),
        new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 77541L, 165L),
        new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 89620L, 241L),
        new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 74898L, 165L),
        new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 78811L, 177L),
        new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 79790L, 125L),
        new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 74205L, 157L),
        new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 73122L, 161L),
        new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 75221L, 165L),
        new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 62476L, 189L),
        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 87613L, 129L)
    }));
  }

  /**
   * Returned only for variant 28, whose resource has the same key as the default branch minus the
   * _description suffix.
   */
  private StringResource tmdbModuleMoreLikeThisString() {
    // These entries are the last of this run shown in each file. In Arabic the entry starts at
    // 112965 and is 95 bytes, ending before 113060. In the default file it starts at 87909, right
    // after the default branch's entry ends, and runs 63 bytes.
    return new StringResource("string:settings_tmdb_module_more_like_this", "settings_tmdb_module_more_like_this", SetsKt.setOf(new ResourceItem[] {
        new ResourceItem(LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 112965L, 95L),
        new ResourceItem(LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 80824L, 55L),
        new ResourceItem(LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 77885L, 59L),
        new ResourceItem(LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 90136L, 95L),
        new ResourceItem(LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 75262L, 63L),
        new ResourceItem(LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 79179L, 63L),
        new ResourceItem(LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 80078L, 67L),
        new ResourceItem(LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 74549L, 71L),
        new ResourceItem(LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 73462L, 55L),
        new ResourceItem(LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 75585L, 63L),
        new ResourceItem(LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 62852L, 63L),
        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 87909L, 63L)
    }));
  }
}
