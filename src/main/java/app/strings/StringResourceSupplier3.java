/*
 * Maps a fixed integer index to one Compose string resource, building it anew on each call through
 * Kotlin's Function0 interface. The constructor captures the index once, and invoke switches on
 * it. Indices 0 to 15 build their resource inline, 16 to 28 call private builder methods that each
 * produce one resource, and every other value gets the poster_logo_content_description resource.
 * Every resource pairs an id made of "string:" plus its key with that key and a set of
 * ResourceItems. Each ResourceItem names a language qualifier set, or the empty set for the
 * unqualified default, plus a strings.commonMain.cvr path under values or values-<tag> and a byte
 * offset and size in that file. Only the index is kept between calls, so repeated invocations
 * build separate objects from the same constant arguments.
 */
package app.strings;

import kotlin.collections.SetsKt;
import m4.LanguageTag;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Builds the string resource selected by index, with its per-language locations in the .cvr files.
public final class StringResourceSupplier3 implements Function0 {
    /**
     * Chooses which resource invoke builds. It is final, so one instance always yields the same
     * key. Values 0 to 28 match a case. Anything else, such as -1, 29 or Integer.MAX_VALUE,
     * reaches the poster_logo_content_description fallback at the end of invoke, so an
     * out-of-range index never throws and is never reported.
     */
    public final int index;

    /**
     * Takes the index without any range check, so a bad value is accepted here and shows only as
     * the fallback resource later. Nothing is built at construction; all allocation waits for
     * invoke, so creating a supplier costs only one int field.
     */
    public StringResourceSupplier3(int index) {
        // This is the only write to index. Because the field is final and public, other code can
        // read which resource this supplier stands for but cannot redirect it afterwards.
        this.index = index;
    }

    /**
     * Implements the raw Function0, so the declared return type is Object and callers must cast
     * the result to StringResource. Each call allocates a new StringResource, a new ResourceItem
     * array and a new set, and keeps no cache. Two calls with the same index therefore build
     * distinct objects from identical arguments.
     */
    @Override
    public Object invoke() {
        // Every case returns directly, so no case falls through into the next and there is no
        // default label. Control leaves the switch only when index matches none of 0 to 28, and
        // the return after the switch then supplies the fallback resource.
        switch (index) {
            // Index 0 gives the lang_norwegian key. Its set holds items for all eleven language
            // tags used here (ar, cs, de, el, es, fr, id, it, pl, pt, tr) plus the unqualified
            // default, twelve items in all.
            case 0:
                // Each ResourceItem takes a qualifier set, the .cvr path, then a byte offset and a
                // size in that file. Kotlin's setOf keeps the array order and would merge equal
                // items. Worked example: the default item reads 34 bytes from 43988, covering
                // bytes 43988 to 44021. The ar item reads 46 bytes from 55652, ending at 55697.
                // lang_persian's default entry begins at 44023, past this span.
                return new StringResource(
                        "string:lang_norwegian", "lang_norwegian",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 55652L, 46L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 43709L, 34L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 43181L, 38L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 42982L, 46L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 40652L, 34L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 44049L, 38L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 41222L, 34L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 40771L, 34L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 40044L, 34L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 41315L, 38L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 29878L, 38L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 43988L, 34L),
                        })
                );
            // Index 1 gives notification_new_episode_title. It is the only key in this class whose
            // set holds just two items: one tagged ar and the unqualified default.
            case 1:
                // No cs, de or other tagged item is listed, so a lookup in any language except ar
                // has only the default item to pick from. The default reads 66 bytes from 47428,
                // ending at 47493. The ar item reads 74 bytes from 60380, ending at 60453, just
                // before the ar entry of index 2 at 60455.
                return new StringResource(
                        "string:notification_new_episode_title", "notification_new_episode_title",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 60380L, 74L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 47428L, 66L),
                        })
                );
            // Index 2 gives notifications_channel_episode_releases_description. Its sizes are the
            // largest in this class, from 126 bytes for the default up to 222 bytes for el.
            case 2:
                // The default item reads 126 bytes from 47495 through 47620, and index 3's default
                // entry starts at 47622. The el item spans 47831 to 48052, far longer than the
                // 138-byte cs item. Sizes vary per language, so each size must stay paired with
                // its own path and offset when an entry is edited.
                return new StringResource(
                        "string:notifications_channel_episode_releases_description", "notifications_channel_episode_releases_description",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 60455L, 162L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 47509L, 138L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 46678L, 178L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 47831L, 222L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 44157L, 146L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 47610L, 158L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 44738L, 142L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 44192L, 154L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 43449L, 134L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 44832L, 150L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 33231L, 142L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 47495L, 126L),
                        })
                );
            // Index 3 gives notifications_channel_episode_releases_name, the companion of index 2.
            // Both list the same twelve qualifiers in the same order.
            case 3:
                // The default item reads 75 bytes from 47622 to 47696. The next default entry, at
                // 47698, belongs to index 5 rather than index 4. In the default file the keys
                // therefore do not follow the order of these switch indices, and offsets cannot be
                // inferred from case numbers.
                return new StringResource(
                        "string:notifications_channel_episode_releases_name", "notifications_channel_episode_releases_name",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 60618L, 83L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 47648L, 71L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 46857L, 91L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 48054L, 111L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 44304L, 79L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 47769L, 79L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 44881L, 71L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 44347L, 71L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 43584L, 75L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 44983L, 87L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 33374L, 87L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 47622L, 75L),
                        })
                );
            // Index 4 gives notifications_episode_release_body_code.
            case 4:
                // The default item reads 67 bytes from 47784 to 47850. It sits after index 5's
                // default span (47698 to 47782) and before index 6's at 47852. Among the tagged
                // items, el is the longest at 111 bytes and pt the shortest at 71, while the
                // default at 67 is shorter than all of them.
                return new StringResource(
                        "string:notifications_episode_release_body_code", "notifications_episode_release_body_code",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 60800L, 79L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 47814L, 75L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 47051L, 83L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 48292L, 111L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 44482L, 79L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 47955L, 87L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45047L, 75L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 44517L, 79L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 43758L, 79L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 45165L, 71L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 33556L, 75L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 47784L, 67L),
                        })
                );
            // Index 5 gives notifications_episode_release_body_code_title, whose entries in the
            // default file come before those of index 4.
            case 5:
                // The default item reads 85 bytes from 47698 to 47782. The tr item reads 93 bytes
                // from 33462, while pl reads 97 bytes from 43660. Offsets are positions inside one
                // particular .cvr file, so numbers from different paths are not comparable even
                // for the same key.
                return new StringResource(
                        "string:notifications_episode_release_body_code_title", "notifications_episode_release_body_code_title",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 60702L, 97L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 47720L, 93L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 46949L, 101L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 48166L, 125L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 44384L, 97L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 47849L, 105L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 44953L, 93L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 44419L, 97L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 43660L, 97L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 45071L, 93L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 33462L, 93L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 47698L, 85L),
                        })
                );
            // Index 6 gives notifications_episode_release_body_generic.
            case 6:
                // The default item reads 82 bytes from 47852 to 47933, and index 7's default entry
                // follows at 47935. The el item reads 146 bytes from 48404, ending at 48549, just
                // before index 7's el entry at 48551. Keeping each offset plus size below the next
                // key's offset in the same file means spans never overlap.
                return new StringResource(
                        "string:notifications_episode_release_body_generic", "notifications_episode_release_body_generic",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 60880L, 102L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 47890L, 90L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 47135L, 102L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 48404L, 146L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 44562L, 98L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48043L, 110L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45123L, 86L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 44597L, 98L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 43838L, 94L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 45237L, 86L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 33632L, 90L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 47852L, 82L),
                        })
                );
            // Index 7 gives notifications_episode_release_body_title.
            case 7:
                // The default item reads 68 bytes from 47935 to 48002. The cs item covers 47981 to
                // 48056 in the cs file. That range overlaps the default's numbers only on paper:
                // each path is a separate file with its own offsets, so only items that share a
                // path must keep their spans apart.
                return new StringResource(
                        "string:notifications_episode_release_body_title", "notifications_episode_release_body_title",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 60983L, 80L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 47981L, 76L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 47238L, 84L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 48551L, 112L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 44661L, 80L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48154L, 88L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45210L, 76L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 44696L, 80L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 43933L, 80L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 45324L, 76L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 33723L, 76L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 47935L, 68L),
                        })
                );
            // Index 8 gives notifications_test_preview_body.
            case 8:
                // The default item reads 79 bytes from 48004 to 48082, and index 10's default
                // entry starts at 48084; index 9's entries lie much earlier in each file. The pt
                // item reads 119 bytes from 45401, ending at 45519, right before index 10's pt
                // entry at 45521.
                return new StringResource(
                        "string:notifications_test_preview_body", "notifications_test_preview_body",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 61064L, 95L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 48058L, 95L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 47323L, 107L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 48664L, 167L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 44742L, 107L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48243L, 95L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45287L, 87L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 44777L, 95L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 44014L, 87L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 45401L, 119L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 33800L, 87L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 48004L, 79L),
                        })
                );
            // Index 9 gives lang_lithuanian. It sits between notification keys in the numbering,
            // yet its default entry lies next to the other lang_ entries in the file.
            case 9:
                // The default item reads 39 bytes from 43717 to 43755, and lang_macedonian,
                // returned for index 21, starts at 43757. The ar item reads 51 bytes from 55269,
                // ending at 55319, just before lang_macedonian's ar entry at 55321.
                return new StringResource(
                        "string:lang_lithuanian", "lang_lithuanian",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 55269L, 51L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 43390L, 39L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 42894L, 35L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 42607L, 51L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 40389L, 35L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 43782L, 35L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 40963L, 35L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 40504L, 35L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 39765L, 35L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 41052L, 35L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 29603L, 35L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 43717L, 39L),
                        })
                );
            // Index 10 gives notifications_test_send_failed.
            case 10:
                // The default item reads 86 bytes from 48084 to 48169, and index 12's default
                // entry follows at 48171. The tr item is shorter than the default, 78 bytes
                // against 86, while el is 150. No fixed ordering of sizes between languages holds,
                // so none may be assumed when editing.
                return new StringResource(
                        "string:notifications_test_send_failed", "notifications_test_send_failed",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 61160L, 94L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 48154L, 98L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 47431L, 106L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 48832L, 150L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 44850L, 102L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48339L, 102L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45375L, 86L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 44873L, 94L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 44102L, 106L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 45521L, 98L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 33888L, 78L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 48084L, 86L),
                        })
                );
            // Index 11 gives lang_persian.
            case 11:
                // The default item reads 32 bytes from 44023 to 44054, between lang_norwegian
                // (ending at 44021) and lang_polish (starting at 44056). In the ar file it
                // likewise falls between them: 44 bytes from 55699 to 55742, after
                // lang_norwegian's ar span ending at 55697 and before lang_polish's at 55744.
                return new StringResource(
                        "string:lang_persian", "lang_persian",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 55699L, 44L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 43744L, 32L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 43220L, 32L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 43029L, 40L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 40687L, 28L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 44088L, 28L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 41257L, 28L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 40806L, 32L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 40079L, 28L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 41354L, 28L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 29917L, 32L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 44023L, 32L),
                        })
                );
            // Index 12 gives notifications_test_sent_for.
            case 12:
                // The default item reads 79 bytes from 48171 to 48249, and person_age follows at
                // 48251. The el item spans 48983 to 49121, 139 bytes, right before person_age's el
                // entry at 49123. Eight of the tagged items share the 91-byte size; ar is 103, it
                // 83 and tr 87.
                return new StringResource(
                        "string:notifications_test_sent_for", "notifications_test_sent_for",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 61255L, 103L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 48253L, 91L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 47538L, 91L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 48983L, 139L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 44953L, 91L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48442L, 91L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45462L, 91L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 44968L, 83L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 44209L, 91L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 45620L, 91L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 33967L, 87L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 48171L, 79L),
                        })
                );
            // Index 13 gives person_age, the first person_ key. The group continues at indices 14,
            // 15, 16 to 20, 23 and 25, interleaved with lang_ and player_ keys.
            case 13:
                // The default item reads 34 bytes from 48251 to 48284, and person_born follows at
                // 48286. Eight of the eleven tagged items (cs, de, es, fr, id, it, pl, pt) are
                // also 34 bytes; ar and tr are 42 and el is 46.
                return new StringResource(
                        "string:person_age", "person_age",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 61359L, 42L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 48345L, 34L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 47630L, 34L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49123L, 46L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 45045L, 34L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48534L, 34L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45554L, 34L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 45052L, 34L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 44301L, 34L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 45712L, 34L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 34055L, 42L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 48251L, 34L),
                        })
                );
            // Index 14 gives person_born.
            case 14:
                // The default item reads 39 bytes from 48286 to 48324, ending just before
                // person_died at 48326. The ar item covers 61402 to 61452, and person_died's ar
                // entry starts at 61454. The it and ar items, both 51 bytes, are the longest here
                // apart from el at 55.
                return new StringResource(
                        "string:person_born", "person_born",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 61402L, 51L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 48380L, 47L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 47665L, 47L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49170L, 55L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 45080L, 39L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48569L, 43L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45589L, 39L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 45087L, 51L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 44336L, 43L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 45747L, 47L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 34098L, 39L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 48286L, 39L),
                        })
                );
            // Index 15 gives person_died, the last key built inline. From index 16 on, each case
            // calls a private builder instead.
            case 15:
                // The default item reads 31 bytes from 48326 to 48356, and person_known_for, built
                // by knownForEntry for index 16, starts at 48358. The es, pl and tr items are 35
                // bytes; ar at 47 is the longest.
                return new StringResource(
                        "string:person_died", "person_died",
                        SetsKt.setOf(new ResourceItem[]{
                                new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 61454L, 47L),
                                new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 48428L, 39L),
                                new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 47713L, 43L),
                                new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49226L, 43L),
                                new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 45120L, 35L),
                                new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48613L, 47L),
                                new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45629L, 39L),
                                new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 45139L, 43L),
                                new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 44380L, 35L),
                                new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 45795L, 43L),
                                new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 34138L, 35L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 48326L, 31L),
                        })
                );
            // Indices 16 to 28 each return one private builder's result. Each builder makes a new
            // StringResource per call, just like the inline cases. The builders are declared in a
            // different order from their case labels, so only the case label decides which key an
            // index yields. Index 16 gives person_known_for.
            case 16:
                return knownForEntry();
            // Index 17 gives person_latest, built by latestEntry; its default entry directly
            // follows person_known_for's in the file.
            case 17:
                return latestEntry();
            // Index 18 gives person_load_failed through loadFailedEntry, the longest person_ text
            // by default size.
            case 18:
                return loadFailedEntry();
            // Index 19 gives person_popular through popularEntry.
            case 19:
                return popularEntry();
            // Index 20 gives person_role_creator through roleCreatorEntry, the first of the three
            // role keys, which also use 23 and 25.
            case 20:
                return roleCreatorEntry();
            // Index 21 breaks the person_ run with lang_macedonian, whose entries lie among the
            // other lang_ keys, near lang_lithuanian of index 9.
            case 21:
                return macedonianLanguageEntry();
            // Index 22 gives lang_polish, whose default entry directly follows lang_persian of
            // index 11.
            case 22:
                return polishLanguageEntry();
            // Index 23 gives person_role_director, placed between the two lang_ cases and the
            // player_ cases.
            case 23:
                return roleDirectorEntry();
            // Index 24 gives player_skip_intro, the first player_ key; outro and recap follow at
            // 26 and 27.
            case 24:
                return skipIntroEntry();
            // Index 25 gives person_role_writer, the last person_ key in the switch.
            case 25:
                return roleWriterEntry();
            // Index 26 gives player_skip_outro, whose default entry directly follows
            // player_skip_intro's.
            case 26:
                return skipOutroEntry();
            // Index 27 gives player_skip_recap through skipRecapEntry.
            case 27:
                return skipRecapEntry();
            // Index 28 is the highest matched index. It gives player_unable_to_play_stream, and
            // any larger value falls to the return below the switch.
            case 28:
                return unableToPlayStreamEntry();
        }
        // Reached for every unmatched index, for example -1, 29 or Integer.MAX_VALUE, so
        // poster_logo_content_description is the result for any input the switch does not list.
        // The default item reads 51 bytes from 49664 to 49714, right after
        // player_unable_to_play_stream's span ending at 49662. The el item spans 51229 to 51295.
        return new StringResource(
                "string:poster_logo_content_description", "poster_logo_content_description",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 63160L, 59L),
                        new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 49875L, 51L),
                        new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 49232L, 51L),
                        new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 51229L, 67L),
                        new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 46551L, 55L),
                        new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 50068L, 55L),
                        new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 46988L, 51L),
                        new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 46586L, 51L),
                        new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 45811L, 51L),
                        new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 47282L, 63L),
                        new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 35505L, 55L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 49664L, 51L),
                })
        );
    }

    /**
     * Builds lang_polish for index 22. The default item reads 27 bytes from 44056 to 44082,
     * directly after lang_persian's default span ending at 44054. The es, pl, pt and tr items
     * share that 27-byte size, cs, de, fr, id and it use 31, and ar and el use 43.
     */
    private Object polishLanguageEntry() {
        // The Object return type matches invoke's. Like every builder here, it allocates a new
        // twelve-item set on each call and keeps nothing between calls. The ar item runs from
        // 55744 to 55786, after lang_persian's ar span.
        return new StringResource(
                "string:lang_polish", "lang_polish",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 55744L, 43L),
                        new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 43777L, 31L),
                        new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 43253L, 31L),
                        new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 43070L, 43L),
                        new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 40716L, 27L),
                        new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 44117L, 31L),
                        new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 41286L, 31L),
                        new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 40839L, 31L),
                        new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 40108L, 27L),
                        new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 41383L, 27L),
                        new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 29950L, 27L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 44056L, 27L),
                })
        );
    }

    /**
     * Builds person_known_for for index 16, with the same eleven language tags plus the
     * unqualified default as most keys in this class.
     */
    private Object knownForEntry() {
        // The default item reads 44 bytes from 48358 to 48401, and person_latest follows at 48403.
        // The el item reads 60 bytes from 49270, ending at 49329, just before person_latest's el
        // entry at 49331. The pl item is 44 bytes, the same as the default.
        return new StringResource(
                "string:person_known_for", "person_known_for",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 61502L, 56L),
                        new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 48468L, 52L),
                        new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 47757L, 48L),
                        new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49270L, 60L),
                        new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 45156L, 48L),
                        new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48661L, 52L),
                        new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45669L, 52L),
                        new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 45183L, 48L),
                        new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 44416L, 44L),
                        new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 45839L, 52L),
                        new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 34174L, 48L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 48358L, 44L),
                })
        );
    }

    /**
     * Builds person_latest for index 17.
     */
    private Object latestEntry() {
        // The default item reads 29 bytes from 48403 to 48431, the smallest default size of any
        // person_ key, and person_load_failed starts at 48433. The tagged sizes range from 33 (de,
        // fr, id, pl, tr) to 53 for el, each exceeding the default.
        return new StringResource(
                "string:person_latest", "person_latest",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 61559L, 37L),
                        new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 48521L, 41L),
                        new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 47806L, 33L),
                        new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49331L, 53L),
                        new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 45205L, 41L),
                        new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48714L, 33L),
                        new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45722L, 33L),
                        new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 45232L, 41L),
                        new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 44461L, 33L),
                        new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 45892L, 37L),
                        new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 34223L, 33L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 48403L, 29L),
                })
        );
    }

    /**
     * Builds person_load_failed for index 18.
     */
    private Object loadFailedEntry() {
        // The default item reads 70 bytes from 48433 to 48502, before person_popular at 48504. The
        // el item, 122 bytes from 49385 to 49506, is the longest item for this key, ending just
        // before person_popular's el entry at 49508. The tr item is 66 bytes, below the default.
        return new StringResource(
                "string:person_load_failed", "person_load_failed",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 61597L, 78L),
                        new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 48563L, 86L),
                        new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 47840L, 90L),
                        new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49385L, 122L),
                        new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 45247L, 82L),
                        new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48748L, 82L),
                        new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45756L, 74L),
                        new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 45274L, 78L),
                        new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 44495L, 86L),
                        new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 45930L, 86L),
                        new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 34257L, 66L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 48433L, 70L),
                })
        );
    }

    /**
     * Builds person_popular for index 19.
     */
    private Object popularEntry() {
        // The default item reads 34 bytes from 48504 to 48537, and person_role_creator starts at
        // 48539. Nine of the twelve items, de through tr plus the default, are 34 bytes; ar is 54,
        // cs 38 and el 46. Each still needs its own offset, because every language file places the
        // key at a different position.
        return new StringResource(
                "string:person_popular", "person_popular",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 61676L, 54L),
                        new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 48650L, 38L),
                        new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 47931L, 34L),
                        new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49508L, 46L),
                        new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 45330L, 34L),
                        new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48831L, 34L),
                        new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45831L, 34L),
                        new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 45353L, 34L),
                        new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 44582L, 34L),
                        new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 46017L, 34L),
                        new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 34324L, 34L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 48504L, 34L),
                })
        );
    }

    /**
     * Builds person_role_creator for index 20.
     */
    private Object roleCreatorEntry() {
        // The default item reads 39 bytes from 48539 to 48577, and person_role_director follows at
        // 48579. The ar item covers 61731 to 61777, right before the director's ar entry at 61779.
        // The tr item is 43 bytes, longer than the default's 39.
        return new StringResource(
                "string:person_role_creator", "person_role_creator",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 61731L, 47L),
                        new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 48689L, 39L),
                        new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 47966L, 39L),
                        new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49555L, 55L),
                        new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 45365L, 39L),
                        new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48866L, 39L),
                        new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45866L, 39L),
                        new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 45388L, 39L),
                        new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 44617L, 39L),
                        new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 46052L, 39L),
                        new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 34359L, 43L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 48539L, 39L),
                })
        );
    }

    /**
     * Builds lang_macedonian for index 21, whose entries sit right after lang_lithuanian's in each
     * file.
     */
    private Object macedonianLanguageEntry() {
        // The default item reads 39 bytes from 43757 to 43795, following lang_lithuanian's span
        // ending at 43755. The ar item reads 47 bytes from 55321 to 55367. Apart from ar and el at
        // 51, cs is the longest at 43 bytes.
        return new StringResource(
                "string:lang_macedonian", "lang_macedonian",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 55321L, 47L),
                        new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 43430L, 43L),
                        new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 42930L, 39L),
                        new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 42659L, 51L),
                        new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 40425L, 35L),
                        new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 43818L, 39L),
                        new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 40999L, 35L),
                        new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 40540L, 35L),
                        new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 39801L, 39L),
                        new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 41088L, 39L),
                        new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 29639L, 35L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 43757L, 39L),
                })
        );
    }

    /**
     * Builds person_role_director for index 23.
     */
    private Object roleDirectorEntry() {
        // The default item reads 40 bytes from 48579 to 48618, and person_role_writer starts at
        // 48620. The fr item reads 44 bytes from 48906, ending at 48949, just before the writer's
        // fr entry at 48951. Nine of the twelve items are 40 bytes.
        return new StringResource(
                "string:person_role_director", "person_role_director",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 61779L, 44L),
                        new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 48729L, 40L),
                        new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 48006L, 40L),
                        new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49611L, 56L),
                        new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 45405L, 40L),
                        new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48906L, 44L),
                        new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45906L, 40L),
                        new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 45428L, 40L),
                        new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 44657L, 40L),
                        new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 46092L, 44L),
                        new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 34403L, 40L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 48579L, 40L),
                })
        );
    }

    /**
     * Builds player_skip_intro for index 24.
     */
    private Object skipIntroEntry() {
        // The default item reads 41 bytes from 49437 to 49477, and player_skip_outro follows at
        // 49479. The el item reads 77 bytes from 50818, ending at 50894, right before skip_outro's
        // el entry at 50896. The es, id, it and pl items match the default's 41 bytes.
        return new StringResource(
                "string:player_skip_intro", "player_skip_intro",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 62869L, 61L),
                        new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 49608L, 49L),
                        new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 48929L, 53L),
                        new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 50818L, 77L),
                        new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 46308L, 41L),
                        new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 49821L, 45L),
                        new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 46753L, 41L),
                        new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 46339L, 41L),
                        new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 45556L, 41L),
                        new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 47003L, 53L),
                        new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 35270L, 45L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 49437L, 41L),
                })
        );
    }

    /**
     * Builds person_role_writer for index 25.
     */
    private Object roleWriterEntry() {
        // The default item reads 34 bytes from 48620 to 48653. The tr item is also 34 bytes, while
        // de and it are 46 and el 62. The ar item reads 42 bytes from 61824 to 61865, after the
        // director's ar span ending at 61822.
        return new StringResource(
                "string:person_role_writer", "person_role_writer",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 61824L, 42L),
                        new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 48770L, 42L),
                        new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 48047L, 46L),
                        new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 49668L, 62L),
                        new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 45446L, 38L),
                        new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 48951L, 42L),
                        new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 45947L, 38L),
                        new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 45469L, 46L),
                        new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 44698L, 42L),
                        new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 46137L, 42L),
                        new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 34444L, 34L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 48620L, 34L),
                })
        );
    }

    /**
     * Builds player_skip_outro for index 26.
     */
    private Object skipOutroEntry() {
        // The default item reads 41 bytes from 49479 to 49519, and player_skip_recap starts at
        // 49521. The el item covers 50896 to 50964, ending just before skip_recap's el entry at
        // 50966. Sizes here match skip_intro's for cs, de, es, fr, id, it, pl and tr.
        return new StringResource(
                "string:player_skip_outro", "player_skip_outro",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 62931L, 57L),
                        new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 49658L, 49L),
                        new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 48983L, 53L),
                        new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 50896L, 69L),
                        new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 46350L, 41L),
                        new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 49867L, 45L),
                        new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 46795L, 41L),
                        new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 46381L, 41L),
                        new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 45598L, 41L),
                        new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 47057L, 49L),
                        new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 35316L, 45L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 49479L, 41L),
                })
        );
    }

    /**
     * Builds player_skip_recap for index 27.
     */
    private Object skipRecapEntry() {
        // The default item reads 41 bytes from 49521 to 49561. The next default offset built in
        // this class is player_unable_to_play_stream at 49591. The el item is the longest at 89
        // bytes, from 50966 to 51054. The id and tr items match the default's 41 bytes.
        return new StringResource(
                "string:player_skip_recap", "player_skip_recap",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 62989L, 53L),
                        new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 49708L, 53L),
                        new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 49037L, 57L),
                        new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 50966L, 89L),
                        new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 46392L, 45L),
                        new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 49913L, 49L),
                        new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 46837L, 41L),
                        new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 46423L, 45L),
                        new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 45640L, 53L),
                        new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 47107L, 45L),
                        new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 35362L, 41L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 49521L, 41L),
                })
        );
    }

    /**
     * Builds player_unable_to_play_stream for index 28, the last matched case before the fallback.
     */
    private Object unableToPlayStreamEntry() {
        // The default item reads 72 bytes from 49591 to 49662, and the fallback
        // poster_logo_content_description starts at 49664. The el item reads 128 bytes from 51100,
        // ending at 51227, just before the poster entry's el offset of 51229. The tr item matches
        // the default's 72 bytes, and pt is 100.
        return new StringResource(
                "string:player_unable_to_play_stream", "player_unable_to_play_stream",
                SetsKt.setOf(new ResourceItem[]{
                        new ResourceItem(LanguageTag.forLanguage("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 63075L, 84L),
                        new ResourceItem(LanguageTag.forLanguage("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 49798L, 76L),
                        new ResourceItem(LanguageTag.forLanguage("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 49135L, 96L),
                        new ResourceItem(LanguageTag.forLanguage("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 51100L, 128L),
                        new ResourceItem(LanguageTag.forLanguage("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 46466L, 84L),
                        new ResourceItem(LanguageTag.forLanguage("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 49991L, 76L),
                        new ResourceItem(LanguageTag.forLanguage("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 46907L, 80L),
                        new ResourceItem(LanguageTag.forLanguage("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 46497L, 88L),
                        new ResourceItem(LanguageTag.forLanguage("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 45722L, 88L),
                        new ResourceItem(LanguageTag.forLanguage("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 47181L, 100L),
                        new ResourceItem(LanguageTag.forLanguage("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 35432L, 72L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 49591L, 72L),
                })
        );
    }
}
