/*
 * Supplies, through a no-argument invoke(), one of thirty Compose Multiplatform StringResource
 * descriptors, chosen by an integer fixed when the object is built. Each private builder pairs a
 * resource id of the form "string:<key>" with the bare key and a set of ResourceItems. Each item
 * names one compiled strings file, the byte offset where that key's entry starts and the entry's
 * length in bytes. invoke() switches on the index and calls exactly one builder. The index is the
 * only state and nothing is cached, so every call allocates a fresh descriptor and item set whose
 * literals must match the compiled .cvr files they point into.
 */
package app.strings;

import kotlin.collections.SetsKt;
import m4.g_2;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implementing the raw Function0 interface lets Kotlin code that expects a zero-argument function
 * hold one of these and pull the resource later. Because the raw type is used, invoke() returns
 * Object, and callers must cast the result to StringResource themselves. One instance maps to one
 * key for its whole life, so selecting a different string means building a new instance with
 * another index.
 */
public final class ResourceStringSupplier2 implements Function0 {
    /**
     * Selector read only by invoke(). Values 0 through 28 each map to a named builder, and every
     * other int, including 29, negatives and Integer.MAX_VALUE, lands on the default branch and
     * yields whos_watching_heading_first_time_lead, so no int value makes invoke() throw. Being
     * public and final, it can be read by other code but not changed after construction.
     */
    public final int index;

    /**
     * Stores the index without a range check; an out-of-range value is accepted here and only
     * resolved in invoke(), where it falls to the default branch.
     */
    public ResourceStringSupplier2(int index) {
        this.index = index;
    }

    /**
     * Builds the updates_check_failed descriptor (case 0) from twelve items: eleven language files
     * (ar, cs, de, el, es, fr, id, it, pl, pt, tr) and one item with an empty qualifier set
     * pointing at the plain values folder, the candidate the library falls back to when no
     * language item matches. Fallback entry: offset 96737, length 56, so it spans bytes
     * 96737–96792; updates_download_failed's fallback entry begins at 96794, so the two ranges do
     * not overlap.
     */
    private final Object updatesCheckFailed() {
        // Each language item passes its code string through g_2.v to produce the qualifier
        // argument, while the fallback item passes SetsKt.emptySet() instead. Language sets,
        // offsets and lengths are all literals, so adding a translation means adding an item whose
        // offset and length match the regenerated file. Arabic example: offset 124129 plus length
        // 88 gives 124217, one byte before updates_download_failed's Arabic entry at 124218.
        return new StringResource("string:updates_check_failed", "updates_check_failed", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 124129L, 88L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 89915L, 68L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 84917L, 68L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 100016L, 104L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 82398L, 84L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 86431L, 88L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 88569L, 64L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 81493L, 72L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 80486L, 88L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 82749L, 84L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 69656L, 68L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 96737L, 56L)}));
    }

    /**
     * updates_title_status, reached through case 17, uses the same twelve-item layout as the other
     * updates_ keys. Fallback 97705 with length 48 covers 97705–97752, and Arabic 125377 with
     * length 60 covers 125377–125436. welcome_back_greeting's entries start at 97754 and 125438,
     * so these two keys sit next to each other in both files.
     */
    private final Object updatesTitleStatus() {
        return new StringResource("string:updates_title_status", "updates_title_status", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 125377L, 60L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 91007L, 52L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 86049L, 48L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 101664L, 80L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 83570L, 64L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 87655L, 64L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 89593L, 52L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 82641L, 56L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 81614L, 56L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 83945L, 60L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 70688L, 52L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97705L, 48L)}));
    }

    /**
     * welcome_back_greeting (case 18) carries only two items, ar and fallback, so for every locale
     * except ar only the fallback item is available. Arabic: 125438 + 73 = 125511, so the span
     * ends at 125510 and the add-profile entry starts at 125512. Fallback: 97754 + 53 = 97807,
     * just before 97808.
     */
    private final Object welcomeBackGreeting() {
        return new StringResource("string:welcome_back_greeting", "welcome_back_greeting", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 125438L, 73L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97754L, 53L)}));
    }

    /**
     * whos_watching_action_add_profile (case 19) has the same two-item shape as the other
     * whos_watching_ keys. Arabic covers 125512–125591 (length 80) and fallback covers 97808–97867
     * (length 60). The manage action follows at 125593 and 97869.
     */
    private final Object whosWatchingActionAddProfile() {
        return new StringResource("string:whos_watching_action_add_profile", "whos_watching_action_add_profile", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 125512L, 80L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97808L, 60L)}));
    }

    /**
     * trakt_library_source_dialog_title (case 20) has four items, ar, cs, id and fallback, so its
     * language coverage differs from both the twelve-item updates_ keys and the two-item
     * whos_watching_ keys. In each of those four files its entry begins one byte after the
     * subtitle's entry ends. Czech example: subtitle 87737 + 124 = 87861, then the title at 87862
     * with length 61.
     */
    private final Object traktLibrarySourceDialogTitle() {
        return new StringResource("string:trakt_library_source_dialog_title", "trakt_library_source_dialog_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 121767L, 73L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 87862L, 61L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 86652L, 69L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 94831L, 61L)}));
    }

    /**
     * whos_watching_action_manage (case 21): Arabic 125593 with length 51 ends at 125643, and
     * fallback 97869 with length 43 ends at 97911. The kids badge follows at 125645 and 97913.
     * Lengths count bytes of the compiled file, not characters of the displayed text.
     */
    private final Object whosWatchingActionManage() {
        return new StringResource("string:whos_watching_action_manage", "whos_watching_action_manage", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 125593L, 51L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97869L, 43L)}));
    }

    /**
     * whos_watching_badge_kids (case 22) has the smallest fallback length among the two-item keys:
     * 40 bytes at 97913, ending at 97952. Its Arabic entry is 48 bytes at 125645, ending at
     * 125692. Coachmark entries follow at 97954 and 125694.
     */
    private final Object whosWatchingBadgeKids() {
        return new StringResource("string:whos_watching_badge_kids", "whos_watching_badge_kids", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 125645L, 48L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97913L, 40L)}));
    }

    /**
     * whos_watching_coachmark_label (case 23): Arabic spans 125694–125758 (65 bytes) and fallback
     * spans 97954–98006 (53 bytes). The hero subtitle follows at 125760 and 98008.
     */
    private final Object whosWatchingCoachmarkLabel() {
        return new StringResource("string:whos_watching_coachmark_label", "whos_watching_coachmark_label", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 125694L, 65L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97954L, 53L)}));
    }

    /**
     * whos_watching_empty_hero_subtitle (case 24): Arabic 125760 + 81 gives 125841, one short of
     * the hero title at 125842. Fallback 98008 + 73 gives 98081, one short of 98082.
     */
    private final Object whosWatchingEmptyHeroSubtitle() {
        return new StringResource("string:whos_watching_empty_hero_subtitle", "whos_watching_empty_hero_subtitle", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 125760L, 81L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 98008L, 73L)}));
    }

    /**
     * whos_watching_empty_hero_title (case 25): Arabic is 94 bytes from 125842 and fallback is 74
     * bytes from 98082. The eyebrow-first-time entries start at 125937 and 98157, again one byte
     * past each end.
     */
    private final Object whosWatchingEmptyHeroTitle() {
        return new StringResource("string:whos_watching_empty_hero_title", "whos_watching_empty_hero_title", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 125842L, 94L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 98082L, 74L)}));
    }

    /**
     * whos_watching_eyebrow_first_time is reached through case 27, not 26, since case 26 returns
     * trakt_missing_credentials. Arabic is 100 bytes at 125937 through 126036, and fallback is 84
     * bytes at 98157 through 98240. The returning entries follow at 126038 and 98242.
     */
    private final Object whosWatchingEyebrowFirstTime() {
        return new StringResource("string:whos_watching_eyebrow_first_time", "whos_watching_eyebrow_first_time", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 125937L, 100L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 98157L, 84L)}));
    }

    /**
     * updates_download_failed (case 1) has twelve items. Greek example: 100121 + 67 = 100188, and
     * updates_downloading_progress's Greek entry starts one byte later at 100189. Fallback 96794 +
     * 51 = 96845, with the next entry at 96846.
     */
    private final Object updatesDownloadFailed() {
        return new StringResource("string:updates_download_failed", "updates_download_failed", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 124218L, 59L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 89984L, 59L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 84986L, 63L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 100121L, 67L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 82483L, 55L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 86520L, 67L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 88634L, 51L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 81566L, 55L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 80575L, 71L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 82834L, 63L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 69725L, 55L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 96794L, 51L)}));
    }

    /**
     * whos_watching_eyebrow_returning is reached through case 28, the last numbered case. Arabic
     * is 91 bytes from 126038 and fallback is 71 bytes from 98242. The heading lead follows at
     * 126130 and 98314.
     */
    private final Object whosWatchingEyebrowReturning() {
        return new StringResource("string:whos_watching_eyebrow_returning", "whos_watching_eyebrow_returning", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 126038L, 91L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 98242L, 71L)}));
    }

    /**
     * whos_watching_heading_first_time_lead is the only builder reached through default rather
     * than a numbered case, so index 29 and every out-of-range index return it. Arabic 126130 + 77
     * and fallback 98314 + 61 give spans ending at 126206 and 98374, the highest offsets among
     * this class's items in those two files.
     */
    private final Object whosWatchingHeadingFirstTimeLead() {
        return new StringResource("string:whos_watching_heading_first_time_lead", "whos_watching_heading_first_time_lead", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 126130L, 77L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 98314L, 61L)}));
    }

    /**
     * updates_downloading_progress (case 2): German 85050 + 72 = 85122, with
     * updates_install_failed's German entry at 85123. Fallback 96846 + 60 = 96906, with the next
     * entry at 96907. The descriptor only locates the entry; reading and formatting the text is
     * left to whoever resolves it.
     */
    private final Object updatesDownloadingProgress() {
        return new StringResource("string:updates_downloading_progress", "updates_downloading_progress", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 124278L, 76L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 90044L, 60L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 85050L, 72L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 100189L, 56L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 82539L, 60L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 86588L, 68L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 88686L, 56L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 81622L, 68L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 80647L, 60L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 82898L, 64L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 69781L, 60L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 96846L, 60L)}));
    }

    /**
     * updates_install_failed (case 3): Greek has the longest of its twelve entries at 110 bytes,
     * 100246 through 100355, followed by updates_latest_version at 100357. Fallback 96907 + 70 =
     * 96977, with the next entry at 96978.
     */
    private final Object updatesInstallFailed() {
        return new StringResource("string:updates_install_failed", "updates_install_failed", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 124355L, 70L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 90105L, 62L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 85123L, 86L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 100246L, 110L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 82600L, 78L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 86657L, 82L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 88743L, 70L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 81691L, 78L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 80708L, 74L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 82963L, 86L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 69842L, 62L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 96907L, 70L)}));
    }

    /**
     * trakt_lists_update_failed (case 4) is the first trakt_ key in the switch and sits between
     * updates_ keys, so indexes are not grouped by prefix. It has twelve items like the updates_
     * keys. Arabic 122327 + 81 = 122408, and trakt_missing_auth_code's Arabic entry starts at
     * 122409. Fallback 95307 + 73 = 95380, and the auth-code entry starts at 95381.
     */
    private final Object traktListsUpdateFailed() {
        return new StringResource("string:trakt_lists_update_failed", "trakt_lists_update_failed", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 122327L, 81L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 88378L, 89L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 84214L, 97L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 99157L, 109L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 81687L, 93L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 85740L, 93L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 87172L, 73L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 80822L, 85L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 79787L, 89L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 82046L, 85L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 69029L, 77L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 95307L, 73L)}));
    }

    /**
     * updates_latest_version (case 5): Greek 100357 + 122 = 100479, with the allow-installs
     * message next at 100480. Fallback 96978 + 74 = 97052, with the next entry at 97053.
     */
    private final Object updatesLatestVersion() {
        return new StringResource("string:updates_latest_version", "updates_latest_version", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 124426L, 86L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 90168L, 74L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 85210L, 78L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 100357L, 122L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 82679L, 86L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 86740L, 86L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 88814L, 74L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 81770L, 78L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 80783L, 66L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 83050L, 82L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 69905L, 78L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 96978L, 74L)}));
    }

    /**
     * updates_message_allow_installs (case 6) holds the largest single item in this class: Greek,
     * 254 bytes from 100480 to 100733, with the downloading message at 100735. Its fallback is 118
     * bytes from 97053, ending at 97170 before 97172.
     */
    private final Object updatesMessageAllowInstalls() {
        return new StringResource("string:updates_message_allow_installs", "updates_message_allow_installs", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 124513L, 142L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 90243L, 134L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 85289L, 146L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 100480L, 254L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 82766L, 138L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 86827L, 142L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 88889L, 130L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 81849L, 134L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 80850L, 142L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 83133L, 142L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 69984L, 138L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97053L, 118L)}));
    }

    // Returns the string resource selected by index.
    @Override
    public final Object invoke() {
        // Each case returns directly, so there is no fall-through and only one builder runs per
        // call. Example: index 6 yields the allow-installs message, index 17 the title-status key,
        // and index 29 or -5 both reach default. Because the mapping is positional, inserting or
        // renumbering a case changes which text every existing holder of that index shows.
        switch (this.index) {
            case 0:
                return updatesCheckFailed();
            case 1:
                return updatesDownloadFailed();
            case 2:
                return updatesDownloadingProgress();
            case 3:
                return updatesInstallFailed();
            case 4:
                return traktListsUpdateFailed();
            case 5:
                return updatesLatestVersion();
            case 6:
                return updatesMessageAllowInstalls();
            case 7:
                return updatesMessageDownloading();
            // Index 8 returns a four-item key (ar, cs, id and fallback), while its neighbours at 7
            // and 9 return twelve-item updates_ keys, so language coverage can change between
            // adjacent indexes.
            case 8:
                return traktLibrarySourceDialogSubtitle();
            case 9:
                return updatesMessageNoUpdates();
            case 10:
                return updatesMessageReady();
            case 11:
                return updatesNotAvailable();
            case 12:
                return updatesPreparingDownload();
            case 13:
                return updatesReleaseNotes();
            case 14:
                return updatesTitleAllowInstalls();
            // Index 15 gives trakt_missing_auth_code, the third trakt_ key; the trakt_ keys occupy
            // indexes 4, 8, 15, 20 and 26.
            case 15:
                return traktMissingAuthCode();
            case 16:
                return updatesTitleAvailable();
            case 17:
                return updatesTitleStatus();
            // Index 18 is the first of the two-item keys. From here to 28, except for 20 and 26,
            // and in the default branch, the keys offer only ar and fallback items.
            case 18:
                return welcomeBackGreeting();
            case 19:
                return whosWatchingActionAddProfile();
            case 20:
                return traktLibrarySourceDialogTitle();
            case 21:
                return whosWatchingActionManage();
            case 22:
                return whosWatchingBadgeKids();
            case 23:
                return whosWatchingCoachmarkLabel();
            case 24:
                return whosWatchingEmptyHeroSubtitle();
            case 25:
                return whosWatchingEmptyHeroTitle();
            case 26:
                return traktMissingCredentials();
            case 27:
                return whosWatchingEyebrowFirstTime();
            case 28:
                return whosWatchingEyebrowReturning();
            // Catches 29 and everything outside 0–28, so the method returns a non-null descriptor
            // for any int. A caller passing an out-of-range index gets the heading lead rather
            // than an exception.
            default:
                return whosWatchingHeadingFirstTimeLead();
        }
    }

    /**
     * trakt_missing_credentials (case 26) has twelve items. Its Arabic entry at 122501 starts
     * right after trakt_missing_auth_code's (122409 + 91 = 122500), and its fallback at 95469
     * likewise follows 95381 + 87 = 95468. Arabic length is 93 and fallback length is 69.
     */
    private final Object traktMissingCredentials() {
        return new StringResource("string:trakt_missing_credentials", "trakt_missing_credentials", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 122501L, 93L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 88548L, 85L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 84412L, 69L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 99403L, 101L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 81877L, 73L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 85926L, 73L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 87334L, 65L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 81008L, 69L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 79957L, 85L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 82232L, 73L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 69191L, 61L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 95469L, 69L)}));
    }

    /**
     * updates_title_available (case 16): Arabic 125317 + 59 = 125376, and updates_title_status's
     * Arabic entry starts at 125377. Fallback 97649 + 55 = 97704, with the status entry at 97705.
     * Turkish is the shortest of its items at 51 bytes.
     */
    private final Object updatesTitleAvailable() {
        return new StringResource("string:updates_title_available", "updates_title_available", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 125317L, 59L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 90943L, 63L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 85993L, 55L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 101580L, 83L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 83502L, 67L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 87591L, 63L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 89537L, 55L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 82573L, 67L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 81550L, 63L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 83877L, 67L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 70636L, 51L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97649L, 55L)}));
    }

    /**
     * updates_message_downloading (case 7): Turkish 70123 + 71 = 70194, with
     * updates_message_no_updates' Turkish entry at 70195. Fallback 97172 + 63 = 97235, with the
     * next entry at 97236.
     */
    private final Object updatesMessageDownloading() {
        return new StringResource("string:updates_message_downloading", "updates_message_downloading", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 124656L, 87L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 90378L, 71L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 85436L, 75L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 100735L, 99L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 82905L, 75L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 86970L, 87L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 89020L, 67L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 81984L, 83L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 80993L, 71L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 83276L, 75L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 70123L, 71L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97172L, 63L)}));
    }

    /**
     * trakt_library_source_dialog_subtitle (case 8): the three language items each have length 124
     * while the fallback is 112, so lengths are per item, not a fixed record size, and each must
     * be taken from its own file. The subtitle precedes the title in all four files, e.g. fallback
     * 94718 + 112 = 94830 with the title at 94831.
     */
    private final Object traktLibrarySourceDialogSubtitle() {
        return new StringResource("string:trakt_library_source_dialog_subtitle", "trakt_library_source_dialog_subtitle", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 121642L, 124L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 87737L, 124L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 86527L, 124L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 94718L, 112L)}));
    }

    /**
     * updates_message_no_updates (case 9): Czech 90450 + 86 = 90536, with the ready message's
     * Czech entry at 90537. Fallback 97236 + 58 = 97294, with the next entry at 97295.
     */
    private final Object updatesMessageNoUpdates() {
        return new StringResource("string:updates_message_no_updates", "updates_message_no_updates", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 124744L, 74L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 90450L, 86L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 85512L, 66L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 100835L, 98L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 82981L, 82L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 87058L, 74L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 89088L, 74L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 82068L, 74L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 81065L, 74L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 83352L, 78L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 70195L, 66L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97236L, 58L)}));
    }

    /**
     * updates_message_ready (case 10): Greek is 137 bytes from 100934, ending at 101070 before
     * updates_not_available at 101072. Fallback 97295 + 77 = 97372, with the next entry at 97373.
     */
    private final Object updatesMessageReady() {
        return new StringResource("string:updates_message_ready", "updates_message_ready", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 124819L, 89L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 90537L, 81L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 85579L, 93L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 100934L, 137L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 83064L, 89L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 87133L, 101L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 89163L, 73L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 82143L, 97L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 81140L, 81L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 83431L, 89L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 70262L, 69L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97295L, 77L)}));
    }

    /**
     * updates_not_available (case 11): Greek is 205 bytes from 101072 through 101276, with
     * preparing-download at 101278. Fallback 97373 + 93 = 97466, with the next entry at 97467.
     */
    private final Object updatesNotAvailable() {
        return new StringResource("string:updates_not_available", "updates_not_available", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 124909L, 149L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 90619L, 113L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 85673L, 101L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 101072L, 205L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 83154L, 137L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 87235L, 129L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 89237L, 101L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 82241L, 117L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 81222L, 105L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 83521L, 137L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 70332L, 93L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97373L, 93L)}));
    }

    /**
     * updates_preparing_download (case 12): Arabic 125059 + 86 = 125145, with the release-notes
     * Arabic entry at 125146. Fallback 97467 + 58 = 97525, with the next entry at 97526.
     */
    private final Object updatesPreparingDownload() {
        return new StringResource("string:updates_preparing_download", "updates_preparing_download", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 125059L, 86L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 90733L, 66L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 85775L, 70L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 101278L, 82L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 83292L, 62L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 87365L, 78L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 89339L, 62L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 82359L, 70L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 81328L, 70L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 83659L, 70L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 70426L, 66L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97467L, 58L)}));
    }

    /**
     * updates_release_notes (case 13): the id item and the fallback are both 49 bytes, the
     * shortest of its twelve. Fallback spans 97526–97574. Arabic 125146 + 69 = 125215, followed by
     * the allow-installs title at 125216.
     */
    private final Object updatesReleaseNotes() {
        return new StringResource("string:updates_release_notes", "updates_release_notes", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 125146L, 69L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 90800L, 57L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 85846L, 53L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 101361L, 77L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 83355L, 57L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 87444L, 53L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 89402L, 49L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 82430L, 53L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 81399L, 57L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 83730L, 57L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 70493L, 53L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97526L, 49L)}));
    }

    /**
     * updates_title_allow_installs (case 14): Arabic 125216 + 100 = 125316, with
     * updates_title_available's Arabic entry at 125317. Fallback 97576 + 72 = 97648, with
     * title-available at 97649.
     */
    private final Object updatesTitleAllowInstalls() {
        return new StringResource("string:updates_title_allow_installs", "updates_title_allow_installs", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 125216L, 100L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 90858L, 84L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 85900L, 92L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 101439L, 140L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 83413L, 88L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 87498L, 92L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 89452L, 84L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 82484L, 88L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 81457L, 92L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 83788L, 88L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 70547L, 88L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 97576L, 72L)}));
    }

    /**
     * trakt_missing_auth_code (case 15) has twelve items. Turkish 69107 + 83 = 69190, with
     * trakt_missing_credentials' Turkish entry at 69191; fallback 95381 + 87 = 95468, with
     * credentials at 95469. In every one of its twelve files, its entry starts one byte after
     * trakt_lists_update_failed's ends, e.g. Arabic 122327 + 81 = 122408, one short of 122409.
     */
    private final Object traktMissingAuthCode() {
        return new StringResource("string:trakt_missing_auth_code", "trakt_missing_auth_code", SetsKt.setOf(new ResourceItem[]{new ResourceItem(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 122409L, 91L), new ResourceItem(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 88468L, 79L), new ResourceItem(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 84312L, 99L), new ResourceItem(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 99267L, 135L), new ResourceItem(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 81781L, 95L), new ResourceItem(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 85834L, 91L), new ResourceItem(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 87246L, 87L), new ResourceItem(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 80908L, 99L), new ResourceItem(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 79877L, 79L), new ResourceItem(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 82132L, 99L), new ResourceItem(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 69107L, 83L), new ResourceItem(SetsKt.emptySet(), "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 95381L, 87L)}));
    }
}
