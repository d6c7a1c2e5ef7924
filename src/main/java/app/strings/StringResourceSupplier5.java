/*
 * Builds, on demand, one Compose Multiplatform StringResource chosen by an integer fixed when the
 * instance is created, so a single class yields any of thirty string resources. The constructor
 * stores index, and invoke switches on it. Each branch builds a fresh StringResource whose id is
 * "string:" plus its key, with one item per translation. Each item pairs a LanguageTag with the
 * strings.commonMain.cvr path for that locale and an offset and size in that file, and one item
 * with an empty qualifier set points at the unqualified values/ file. Cases 0 to 23 build inline,
 * cases 24 to 28 call private builders, and every other index reaches the default branch; nothing
 * is cached between calls.
 */
package app.strings;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import locale.LanguageTag;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements the raw Kotlin Function0, so invoke is declared to return Object even though every
 * branch returns a StringResource; callers that need the concrete type must cast. The only state
 * is the index, so an instance can be invoked any number of times, and each call constructs a new
 * resource and a new item set from the literals below.
 */
public final class StringResourceSupplier5 implements Function0 {


	/**
	 * Selects which resource invoke builds. Values 0 to 28 match explicit cases and any other int
	 * reaches the default branch, including 29, negatives and Integer.MAX_VALUE. Being public and
	 * final, it can be read by other code but never reassigned after construction.
	 */
	public final int index;

	/**
	 * Accepts any int without a range check, so a wrong index is not rejected here. It only shows
	 * up later, when invoke quietly returns the default branch's resource instead of failing.
	 */
	public StringResourceSupplier5(int i) {

		// This assignment is the whole of construction. No resource is built yet; all
		// StringResource and ResourceItem objects are created lazily, inside invoke or the private
		// builders it calls.
		this.index = i;

	}

	/**
	 * Builds the resource returned for index 24, with three items: ar, id and the unqualified
	 * default. All three regions are 98 long. Offsets differ because each locale reads its own
	 * .cvr file. The ar offset 82790 is one past the end of case 13's ar region, since 82653 + 136
	 * = 82789, and the id and default offsets follow case 13 the same way (58949 + 120 = 59069,
	 * 64385 + 120 = 64505).
	 */
	private final StringResource settingsLicensesAttributionsExoplayerTitle() {

                // The first constructor argument is the second with "string:" in front. Both are
                // written out literally rather than derived, so renaming a key means editing both
                // strings together or the id and key will disagree.
                StringResource stringResource = new StringResource(
			"string:settings_licenses_attributions_exoplayer_title", "settings_licenses_attributions_exoplayer_title",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            82790, 98
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            59070, 98
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            64506, 98
                        )
					)
            );

			// Returned straight to invoke without being stored, so two calls with index 24 produce
			// two distinct StringResource objects built from the same literals.
			return stringResource;
	}

	/**
	 * Builds the resource returned for index 25, with twelve items: eleven language tags (ar, cs,
	 * de, el, es, fr, id, it, pl, pt, tr) plus the default. Lengths range from 37 for cs, it and
	 * pl to 53 for ar and el, and the default is 41.
	 */
	private final StringResource settingsMetaActions() {

                // The items go through SetsKt.setOf, which keeps insertion order, so iterating the
                // set visits ar first and the empty-qualifier default last. Adding a locale means
                // adding one more ResourceItem with its own path, offset and size; no other code
                // here needs to change.
                StringResource stringResource = new StringResource(
			"string:settings_meta_actions", "settings_meta_actions",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            87288, 53
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            62282, 37
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            60082, 41
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            66799, 53
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            57517, 41
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            61346, 41
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            62540, 41
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            57336, 37
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            56445, 37
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            58036, 41
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            46067, 45
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            67836, 41
                        )
					)
            );

			// Returned to case 25 of invoke; this builder is reached only through index 25.
			return stringResource;
	}

	/**
	 * Builds the resource returned for index 26, with the same twelve locales as index 25. Its
	 * ranges sit just before that resource's ranges: ar 87194 + 93 = 87287, and index 25's ar item
	 * starts at 87288; default 67762 + 73 = 67835, and index 25's default starts at 67836.
	 */
	private final StringResource settingsMetaActionsDescription() {

                // Lengths vary widely between locales, from 73 for the default to 137 for el. Each
                // size belongs to its own file and cannot be copied from another locale's item.
                StringResource stringResource = new StringResource(
			"string:settings_meta_actions_description", "settings_meta_actions_description",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            87194, 93
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            62172, 109
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            59992, 89
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            66661, 137
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            57423, 93
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            61252, 93
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            62462, 77
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            57238, 97
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            56355, 89
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            57942, 93
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            45981, 85
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            67762, 73
                        )
					)
            );

			// Returned to case 26 of invoke, the only caller of this builder.
			return stringResource;
	}

	/**
	 * Builds the resource returned for index 27, with only four items: ar, cs, id and the default.
	 * A tag absent from this set, such as de or fr, has no item of its own here. Its ar offset
	 * 87504 equals 87342 + 161 + 1, one past the end of the ar region used by invoke's default
	 * branch.
	 */
	private final StringResource settingsMetaBlurUnwatchedEpisodes() {

                // The default item here is 68012 with size 77, beginning one past the default
                // branch's 67878 + 133 = 68011. That makes it the highest default-file offset
                // among the thirty resources.
                StringResource stringResource = new StringResource(
			"string:settings_meta_blur_unwatched_episodes", "settings_meta_blur_unwatched_episodes",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            87504, 113
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            62486, 85
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            62732, 89
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            68012, 77
                        )
					)
            );

			// Returned to case 27 of invoke; no other branch calls this builder.
			return stringResource;
	}

	/**
	 * Builds the resource returned for index 28, with all twelve items. Sizes run from 85 for id
	 * and the default up to 305 for el. Its ar start 81833 follows case 16's ar region (81724 +
	 * 108 = 81832), and its default start 63721 follows case 16's default (63644 + 76 = 63720).
	 */
	private final StringResource settingsIntegrationsPrivaviaDescription() {

                // Every path here ends in strings.commonMain.cvr under a values-<tag> directory,
                // except the default item, whose directory is plain values. The tag in each path
                // matches the LanguageTag on the same item.
                StringResource stringResource = new StringResource(
			"string:settings_integrations_privavia_description", "settings_integrations_privavia_description",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            81833, 113
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            61151, 97
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            58751, 173
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            64832, 305
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            56162, 189
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            60003, 181
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            58285, 85
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            55997, 177
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            55210, 177
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            56709, 181
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            44760, 161
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            63721, 85
                        )
					)
            );

			// Returned to case 28 of invoke, the last explicit case before the default branch.
			return stringResource;
	}

	// Builds the string resource selected by index, with one file entry per locale.
	@Override
    public final Object invoke() {
        // Dispatches on index with one block per value from 0 to 28, and each block ends in a
        // return, so no case falls through into the next. Cases 24 to 28 only delegate to the
        // private builders above. Any unmatched value, for example 29 or -1, runs the default
        // block, so the switch never exits without a result.
        switch (this.index) {


            // Index 0 builds catalog_empty_message with all twelve items, from ar through tr plus
            // the default.
            case 0: {

                // Offsets here are small next to most other resources, for example ar 6386 and
                // default 4974 against settings keys above 40000. Its regions sit far earlier in
                // each file than the rest of this switch.
                StringResource stringResource = new StringResource(
			"string:catalog_empty_message", "catalog_empty_message",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            6386, 105
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            3682, 85
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            3746, 97
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            5318, 149
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            3754, 89
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            3750, 85
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            3543, 89
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            3550, 97
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            3670, 93
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            3614, 85
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            3558, 81
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            4974, 81
                        )
					)
            );

			// Returned directly from invoke; a second call with index 0 builds a new
			// StringResource from the same literals.
			return stringResource;
        }


            // Index 1 builds action_ok, again with all twelve items. Its ranges are the lowest in
            // the switch: ar starts at 824 with length 33, covering 824 to 856.
            case 1: {

                // Most locales use a length of 21, while ar (33), el (25), es (29) and tr (25)
                // differ. This shows why each item carries its own size instead of sharing one.
                StringResource stringResource = new StringResource(
			"string:action_ok", "action_ok",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            824, 33
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            599, 21
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            619, 21
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            807, 25
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            595, 29
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            591, 21
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            672, 21
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            579, 21
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            587, 21
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            599, 21
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            583, 25
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            664, 21
                        )
					)
            );

			// Returned to the caller of invoke as Object, like every other branch.
			return stringResource;
        }


            // Index 2 builds settings_homescreen_summary_hint with twelve items. It has some of
            // the longer regions in the switch, with el at 252 and ar at 172 against a default of
            // 120.
            case 2: {

                // The ar region covers 81363 + 172 = 81535 exclusive, well before case 4's ar
                // start of 81676, so the two do not overlap.
                StringResource stringResource = new StringResource(
			"string:settings_homescreen_summary_hint", "settings_homescreen_summary_hint",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            81363, 172
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            60794, 168
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            58434, 144
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            64359, 252
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            55833, 140
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            59662, 160
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            57992, 128
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            55688, 136
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            54889, 144
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            56388, 136
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            44431, 148
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            63359, 120
                        )
					)
            );

			// Returned from invoke; no field keeps a reference to it.
			return stringResource;
        }


            // Index 3 builds settings_licenses_attributions_mpvkit_license with three items: ar,
            // id and the default. Its ar region 84533 + 277 = 84810 ends one before 84811, where
            // case 5's ar item begins.
            case 3: {

                // Lengths here are 277, 241 and 237, among the larger values in the switch, while
                // indexes 5 to 12 continue from where these regions end.
                StringResource stringResource = new StringResource(
			"string:settings_licenses_attributions_mpvkit_license", "settings_licenses_attributions_mpvkit_license",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            84533, 277
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            60433, 241
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            65801, 237
                        )
					)
            );

			// Returned from invoke without caching.
			return stringResource;
        }


            // Index 4 builds settings_homescreen_visible with twelve items whose lengths are all
            // 47 or 51. Its ar region 81676 + 47 = 81723 is followed by case 16's ar item at
            // 81724, and its default 63596 + 47 = 63643 by case 16's default at 63644.
            case 4: {

                // Same structure as the other twelve-locale builds. The id and key strings differ
                // only by the "string:" prefix.
                StringResource stringResource = new StringResource(
			"string:settings_homescreen_visible", "settings_homescreen_visible",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            81676, 47
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            61099, 51
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            58703, 47
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            64780, 51
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            56114, 47
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            59955, 47
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            58237, 47
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            55949, 47
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            55162, 47
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            56661, 47
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            44708, 51
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            63596, 47
                        )
					)
            );

			// Returned from invoke; the item set built above belongs only to this new resource.
			return stringResource;
        }


            // Index 5 builds settings_licenses_attributions_mpvkit_title with three items of
            // length 59. In each file it continues right after case 3: ar 84811 follows 84810, id
            // 60675 follows 60433 + 241 = 60674, and default 66039 follows 65801 + 237 = 66038.
            case 5: {

                // Because every size is 59, only the offsets differ between the ar, id and default
                // entries.
                StringResource stringResource = new StringResource(
			"string:settings_licenses_attributions_mpvkit_title", "settings_licenses_attributions_mpvkit_title",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            84811, 59
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            60675, 59
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            66039, 59
                        )
					)
            );

			// Returned from invoke for index 5.
			return stringResource;
        }


            // Index 6 builds settings_licenses_attributions_section_app with ar, id and default
            // items. The ar region ends at 84871 + 86 = 84957, one before case 7's ar start of
            // 84958.
            case 6: {

                // The three lengths differ (86, 74, 66), so each item's size must be taken from
                // its own file when values change.
                StringResource stringResource = new StringResource(
			"string:settings_licenses_attributions_section_app", "settings_licenses_attributions_section_app",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            84871, 86
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            60735, 74
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            66099, 66
                        )
					)
            );

			// Returned from invoke for index 6.
			return stringResource;
        }


            // Index 7 builds settings_licenses_attributions_section_data, again with only ar, id
            // and default. The id region 60810 + 71 = 60881 sits one before case 8's id offset of
            // 60882.
            case 7: {

                // Locales other than ar and id have no item here, the same restricted set used by
                // cases 3 and 5 to 13 and the index 24 builder.
                StringResource stringResource = new StringResource(
			"string:settings_licenses_attributions_section_data", "settings_licenses_attributions_section_data",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            84958, 95
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            60810, 71
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            66166, 71
                        )
					)
            );

			// Returned from invoke for index 7.
			return stringResource;
        }


            // Index 8 builds settings_licenses_attributions_section_playback with three items. Its
            // default region 66238 + 79 = 66317 is followed by case 9's default at 66318.
            case 8: {

                // The id and default items share length 79 and the ar item is 91, following the
                // pattern in this range where ar is usually longest.
                StringResource stringResource = new StringResource(
			"string:settings_licenses_attributions_section_playback", "settings_licenses_attributions_section_playback",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            85054, 91
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            60882, 79
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            66238, 79
                        )
					)
            );

			// Returned from invoke for index 8.
			return stringResource;
        }


            // Index 9 builds settings_licenses_attributions_tmdb_body, which holds the largest
            // region in the switch: ar at 85146 with length 580, ending at 85726, one before case
            // 10's ar start of 85727.
            case 9: {

                // The id (332) and default (320) lengths are close, while ar is much longer; each
                // item still carries its own offset into its own file.
                StringResource stringResource = new StringResource(
			"string:settings_licenses_attributions_tmdb_body", "settings_licenses_attributions_tmdb_body",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            85146, 580
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            60962, 332
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            66318, 320
                        )
					)
            );

			// Returned from invoke for index 9.
			return stringResource;
        }


            // Index 10 builds settings_licenses_attributions_tmdb_title with three items. The id
            // region 61295 + 85 = 61380 sits one before case 11's id offset of 61381.
            case 10: {

                // Built from literals exactly like the other restricted three-item resources.
                StringResource stringResource = new StringResource(
			"string:settings_licenses_attributions_tmdb_title", "settings_licenses_attributions_tmdb_title",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            85727, 109
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            61295, 85
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            66639, 85
                        )
					)
            );

			// Returned from invoke for index 10.
			return stringResource;
        }


            // Index 11 builds settings_licenses_attributions_trakt_body, with lengths 417, 301 and
            // 289. Its default region 66725 + 289 = 67014 is followed by case 12's default at
            // 67015.
            case 11: {

                // The ar region 85837 + 417 = 86254 ends just before case 12's ar offset of 86255.
                StringResource stringResource = new StringResource(
			"string:settings_licenses_attributions_trakt_body", "settings_licenses_attributions_trakt_body",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            85837, 417
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            61381, 301
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            66725, 289
                        )
					)
            );

			// Returned from invoke for index 11.
			return stringResource;
        }


            // Index 12 builds settings_licenses_attributions_trakt_title with three items of
            // length 58. Its ranges are followed not by case 13 but by case 14: ar 86255 + 58 =
            // 86313 precedes 86314, and default 67015 + 58 = 67073 precedes 67074.
            case 12: {

                // Since the three lengths match, a change in one translation's length would make
                // them differ, and each size would then be edited separately.
                StringResource stringResource = new StringResource(
			"string:settings_licenses_attributions_trakt_title", "settings_licenses_attributions_trakt_title",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            86255, 58
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            61683, 58
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            67015, 58
                        )
					)
            );

			// Returned from invoke for index 12.
			return stringResource;
        }


            // Index 13 builds settings_licenses_attributions_exoplayer_license with ar, id and
            // default items. Its regions end one before those of the index 24 builder: 82653 + 136
            // = 82789 against 82790, and 64385 + 120 = 64505 against 64506.
            case 13: {

                // Unlike its neighbors in the switch, this resource's offsets sit in the 82000
                // range in the ar file, far from cases 3 to 12, which lie above 84500.
                StringResource stringResource = new StringResource(
			"string:settings_licenses_attributions_exoplayer_license", "settings_licenses_attributions_exoplayer_license",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            82653, 136
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            58949, 120
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            64385, 120
                        )
					)
            );

			// Returned from invoke for index 13.
			return stringResource;
        }


            // Index 14 builds settings_mdb_add_api_key_first and returns to the full twelve-locale
            // set. Its ar region 86314 + 142 = 86456 is followed by case 15's ar offset of 86457.
            case 14: {

                // The el item is the longest at 234 and pl and the default the shortest at 114.
                // Locales without their own language here, such as ja, have only the default item
                // to match.
                StringResource stringResource = new StringResource(
			"string:settings_mdb_add_api_key_first", "settings_mdb_add_api_key_first",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            86314, 142
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            61404, 130
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            59140, 146
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            65485, 234
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            56591, 138
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            60448, 130
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            61742, 134
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            56418, 142
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            55615, 114
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            57102, 146
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            45181, 126
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            67074, 114
                        )
					)
            );

			// Returned from invoke for index 14.
			return stringResource;
        }


            // Index 15 builds settings_mdb_api_key_description with twelve items. Its default
            // region 67189 + 92 = 67281 precedes case 17's default at 67282, and its ar region
            // 86457 + 108 = 86565 precedes case 17's 86566.
            case 15: {

                // The default length 92 is the shortest here, and el at 200 the longest.
                StringResource stringResource = new StringResource(
			"string:settings_mdb_api_key_description", "settings_mdb_api_key_description",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            86457, 108
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            61535, 108
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            59287, 156
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            65720, 200
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            56730, 132
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            60579, 136
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            61877, 104
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            56561, 136
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            55730, 128
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            57249, 128
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            45308, 148
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            67189, 92
                        )
					)
            );

			// Returned from invoke for index 15.
			return stringResource;
        }


            // Index 16 builds settings_integrations_bellebex_description with only two items, ar
            // and the default, the fewest of any resource here. Tags such as cs or de get no item
            // of their own from this set.
            case 16: {

                // Its ar range 81724 to 81831 lies between case 4's ar range and the index 28
                // builder's, each one apart: 81723, then 81724 + 108 = 81832, then 81833.
                StringResource stringResource = new StringResource(
			"string:settings_integrations_bellebex_description", "settings_integrations_bellebex_description",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            81724, 108
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            63644, 76
                        )
					)
            );

			// Returned from invoke for index 16.
			return stringResource;
        }


            // Index 17 builds settings_mdb_api_key_label with twelve items of short length, 46 to
            // 58. Its ar region 86566 + 54 = 86620 ends one before case 18's ar offset of 86621.
            case 17: {

                // The default 67282 + 46 = 67328 likewise precedes case 18's default at 67329.
                StringResource stringResource = new StringResource(
			"string:settings_mdb_api_key_label", "settings_mdb_api_key_label",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            86566, 54
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            61644, 50
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            59444, 54
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            65921, 58
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            56863, 46
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            60716, 46
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            61982, 46
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            56698, 50
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            55859, 46
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            57378, 46
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            45457, 54
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            67282, 46
                        )
					)
            );

			// Returned from invoke for index 17.
			return stringResource;
        }


            // Index 18 builds settings_mdb_api_key_title with twelve items. In the ar file the
            // next region is case 20's rather than case 19's: 86621 + 54 = 86675, then case 20
            // starts at 86676.
            case 18: {

                // So switch order does not follow file order, and offsets cannot be inferred from
                // a case's neighbors in this switch.
                StringResource stringResource = new StringResource(
			"string:settings_mdb_api_key_title", "settings_mdb_api_key_title",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            86621, 54
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            61695, 50
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            59499, 66
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            65980, 66
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            56910, 62
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            60763, 58
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            62029, 46
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            56749, 58
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            55906, 58
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            57425, 58
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            45512, 62
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            67329, 46
                        )
					)
            );

			// Returned from invoke for index 18.
			return stringResource;
        }


            // Index 19 builds settings_mdb_enable_ratings with twelve items. Its ar offset 86880
            // follows case 20's ar region, 86676 + 203 = 86879, and its own region 86880 + 79 =
            // 86959 ends one before case 21's ar offset of 86960.
            case 19: {

                // The default item 67508 similarly follows case 20's default 67376 + 131 = 67507.
                StringResource stringResource = new StringResource(
			"string:settings_mdb_enable_ratings", "settings_mdb_enable_ratings",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            86880, 79
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            61894, 71
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            59742, 75
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            66343, 111
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            57161, 79
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            61010, 71
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            62208, 67
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            56992, 71
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            56129, 63
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            57676, 79
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            45739, 67
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            67508, 67
                        )
					)
            );

			// Returned from invoke for index 19.
			return stringResource;
        }


            // Index 20 builds settings_mdb_enable_ratings_description with twelve items and fairly
            // long regions, up to 295 for el. Its ranges come before case 19's in both the ar and
            // default files.
            case 20: {

                // Sizes here range from 131 (id and default) to 295 (el). Each must match the
                // translation's length in its own file, since nothing in this code checks it.
                StringResource stringResource = new StringResource(
			"string:settings_mdb_enable_ratings_description", "settings_mdb_enable_ratings_description",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            86676, 203
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            61746, 147
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            59566, 175
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            66047, 295
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            56973, 187
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            60822, 187
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            62076, 131
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            56808, 183
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            55965, 163
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            57484, 191
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            45575, 163
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            67376, 131
                        )
					)
            );

			// Returned from invoke for index 20.
			return stringResource;
        }


            // Index 21 builds settings_mdb_section_api_key with twelve items of length 48 to 60.
            // The ar region 86960 + 56 = 87016 precedes case 22's ar offset of 87017.
            case 21: {

                // The default 67576 + 48 = 67624 is likewise followed by case 22's default at
                // 67625.
                StringResource stringResource = new StringResource(
			"string:settings_mdb_section_api_key", "settings_mdb_section_api_key",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            86960, 56
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            61966, 52
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            59818, 56
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            66455, 60
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            57241, 48
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            61082, 48
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            62276, 48
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            57064, 52
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            56193, 48
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            57756, 48
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            45807, 52
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            67576, 48
                        )
					)
            );

			// Returned from invoke for index 21.
			return stringResource;
        }


            // Index 22 builds settings_mdb_section_rating_providers with twelve items. Its ar
            // region 87017 + 109 = 87126 precedes case 23's ar start of 87127, and its default
            // region 67625 + 81 = 67706 precedes case 23's 67707.
            case 22: {

                // Lengths vary from 65 for pl to 109 for ar, so no two locales can be assumed to
                // share a size.
                StringResource stringResource = new StringResource(
			"string:settings_mdb_section_rating_providers", "settings_mdb_section_rating_providers",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            87017, 109
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            62019, 93
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            59875, 69
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            66516, 97
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            57290, 85
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            61131, 73
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            62325, 81
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            57117, 73
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            56242, 65
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            57805, 89
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            45860, 73
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            67625, 81
                        )
					)
            );

			// Returned from invoke for index 22.
			return stringResource;
        }


            // Index 23 builds settings_mdb_section_title, the last inline explicit case. Its ar
            // region 87127 + 66 = 87193 ends one before the index 26 builder's ar offset of 87194,
            // and its default 67707 + 54 = 67761 one before 67762.
            case 23: {

                // Most locales here use length 46, while ar (66), cs (58), id (54) and the default
                // (54) differ.
                StringResource stringResource = new StringResource(
			"string:settings_mdb_section_title", "settings_mdb_section_title",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            87127, 66
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            62113, 58
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("de"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr",

                            59945, 46
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("el"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr",

                            66614, 46
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("es"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr",

                            57376, 46
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("fr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr",

                            61205, 46
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            62407, 54
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("it"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr",

                            57191, 46
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pl"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr",

                            56308, 46
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("pt"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr",

                            57895, 46
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("tr"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr",

                            45934, 46
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            67707, 54
                        )
					)
            );

			// Returned from invoke for index 23; the cases after this delegate instead of building
			// inline.
			return stringResource;
        }


            // Index 24 hands off to the private builder defined first in the class and returns its
            // result unchanged.
            case 24: {

                // The builder builds a new resource each time, so this branch caches nothing
                // either.
                StringResource stringResource = this.settingsLicensesAttributionsExoplayerTitle();

			return stringResource;
        }


            // Index 25 hands off to settingsMetaActions, the twelve-locale builder.
            case 25: {

                StringResource stringResource = this.settingsMetaActions();

			return stringResource;
        }


            // Index 26 hands off to settingsMetaActionsDescription, whose regions sit just before
            // those of index 25.
            case 26: {

                StringResource stringResource = this.settingsMetaActionsDescription();

			return stringResource;
        }


            // Index 27 hands off to settingsMetaBlurUnwatchedEpisodes, the four-item builder.
            case 27: {

                StringResource stringResource = this.settingsMetaBlurUnwatchedEpisodes();

			return stringResource;
        }


            // Index 28 hands off to the last private builder, the highest explicit index in this
            // switch.
            case 28: {

                StringResource stringResource = this.settingsIntegrationsPrivaviaDescription();

			return stringResource;
        }


            // Reached by every index outside 0 to 28, so it covers index 29 and any out-of-range
            // value passed to the constructor. Moving this resource to an explicit case would
            // leave unmatched indexes with no return unless another default is supplied.
            default:


            {

                // Builds settings_meta_blur_unwatched_episodes_description with ar, cs, id and
                // default items. Its ar region starts at 87342 = 87288 + 53 + 1, after index 25's
                // ar region, and ends at 87502, one before the index 27 builder's 87504 start; its
                // default 67878 + 133 = 68011 precedes that builder's 68012.
                StringResource stringResource = new StringResource(
			"string:settings_meta_blur_unwatched_episodes_description", "settings_meta_blur_unwatched_episodes_description",

                    SetsKt.setOf(
								new ResourceItem(

                            LanguageTag.forLanguageTag("ar"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr",

                            87342, 161
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("cs"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr",

                            62320, 165
                        ),
						new ResourceItem(

                            LanguageTag.forLanguageTag("id"),

                            "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr",

                            62582, 149
                        ),
						new ResourceItem(

                            SetsKt.emptySet(),

                            "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr",

                            67878, 133
                        )
					)
            );

			// Returned from invoke as the default branch's result; like every other branch, it is
			// a new StringResource built on this call.
			return stringResource;
        }


        }
    }
}
