/*
 * Maps an integer index to one string resource description for the Compose resources library,
 * building it fresh each time invoke runs. The constructor fixes the index, and invoke switches on
 * it: some branches build a StringResource inline, and others delegate to a private helper that
 * builds one. Every path returns a new StringResource. It pairs an id and key with a set of
 * ResourceItem entries: one per language directory plus one unqualified fallback. Each entry names
 * a strings file and the byte offset and length of that key inside it. The immutable index is the
 * only state, so repeated calls rebuild the same description.
 */
package app.strings;

import kotlin.jvm.functions.Function0;
import locale.LanguageTag;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Builds the localised string resource selected by {@link #index}.
 */
public final class ComposeStringSupplier implements Function0 {
    /**
     * Selector read only by invoke. Values 0 to 28 pick specific keys, and any other value,
     * negative or above 28, lands in the default branch and yields the plugins key. Being public
     * and final, it is readable by callers and fixed for the object's lifetime, but no code checks
     * its range, so a typo in an index silently selects plugins instead of failing.
     */
    public final int index;

    /**
     * Accepts any int. An out-of-range value is not rejected here; it simply reaches the default
     * branch when invoke runs. For example, new ComposeStringSupplier(29) and new
     * ComposeStringSupplier(-1) both produce compose_settings_page_plugins, exactly as index 29
     * would if it were listed.
     */
    public ComposeStringSupplier(int i) {
      // Assigned exactly once, so a given instance describes the same key on every invoke call. To
      // get a different key, a caller needs a new instance.
      index = i;
    }

    /**
     * Implements Kotlin's no-argument function type as a raw Function0, so the declared return is
     * Object. Kotlin code sees a () -> Any?, and Java callers must cast the result to
     * StringResource themselves. Nothing is built until this runs, and each call constructs a new
     * StringResource and item set rather than returning a cached one.
     */
    @Override
    public final Object invoke() {
        // Every case ends in a return, so no branch falls through into the next. Indexes 0 to 14,
        // 20, 23 and the default build their resource inline; indexes 15 to 19, 21, 22 and 24 to
        // 28 call a private helper. Both kinds are interleaved in index order, not grouped by how
        // they are built.
        switch (index) {
            // Index 0 selects compose_search_empty_no_active_addons_message. Like most keys here
            // it carries entries for ar, cs, de, el, es, fr, id, it, pl, pt and tr plus one
            // unqualified fallback, twelve ResourceItems in all.
            case 0: {
                // The first argument is the id, which is the key with a string: prefix, and the
                // second is the bare key; the two must stay in step. Each ResourceItem gives its
                // qualifiers, file path, byte offset and byte length. Here the fallback reads 129
                // bytes from 29430 in values/strings.commonMain.cvr: 29430 plus 129 is 29559, one
                // short of index 1's fallback at 29560.
                return new StringResource("string:compose_search_empty_no_active_addons_message", "compose_search_empty_no_active_addons_message",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 36798L, 173L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 28829L, 149L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 28709L, 137L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 22690L, 245L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 26328L, 129L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 29393L, 133L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 27478L, 133L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 26611L, 145L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 25552L, 145L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 27003L, 133L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 16050L, 125L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 29430L, 129L),
                        }));
            }
            // Index 1 selects compose_search_empty_no_active_addons_title. In every strings file
            // listed, this key sits directly after index 0's key.
            case 1: {
                // Worked check on the ar file: index 0's entry starts at 36798 and runs 173 bytes,
                // so 36798 plus 173 gives 36971, and this entry begins at 36972. Changing an
                // offset or length here without matching the file would read the wrong span of
                // bytes for this key.
                return new StringResource("string:compose_search_empty_no_active_addons_title", "compose_search_empty_no_active_addons_title",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 36972L, 99L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 28979L, 87L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 28847L, 79L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 22936L, 123L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 26458L, 87L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 29527L, 75L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 27612L, 79L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 26757L, 79L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 25698L, 83L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 27137L, 75L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 16176L, 75L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 29560L, 75L),
                        }));
            }
            // Index 2 selects compose_search_empty_no_results_message. Its offsets follow index
            // 1's in each file, so for indexes 0 to 2 the switch order matches the order of keys
            // in the files.
            case 2: {
                // The el entry runs 267 bytes from 23060, the longest item of this key. Fallback:
                // 29636 plus 143 gives 29779, one short of index 4's fallback at 29780. So in the
                // files the next key is index 4's, not index 3's.
                return new StringResource("string:compose_search_empty_no_results_message", "compose_search_empty_no_results_message",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 37072L, 183L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 29067L, 159L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 28927L, 175L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 23060L, 267L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 26546L, 147L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 29603L, 151L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 27692L, 139L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 26837L, 151L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 25782L, 175L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 27213L, 155L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 16252L, 123L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 29636L, 143L),
                        }));
            }
            // Index 3 breaks the search run. The key compose_player_brightness_level lives earlier
            // in each file: its fallback is at 26635, against 29430 for index 0. A key's position
            // in the switch and its position in a file are therefore independent.
            case 3: {
                // The cs and de entries both start at 25742, but they point into different files,
                // so equal offsets across languages mean nothing and each item must be checked
                // against its own path. Fallback: 26635 plus 59 gives 26694, and
                // composePlayerBuiltIn's fallback starts at 26695.
                return new StringResource("string:compose_player_brightness_level", "compose_player_brightness_level",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 33427L, 63L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 25742L, 51L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 25742L, 59L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 18767L, 75L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 23265L, 55L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 26322L, 63L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 24587L, 59L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 23664L, 63L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 22549L, 59L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 24080L, 55L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13079L, 59L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 26635L, 59L),
                        }));
            }
            // Index 4 selects compose_search_empty_no_results_title, which resumes the run of
            // search keys that index 3 interrupted.
            case 4: {
                // The ar entry spans 37256 plus 77, reaching 37333, and index 5 starts at 37334.
                // The pl entry is 65 bytes, the shortest of this key's language items, so lengths
                // differ per translation and cannot be copied from one language to another.
                return new StringResource("string:compose_search_empty_no_results_title", "compose_search_empty_no_results_title",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 37256L, 77L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 29227L, 93L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 29103L, 81L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 23328L, 109L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 26694L, 85L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 29755L, 77L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 27832L, 81L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 26989L, 77L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 25958L, 65L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 27369L, 81L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 16376L, 69L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 29780L, 69L),
                        }));
            }
            // Index 5 selects compose_search_empty_no_search_catalogs_message, the next key after
            // index 4's in each file.
            case 5: {
                // The fallback covers 123 bytes from 29850, and 29850 plus 123 is 29973, one short
                // of index 6's fallback at 29974. In the ar file, 37334 plus 175 gives 37509, and
                // index 6's ar entry begins at 37510.
                return new StringResource("string:compose_search_empty_no_search_catalogs_message", "compose_search_empty_no_search_catalogs_message",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 37334L, 175L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 29321L, 155L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 29185L, 131L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 23438L, 203L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 26780L, 139L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 29833L, 139L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 27914L, 131L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 27067L, 143L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 26024L, 143L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 27451L, 139L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 16446L, 119L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 29850L, 123L),
                        }));
            }
            // Index 6 selects compose_search_empty_no_search_catalogs_title, paired by name with
            // index 5's message key.
            case 6: {
                // For tr, 16566 plus 85 is 16651, and index 7's tr entry starts at 16652. The
                // fallback is also 85 bytes: 29974 plus 85 gives 30059, one short of index 7's
                // fallback at 30060.
                return new StringResource("string:compose_search_empty_no_search_catalogs_title", "compose_search_empty_no_search_catalogs_title",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 37510L, 117L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 29477L, 101L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 29317L, 93L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 23642L, 137L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 26920L, 93L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 29973L, 93L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28046L, 101L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 27211L, 93L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 26168L, 97L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 27591L, 93L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 16566L, 85L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 29974L, 85L),
                        }));
            }
            // Index 7 selects compose_search_placeholder. In each file this key is followed by
            // index 9's key, not index 8's, because index 8 is a player key stored earlier in the
            // files.
            case 7: {
                // For ar, 37628 plus 94 gives 37722, one before index 9's ar offset 37723. For the
                // fallback, 30060 plus 66 gives 30126, one before 30127. These neighbouring spans
                // must stay consistent if either entry's length changes.
                return new StringResource("string:compose_search_placeholder", "compose_search_placeholder",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 37628L, 94L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 29579L, 70L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 29411L, 66L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 23780L, 102L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27014L, 74L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30067L, 78L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28148L, 62L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 27305L, 66L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 26266L, 70L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 27685L, 70L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 16652L, 58L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30060L, 66L),
                        }));
            }
            // Index 8 selects compose_player_episodes, another player key that appears before the
            // search keys in every file listed.
            case 8: {
                // For ar, 33954 plus 51 gives 34005, and composePlayerFetchSubtitles' ar entry
                // starts at 34006. In the files, this key is immediately followed by the
                // fetch-subtitles key, even though that key is reached through index 19.
                return new StringResource("string:compose_player_episodes", "compose_player_episodes",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 33954L, 51L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 26229L, 43L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 26253L, 43L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 19386L, 55L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 23760L, 43L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 26833L, 43L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 25066L, 43L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 24151L, 43L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 23044L, 43L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 24567L, 47L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13582L, 47L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 27122L, 43L),
                        }));
            }
            // Index 9 selects compose_search_recent_searches, next after the placeholder key in
            // every file listed.
            case 9: {
                // For de, 29478 plus 58 gives 29536, one short of index 10's de offset 29537. For
                // ar, 37723 plus 90 gives 37813, one short of 37814.
                return new StringResource("string:compose_search_recent_searches", "compose_search_recent_searches",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 37723L, 90L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 29650L, 66L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 29478L, 58L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 23883L, 94L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27089L, 66L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30146L, 66L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28211L, 62L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 27372L, 62L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 26337L, 66L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 27756L, 62L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 16711L, 54L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30127L, 58L),
                        }));
            }
            // Index 10 selects compose_search_remove_recent_search, the last search key in this
            // switch.
            case 10: {
                // Fallback: 30186 plus 71 gives 30257, one short of index 11's fallback at 30258.
                // The el item is 119 bytes while the fallback is 71, again showing each language's
                // length is its own value.
                return new StringResource("string:compose_search_remove_recent_search", "compose_search_remove_recent_search",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 37814L, 91L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 29717L, 83L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 29537L, 75L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 23978L, 119L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27156L, 79L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30213L, 87L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28274L, 75L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 27435L, 75L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 26404L, 79L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 27819L, 75L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 16766L, 71L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30186L, 71L),
                        }));
            }
            // Index 11 selects compose_settings_category_about, the first settings key. From here
            // on, settings keys follow file order through index 28 and the default case, apart
            // from three interleaved player keys at 15, 19 and 27.
            case 11: {
                // For ar, 37906 plus 67 gives 37973, one short of index 12's ar offset 37974. For
                // cs, 29801 plus 55 gives 29856, one short of 29857.
                return new StringResource("string:compose_settings_category_about", "compose_settings_category_about",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 37906L, 67L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 29801L, 55L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 29613L, 47L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 24098L, 59L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27236L, 51L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30301L, 51L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28350L, 51L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 27511L, 47L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 26484L, 55L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 27895L, 47L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 16838L, 51L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30258L, 47L),
                        }));
            }
            // Index 12 selects compose_settings_category_general, next after the about category in
            // each file.
            case 12: {
                // For tr, 16890 plus 49 gives 16939, one short of index 13's tr entry at 16940.
                // For the fallback, 30306 plus 53 gives 30359, one short of 30360.
                return new StringResource("string:compose_settings_category_general", "compose_settings_category_general",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 37974L, 49L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 29857L, 53L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 29661L, 53L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 24158L, 57L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27288L, 53L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30353L, 53L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28402L, 49L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 27559L, 53L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 26540L, 53L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 27943L, 49L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 16890L, 49L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30306L, 53L),
                        }));
            }
            // Index 13 selects compose_settings_page_account, the first of the page keys.
            case 13: {
                // For id, 28452 plus 45 gives 28497, one short of index 14's id entry at 28498.
                // The fallback runs from 30360 for 49 bytes to 30408, with index 14's fallback at
                // 30410.
                return new StringResource("string:compose_settings_page_account", "compose_settings_page_account",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 38024L, 53L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 29911L, 45L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 29715L, 45L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 24216L, 69L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27342L, 45L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30407L, 45L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28452L, 45L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 27613L, 49L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 26594L, 45L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 27993L, 45L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 16940L, 45L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30360L, 49L),
                        }));
            }
            // Index 14 selects compose_settings_page_addons, the last inline case before the run
            // of helper calls from 15 to 19.
            case 14: {
                // Fallback: 30410 plus 44 gives 30454, one short of settingsPageAppearance's
                // fallback at 30455, which is reached through index 16. For ar, 38078 plus 60
                // gives 38138, and appearance's ar entry begins at 38139.
                return new StringResource("string:compose_settings_page_addons", "compose_settings_page_addons",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 38078L, 60L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 29957L, 48L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 29761L, 44L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 24286L, 60L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27388L, 52L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30453L, 44L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28498L, 44L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 27663L, 44L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 26640L, 48L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 28039L, 44L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 16986L, 52L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30410L, 44L),
                        }));
            }
            // Index 15 delegates to composePlayerBuiltIn, a player key, even though the
            // neighbouring indexes 14 and 16 are settings keys.
            case 15: {
                // The helper's result is returned as is. It builds a new StringResource on each
                // call, just as the inline branches do, so delegating changes nothing callers can
                // observe.
                return this.composePlayerBuiltIn();
            }
            // Index 16 maps to compose_settings_page_appearance, the page key that follows addons
            // in every file.
            case 16: {
                // The helper returns its StringResource typed as Object, which matches invoke's
                // own return type, so no conversion is needed here.
                return this.settingsPageAppearance();
            }
            // Index 17 maps to compose_settings_page_content_discovery, the key after appearance
            // in each file.
            case 17: {
                // The call is a plain delegation with no arguments; the helper reads nothing from
                // this instance, including the index.
                return this.settingsPageContentDiscovery();
            }
            // Index 18 maps to compose_settings_page_continue_watching, which follows content
            // discovery in every file.
            case 18: {
                // The resource is rebuilt on every call of invoke with index 18, as with every
                // other branch.
                return this.settingsPageContinueWatching();
            }
            // Index 19 delegates to composePlayerFetchSubtitles, the second player key reached
            // through a helper, placed between settings indexes 18 and 20.
            case 19: {
                // The value comes back unchanged from the helper. Its entries point into the
                // player section of each file, well before the settings offsets around it.
                return this.composePlayerFetchSubtitles();
            }
            // Index 20 selects compose_settings_page_bellebex, which has only two items: ar and
            // the unqualified fallback.
            case 20: {
                // With no cs, de or other language entry, every language except ar can resolve
                // only to the fallback entry, 44 bytes from 30652. The files agree: in the de file
                // continue watching ends at 29947 plus 67, which is 30014, and homescreen starts
                // at 30015, leaving no span for this key.
                return new StringResource("string:compose_settings_page_bellebex", "compose_settings_page_bellebex",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 38384L, 44L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30652L, 44L),
                        }));
            }
            // Index 21 maps to compose_settings_page_homescreen via settingsPageHomescreen.
            case 21: {
                // In files that have bellebex, homescreen sits after it; in the others it sits
                // straight after continue watching. The helper's offsets reflect that.
                return this.settingsPageHomescreen();
            }
            // Index 22 maps to compose_settings_page_integrations via settingsPageIntegrations.
            case 22: {
                // The value is passed through unchanged. Its offsets lie directly after
                // homescreen's in every file.
                return this.settingsPageIntegrations();
            }
            // Index 23 selects compose_settings_page_licenses_attributions, with three items: ar,
            // id and the fallback.
            case 23: {
                // For id, 28864 plus 75 gives 28939, one short of the privavia key's id offset
                // 28940. In the cs file, integrations ends at 30308 plus 54, which is 30362, and
                // privavia starts at 30363. So cs has no bytes for this key and resolves to the
                // fallback, 83 bytes from 30813.
                return new StringResource("string:compose_settings_page_licenses_attributions", "compose_settings_page_licenses_attributions",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 38573L, 95L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28864L, 75L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30813L, 83L),
                        }));
            }
            // Index 24 maps to compose_settings_page_privavia_ratings via its helper.
            case 24: {
                // The value is passed through unchanged. In the files this key follows licenses
                // where a file has that key, and integrations otherwise.
                return this.settingsPagePrivaviaRatings();
            }
            // Index 25 maps to compose_settings_page_meta_screen via settingsPageMetaScreen.
            case 25: {
                // The resource comes straight from the helper. Its offsets begin one byte after
                // each privavia span ends.
                return this.settingsPageMetaScreen();
            }
            // Index 26 maps to compose_settings_page_notifications via settingsPageNotifications.
            case 26: {
                // The value is returned unchanged. It is the key just before playback in every
                // file listed.
                return this.settingsPageNotifications();
            }
            // Index 27 delegates to composePlayerClose, the third player key placed among the
            // settings indexes.
            case 27: {
                // The value comes back unchanged. Its offsets sit in the player section, right
                // after built-in, not near the settings keys at 26 and 28.
                return this.composePlayerClose();
            }
            // Index 28 maps to compose_settings_page_playback, the highest explicit case.
            case 28: {
                // The value is returned as is. Playback's spans end one byte before the plugins
                // spans used by the default branch.
                return this.settingsPagePlayback();
            }
            // Catch-all for any index not matched above, such as 29, 30, -1 or Integer.MAX_VALUE,
            // which all return the plugins key. A new key given index 29 needs its own explicit
            // case, or this branch will keep returning plugins for it.
            default: {
                // The fallback, 49 bytes from 31136, follows playback's fallback, which ends at
                // 31085 plus 50, 31135. The ar entry at 38952 follows playback's 38893 plus 58,
                // which is 38951. So in each file shown, plugins comes right after playback.
                return new StringResource("string:compose_settings_page_plugins", "compose_settings_page_plugins",
                        SetsKt.setOf(new ResourceItem[]
                        {
                                new ResourceItem
                                (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 38952L, 81L),
                                new ResourceItem
                                (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 30622L, 49L),
                                new ResourceItem
                                (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 30398L, 49L),
                                new ResourceItem
                                (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 25107L, 85L),
                                new ResourceItem
                                (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 28045L, 49L),
                                new ResourceItem
                                (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 31074L, 49L),
                                new ResourceItem
                                (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 29179L, 45L),
                                new ResourceItem
                                (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 28268L, 45L),
                                new ResourceItem
                                (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 27265L, 49L),
                                new ResourceItem
                                (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 28668L, 49L),
                                new ResourceItem
                                (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 17595L, 49L),
                                new ResourceItem
                                (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 31136L, 49L),
                        }));
            }
        }
    }

    /**
     * Builds compose_player_fetch_subtitles for index 19. It is private and called only from
     * invoke, and it returns Object to match that caller's return type.
     */
    private final Object composePlayerFetchSubtitles() {
        // Its ar offset 34006 is 33954 plus 51 plus one, so the keys for indexes 8 and 19 are
        // neighbours in the ar file. The fallback runs 70 bytes from 27166, while fr needs 90, so
        // each translation keeps its own length.
        return new StringResource("string:compose_player_fetch_subtitles", "compose_player_fetch_subtitles",
                SetsKt.setOf(new ResourceItem[]
                {
                        new ResourceItem
                        (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 34006L, 86L),
                        new ResourceItem
                        (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 26273L, 78L),
                        new ResourceItem
                        (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 26297L, 78L),
                        new ResourceItem
                        (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 19442L, 106L),
                        new ResourceItem
                        (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 23804L, 78L),
                        new ResourceItem
                        (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 26877L, 90L),
                        new ResourceItem
                        (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 25110L, 78L),
                        new ResourceItem
                        (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 24195L, 82L),
                        new ResourceItem
                        (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 23088L, 74L),
                        new ResourceItem
                        (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 24615L, 74L),
                        new ResourceItem
                        (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13630L, 82L),
                        new ResourceItem
                        (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 27166L, 70L),
                }));
    }

    /**
     * Builds compose_player_built_in for index 15. It is private, called only from invoke, and
     * returns a new StringResource each time.
     */
    private final Object composePlayerBuiltIn() {
        // For ar, 33491 is one past brightness's 33427 plus 63, and this entry's 33491 plus 43,
        // 33534, sits one before composePlayerClose's 33535. So indexes 3, 15 and 27 name three
        // consecutive keys in the ar file.
        return new StringResource("string:compose_player_built_in", "compose_player_built_in",
                SetsKt.setOf(new ResourceItem[]
                {
                        new ResourceItem
                        (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 33491L, 43L),
                        new ResourceItem
                        (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 25794L, 47L),
                        new ResourceItem
                        (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 25802L, 47L),
                        new ResourceItem
                        (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 18843L, 63L),
                        new ResourceItem
                        (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 23321L, 43L),
                        new ResourceItem
                        (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 26386L, 43L),
                        new ResourceItem
                        (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 24647L, 39L),
                        new ResourceItem
                        (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 23728L, 43L),
                        new ResourceItem
                        (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 22609L, 43L),
                        new ResourceItem
                        (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 24136L, 43L),
                        new ResourceItem
                        (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13139L, 43L),
                        new ResourceItem
                        (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 26695L, 43L),
                }));
    }

    /**
     * Builds compose_settings_page_appearance for index 16. It is private, used only by invoke,
     * and returns a new StringResource per call.
     */
    private final Object settingsPageAppearance() {
        // Fallback: 30455 plus 48 gives 30503, one short of content discovery's fallback at 30504.
        // The de item is 64 bytes against the 48-byte fallback, so lengths cannot be shared across
        // languages.
        return new StringResource("string:compose_settings_page_appearance", "compose_settings_page_appearance",
                SetsKt.setOf(new ResourceItem[]
                {
                        new ResourceItem
                        (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 38139L, 60L),
                        new ResourceItem
                        (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 30006L, 56L),
                        new ResourceItem
                        (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 29806L, 64L),
                        new ResourceItem
                        (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 24347L, 64L),
                        new ResourceItem
                        (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27441L, 56L),
                        new ResourceItem
                        (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30498L, 52L),
                        new ResourceItem
                        (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28543L, 56L),
                        new ResourceItem
                        (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 27708L, 52L),
                        new ResourceItem
                        (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 26689L, 52L),
                        new ResourceItem
                        (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 28084L, 48L),
                        new ResourceItem
                        (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 17039L, 56L),
                        new ResourceItem
                        (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30455L, 48L),
                }));
    }

    /**
     * Builds compose_settings_page_content_discovery for index 17. It is private and called only
     * from invoke.
     */
    private final Object settingsPageContentDiscovery() {
        // For ar, 38200 plus 95 gives 38295, and continue watching's ar entry begins at 38296. The
        // el entry, at 107 bytes, is the longest item of this key.
        return new StringResource("string:compose_settings_page_content_discovery", "compose_settings_page_content_discovery",
                SetsKt.setOf(new ResourceItem[]
                {
                        new ResourceItem
                        (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 38200L, 95L),
                        new ResourceItem
                        (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 30063L, 75L),
                        new ResourceItem
                        (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 29871L, 75L),
                        new ResourceItem
                        (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 24412L, 107L),
                        new ResourceItem
                        (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27498L, 83L),
                        new ResourceItem
                        (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30551L, 79L),
                        new ResourceItem
                        (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28600L, 71L),
                        new ResourceItem
                        (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 27761L, 75L),
                        new ResourceItem
                        (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 26742L, 75L),
                        new ResourceItem
                        (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 28133L, 79L),
                        new ResourceItem
                        (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 17096L, 71L),
                        new ResourceItem
                        (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30504L, 75L),
                }));
    }

    /**
     * Builds compose_settings_page_continue_watching for index 18. It is private and called only
     * from invoke.
     */
    private final Object settingsPageContinueWatching() {
        // For ar, 38296 plus 87 gives 38383, and bellebex's ar entry starts at 38384. In each of
        // the other ten language files, homescreen follows directly, for example cs at 30139 plus
        // 83, which is 30222, then 30223, because bellebex has no entry there.
        return new StringResource("string:compose_settings_page_continue_watching", "compose_settings_page_continue_watching",
                SetsKt.setOf(new ResourceItem[]
                {
                        new ResourceItem
                        (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 38296L, 87L),
                        new ResourceItem
                        (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 30139L, 83L),
                        new ResourceItem
                        (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 29947L, 67L),
                        new ResourceItem
                        (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 24520L, 107L),
                        new ResourceItem
                        (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27582L, 67L),
                        new ResourceItem
                        (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30631L, 75L),
                        new ResourceItem
                        (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28672L, 71L),
                        new ResourceItem
                        (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 27837L, 75L),
                        new ResourceItem
                        (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 26818L, 75L),
                        new ResourceItem
                        (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 28213L, 67L),
                        new ResourceItem
                        (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 17168L, 67L),
                        new ResourceItem
                        (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30580L, 71L),
                }));
    }

    /**
     * Builds compose_settings_page_homescreen for index 21. It is private and called only from
     * invoke.
     */
    private final Object settingsPageHomescreen() {
        // For cs, 30223 plus 84 gives 30307, one before integrations' cs offset 30308. The cs item
        // is the longest here at 84 bytes and it is the shortest at 48, so every size must match
        // its own file.
        return new StringResource("string:compose_settings_page_homescreen", "compose_settings_page_homescreen",
                SetsKt.setOf(new ResourceItem[]
                {
                        new ResourceItem
                        (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 38429L, 76L),
                        new ResourceItem
                        (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 30223L, 84L),
                        new ResourceItem
                        (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 30015L, 60L),
                        new ResourceItem
                        (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 24628L, 72L),
                        new ResourceItem
                        (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27650L, 64L),
                        new ResourceItem
                        (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30707L, 64L),
                        new ResourceItem
                        (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28744L, 64L),
                        new ResourceItem
                        (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 27913L, 48L),
                        new ResourceItem
                        (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 26894L, 60L),
                        new ResourceItem
                        (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 28281L, 60L),
                        new ResourceItem
                        (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 17236L, 52L),
                        new ResourceItem
                        (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30697L, 56L),
                }));
    }

    /**
     * Builds compose_settings_page_integrations for index 22. It is private and called only from
     * invoke.
     */
    private final Object settingsPageIntegrations() {
        // For ar, 38506 plus 66 gives 38572, and licenses' ar entry starts at 38573. In the de
        // file, 30076 plus 62 gives 30138, and privavia's de entry begins at 30139, because de has
        // no licenses entry.
        return new StringResource("string:compose_settings_page_integrations", "compose_settings_page_integrations",
                SetsKt.setOf(new ResourceItem[]
                {
                        new ResourceItem
                        (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 38506L, 66L),
                        new ResourceItem
                        (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 30308L, 54L),
                        new ResourceItem
                        (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 30076L, 62L),
                        new ResourceItem
                        (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 24701L, 74L),
                        new ResourceItem
                        (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27715L, 62L),
                        new ResourceItem
                        (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30772L, 62L),
                        new ResourceItem
                        (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28809L, 54L),
                        new ResourceItem
                        (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 27962L, 58L),
                        new ResourceItem
                        (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 26955L, 58L),
                        new ResourceItem
                        (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 28342L, 62L),
                        new ResourceItem
                        (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 17289L, 62L),
                        new ResourceItem
                        (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30754L, 58L),
                }));
    }

    /**
     * Builds compose_settings_page_privavia_ratings for index 24. It is private and called only
     * from invoke.
     */
    private final Object settingsPagePrivaviaRatings() {
        // Fallback: 30897 plus 65 gives 30962, one short of meta screen's fallback at 30963. For
        // ar, 38669 plus 77 gives 38746, one short of 38747.
        return new StringResource("string:compose_settings_page_privavia_ratings", "compose_settings_page_privavia_ratings",
                SetsKt.setOf(new ResourceItem[]
                {
                        new ResourceItem
                        (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 38669L, 77L),
                        new ResourceItem
                        (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 30363L, 69L),
                        new ResourceItem
                        (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 30139L, 73L),
                        new ResourceItem
                        (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 24776L, 89L),
                        new ResourceItem
                        (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27778L, 81L),
                        new ResourceItem
                        (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30835L, 65L),
                        new ResourceItem
                        (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 28940L, 65L),
                        new ResourceItem
                        (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 28021L, 73L),
                        new ResourceItem
                        (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 27014L, 65L),
                        new ResourceItem
                        (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 28405L, 77L),
                        new ResourceItem
                        (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 17352L, 69L),
                        new ResourceItem
                        (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30897L, 65L),
                }));
    }

    /**
     * Builds compose_settings_page_meta_screen for index 25. It is private and called only from
     * invoke.
     */
    private final Object settingsPageMetaScreen() {
        // The ar and cs items have the same lengths as privavia's, 77 and 69, yet start at
        // different offsets, so equal sizes between keys are incidental. For the fallback, 30963
        // plus 57 gives 31020, one short of notifications at 31021.
        return new StringResource("string:compose_settings_page_meta_screen", "compose_settings_page_meta_screen",
                SetsKt.setOf(new ResourceItem[]
                {
                        new ResourceItem
                        (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 38747L, 77L),
                        new ResourceItem
                        (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 30433L, 69L),
                        new ResourceItem
                        (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 30213L, 61L),
                        new ResourceItem
                        (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 24866L, 93L),
                        new ResourceItem
                        (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27860L, 61L),
                        new ResourceItem
                        (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30901L, 57L),
                        new ResourceItem
                        (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 29006L, 61L),
                        new ResourceItem
                        (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 28095L, 61L),
                        new ResourceItem
                        (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 27080L, 65L),
                        new ResourceItem
                        (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 28483L, 65L),
                        new ResourceItem
                        (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 17422L, 61L),
                        new ResourceItem
                        (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 30963L, 57L),
                }));
    }

    /**
     * Builds compose_settings_page_notifications for index 26. It is private and called only from
     * invoke.
     */
    private final Object settingsPageNotifications() {
        // For tr, 17484 plus 59 gives 17543, one short of playback's tr entry at 17544. For the
        // fallback, 31021 plus 63 gives 31084, one short of 31085.
        return new StringResource("string:compose_settings_page_notifications", "compose_settings_page_notifications",
                SetsKt.setOf(new ResourceItem[]
                {
                        new ResourceItem
                        (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 38825L, 67L),
                        new ResourceItem
                        (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 30503L, 59L),
                        new ResourceItem
                        (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 30275L, 67L),
                        new ResourceItem
                        (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 24960L, 75L),
                        new ResourceItem
                        (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27922L, 63L),
                        new ResourceItem
                        (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 30959L, 63L),
                        new ResourceItem
                        (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 29068L, 59L),
                        new ResourceItem
                        (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 28157L, 55L),
                        new ResourceItem
                        (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 27146L, 63L),
                        new ResourceItem
                        (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 28549L, 63L),
                        new ResourceItem
                        (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 17484L, 59L),
                        new ResourceItem
                        (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 31021L, 63L),
                }));
    }

    /**
     * Builds compose_player_close for index 27. It is private and called only from invoke.
     */
    private final Object composePlayerClose() {
        // The el item spans 116 bytes, more than twice the 44-byte fallback at 26739. That
        // fallback starts one byte after built-in's, which ends at 26695 plus 43, 26738.
        return new StringResource("string:compose_player_close", "compose_player_close",
                SetsKt.setOf(new ResourceItem[]
                {
                        new ResourceItem
                        (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 33535L, 64L),
                        new ResourceItem
                        (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 25842L, 56L),
                        new ResourceItem
                        (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 25850L, 52L),
                        new ResourceItem
                        (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 18907L, 116L),
                        new ResourceItem
                        (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 23365L, 52L),
                        new ResourceItem
                        (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 26430L, 52L),
                        new ResourceItem
                        (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 24687L, 48L),
                        new ResourceItem
                        (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 23772L, 48L),
                        new ResourceItem
                        (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 22653L, 52L),
                        new ResourceItem
                        (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 24180L, 52L),
                        new ResourceItem
                        (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13183L, 56L),
                        new ResourceItem
                        (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 26739L, 44L),
                }));
    }

    /**
     * Builds compose_settings_page_playback for index 28. It is private and called only from
     * invoke.
     */
    private final Object settingsPagePlayback() {
        // Fallback: 31085 plus 50 gives 31135, one short of the plugins fallback at 31136 used by
        // the default case. For cs, 30563 plus 58 gives 30621, one short of plugins' cs entry at
        // 30622.
        return new StringResource("string:compose_settings_page_playback", "compose_settings_page_playback",
                SetsKt.setOf(new ResourceItem[]
                {
                        new ResourceItem
                        (LanguageTag.of("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 38893L, 58L),
                        new ResourceItem
                        (LanguageTag.of("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 30563L, 58L),
                        new ResourceItem
                        (LanguageTag.of("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 30343L, 54L),
                        new ResourceItem
                        (LanguageTag.of("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 25036L, 70L),
                        new ResourceItem
                        (LanguageTag.of("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 27986L, 58L),
                        new ResourceItem
                        (LanguageTag.of("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 31023L, 50L),
                        new ResourceItem
                        (LanguageTag.of("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 29128L, 50L),
                        new ResourceItem
                        (LanguageTag.of("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 28213L, 54L),
                        new ResourceItem
                        (LanguageTag.of("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 27210L, 54L),
                        new ResourceItem
                        (LanguageTag.of("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 28613L, 54L),
                        new ResourceItem
                        (LanguageTag.of("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 17544L, 50L),
                        new ResourceItem
                        (SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 31085L, 50L),
                }));
    }
}
