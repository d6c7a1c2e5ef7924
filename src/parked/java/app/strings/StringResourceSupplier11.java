/*
 * Turns an integer chosen at construction into one of twenty-nine fixed values plus a fallback,
 * producing that value anew on every invoke call and caching nothing. Kinds 0 through 12 build
 * Compose string resource descriptors, each a key paired with a set of per-language file entries.
 * Kinds 13, 15 to 19 and any kind outside 0 to 28 wrap a serializer or holder singleton in an
 * ObjectFactory. The remaining kinds return state holders, a main-thread Handler, UserInfo results
 * or an empty map holder, or they return null or throw. The only state is the final kind field, so
 * the branch taken is fixed for the life of each instance and no call order is required beyond
 * construction.
 */
package app.strings;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.Supplier;
import app.collections.DefaultLocale;
import app.collections.ListFactory;
import app.functions.ComposeEffect;
import app.functions.LocalHandle;
import app.functions.LocalSlot;
import app.locale.LanguageTag;
import app.profiles.AvatarCatalogItemSerializer;
import app.profiles.ColorHolder;
import app.profiles.TmdbContentRatingSerializer;
import app.profiles.TmdbCountryReleaseDatesSerializer;
import app.profiles.TmdbReleaseDateSerializer;
import app.generated.resources.ResourceFileEntry;
import org.jetbrains.compose.resources.StringResource;
import app.scroll.ScrollHolder;
import app.serialization.DefaultEntryHolder;
import app.serialization.ObjectFactory;
import app.settings.ContributionDtoSerializer;
import app.state.MapHolder;
import app.state.SavedStateOwnerHolder;

import io.github.jan.supabase.auth.user.UserInfo;

import java.util.LinkedHashMap;

/**
 * Builds the value selected by {@code kind} each time it is invoked.
 */
public final class StringResourceSupplier11 implements Supplier {
    /**
     * Stores the selector without checking it; any int is accepted because invoke routes every
     * value outside 0 to 28, including negatives, to the default branch.
     */
    public StringResourceSupplier11(int kind) {
        this.kind = kind;
    }

    /**
     * Satisfies the Supplier contract by dispatching on the stored kind; since nothing is
     * memoized, two calls on the same instance run the same branch twice and, for the branches
     * that use new, hand back two distinct objects.
     */
    @Override
    public final Object invoke() {
        // Every case returns or throws, so there is no fall-through between cases even though no
        // break statements appear.
        switch (this.kind) {
            case 0: {
                // Each string case follows the same shape: a key prefixed with string: and a set
                // of ResourceFileEntry rows, one per language tag plus one for
                // DefaultLocale.instance, each row naming a strings.commonMain.cvr file under a
                // folder that matches its tag and carrying two long values specific to that row.
                // Here the de row, for example, points at values-de and carries 57755 and 51,
                // while the default row points at the plain values folder and carries 62740 and
                // 47.
                return new StringResource("string:settings_homescreen_reorder",
                		ListFactory.toSet(
                				new ResourceFileEntry(LanguageTag.setOf("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 80568L, 71L),
                				new ResourceFileEntry(LanguageTag.setOf("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 60099L, 59L),
                				new ResourceFileEntry(LanguageTag.setOf("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 57755L, 51L),
                				new ResourceFileEntry(LanguageTag.setOf("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 63472L, 63L),
                				new ResourceFileEntry(LanguageTag.setOf("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 55110L, 47L),
                				new ResourceFileEntry(LanguageTag.setOf("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 58931L, 51L),
                				new ResourceFileEntry(LanguageTag.setOf("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 57353L, 55L),
                				new ResourceFileEntry(LanguageTag.setOf("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 54961L, 47L),
                				new ResourceFileEntry(LanguageTag.setOf("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 54178L, 59L),
                				new ResourceFileEntry(LanguageTag.setOf("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 55681L, 47L),
                				new ResourceFileEntry(LanguageTag.setOf("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 43680L, 47L),
                				new ResourceFileEntry(DefaultLocale.instance, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 62740L, 47L)
                		));
            }
            case 1: {
                // Same twelve-row layout as kind 0, but every row has its own numbers; when
                // editing, keep each pair of longs on the row of the path it was written with,
                // since for instance the ar row here holds 72710 and 138 while the ar row of kind
                // 0 holds 80568 and 71.
                return new StringResource("string:settings_content_discovery_meta_screen_description",
                		ListFactory.toSet(
                				new ResourceFileEntry(LanguageTag.setOf("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 72710L, 138L),
                				new ResourceFileEntry(LanguageTag.setOf("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 56013L, 122L),
                				new ResourceFileEntry(LanguageTag.setOf("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 54704L, 158L),
                				new ResourceFileEntry(LanguageTag.setOf("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 58949L, 238L),
                				new ResourceFileEntry(LanguageTag.setOf("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 52007L, 150L),
                				new ResourceFileEntry(LanguageTag.setOf("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 55796L, 154L),
                				new ResourceFileEntry(LanguageTag.setOf("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 52754L, 114L),
                				new ResourceFileEntry(LanguageTag.setOf("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 51946L, 174L),
                				new ResourceFileEntry(LanguageTag.setOf("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 51091L, 162L),
                				new ResourceFileEntry(LanguageTag.setOf("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 52650L, 166L),
                				new ResourceFileEntry(LanguageTag.setOf("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 40661L, 174L),
                				new ResourceFileEntry(DefaultLocale.instance, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 56686L, 118L)
                		));
            }
            case 2: {
                // The tag set and the folder name must agree on every row; for kind 2 the tr row
                // uses LanguageTag.setOf("tr") together with values-tr and the numbers 43821 and
                // 60, and swapping any one of these breaks the match between language and file.
                return new StringResource("string:settings_homescreen_section_catalogs",
                		ListFactory.toSet(
                				new ResourceFileEntry(LanguageTag.setOf("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 80745L, 64L),
                				new ResourceFileEntry(LanguageTag.setOf("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 60240L, 56L),
                				new ResourceFileEntry(LanguageTag.setOf("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 57892L, 56L),
                				new ResourceFileEntry(LanguageTag.setOf("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 63645L, 68L),
                				new ResourceFileEntry(LanguageTag.setOf("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 55247L, 60L),
                				new ResourceFileEntry(LanguageTag.setOf("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 59076L, 60L),
                				new ResourceFileEntry(LanguageTag.setOf("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 57490L, 56L),
                				new ResourceFileEntry(LanguageTag.setOf("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 55098L, 56L),
                				new ResourceFileEntry(LanguageTag.setOf("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 54323L, 56L),
                				new ResourceFileEntry(LanguageTag.setOf("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 55818L, 60L),
                				new ResourceFileEntry(LanguageTag.setOf("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 43821L, 60L),
                				new ResourceFileEntry(DefaultLocale.instance, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 62877L, 56L)
                		));
            }
            case 3: {
                // A longer key than kind 2 but the same eleven language rows in the same order, ar
                // through tr, followed by the default row built from DefaultLocale.instance rather
                // than a tag set.
                return new StringResource("string:settings_homescreen_section_catalogs_collections",
                		ListFactory.toSet(
                				new ResourceFileEntry(LanguageTag.setOf("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 80640L, 104L),
                				new ResourceFileEntry(LanguageTag.setOf("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 60159L, 80L),
                				new ResourceFileEntry(LanguageTag.setOf("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 57807L, 84L),
                				new ResourceFileEntry(LanguageTag.setOf("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 63536L, 108L),
                				new ResourceFileEntry(LanguageTag.setOf("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 55158L, 88L),
                				new ResourceFileEntry(LanguageTag.setOf("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 58983L, 92L),
                				new ResourceFileEntry(LanguageTag.setOf("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 57409L, 80L),
                				new ResourceFileEntry(LanguageTag.setOf("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 55009L, 88L),
                				new ResourceFileEntry(LanguageTag.setOf("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 54238L, 84L),
                				new ResourceFileEntry(LanguageTag.setOf("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 55729L, 88L),
                				new ResourceFileEntry(LanguageTag.setOf("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 43728L, 92L),
                				new ResourceFileEntry(DefaultLocale.instance, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 62788L, 88L)
                		));
            }
            case 4: {
                // Rows are passed to ListFactory.toSet, so each row is expected to be distinct;
                // all twelve here differ in tag and path, which keeps any of them from being
                // merged away.
                return new StringResource("string:settings_homescreen_section_collections",
                		ListFactory.toSet(
                				new ResourceFileEntry(LanguageTag.setOf("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 80810L, 71L),
                				new ResourceFileEntry(LanguageTag.setOf("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 60297L, 59L),
                				new ResourceFileEntry(LanguageTag.setOf("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 57949L, 63L),
                				new ResourceFileEntry(LanguageTag.setOf("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 63714L, 71L),
                				new ResourceFileEntry(LanguageTag.setOf("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 55308L, 63L),
                				new ResourceFileEntry(LanguageTag.setOf("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 59137L, 63L),
                				new ResourceFileEntry(LanguageTag.setOf("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 57547L, 59L),
                				new ResourceFileEntry(LanguageTag.setOf("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 55155L, 63L),
                				new ResourceFileEntry(LanguageTag.setOf("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 54380L, 59L),
                				new ResourceFileEntry(LanguageTag.setOf("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 55879L, 63L),
                				new ResourceFileEntry(LanguageTag.setOf("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 43882L, 67L),
                				new ResourceFileEntry(DefaultLocale.instance, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 62934L, 63L)
                		));
            }
            case 5: {
                // Built the same way as the other string kinds; for example the el row combines
                // setOf("el"), the values-el path, 63855 and 48.
                return new StringResource("string:settings_homescreen_section_hero",
                		ListFactory.toSet(
                				new ResourceFileEntry(LanguageTag.setOf("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 80963L, 76L),
                				new ResourceFileEntry(LanguageTag.setOf("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 60442L, 84L),
                				new ResourceFileEntry(LanguageTag.setOf("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 58078L, 48L),
                				new ResourceFileEntry(LanguageTag.setOf("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 63855L, 48L),
                				new ResourceFileEntry(LanguageTag.setOf("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 55449L, 52L),
                				new ResourceFileEntry(LanguageTag.setOf("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 59266L, 48L),
                				new ResourceFileEntry(LanguageTag.setOf("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 57672L, 64L),
                				new ResourceFileEntry(LanguageTag.setOf("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 55288L, 68L),
                				new ResourceFileEntry(LanguageTag.setOf("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 54509L, 48L),
                				new ResourceFileEntry(LanguageTag.setOf("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 56016L, 60L),
                				new ResourceFileEntry(LanguageTag.setOf("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 44031L, 56L),
                				new ResourceFileEntry(DefaultLocale.instance, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 63067L, 56L)
                		));
            }
            case 6: {
                // Twelve rows again; the de row here holds 58013 and 64, which differ from the de
                // numbers of the neighbouring kinds, so rows cannot be copied between cases
                // without taking their numbers too.
                return new StringResource("string:settings_homescreen_section_hero_sources",
                		ListFactory.toSet(
                				new ResourceFileEntry(LanguageTag.setOf("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 80882L, 80L),
                				new ResourceFileEntry(LanguageTag.setOf("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 60357L, 84L),
                				new ResourceFileEntry(LanguageTag.setOf("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 58013L, 64L),
                				new ResourceFileEntry(LanguageTag.setOf("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 63786L, 68L),
                				new ResourceFileEntry(LanguageTag.setOf("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 55372L, 76L),
                				new ResourceFileEntry(LanguageTag.setOf("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 59201L, 64L),
                				new ResourceFileEntry(LanguageTag.setOf("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 57607L, 64L),
                				new ResourceFileEntry(LanguageTag.setOf("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 55219L, 68L),
                				new ResourceFileEntry(LanguageTag.setOf("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 54440L, 68L),
                				new ResourceFileEntry(LanguageTag.setOf("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 55943L, 72L),
                				new ResourceFileEntry(LanguageTag.setOf("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 43950L, 80L),
                				new ResourceFileEntry(DefaultLocale.instance, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 62998L, 68L)
                		));
            }
            case 7: {
                // Same layout as the preceding string kinds, with the default row last and
                // pointing at the values folder without a language suffix.
                return new StringResource("string:settings_homescreen_selected_count",
                		ListFactory.toSet(
                				new ResourceFileEntry(LanguageTag.setOf("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 81040L, 78L),
                				new ResourceFileEntry(LanguageTag.setOf("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 60527L, 70L),
                				new ResourceFileEntry(LanguageTag.setOf("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 58127L, 78L),
                				new ResourceFileEntry(LanguageTag.setOf("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 63904L, 94L),
                				new ResourceFileEntry(LanguageTag.setOf("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 55502L, 78L),
                				new ResourceFileEntry(LanguageTag.setOf("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 59315L, 82L),
                				new ResourceFileEntry(LanguageTag.setOf("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 57737L, 74L),
                				new ResourceFileEntry(LanguageTag.setOf("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 55357L, 74L),
                				new ResourceFileEntry(LanguageTag.setOf("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 54558L, 70L),
                				new ResourceFileEntry(LanguageTag.setOf("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 56077L, 78L),
                				new ResourceFileEntry(LanguageTag.setOf("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 44088L, 70L),
                				new ResourceFileEntry(DefaultLocale.instance, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 63124L, 70L)
                		));
            }
            case 8: {
                // As with every string kind, a new StringResource and a new set of entries are
                // allocated on each invoke rather than being reused.
                return new StringResource("string:settings_homescreen_show_hero",
                		ListFactory.toSet(
                				new ResourceFileEntry(LanguageTag.setOf("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 81289L, 73L),
                				new ResourceFileEntry(LanguageTag.setOf("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 60716L, 77L),
                				new ResourceFileEntry(LanguageTag.setOf("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 58376L, 57L),
                				new ResourceFileEntry(LanguageTag.setOf("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 64293L, 65L),
                				new ResourceFileEntry(LanguageTag.setOf("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 55771L, 61L),
                				new ResourceFileEntry(LanguageTag.setOf("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 59600L, 61L),
                				new ResourceFileEntry(LanguageTag.setOf("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 57926L, 65L),
                				new ResourceFileEntry(LanguageTag.setOf("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 55634L, 53L),
                				new ResourceFileEntry(LanguageTag.setOf("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 54835L, 53L),
                				new ResourceFileEntry(LanguageTag.setOf("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 56326L, 61L),
                				new ResourceFileEntry(LanguageTag.setOf("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 44357L, 73L),
                				new ResourceFileEntry(DefaultLocale.instance, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 63297L, 61L)
                		));
            }
            case 9: {
                // The second long varies widely between languages for this key, from 101 on the
                // default row to 293 on the el row, so each row's numbers must be kept exactly as
                // written for its own file.
                return new StringResource("string:settings_homescreen_show_hero_description",
                		ListFactory.toSet(
                				new ResourceFileEntry(LanguageTag.setOf("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 81119L, 169L),
                				new ResourceFileEntry(LanguageTag.setOf("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 60598L, 117L),
                				new ResourceFileEntry(LanguageTag.setOf("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 58206L, 169L),
                				new ResourceFileEntry(LanguageTag.setOf("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 63999L, 293L),
                				new ResourceFileEntry(LanguageTag.setOf("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 55581L, 189L),
                				new ResourceFileEntry(LanguageTag.setOf("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 59398L, 201L),
                				new ResourceFileEntry(LanguageTag.setOf("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 57812L, 113L),
                				new ResourceFileEntry(LanguageTag.setOf("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 55432L, 201L),
                				new ResourceFileEntry(LanguageTag.setOf("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 54629L, 205L),
                				new ResourceFileEntry(LanguageTag.setOf("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 56156L, 169L),
                				new ResourceFileEntry(LanguageTag.setOf("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 44159L, 197L),
                				new ResourceFileEntry(DefaultLocale.instance, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 63195L, 101L)
                		));
            }
            case 10: {
                // Last of the twelve-row string kinds in this class; the pl row here combines
                // setOf("pl"), values-pl, 55034 and 127.
                return new StringResource("string:settings_homescreen_summary",
                		ListFactory.toSet(
                				new ResourceFileEntry(LanguageTag.setOf("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 81536L, 139L),
                				new ResourceFileEntry(LanguageTag.setOf("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 60963L, 135L),
                				new ResourceFileEntry(LanguageTag.setOf("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 58579L, 123L),
                				new ResourceFileEntry(LanguageTag.setOf("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 64612L, 167L),
                				new ResourceFileEntry(LanguageTag.setOf("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 55974L, 139L),
                				new ResourceFileEntry(LanguageTag.setOf("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 59823L, 131L),
                				new ResourceFileEntry(LanguageTag.setOf("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 58121L, 115L),
                				new ResourceFileEntry(LanguageTag.setOf("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 55825L, 123L),
                				new ResourceFileEntry(LanguageTag.setOf("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 55034L, 127L),
                				new ResourceFileEntry(LanguageTag.setOf("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 56525L, 135L),
                				new ResourceFileEntry(LanguageTag.setOf("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 44580L, 127L),
                				new ResourceFileEntry(DefaultLocale.instance, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 63480L, 115L)
                		));
            }
            case 11: {
                // Only four rows are listed for this key, ar, cs, id and the default, so languages
                // such as de, el or fr have no dedicated entry in this set, unlike the other
                // string kinds.
                return new StringResource("string:settings_appearance_liquid_glass_description",
                		ListFactory.toSet(
                				new ResourceFileEntry(LanguageTag.setOf("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 71401L, 376L),
                				new ResourceFileEntry(LanguageTag.setOf("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 54928L, 252L),
                				new ResourceFileEntry(LanguageTag.setOf("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 51769L, 224L),
                				new ResourceFileEntry(DefaultLocale.instance, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 55737L, 220L)
                		));
            }
            case 12: {
                // Back to the full twelve-row layout; the cs row here carries 56136 and 174 and
                // the default row 56805 and 150.
                return new StringResource("string:settings_content_discovery_plugins_description",
                		ListFactory.toSet(
                				new ResourceFileEntry(LanguageTag.setOf("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 72849L, 214L),
                				new ResourceFileEntry(LanguageTag.setOf("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 56136L, 174L),
                				new ResourceFileEntry(LanguageTag.setOf("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 54863L, 150L),
                				new ResourceFileEntry(LanguageTag.setOf("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 59188L, 214L),
                				new ResourceFileEntry(LanguageTag.setOf("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 52158L, 162L),
                				new ResourceFileEntry(LanguageTag.setOf("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 55951L, 166L),
                				new ResourceFileEntry(LanguageTag.setOf("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 52869L, 150L),
                				new ResourceFileEntry(LanguageTag.setOf("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 52121L, 154L),
                				new ResourceFileEntry(LanguageTag.setOf("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 51254L, 158L),
                				new ResourceFileEntry(LanguageTag.setOf("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 52817L, 162L),
                				new ResourceFileEntry(LanguageTag.setOf("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 40836L, 150L),
                				new ResourceFileEntry(DefaultLocale.instance, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 56805L, 150L)
                		));
            }
            case 13: {
                // Wraps the DefaultEntryHolder singleton in a fresh ObjectFactory, passing 0 as
                // the second argument exactly as the other ObjectFactory kinds do.
                return new ObjectFactory(DefaultEntryHolder.instance, 0);
            }
            case 14: {
                // The state is created by calling stateOf with null each time; this class keeps no
                // reference to it, so whatever holds the result owns it.
                return ComposeEffect.stateOf(null);
            }
            case 15: {
                // Same construction as kind 13 but around the AvatarCatalogItemSerializer
                // singleton.
                return new ObjectFactory(AvatarCatalogItemSerializer.instance, 0);
            }
            case 16: {
                // Same construction around the ColorHolder singleton; only the wrapped instance
                // differs from the neighbouring kinds.
                return new ObjectFactory(ColorHolder.instance, 0);
            }
            case 17: {
                // Same construction around the TmdbContentRatingSerializer singleton.
                return new ObjectFactory(TmdbContentRatingSerializer.instance, 0);
            }
            case 18: {
                // Same construction around the TmdbReleaseDateSerializer singleton.
                return new ObjectFactory(TmdbReleaseDateSerializer.instance, 0);
            }
            case 19: {
                // Same construction around the TmdbCountryReleaseDatesSerializer singleton; kinds
                // 17 to 19 differ only in which singleton they pass.
                return new ObjectFactory(TmdbCountryReleaseDatesSerializer.instance, 0);
            }
            case 20: {
                // Binding the Handler to the main looper means messages and runnables posted to it
                // run on the Android main thread regardless of which thread called invoke; a new
                // Handler is built on each call.
                return new Handler(Looper.getMainLooper());
            }
            case 21: {
                // Returns whatever UserInfo.b yields; this branch adds no wrapping or checks
                // around that result.
                return UserInfo.b();
            }
            case 22: {
                // Returns whatever UserInfo.a yields, again passed through unchanged.
                return UserInfo.a();
            }
            case 23: {
                // Each call gets its own empty LinkedHashMap, so separate MapHolder results never
                // share entries, and the map keeps entries in insertion order when iterated.
                return new MapHolder(new LinkedHashMap<>());
            }
            // The value read here is never returned; callers of this kind always receive null.
            case 24: {
                // Reading the field makes sure the holder class is initialized.
                LocalSlot local = SavedStateOwnerHolder.local;
                // Null is the whole result of this kind, so a consumer must accept a null value
                // from invoke.
                return null;
            }
            case 25: {
                // Any call with kind 25 ends in this exception instead of a value; the message
                // reports that a CompositionLocal named LocalSavedStateRegistryOwner is not
                // present.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 26: {
                // Like kind 14, but the state starts from an empty string instead of null, so a
                // consumer reading it gets a non-null String.
                return ComposeEffect.stateOf("");
            }
            case 27: {
                // Identical in effect to kind 14: stateOf is called with null on each invoke and
                // nothing is kept here.
                return ComposeEffect.stateOf(null);
            }
            // Mirrors kind 24, but for the ScrollHolder field; the local value is discarded and
            // null is returned.
            case 28: {
                // Reading the field makes sure the holder class is initialized.
                LocalHandle local = ScrollHolder.local;
                // As with kind 24, null is the only result of this branch.
                return null;
            }
            default: {
                // Catches every kind not listed above, so a typo or out-of-range selector silently
                // yields this ObjectFactory around ContributionDtoSerializer instead of failing.
                return new ObjectFactory(ContributionDtoSerializer.instance, 0);
            }
        }
    }

    /**
     * Public and final, so it can be read by other code but is fixed once the constructor returns;
     * it is the only input invoke uses to pick a branch.
     */
    public final int kind;
}
