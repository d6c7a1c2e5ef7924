/*
 * Turns an integer index, fixed when the object is built, into one Compose Multiplatform
 * StringResource each time invoke() runs. Indices 0 to 28 select specific keys, and any other
 * value selects compose_player_playing. Each resource has an id of the form "string:" plus its
 * key, the key itself, and a set of ResourceItem entries. Each entry names a language folder, or
 * the unqualified values folder through an empty qualifier set, plus the position and length of
 * that key inside the folder's strings.commonMain.cvr file. Cases 0 to 15 and the default build
 * their resource inline, while cases 16 to 28 call thirteen private builders, one builder per
 * case. Apart from the final index there is no state, so an instance can be invoked any number of
 * times and each call allocates new objects.
 */
package app.strings;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import locale.LanguageTag;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Builds the string resource picked by index, with its entry in every translated strings file.
public final class StringResourceSupplier10 implements Function0 {
    /**
     * This is the only input that decides which resource invoke() returns. It is final and
     * assigned once in the constructor, so a given instance always produces the same key. It is
     * public, so any caller can read which key an instance stands for. No range is enforced: 0 to
     * 28 match named cases, and every other int, negative values included, reaches the default
     * branch.
     */
    public final int index;

    /**
     * Accepts any int without validation. An index of 29 or -1 still constructs normally, and
     * later makes invoke() return the compose_player_playing resource instead of throwing.
     */
    public StringResourceSupplier10(int index) {
        // Storing the index is the whole setup. Nothing is precomputed or cached, so every
        // resource object is built only when invoke() is called, and again on each later call.
        this.index = index;
    }

    /**
     * Builds compose_player_downloaded and is reached only from case 24. It sits first among the
     * helpers, but its case number falls between panelEpisodesResource (23) and
     * panelSourcesResource (25), so pair helpers with indices by the switch labels, not by their
     * order in the class.
     */
    private final Object downloadedResource() {
        // Twelve items: eleven language folders and the unqualified values folder. In each item
        // the first number is where the entry starts in that folder's cvr file and the second is
        // its length. For the unqualified folder, 26886 with length 49 covers positions 26886
        // through 26934. The numbers locate the right entry only while they agree with the
        // generated cvr contents.
        return new StringResource("string:compose_player_downloaded", "compose_player_downloaded",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 33718L,
                49L),
                new ResourceItem(LanguageTag.of("cs"),
                "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 25997L,
                45L),
                new ResourceItem(LanguageTag.of("de"),
                "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 26013L,
                53L),
                new ResourceItem(LanguageTag.of("el"),
                "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 19142L,
                57L),
                new ResourceItem(LanguageTag.of("es"),
                "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 23524L,
                49L),
                new ResourceItem(LanguageTag.of("fr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 26593L,
                53L),
                new ResourceItem(LanguageTag.of("id"),
                "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 24834L,
                45L),
                new ResourceItem(LanguageTag.of("it"),
                "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 23919L,
                45L),
                new ResourceItem(LanguageTag.of("pl"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 22812L,
                45L),
                new ResourceItem(LanguageTag.of("pt"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 24331L,
                49L),
                new ResourceItem(LanguageTag.of("tr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13346L,
                49L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 26886L,
                49L)}));
    }

    /**
     * Builds compose_player_muted for index 16. Like every helper here, it is private, takes no
     * arguments, and returns a freshly constructed StringResource typed as Object.
     */
    private final Object mutedResource() {
        // Neighbouring keys are laid out back to back in each cvr file. The ar entry starts at
        // 34313 and has length 40, so it ends before 34353. The ar entry of
        // compose_player_no_audio_tracks_available then starts at 34354. Changing one pair by hand
        // would point it into a neighbour's text.
        return new StringResource("string:compose_player_muted", "compose_player_muted",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 34313L,
                40L),
                new ResourceItem(LanguageTag.of("cs"),
                "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 26592L,
                40L),
                new ResourceItem(LanguageTag.of("de"),
                "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 26588L,
                36L),
                new ResourceItem(LanguageTag.of("el"),
                "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 19845L,
                52L),
                new ResourceItem(LanguageTag.of("es"),
                "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 24111L,
                44L),
                new ResourceItem(LanguageTag.of("fr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 27200L,
                36L),
                new ResourceItem(LanguageTag.of("id"),
                "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 25393L,
                40L),
                new ResourceItem(LanguageTag.of("it"),
                "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 24502L,
                36L),
                new ResourceItem(LanguageTag.of("pl"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 23383L,
                40L),
                new ResourceItem(LanguageTag.of("pt"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 24894L,
                40L),
                new ResourceItem(LanguageTag.of("tr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13933L,
                40L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 27437L,
                36L)}));
    }

    /**
     * Builds compose_player_no_audio_tracks_available, returned for index 17. It follows
     * mutedResource in both the class and the cvr layout.
     */
    private final Object noAudioTracksResource() {
        // Lengths for one key differ widely by language: el uses 140, ar 100 and the unqualified
        // folder 84. A pair cannot be copied from one item to another; each item carries its own
        // position and length. Traced for ar, 34354 plus 100 ends at 34454, and the next key's ar
        // entry begins at 34455.
        return new StringResource("string:compose_player_no_audio_tracks_available", "compose_player_no_audio_tracks_available",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 34354L,
                100L),
                new ResourceItem(LanguageTag.of("cs"),
                "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 26633L,
                104L),
                new ResourceItem(LanguageTag.of("de"),
                "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 26625L,
                84L),
                new ResourceItem(LanguageTag.of("el"),
                "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 19898L,
                140L),
                new ResourceItem(LanguageTag.of("es"),
                "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 24156L,
                96L),
                new ResourceItem(LanguageTag.of("fr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 27237L,
                88L),
                new ResourceItem(LanguageTag.of("id"),
                "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 25434L,
                88L),
                new ResourceItem(LanguageTag.of("it"),
                "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 24539L,
                92L),
                new ResourceItem(LanguageTag.of("pl"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 23424L,
                92L),
                new ResourceItem(LanguageTag.of("pt"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 24935L,
                96L),
                new ResourceItem(LanguageTag.of("tr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 13974L,
                92L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 27474L,
                84L)}));
    }

    /**
     * Builds compose_player_no_episodes_available for index 18, placed directly after the
     * audio-tracks entry in every listed cvr file.
     */
    private final Object noEpisodesResource() {
        // The el item is the longest at 128, while the unqualified item is the shortest at 72.
        // Traced for el, 20039 plus 128 ends at 20167, and the following key's el entry begins at
        // 20168. For the unqualified folder, 27559 plus 72 ends at 27631, with the next key at
        // 27632.
        return new StringResource("string:compose_player_no_episodes_available", "compose_player_no_episodes_available",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 34455L,
                80L),
                new ResourceItem(LanguageTag.of("cs"),
                "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 26738L,
                92L),
                new ResourceItem(LanguageTag.of("de"),
                "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 26710L,
                80L),
                new ResourceItem(LanguageTag.of("el"),
                "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 20039L,
                128L),
                new ResourceItem(LanguageTag.of("es"),
                "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 24253L,
                84L),
                new ResourceItem(LanguageTag.of("fr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 27326L,
                80L),
                new ResourceItem(LanguageTag.of("id"),
                "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 25523L,
                80L),
                new ResourceItem(LanguageTag.of("it"),
                "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 24632L,
                80L),
                new ResourceItem(LanguageTag.of("pl"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 23517L,
                80L),
                new ResourceItem(LanguageTag.of("pt"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 25032L,
                84L),
                new ResourceItem(LanguageTag.of("tr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14067L,
                80L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 27559L,
                72L)}));
    }

    /**
     * Builds compose_player_no_streams_found, returned when index is 19.
     */
    private final Object noStreamsResource() {
        // The same back-to-back layout holds across languages. For de, 26791 plus 71 ends at
        // 26862, and the subtitles key starts at 26863. For tr, 14148 plus 63 ends at 14211, and
        // the next tr entry starts at 14212. Both tr and the unqualified folder use length 63
        // here.
        return new StringResource("string:compose_player_no_streams_found", "compose_player_no_streams_found",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 34536L,
                87L),
                new ResourceItem(LanguageTag.of("cs"),
                "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 26831L,
                83L),
                new ResourceItem(LanguageTag.of("de"),
                "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 26791L,
                71L),
                new ResourceItem(LanguageTag.of("el"),
                "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 20168L,
                83L),
                new ResourceItem(LanguageTag.of("es"),
                "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 24338L,
                75L),
                new ResourceItem(LanguageTag.of("fr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 27407L,
                67L),
                new ResourceItem(LanguageTag.of("id"),
                "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 25604L,
                75L),
                new ResourceItem(LanguageTag.of("it"),
                "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 24713L,
                67L),
                new ResourceItem(LanguageTag.of("pl"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 23598L,
                71L),
                new ResourceItem(LanguageTag.of("pt"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 25117L,
                71L),
                new ResourceItem(LanguageTag.of("tr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14148L,
                63L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 27632L,
                63L)}));
    }

    /**
     * Builds compose_player_no_subtitles_found, the resource for index 20.
     */
    private final Object noSubtitlesResource() {
        // For fr, 27475 plus 73 ends at 27548, and compose_player_none begins its fr entry at
        // 27549. For pl, 23670 plus 73 ends at 23743, with the next pl entry at 23744. The el
        // length of 97 is the largest in this set.
        return new StringResource("string:compose_player_no_subtitles_found", "compose_player_no_subtitles_found",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 34624L,
                89L),
                new ResourceItem(LanguageTag.of("cs"),
                "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 26915L,
                85L),
                new ResourceItem(LanguageTag.of("de"),
                "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 26863L,
                77L),
                new ResourceItem(LanguageTag.of("el"),
                "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 20252L,
                97L),
                new ResourceItem(LanguageTag.of("es"),
                "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 24414L,
                81L),
                new ResourceItem(LanguageTag.of("fr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 27475L,
                73L),
                new ResourceItem(LanguageTag.of("id"),
                "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 25680L,
                81L),
                new ResourceItem(LanguageTag.of("it"),
                "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 24781L,
                77L),
                new ResourceItem(LanguageTag.of("pl"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 23670L,
                73L),
                new ResourceItem(LanguageTag.of("pt"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 25189L,
                77L),
                new ResourceItem(LanguageTag.of("tr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14212L,
                69L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 27696L,
                65L)}));
    }

    /**
     * Builds compose_player_none for index 21. Its entries are among the shortest in the class,
     * from 31 to 43.
     */
    private final Object noneResource() {
        // The tr item has length 31: 14282 plus 31 ends at 14312, and the outline key starts its
        // tr entry at 14314. The el item is the longest here at 43, and the unqualified folder
        // uses 35 starting at 27762.
        return new StringResource("string:compose_player_none", "compose_player_none",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 34714L,
                35L),
                new ResourceItem(LanguageTag.of("cs"),
                "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 27001L,
                39L),
                new ResourceItem(LanguageTag.of("de"),
                "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 26941L,
                35L),
                new ResourceItem(LanguageTag.of("el"),
                "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 20350L,
                43L),
                new ResourceItem(LanguageTag.of("es"),
                "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 24496L,
                39L),
                new ResourceItem(LanguageTag.of("fr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 27549L,
                35L),
                new ResourceItem(LanguageTag.of("id"),
                "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 25762L,
                39L),
                new ResourceItem(LanguageTag.of("it"),
                "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 24859L,
                39L),
                new ResourceItem(LanguageTag.of("pl"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 23744L,
                35L),
                new ResourceItem(LanguageTag.of("pt"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 25267L,
                35L),
                new ResourceItem(LanguageTag.of("tr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14282L,
                31L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 27762L,
                35L)}));
    }

    /**
     * Builds compose_player_outline, returned for index 22.
     */
    private final Object outlineResource() {
        // For id, 25802 plus 46 ends at 25847, and the episodes-panel key starts at 25849. For cs,
        // 27041 plus 38 ends at 27078, with the next cs entry at 27080. In each case the following
        // key starts one past the end of this one.
        return new StringResource("string:compose_player_outline", "compose_player_outline",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 34750L,
                50L),
                new ResourceItem(LanguageTag.of("cs"),
                "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 27041L,
                38L),
                new ResourceItem(LanguageTag.of("de"),
                "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 26977L,
                38L),
                new ResourceItem(LanguageTag.of("el"),
                "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 20394L,
                58L),
                new ResourceItem(LanguageTag.of("es"),
                "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 24536L,
                42L),
                new ResourceItem(LanguageTag.of("fr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 27585L,
                42L),
                new ResourceItem(LanguageTag.of("id"),
                "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 25802L,
                46L),
                new ResourceItem(LanguageTag.of("it"),
                "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 24899L,
                38L),
                new ResourceItem(LanguageTag.of("pl"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 23780L,
                38L),
                new ResourceItem(LanguageTag.of("pt"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 25303L,
                42L),
                new ResourceItem(LanguageTag.of("tr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14314L,
                42L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 27798L,
                42L)}));
    }

    /**
     * Builds compose_player_panel_episodes for index 23. It is the last helper before the switch
     * jumps to downloadedResource for 24.
     */
    private final Object panelEpisodesResource() {
        // For pt, 25346 plus 53 ends at 25398, and compose_player_panel_sources starts at 25400.
        // For el, 20453 plus 61 ends at 20513, with the sources key at 20515. Most other languages
        // use length 49.
        return new StringResource("string:compose_player_panel_episodes", "compose_player_panel_episodes",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 34801L,
                57L),
                new ResourceItem(LanguageTag.of("cs"),
                "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 27080L,
                49L),
                new ResourceItem(LanguageTag.of("de"),
                "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 27016L,
                49L),
                new ResourceItem(LanguageTag.of("el"),
                "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 20453L,
                61L),
                new ResourceItem(LanguageTag.of("es"),
                "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 24579L,
                49L),
                new ResourceItem(LanguageTag.of("fr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 27628L,
                49L),
                new ResourceItem(LanguageTag.of("id"),
                "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 25849L,
                49L),
                new ResourceItem(LanguageTag.of("it"),
                "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 24938L,
                49L),
                new ResourceItem(LanguageTag.of("pl"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 23819L,
                49L),
                new ResourceItem(LanguageTag.of("pt"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 25346L,
                53L),
                new ResourceItem(LanguageTag.of("tr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14357L,
                53L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 27841L,
                49L)}));
    }

    /**
     * Builds compose_player_panel_sources for index 25, after the switch detours to
     * downloadedResource for 24.
     */
    private final Object panelSourcesResource() {
        // Lengths alternate between 44 and 48 apart from ar (56) and el (52). Traced for it, 24988
        // plus 48 ends at 25035, and panel_streams begins its it entry at 25037.
        return new StringResource("string:compose_player_panel_sources", "compose_player_panel_sources",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 34859L,
                56L),
                new ResourceItem(LanguageTag.of("cs"),
                "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 27130L,
                44L),
                new ResourceItem(LanguageTag.of("de"),
                "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 27066L,
                48L),
                new ResourceItem(LanguageTag.of("el"),
                "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 20515L,
                52L),
                new ResourceItem(LanguageTag.of("es"),
                "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 24629L,
                48L),
                new ResourceItem(LanguageTag.of("fr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 27678L,
                48L),
                new ResourceItem(LanguageTag.of("id"),
                "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 25899L,
                44L),
                new ResourceItem(LanguageTag.of("it"),
                "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 24988L,
                48L),
                new ResourceItem(LanguageTag.of("pl"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 23869L,
                48L),
                new ResourceItem(LanguageTag.of("pt"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 25400L,
                44L),
                new ResourceItem(LanguageTag.of("tr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14411L,
                48L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 27891L,
                48L)}));
    }

    /**
     * Builds compose_player_panel_streams for index 26.
     */
    private final Object panelStreamsResource() {
        // For es, 24678 plus 48 ends at 24725, and the playback-error key starts at 24727. For pl,
        // 23918 plus 52 ends at 23969, with the next pl entry at 23971. The ar item is the longest
        // here at 60.
        return new StringResource("string:compose_player_panel_streams", "compose_player_panel_streams",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 34916L,
                60L),
                new ResourceItem(LanguageTag.of("cs"),
                "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 27175L,
                48L),
                new ResourceItem(LanguageTag.of("de"),
                "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 27115L,
                48L),
                new ResourceItem(LanguageTag.of("el"),
                "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 20568L,
                48L),
                new ResourceItem(LanguageTag.of("es"),
                "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 24678L,
                48L),
                new ResourceItem(LanguageTag.of("fr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 27727L,
                48L),
                new ResourceItem(LanguageTag.of("id"),
                "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 25944L,
                44L),
                new ResourceItem(LanguageTag.of("it"),
                "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 25037L,
                44L),
                new ResourceItem(LanguageTag.of("pl"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 23918L,
                52L),
                new ResourceItem(LanguageTag.of("pt"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 25445L,
                48L),
                new ResourceItem(LanguageTag.of("tr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14460L,
                48L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 27940L,
                48L)}));
    }

    /**
     * Builds compose_player_audio for index 27. Its place in the cvr files does not follow the
     * case numbers: its ar entry at 33305 comes well before case 16's ar entry at 34313.
     */
    private final Object audioResource() {
        // Traced for ar, 33305 plus 44 ends at 33348. Most languages use 36, tr uses 32 and el
        // uses 40. The unqualified entry runs from 26541 for 36 positions, which is earlier than
        // every other player entry built in this class.
        return new StringResource("string:compose_player_audio", "compose_player_audio",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 33305L,
                44L),
                new ResourceItem(LanguageTag.of("cs"),
                "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 25644L,
                36L),
                new ResourceItem(LanguageTag.of("de"),
                "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 25648L,
                36L),
                new ResourceItem(LanguageTag.of("el"),
                "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 18637L,
                40L),
                new ResourceItem(LanguageTag.of("es"),
                "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 23159L,
                36L),
                new ResourceItem(LanguageTag.of("fr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 26220L,
                36L),
                new ResourceItem(LanguageTag.of("id"),
                "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 24497L,
                36L),
                new ResourceItem(LanguageTag.of("it"),
                "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 23566L,
                36L),
                new ResourceItem(LanguageTag.of("pl"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 22447L,
                36L),
                new ResourceItem(LanguageTag.of("pt"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 23986L,
                36L),
                new ResourceItem(LanguageTag.of("tr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 12993L,
                32L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 26541L,
                36L)}));
    }

    /**
     * Builds compose_player_playback_error for index 28, the highest index that has its own
     * builder.
     */
    private final Object playbackErrorResource() {
        // For the unqualified folder, 27989 plus 57 ends at 28045, and the default branch's
        // compose_player_playing entry starts at 28047. For el, 20617 plus 89 ends at 20705, with
        // playing starting at 20707. The key used for unknown indices therefore directly follows
        // this one in each listed file.
        return new StringResource("string:compose_player_playback_error", "compose_player_playback_error",
                SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 34977L,
                73L),
                new ResourceItem(LanguageTag.of("cs"),
                "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 27224L,
                65L),
                new ResourceItem(LanguageTag.of("de"),
                "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 27164L,
                61L),
                new ResourceItem(LanguageTag.of("el"),
                "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 20617L,
                89L),
                new ResourceItem(LanguageTag.of("es"),
                "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 24727L,
                69L),
                new ResourceItem(LanguageTag.of("fr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 27776L,
                61L),
                new ResourceItem(LanguageTag.of("id"),
                "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 25989L,
                65L),
                new ResourceItem(LanguageTag.of("it"),
                "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 25082L,
                69L),
                new ResourceItem(LanguageTag.of("pl"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 23971L,
                61L),
                new ResourceItem(LanguageTag.of("pt"),
                "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 25494L,
                65L),
                new ResourceItem(LanguageTag.of("tr"),
                "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 14509L,
                57L),
                new ResourceItem(SetsKt.emptySet(),
                "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 27989L,
                57L)}));
    }

    /**
     * The no-argument method required by Function0. Because the class implements the raw
     * interface, the declared result is Object, and callers must cast to StringResource. Each call
     * constructs a new StringResource and new ResourceItem objects. Nothing is stored, so two
     * calls never return the same instance.
     */
    @Override
    public final Object invoke() {
        // The labels run without gaps from 0 to 28. A value matching none of them lands in the
        // default branch. There is no error path: an unexpected index still yields a valid
        // resource for compose_player_playing.
        switch (index) {
            // Index 0 selects compose_auth_sign_up.
            case 0:
                // In the ar file, case 2's subtitle entry runs from 32393 to 32529, this entry
                // runs from 32531 for 56 positions to 32586, and case 3's entry starts at 32588.
                // Case 0 therefore sits between cases 2 and 3 in file order.
                return new StringResource("string:compose_auth_sign_up", "compose_auth_sign_up",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        32531L, 56L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        25010L, 52L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        25026L, 44L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        17807L, 48L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        22505L, 44L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        25562L, 44L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        23855L, 36L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        22944L, 44L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        21793L, 52L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        23320L, 44L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12367L, 40L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        25931L, 40L)}));
            // Index 1 selects collections_editor_view_mode, a collections_editor key among
            // otherwise compose_ keys. Cases 11 and 12 are the other two collections_editor keys
            // here.
            case 1:
                // These entries lie far earlier in each file than the auth keys. For tr, the entry
                // runs from 7650 for 56 positions. For el, it starts at 11278 with length 88, the
                // largest for this key. The unqualified folder uses 21435 with length 48.
                return new StringResource("string:collections_editor_view_mode", "collections_editor_view_mode",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        26699L, 60L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        20098L, 60L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        20114L, 56L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        11278L, 88L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        17704L, 56L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        20598L, 60L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        19187L, 56L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        18243L, 72L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        17092L, 52L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        18543L, 68L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        7650L, 56L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        21435L, 48L)}));
            // Index 2 selects compose_auth_sign_up_subtitle, whose entries are the longest in the
            // class.
            case 2:
                // The el item has length 205 and ar has 137, while the unqualified folder has 93.
                // Traced for the unqualified folder, 25837 plus 93 ends at 25929, and case 0's
                // unqualified entry starts at 25931.
                return new StringResource("string:compose_auth_sign_up_subtitle", "compose_auth_sign_up_subtitle",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        32393L, 137L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        24888L, 121L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        24892L, 133L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        17601L, 205L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        22391L, 113L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        25440L, 121L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        23741L, 113L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        22826L, 117L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        21667L, 125L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        23198L, 121L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12253L, 113L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        25837L, 93L)}));
            // Index 3 selects compose_auth_store_locally.
            case 3:
                // In the unqualified file, case 0 ends at 25970 (25931 plus 40), this entry starts
                // at 25972, and 25972 plus 86 ends at 26057. Case 4's tagline then starts at
                // 26059. Cases 0, 3 and 4 are consecutive in that file.
                return new StringResource("string:compose_auth_store_locally", "compose_auth_store_locally",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        32588L, 98L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        25063L, 90L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        25071L, 90L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        17856L, 142L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        22550L, 90L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        25607L, 102L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        23892L, 90L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        22989L, 94L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        21846L, 98L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        23365L, 98L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12408L, 86L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        25972L, 86L)}));
            // Index 4 selects compose_auth_tagline.
            case 4:
                // For es, 22641 plus 72 ends at 22712, and case 5's es entry begins at 22714. Here
                // ar is the longest at 84, and de and fr are the shortest at 60.
                return new StringResource("string:compose_auth_tagline", "compose_auth_tagline",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        32687L, 84L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        25154L, 64L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        25162L, 60L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        17999L, 72L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        22641L, 72L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        25710L, 60L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        23983L, 68L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        23084L, 64L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        21945L, 68L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        23464L, 72L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12495L, 64L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26059L, 68L)}));
            // Index 5 selects compose_auth_welcome_back.
            case 5:
                // For fr, 25771 plus 49 ends at 25819, and case 6's fr entry starts at 25821. The
                // el item uses 81 and the unqualified folder uses 49 from 26128.
                return new StringResource("string:compose_auth_welcome_back", "compose_auth_welcome_back",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        32772L, 69L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        25219L, 53L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        25223L, 57L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        18072L, 81L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        22714L, 61L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        25771L, 49L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        24052L, 65L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        23149L, 49L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        22014L, 53L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        23537L, 57L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12560L, 57L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26128L, 49L)}));
            // Index 6 selects compose_catalog_subtitle_library.
            case 6:
                // For it, 23199 plus 52 ends at 23250, and case 7's it entry begins at 23252.
                // Lengths stay between 52 and 68, with el the longest.
                return new StringResource("string:compose_catalog_subtitle_library", "compose_catalog_subtitle_library",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        32842L, 60L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        25273L, 52L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        25281L, 56L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        18154L, 68L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        22776L, 56L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        25821L, 60L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        24118L, 56L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        23199L, 52L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        22068L, 56L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        23595L, 56L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12618L, 52L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26178L, 52L)}));
            // Index 7 selects compose_catalog_subtitle_trakt_library, placed directly after case 6
            // in each file.
            case 7:
                // For cs, 25326 plus 66 ends at 25391, and case 8's cs entry starts at 25393. The
                // unqualified folder uses 66 from 26231, and that entry ends at 26296.
                return new StringResource("string:compose_catalog_subtitle_trakt_library", "compose_catalog_subtitle_trakt_library",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        32903L, 70L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        25326L, 66L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        25338L, 70L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        18223L, 82L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        22833L, 74L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        25882L, 74L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        24175L, 70L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        23252L, 66L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        22125L, 70L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        23652L, 70L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12671L, 70L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26231L, 66L)}));
            // Index 8 selects compose_nav_home, the first of four compose_nav keys at indices 8,
            // 9, 10 and 13.
            case 8:
                // Several languages use length 32, the shortest in the class besides tr's 30 and
                // 31 elsewhere. For de, 25409 plus 32 ends at 25440, and case 9's de entry starts
                // at 25442.
                return new StringResource("string:compose_nav_home", "compose_nav_home",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        32974L, 48L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        25393L, 32L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        25409L, 32L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        18306L, 40L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        22908L, 32L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        25957L, 36L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        24246L, 36L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        23319L, 32L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        22196L, 36L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        23723L, 36L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12742L, 36L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26298L, 32L)}));
            // Index 9 selects compose_nav_library.
            case 9:
                // For pl, 22233 plus 43 ends at 22275, and case 10's pl entry starts at 22277. The
                // el item is the longest at 55.
                return new StringResource("string:compose_nav_library", "compose_nav_library",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        33023L, 47L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        25426L, 39L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        25442L, 43L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        18347L, 55L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        22941L, 43L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        25994L, 47L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        24283L, 43L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        23352L, 39L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        22233L, 43L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        23760L, 43L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12779L, 39L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26331L, 39L)}));
            // Index 10 selects compose_nav_profile.
            case 10:
                // For id, 24327 plus 35 ends at 24361, and case 13's nav_search id entry begins at
                // 24363. Indices 11 and 12 point at keys stored elsewhere in the files, so index
                // order and file order diverge here.
                return new StringResource("string:compose_nav_profile", "compose_nav_profile",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        33071L, 59L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        25466L, 35L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        25486L, 35L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        18403L, 43L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        22985L, 35L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        26042L, 35L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        24327L, 35L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        23392L, 39L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        22277L, 35L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        23804L, 35L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12819L, 35L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26371L, 39L)}));
            // Index 11 selects collections_editor_trakt_sort_recently_added. Its set holds only
            // six items: ar, cs, de, fr, id and the unqualified folder. For el, es, it, pl, pt and
            // tr there is no language item, so the unqualified item at 20831 with length 72 is the
            // only candidate for those languages.
            case 11:
                // With six elements, setOf still yields one item per distinct qualifier and
                // folder. Traced for ar, 25979 plus 88 ends at 26066. The cs item starts at 19454
                // and de at 19482; both lie before the compose entries in those files.
                return new StringResource("string:collections_editor_trakt_sort_recently_added", "collections_editor_trakt_sort_recently_added",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        25979L, 88L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        19454L, 76L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        19482L, 84L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        19970L, 80L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        18575L, 76L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        20831L, 72L)}));
            // Index 12 selects collections_editor_view_mode_rows.
            case 12:
                // The ar item runs from 26583 to 26635 and comes before case 1's ar entry at 26699
                // in the same file. The tr item starts at 7542 with length 53. For the unqualified
                // folder, 21335 plus 49 ends at 21383.
                return new StringResource("string:collections_editor_view_mode_rows", "collections_editor_view_mode_rows",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        26583L, 53L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        19994L, 53L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        20014L, 49L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        11150L, 61L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        17600L, 49L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        20494L, 49L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        19091L, 49L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        18143L, 49L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        16988L, 53L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        18435L, 49L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        7542L, 53L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        21335L, 49L)}));
            // Index 13 selects compose_nav_search, which follows the profile entry of case 10 in
            // each file.
            case 13:
                // The tr item has length 30, the shortest in the class. 12855 plus 30 ends at
                // 12884, and case 15's tr entry starts at 12886. The el item uses 50, and the
                // others use 34 to 42.
                return new StringResource("string:compose_nav_search", "compose_nav_search",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        33131L, 42L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        25502L, 34L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        25522L, 34L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        18447L, 50L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        23021L, 34L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        26078L, 42L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        24363L, 38L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        23432L, 34L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        22313L, 34L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        23840L, 38L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12855L, 30L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26411L, 34L)}));
            // Index 14 selects compose_player_lock_controls. Its entries sit directly before
            // compose_player_muted, which is case 16, not case 15.
            case 14:
                // For el, 19732 plus 112 ends at 19843, and muted's el entry starts at 19845. For
                // ar, 34236 plus 76 ends at 34311, with muted at 34313.
                return new StringResource("string:compose_player_lock_controls", "compose_player_lock_controls",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        34236L, 76L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        26507L, 84L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        26519L, 68L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        19732L, 112L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        24026L, 84L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        27111L, 88L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        25328L, 64L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        24437L, 64L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        23306L, 76L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        24833L, 60L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        13852L, 80L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        27372L, 64L)}));
            // Index 15 selects compose_player_airs_prefix, the last resource built inline before
            // the helper-backed cases.
            case 15:
                // The ar entry runs from 33174 to 33223. The unqualified entry starts at 26446
                // with length 42, just after case 13's unqualified entry, which ends at 26444.
                return new StringResource("string:compose_player_airs_prefix", "compose_player_airs_prefix",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        33174L, 50L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        25537L, 50L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        25557L, 42L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        18498L, 66L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        23056L, 46L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        26121L, 46L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        24402L, 42L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        23467L, 46L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        22348L, 42L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        23879L, 46L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        12886L, 50L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        26446L, 42L)}));
            // From index 16 to 28 each case calls a private builder. Every builder is reached from
            // exactly one label, so editing a builder changes only that index's resource.
            case 16:
                return mutedResource();
            // Index 17 yields the no-audio-tracks resource, whose entries directly follow muted in
            // each file.
            case 17:
                return noAudioTracksResource();
            // Index 18 yields the no-episodes resource.
            case 18:
                return noEpisodesResource();
            // Index 19 yields the no-streams resource.
            case 19:
                return noStreamsResource();
            // Index 20 yields the no-subtitles resource.
            case 20:
                return noSubtitlesResource();
            // Index 21 yields compose_player_none.
            case 21:
                return noneResource();
            // Index 22 yields the outline resource.
            case 22:
                return outlineResource();
            // Index 23 yields the episodes-panel resource.
            case 23:
                return panelEpisodesResource();
            // Index 24 reaches downloadedResource, the first builder in the class. Its unqualified
            // entry (26886, length 49) lies before muted's (27437) despite the higher index.
            case 24:
                return downloadedResource();
            // Index 25 yields the sources-panel resource, resuming the file order that index 23
            // left off.
            case 25:
                return panelSourcesResource();
            // Index 26 yields the streams-panel resource.
            case 26:
                return panelStreamsResource();
            // Index 27 yields compose_player_audio, whose entries are stored near the airs-prefix
            // key rather than beside the panel keys.
            case 27:
                return audioResource();
            // Index 28 yields the playback-error resource, the last explicit label.
            case 28:
                return playbackErrorResource();
            // Catches every index outside 0 to 28, such as 29, 1000 or any negative value. All of
            // these produce compose_player_playing.
            default:
                // Built inline, like cases 0 to 15. For the unqualified folder, 28047 plus 42 ends
                // at 28088, and for ar, 35051 plus 62 ends at 35112. All twelve folder items are
                // present, matching the full sets of the other player keys.
                return new StringResource("string:compose_player_playing", "compose_player_playing",
                        SetsKt.setOf(new ResourceItem[]{new ResourceItem(LanguageTag.of("ar"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",
                        35051L, 62L),
                        new ResourceItem(LanguageTag.of("cs"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",
                        27290L, 50L),
                        new ResourceItem(LanguageTag.of("de"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                        27226L, 50L),
                        new ResourceItem(LanguageTag.of("el"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",
                        20707L, 62L),
                        new ResourceItem(LanguageTag.of("es"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                        24797L, 50L),
                        new ResourceItem(LanguageTag.of("fr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                        27838L, 54L),
                        new ResourceItem(LanguageTag.of("id"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",
                        26055L, 42L),
                        new ResourceItem(LanguageTag.of("it"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                        25152L, 50L),
                        new ResourceItem(LanguageTag.of("pl"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",
                        24033L, 46L),
                        new ResourceItem(LanguageTag.of("pt"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                        25560L, 46L),
                        new ResourceItem(LanguageTag.of("tr"),
                        "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",
                        14567L, 50L),
                        new ResourceItem(SetsKt.emptySet(),
                        "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",
                        28047L, 42L)}));
        }
    }
}
