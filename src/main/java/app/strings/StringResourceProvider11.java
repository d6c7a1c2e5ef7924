/*
 * Maps a fixed integer index to a Compose Multiplatform StringResource. invoke() switches on the
 * index field and either calls one of the private builders or, for any index outside 0 to 28,
 * builds the discover_empty_no_catalogs_title resource inline. Each builder returns a new
 * StringResource whose id is its key prefixed with "string:". Its item set points at a byte range
 * inside a per-language strings.commonMain.cvr file, plus one entry under values/ whose qualifier
 * set is empty. The index is the only state and is set once, so calls may come in any order and
 * any number of times, each building a fresh object.
 */
package app.strings;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Builds the localized string resource selected by index.
public final class StringResourceProvider11 implements Function0 {
    /**
     * Selects which resource invoke() builds. It is final, so after the constructor it never
     * changes, though callers can read it. Values 0 to 28 pick a named builder. Every other value
     * falls into the switch default and yields discover_empty_no_catalogs_title, including
     * negatives such as -1 and large values such as 29 or Integer.MAX_VALUE.
     */
    public final int index;

    /**
     * Stores the index without checking its range. An out-of-range value is not an error here but
     * a silent request for the default branch: a caller that counts one past 28 gets
     * discover_empty_no_catalogs_title instead of an exception.
     */
    public StringResourceProvider11(int index) {
        // Function0 is an interface, so this call only runs Object's constructor and sets up no
        // inherited state.
        super();
        // This is the field's only write. Two providers built with the same index therefore always
        // produce resources with the same key, paths, offsets and sizes.
        this.index = index;
    }

    /**
     * Implements Kotlin's no-argument function type through the raw Function0, which is why the
     * return type is Object; a caller that wants a StringResource has to cast the result. Each
     * call allocates a new StringResource and a new item set, and nothing is cached between calls.
     * A caller that needs one shared instance must keep the first result itself.
     */
    @java.lang.Override
    public final Object invoke() {
        // The case numbering does not follow the layout of the resource files. Cases 7 and 19 (cw_
        // keys) and cases 10 and 21 (date_month_ keys) sit among details_ keys, yet their
        // default-file ranges lie between 33131 and 33540, well below the details_ ranges from
        // 36432 to 37550. Renumbering a case changes which resource every existing holder of that
        // index receives.
        switch (this.index) {
            // Index 0 is the only case whose builder lists just two items, an Arabic entry and the
            // empty-qualifier entry. For this key, locales other than Arabic have no
            // language-specific entry to match.
            case 0:
                return this.detailsNotAvailableOnProfile();
            case 1:
                return this.detailsOriginCountry();
            case 2:
                return this.detailsOriginalLanguage();
            case 3:
                return this.detailsReleaseInfo();
            case 4:
                return this.detailsRuntime();
            case 5:
                return this.detailsSeasonViewPosters();
            case 6:
                return this.detailsSeasonViewText();
            // Index 7 jumps to a cw_ key. Its default entry covers bytes 33131 through 33162 and
            // index 19's begins at 33164, one byte apart. The two cases are neighbours in the file
            // though twelve apart here.
            case 7:
                return this.cwActionRemove();
            case 8:
                return this.detailsSeasons();
            case 9:
                return this.detailsSeriesMissingNumbers();
            // Indexes 10 and 21 map to the two date_month_ keys, whose default entries are
            // adjacent in the file: 33481 plus 32 bytes reaches 33513, and the may entry begins at
            // 33514.
            case 10:
                return this.dateMonthMarch();
            case 11:
                return this.detailsSeriesNoMetadata();
            case 12:
                return this.detailsSeriesUnpublished();
            case 13:
                return this.detailsServersUnreachable();
            case 14:
                return this.detailsShowDetails();
            case 15:
                return this.detailsShowLess();
            case 16:
                return this.detailsShowMore();
            case 17:
                return this.detailsStatus();
            case 18:
                return this.detailsVideos();
            case 19:
                return this.cwActionStartFromBeginning();
            case 20:
                return this.detailsWriter();
            case 21:
                return this.dateMonthMay();
            case 22:
                return this.discoverAllGenres();
            // Index 23 returns discover_catalog and index 24 discover_catalog_context, yet in the
            // default file the context entry comes first. Its range of 37595 plus 52 bytes reaches
            // 37647, and the catalog entry begins at 37648.
            case 23:
                return this.discoverCatalog();
            case 24:
                return this.discoverCatalogContext();
            case 25:
                return this.discoverEmptyLoadFailedMessage();
            case 26:
                return this.discoverEmptyLoadFailedTitle();
            case 27:
                return this.discoverEmptyNoActiveAddonsMessage();
            case 28:
                return this.discoverEmptyNoCatalogsMessage();
            // The default label catches every index not listed above, not only 29. Because no case
            // 29 exists, index 29 and every invalid index alike return the no-catalogs title built
            // below.
            default:
                // Builds the discover_empty_no_catalogs_title resource inline rather than through
                // a helper, with the same twelve-item layout as most builders below. Its default
                // entry starts at 38160, one byte past the end of
                // discover_empty_no_catalogs_message (38021 + 138 = 38159). Its Arabic entry at
                // 47928 follows that key's Arabic range the same way (47737 + 190 = 47927), and
                // the Turkish one at 24210 follows 24075 + 134 = 24209.
                return new StringResource("string:discover_empty_no_catalogs_title", "discover_empty_no_catalogs_title", SetsKt.setOf(
                        new ResourceItem[]{
                                new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 47928L, 100L),
                                new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 37517L, 88L),
                                new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 37305L, 72L),
                                new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 34926L, 124L),
                                new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 34980L, 80L),
                                new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 38137L, 80L),
                                new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 35614L, 72L),
                                new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 35115L, 72L),
                                new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 34156L, 76L),
                                new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 35575L, 80L),
                                new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 24210L, 68L),
                                new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 38160L, 68L)
                        }));
        }
    }

    /**
     * Serves index 0. Unlike every other builder here and unlike the default branch, it passes
     * setOf only two items. The resource therefore carries no entries tagged cs, de, el, es, fr,
     * id, it, pl, pt or tr.
     */
    private final Object detailsNotAvailableOnProfile() {
        // Default entry: 36432 + 80 = 36512, and details_origin_country's default entry starts one
        // byte later at 36513. The Arabic range, 45568 + 112 = 45680, is likewise followed by the
        // next key's Arabic entry at 45681. Adding a language means adding a ResourceItem with
        // that tag and the matching values-<tag> path, offset and size.
        return new StringResource("string:details_not_available_on_profile", "details_not_available_on_profile", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 45568L, 112L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 36432L, 80L)
                }));
    }

    /**
     * Serves index 1 with the full twelve items: eleven language tags, each passed through
     * m4.g_2.v, plus the values/ entry whose qualifier set is empty. In every item the tag matches
     * the values-<tag> folder in its path.
     */
    private final Object detailsOriginCountry() {
        // The Greek entry is the largest at 70 bytes; the Indonesian and Turkish entries are the
        // smallest at 46. Default entry: 36513 + 50 = 36563, with details_original_language's
        // default starting one byte later at 36564. The Czech range, 35702 + 50 = 35752, is
        // followed the same way at 35753.
        return new StringResource("string:details_origin_country", "details_origin_country", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 45681L, 58L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 35702L, 50L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 35470L, 50L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 32051L, 70L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33189L, 50L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 36286L, 50L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 33895L, 46L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33332L, 50L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 32321L, 54L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33736L, 50L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 22551L, 46L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 36513L, 50L)
                }));
    }

    /**
     * Serves index 2. As in every builder here, the first StringResource argument is the second
     * one prefixed with "string:", and the two name the same entry.
     */
    private final Object detailsOriginalLanguage() {
        // Default entry: 36564 + 57 = 36621, with details_release_info starting one byte later at
        // 36622. The German range, 35521 + 53 = 35574, is followed by 35575. French, Italian and
        // Polish take 57 bytes, Indonesian and Turkish 49, and Greek 77.
        return new StringResource("string:details_original_language", "details_original_language", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 45740L, 69L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 35753L, 53L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 35521L, 53L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 32122L, 77L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33240L, 53L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 36337L, 57L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 33942L, 49L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33383L, 57L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 32376L, 57L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33787L, 53L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 22598L, 49L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 36564L, 57L)
                }));
    }

    /**
     * Serves index 3. The result is built fresh on each call and keeps no reference to this
     * provider.
     */
    private final Object detailsReleaseInfo() {
        // Default entry: 36622 + 44 = 36666, one byte before details_runtime at 36667. The Greek
        // range, 32200 + 88 = 32288, is followed at 32289. The default and Indonesian entries
        // share the smallest size, 44 bytes, while Greek is twice that at 88.
        return new StringResource("string:details_release_info", "details_release_info", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 45810L, 68L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 35807L, 56L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 35575L, 60L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 32200L, 88L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33294L, 60L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 36395L, 60L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 33992L, 44L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33441L, 48L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 32434L, 60L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33841L, 56L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 22648L, 48L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 36622L, 44L)
                }));
    }

    /**
     * Serves index 4. Like the other builders it is private and takes no arguments, so invoke() is
     * its only caller in this class.
     */
    private final Object detailsRuntime() {
        // Default entry: 36667 + 35 = 36702, one byte before details_season_view_posters at 36703.
        // The Spanish range, 33355 + 35 = 33390, is followed at 33391. Arabic and Greek take 47
        // bytes; Czech, French, Indonesian, Italian and Turkish take 31.
        return new StringResource("string:details_runtime", "details_runtime", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 45879L, 47L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 35864L, 31L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 35636L, 35L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 32289L, 47L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33355L, 35L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 36456L, 31L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34037L, 31L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33490L, 31L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 32495L, 39L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33898L, 35L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 22697L, 31L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 36667L, 35L)
                }));
    }

    /**
     * Serves index 5, the first of the two season_view keys that invoke() maps to consecutive
     * indexes 5 and 6.
     */
    private final Object detailsSeasonViewPosters() {
        // Most entries are 47 bytes; Arabic is 59, Greek 51, and German and Indonesian 43. Default
        // entry: 36703 + 47 = 36750, and details_season_view_text starts one byte later at 36751.
        // The French range, 36488 + 47 = 36535, is followed at 36536, matching the consecutive
        // case numbers.
        return new StringResource("string:details_season_view_posters", "details_season_view_posters", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 45927L, 59L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 35896L, 47L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 35672L, 43L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 32337L, 51L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33391L, 47L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 36488L, 47L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34069L, 43L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33522L, 47L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 32535L, 47L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33934L, 47L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 22729L, 47L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 36703L, 47L)
                }));
    }

    /**
     * Serves index 6. Its sizes are nearly uniform, which makes its neighbours' offsets easy to
     * check.
     */
    private final Object detailsSeasonViewText() {
        // Every entry is 40 bytes except the Greek one at 52. The Arabic range, 45987 + 40 =
        // 46027, is followed one byte later by details_seasons' Arabic entry at 46028. The default
        // range, 36751 + 40 = 36791, is followed by that key's default entry at 36792.
        return new StringResource("string:details_season_view_text", "details_season_view_text", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 45987L, 40L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 35944L, 40L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 35716L, 40L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 32389L, 52L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33439L, 40L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 36536L, 40L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34113L, 40L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33570L, 40L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 32583L, 40L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 33982L, 40L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 22777L, 40L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 36751L, 40L)
                }));
    }

    /**
     * Serves index 7, a cw_ key placed among details_ cases. In each language file its offset is
     * lower than those of the details_ builders around it, for example 41451 against Arabic
     * details_ offsets above 45000.
     */
    private final Object cwActionRemove() {
        // Default entry: 33131 + 32 = 33163, with cw_action_start_from_beginning (index 19)
        // starting one byte later at 33164. The same step holds for Arabic (41451 + 40 = 41491
        // against 41492) and Czech (32777 + 36 = 32813 against 32814). The Turkish entry at 19850
        // has the lowest offset of any entry in this class.
        return new StringResource("string:cw_action_remove", "cw_action_remove", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 41451L, 40L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 32777L, 36L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 32669L, 36L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 28338L, 48L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 30328L, 36L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 33409L, 36L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 31166L, 32L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 30519L, 36L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 29512L, 32L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 30903L, 36L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 19850L, 36L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 33131L, 32L)
                }));
    }

    /**
     * Serves index 8, whose entries sit between the season_view keys and
     * details_series_missing_numbers in each file.
     */
    private final Object detailsSeasons() {
        // Default entry: 36792 + 35 = 36827, and details_series_missing_numbers begins one byte
        // later at 36828. The Indonesian range, 34154 + 31 = 34185, is followed at 34186. Sizes
        // run from 31 bytes (Czech, Indonesian, Polish) to 43 (Arabic).
        return new StringResource("string:details_seasons", "details_seasons", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 46028L, 43L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 35985L, 31L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 35757L, 35L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 32442L, 39L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33480L, 39L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 36577L, 35L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34154L, 31L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33611L, 35L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 32624L, 31L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 34023L, 39L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 22818L, 35L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 36792L, 35L)
                }));
    }

    /**
     * Serves index 9, whose entries are several times larger than the short labels around it.
     */
    private final Object detailsSeriesMissingNumbers() {
        // The Greek entry spans 298 bytes, Arabic 234 and the default 154. Default entry: 36828 +
        // 154 = 36982, and details_series_no_metadata starts one byte later at 36983. The Italian
        // range, 33647 + 170 = 33817, is followed at 33818.
        return new StringResource("string:details_series_missing_numbers", "details_series_missing_numbers", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 46072L, 234L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 36017L, 166L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 35793L, 182L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 32482L, 298L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33520L, 170L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 36613L, 182L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34186L, 178L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33647L, 170L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 32656L, 170L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 34063L, 170L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 22854L, 162L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 36828L, 154L)
                }));
    }

    /**
     * Serves index 10, a date_month_ key placed between two details_series_ keys in the switch.
     */
    private final Object dateMonthMarch() {
        // Default entry: 33481 + 32 = 33513, and date_month_may (index 21) starts one byte later
        // at 33514. Arabic shows the same step, 41861 + 36 = 41897 against 41898, as does German,
        // 33019 + 32 = 33051 against 33052. Czech and Arabic use 36 bytes, Greek 44, and the rest
        // 32.
        return new StringResource("string:date_month_march", "date_month_march", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 41861L, 36L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 33131L, 36L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 33019L, 32L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 28832L, 44L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 30686L, 32L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 33779L, 32L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 31512L, 32L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 30873L, 32L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 29870L, 32L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 31249L, 32L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 20196L, 32L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 33481L, 32L)
                }));
    }

    /**
     * Serves index 11, the second of three consecutive details_series_ cases.
     */
    private final Object detailsSeriesNoMetadata() {
        // Default entry: 36983 + 114 = 37097, with details_series_unpublished starting one byte
        // later at 37098. The Polish range, 32827 + 122 = 32949, is followed at 32950. The Greek
        // entry, 210 bytes, is almost twice the Turkish one at 110.
        return new StringResource("string:details_series_no_metadata", "details_series_no_metadata", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 46307L, 154L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 36184L, 114L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 35976L, 134L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 32781L, 210L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33691L, 122L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 36796L, 130L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34365L, 118L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33818L, 118L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 32827L, 122L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 34234L, 122L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23017L, 110L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 36983L, 114L)
                }));
    }

    /**
     * Serves index 12, the last of the details_series_ cases.
     */
    private final Object detailsSeriesUnpublished() {
        // Default entry: 37098 + 102 = 37200, and details_servers_unreachable begins one byte
        // later at 37201. The Portuguese range, 34357 + 110 = 34467, is followed at 34468. Spanish
        // has the smallest entry at 90 bytes and Greek the largest at 186.
        return new StringResource("string:details_series_unpublished", "details_series_unpublished", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 46462L, 134L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 36299L, 106L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 36111L, 114L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 32992L, 186L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33814L, 90L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 36927L, 94L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34484L, 94L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 33937L, 118L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 32950L, 114L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 34357L, 110L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23128L, 110L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 37098L, 102L)
                }));
    }

    /**
     * Serves index 13. Its Greek entry, 311 bytes, is the largest size of any entry in this class.
     */
    private final Object detailsServersUnreachable() {
        // Default entry: 37201 + 127 = 37328, and details_show_details starts one byte later at
        // 37329. The Turkish range, 23239 + 127 = 23366, is followed at 23367. Turkish and the
        // default share 127 bytes, while Portuguese takes 167.
        return new StringResource("string:details_servers_unreachable", "details_servers_unreachable", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 46597L, 207L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 36406L, 147L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 36226L, 151L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 33179L, 311L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 33905L, 159L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 37022L, 159L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34579L, 151L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 34056L, 151L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 33065L, 159L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 34468L, 167L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23239L, 127L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 37201L, 127L)
                }));
    }

    /**
     * Serves index 14, the first of three consecutive details_show_ cases.
     */
    private final Object detailsShowDetails() {
        // Default entry: 37329 + 44 = 37373, one byte before details_show_less at 37374. The
        // Arabic range, 46805 + 64 = 46869, is followed at 46870. Greek needs 80 bytes, and
        // Indonesian matches the default at 44.
        return new StringResource("string:details_show_details", "details_show_details", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 46805L, 64L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 36554L, 60L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 36378L, 48L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 33491L, 80L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 34065L, 56L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 37182L, 56L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34731L, 44L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 34208L, 48L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 33225L, 56L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 34636L, 52L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23367L, 48L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 37329L, 44L)
                }));
    }

    /**
     * Serves index 15, the first of the show_less and show_more pair mapped to indexes 15 and 16.
     */
    private final Object detailsShowLess() {
        // The default entry, 37 bytes, is smaller than any language-specific one here, which range
        // from 41 (Italian, Polish) to 73 (Greek). Default: 37374 + 37 = 37411, one byte before
        // details_show_more at 37412. In Czech, 36615 + 45 = 36660 is followed at 36661.
        return new StringResource("string:details_show_less", "details_show_less", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 46870L, 45L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 36615L, 45L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 36427L, 49L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 33572L, 73L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 34122L, 45L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 37239L, 45L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34776L, 57L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 34257L, 41L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 33282L, 41L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 34689L, 45L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23416L, 45L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 37374L, 37L)
                }));
    }

    /**
     * Serves index 16, the second of the show_less and show_more pair.
     */
    private final Object detailsShowMore() {
        // Default entry: 37412 + 45 = 37457, one byte before details_status at 37458. The German
        // range, 36477 + 49 = 36526, is followed at 36527. The Indonesian (61) and Turkish and
        // Arabic (57) entries exceed most others, which sit at 49.
        return new StringResource("string:details_show_more", "details_show_more", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 46916L, 57L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 36661L, 49L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 36477L, 49L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 33646L, 85L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 34168L, 49L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 37285L, 49L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34834L, 61L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 34299L, 49L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 33324L, 49L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 34735L, 49L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23462L, 57L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 37412L, 45L)
                }));
    }

    /**
     * Serves index 17. Its entries are among the shortest in the class.
     */
    private final Object detailsStatus() {
        // Ten entries are 30 bytes; Arabic is 38 and Greek 46. Default entry: 37458 + 30 = 37488,
        // and details_videos starts one byte later at 37489. The Greek range, 33732 + 46 = 33778,
        // is followed at 33779.
        return new StringResource("string:details_status", "details_status", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 46974L, 38L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 36711L, 30L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 36527L, 30L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 33732L, 46L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 34218L, 30L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 37335L, 30L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34896L, 30L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 34349L, 30L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 33374L, 30L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 34785L, 30L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23520L, 30L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 37458L, 30L)
                }));
    }

    /**
     * Serves index 18, the last details_ key before the switch returns to a cw_ key at 19.
     */
    private final Object detailsVideos() {
        // Arabic takes 58 bytes, nearly double most others at 30. Default entry: 37489 + 30 =
        // 37519, one byte before details_writer at 37520. The Spanish range, 34249 + 30 = 34279,
        // is followed at 34280.
        return new StringResource("string:details_videos", "details_videos", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 47013L, 58L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 36742L, 30L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 36558L, 30L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 33779L, 38L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 34249L, 30L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 37366L, 34L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34927L, 30L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 34380L, 30L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 33405L, 30L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 34816L, 34L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23551L, 34L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 37489L, 30L)
                }));
    }

    /**
     * Serves index 19, the file neighbour of index 7 rather than of the details_ cases around it.
     */
    private final Object cwActionStartFromBeginning() {
        // Default entry: 33164 + 66 = 33230. Its start at 33164 sits one byte past
        // cw_action_remove's range, whose last byte is 33162. Greek takes 86 bytes; Indonesian,
        // Portuguese and Turkish take 58.
        return new StringResource("string:cw_action_start_from_beginning", "cw_action_start_from_beginning", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 41492L, 74L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 32814L, 66L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 32706L, 66L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 28387L, 86L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 30365L, 74L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 33446L, 78L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 31199L, 58L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 30556L, 66L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 29545L, 66L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 30940L, 58L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 19887L, 58L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 33164L, 66L)
                }));
    }

    /**
     * Serves index 20, whose default range is the last of the details_ keys before the discover_
     * keys begin.
     */
    private final Object detailsWriter() {
        // Default entry: 37520 + 30 = 37550, and discover_all_genres starts one byte later at
        // 37551. The French range, 37401 + 38 = 37439, is followed at 37440. German and Italian
        // need 42 bytes, Greek 58, and Turkish and the default 30.
        return new StringResource("string:details_writer", "details_writer", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 47072L, 38L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 36773L, 38L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 36589L, 42L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 33818L, 58L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 34280L, 34L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 37401L, 38L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34958L, 34L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 34411L, 42L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 33436L, 38L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 34851L, 38L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23586L, 30L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 37520L, 30L)
                }));
    }

    /**
     * Serves index 21, the second date_month_ key in the switch.
     */
    private final Object dateMonthMay() {
        // Default entry: 33514 + 26 = 33540. This range follows date_month_march's, whose last
        // byte is 33512. The German, French, Indonesian, Polish and default entries are 26 bytes;
        // the Greek one is 38.
        return new StringResource("string:date_month_may", "date_month_may", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 41898L, 34L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 33168L, 34L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 33052L, 26L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 28877L, 38L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 30719L, 30L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 33812L, 26L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 31545L, 26L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 30906L, 30L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 29903L, 26L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 31282L, 30L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 20229L, 30L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 33514L, 26L)
                }));
    }

    /**
     * Serves index 22, the first discover_ key in the switch.
     */
    private final Object discoverAllGenres() {
        // Default entry: 37551 + 43 = 37594. The next default range, discover_catalog_context's at
        // 37595, starts one byte later, even though invoke() gives that key index 24 and
        // discover_catalog index 23. In Indonesian, 34993 + 43 = 35036 is followed by the context
        // entry at 35037.
        return new StringResource("string:discover_all_genres", "discover_all_genres", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 47111L, 63L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 36812L, 51L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 36632L, 43L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 33877L, 55L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 34315L, 51L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 37440L, 47L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 34993L, 43L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 34454L, 47L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 33475L, 51L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 34890L, 51L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23617L, 43L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 37551L, 43L)
                }));
    }

    /**
     * Serves index 23. Its offsets are higher than those of index 24 in the files checked below.
     */
    private final Object discoverCatalog() {
        // The default entry begins at 37648, one byte past discover_catalog_context's range (37595
        // + 52 = 37647), and 37648 + 36 = 37684 is followed by discover_empty_load_failed_message
        // at 37685. The Spanish range, 34420 + 36 = 34456, is followed at 34457.
        return new StringResource("string:discover_catalog", "discover_catalog", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 47228L, 48L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 36917L, 36L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 36729L, 36L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 33986L, 48L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 34420L, 36L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 37541L, 36L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 35090L, 36L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 34555L, 36L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 33580L, 36L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 34995L, 36L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23714L, 36L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 37648L, 36L)
                }));
    }

    /**
     * Serves index 24. All twelve of its entries have the same 52-byte size, which no other key
     * here shares.
     */
    private final Object discoverCatalogContext() {
        // Arabic entry: 47175 + 52 = 47227, one byte before discover_catalog's Arabic entry at
        // 47228. The Czech entry, 36864 + 52 = 36916, precedes discover_catalog at 36917 in the
        // same way.
        return new StringResource("string:discover_catalog_context", "discover_catalog_context", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 47175L, 52L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 36864L, 52L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 36676L, 52L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 33933L, 52L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 34367L, 52L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 37488L, 52L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 35037L, 52L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 34502L, 52L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 33527L, 52L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 34942L, 52L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23661L, 52L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 37595L, 52L)
                }));
    }

    /**
     * Serves index 25, the first of four discover_empty_ cases that run in file order up to the
     * switch default.
     */
    private final Object discoverEmptyLoadFailedMessage() {
        // Default entry: 37685 + 114 = 37799, with discover_empty_load_failed_title starting one
        // byte later at 37800. The Italian range, 34592 + 158 = 34750, is followed at 34751. Greek
        // needs 222 bytes; Indonesian, Polish and the default need 114.
        return new StringResource("string:discover_empty_load_failed_message", "discover_empty_load_failed_message", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 47277L, 154L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 36954L, 130L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 36766L, 138L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 34035L, 222L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 34457L, 134L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 37578L, 138L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 35127L, 114L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 34592L, 158L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 33617L, 114L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 35032L, 126L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23751L, 106L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 37685L, 114L)
                }));
    }

    /**
     * Serves index 26, the title paired with the message of index 25.
     */
    private final Object discoverEmptyLoadFailedTitle() {
        // Default entry: 37800 + 72 = 37872, one byte before
        // discover_empty_no_active_addons_message at 37873. The Polish range, 33732 + 84 = 33816,
        // is followed at 33817. Turkish is the smallest at 68 bytes and Greek the largest at 112.
        return new StringResource("string:discover_empty_load_failed_title", "discover_empty_load_failed_title", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 47432L, 92L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 37085L, 88L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 36905L, 88L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 34258L, 112L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 34592L, 76L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 37717L, 84L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 35242L, 76L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 34751L, 76L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 33732L, 84L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 35159L, 96L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23858L, 68L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 37800L, 72L)
                }));
    }

    /**
     * Serves index 27, one of the longer message entries in the class.
     */
    private final Object discoverEmptyNoActiveAddonsMessage() {
        // Default entry: 37873 + 147 = 38020, and discover_empty_no_catalogs_message starts one
        // byte later at 38021. The Portuguese range, 35256 + 159 = 35415, is followed at 35416.
        // The Greek entry, 299 bytes, is about twice the Spanish, Indonesian and Italian ones at
        // 151.
        return new StringResource("string:discover_empty_no_active_addons_message", "discover_empty_no_active_addons_message", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 47525L, 211L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 37174L, 175L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 36994L, 167L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 34371L, 299L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 34669L, 151L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 37802L, 163L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 35319L, 151L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 34828L, 151L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 33817L, 171L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 35256L, 159L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 23927L, 147L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 37873L, 147L)
                }));
    }

    /**
     * Serves index 28, the highest explicit case. Index 29 and above fall through to the inline
     * no_catalogs_title resource, whose offsets come right after this one's.
     */
    private final Object discoverEmptyNoCatalogsMessage() {
        // Default entry: 38021 + 138 = 38159, and the title entry in the switch default starts one
        // byte later at 38160. The Turkish range, 24075 + 134 = 24209, is followed at 24210. Sizes
        // run from 134 (Italian, Turkish) to 254 (Greek).
        return new StringResource("string:discover_empty_no_catalogs_message", "discover_empty_no_catalogs_message", SetsKt.setOf(
                new ResourceItem[]{
                        new ResourceItem(m4.g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 47737L, 190L),
                        new ResourceItem(m4.g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 37350L, 166L),
                        new ResourceItem(m4.g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 37162L, 142L),
                        new ResourceItem(m4.g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 34671L, 254L),
                        new ResourceItem(m4.g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 34821L, 158L),
                        new ResourceItem(m4.g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 37966L, 170L),
                        new ResourceItem(m4.g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 35471L, 142L),
                        new ResourceItem(m4.g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 34980L, 134L),
                        new ResourceItem(m4.g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 33989L, 166L),
                        new ResourceItem(m4.g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 35416L, 158L),
                        new ResourceItem(m4.g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 24075L, 134L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 38021L, 138L)
                }));
    }
}
