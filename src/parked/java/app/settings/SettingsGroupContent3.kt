/*
 * Builds a nested settings screen from one Function3 class whose invoke switches on variant.
 * Variants 1 and 2 each pass ClickHandler.SettingsSection a new instance with variant 3 or 4, and
 * those pass ClickHandler.SettingsGroup a new instance with variant 0 or 5. The leaves render
 * rows: variant 0 renders one LanguageSetting and any other value renders eleven SwitchSetting
 * rows separated by SettingsDivider calls. enabled, settings and compact are copied unchanged into
 * every nested instance, so a single settings snapshot feeds every row. Each row's change callback
 * is a bound TmdbSettingsStore setter, resolved through Q, i and m0 before the row is rendered.
 */
package app.settings

import app.functions.k0_2
import app.functions.m_2
import r1.i_2
import app.strings.SecondaryValues
import app.generated.resources.StringValues
import app.auth.a_2
import app.tmdb.TmdbSettings
import tmdb.TmdbSettingsStore

// Each variant renders one level of the settings section: 1 and 2 open a section,
// 3 and 4 open its group, 0 and the rest fill the group.
class SettingsGroupContent3(
    val enabled: Boolean,
    val settings: TmdbSettings,
    val compact: Boolean,
    val variant: Int,
) : Function3<Any, m_2, Int, Unit> {
    /**
     * The casts below assume each value read by Q is one of the setter references this method
     * stored through m0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any,
        p2: m_2,
        p3: Int,
    ) {
        // p1 is never read; only the composer and the flag word drive rendering.
        val composer = p2
        // Only bits 0 and 4 of i (mask 0x11) are examined here, and i is never passed on: every
        // nested call gets a fixed literal such as 0, 384 or 3072 instead.
        val i = p3
        // Passing any m_2 that is not a k0_2 makes this cast throw ClassCastException.
        val composerImpl = composer as k0_2
        // Only variant chooses the branch, and the other three fields never change which UI
        // appears. Traced chains: 1 goes to 3 and then 0, and 2 goes to 4 and then 5, which lands
        // in else. No branch here builds variant 1 or 2, so those two head the chains.
        when (variant) {
            // Language leaf: its content is a single LanguageSetting with no divider before or
            // after it.
            0 -> {
                // T receives bit 0 of i and whether (i and 0x11) differs from 16; for example, i =
                // 16 gives false, while 0, 1 and 17 give true. When T returns false, W runs
                // instead of any content.
                if (composerImpl.T(i and 1, (i and 0x11) != 16)) {
                    // The language is read from this instance's settings field on every pass that
                    // gets past T, and never from the store.
                    val language = settings.language
                    // TmdbSettingsStore is used as a value, so it is an object, and every setter
                    // reference in this class binds to that same receiver.
                    val store = TmdbSettingsStore
                    // Reuse the remembered setter reference unless the store instance changed.
                    var onLanguageChange = composerImpl.Q()
                    // The h1.l.a sentinel means nothing is stored yet, so the first pass always
                    // creates and stores the reference.
                    if (composerImpl.i(store) || onLanguageChange == h1.l.a) {
                        // This is a bound reference to setLanguage on store. The cast to (String)
                        // -> Unit below checks only that the value is a one-argument function,
                        // because the parameter type is erased at run time.
                        onLanguageChange = store::setLanguage
                        // m0 runs only on this creating path. On a later pass where i(store) is
                        // false and Q returned a stored value, nothing is written and that value
                        // is passed on unchanged.
                        composerImpl.m0(onLanguageChange)
                    }
                    // Passes the current language from the settings snapshot together with the
                    // cached setter, so choosing a language calls TmdbSettingsStore.setLanguage.
                    LanguageSetting(
                        enabled,
                        language,
                        compact,
                        onLanguageChange as (String) -> Unit,
                        composer,
                        0,
                    )
                } else {
                    // On this path settings.language is not read, the store is not touched, and no
                    // Q or m0 call is made.
                    composerImpl.W()
                }
            }
            // The title lookup through a_2.r is an argument of SettingsSection, so it runs on
            // every pass that gets past T, before the section is built.
            1 -> {
                // Every branch repeats this same T check on i before doing any other work.
                if (composerImpl.T(i and 1, (i and 0x11) != 16)) {
                    // Language section: the title comes from SecondaryValues, and the body is a
                    // new instance with variant 3, which wraps the variant 0 row in a group.
                    ClickHandler.SettingsSection(
                        a_2.r(SecondaryValues.languageSectionTitle.value, composer, 0),
                        enabled,
                        null,
                        i_2.d(
                            2019847743,
                            SettingsGroupContent3(
                                enabled,
                                settings,
                                compact,
                                3,
                            ),
                            composer,
                        ),
                        composer,
                        3072,
                        4,
                    )
                } else {
                    // On this path the section title is not looked up and no nested instance is
                    // created.
                    composerImpl.W()
                }
            }
            // Like variant 1, this branch passes null as the third argument of SettingsSection and
            // 3072 and 4 as its last two. Keep those literals when copying this call to add a
            // section.
            2 -> {
                if (composerImpl.T(i and 1, (i and 0x11) != 16)) {
                    // Content section: same shape as variant 1, but its body is variant 4, whose
                    // group holds variant 5 and so reaches the else branch. Every i_2.d call site
                    // in this file uses its own integer, so give a new site a distinct one.
                    ClickHandler.SettingsSection(
                        a_2.r(SecondaryValues.contentSectionTitle.value, composer, 0),
                        enabled,
                        null,
                        i_2.d(
                            -344888704,
                            SettingsGroupContent3(
                                enabled,
                                settings,
                                compact,
                                4,
                            ),
                            composer,
                        ),
                        composer,
                        3072,
                        4,
                    )
                } else {
                    // Skipping here leaves the content group and all of its switch rows unbuilt.
                    composerImpl.W()
                }
            }
            // SettingsGroup gets the same argument shape as SettingsSection but with no title and
            // a single trailing literal, 384.
            3 -> {
                if (composerImpl.T(i and 1, (i and 0x11) != 16)) {
                    // Groups take no title; the language group renders only the variant 0 row.
                    ClickHandler.SettingsGroup(
                        enabled,
                        null,
                        i_2.d(
                            2025588480,
                            SettingsGroupContent3(
                                enabled,
                                settings,
                                compact,
                                0,
                            ),
                            composer,
                        ),
                        composer,
                        384,
                    )
                } else {
                    // On this path neither the group nor its language row is created.
                    composerImpl.W()
                }
            }
            // Any child value outside 0 to 4 would reach the switch list. 5 is the one used, and
            // it is the only value this class passes that reaches the else branch.
            4 -> {
                if (composerImpl.T(i and 1, (i and 0x11) != 16)) {
                    // Variant 5 falls outside 0 to 4, so this group renders the switch list below.
                    ClickHandler.SettingsGroup(
                        enabled,
                        null,
                        i_2.d(
                            -339147967,
                            SettingsGroupContent3(
                                enabled,
                                settings,
                                compact,
                                5,
                            ),
                            composer,
                        ),
                        composer,
                        384,
                    )
                } else {
                    // Skipping here means the content group is not built, so none of the switch
                    // titles or descriptions are looked up.
                    composerImpl.W()
                }
            }
            else -> {
                // Every variant other than 0 to 4, negatives included, renders the ten content
                // switches.
                if (composerImpl.T(i and 1, (i and 0x11) != 16)) {
                    // One store reference feeds all ten setters; each block still compares it
                    // through i, so a changed store replaces that block's cached setter.
                    val store = TmdbSettingsStore

                    // Every block below keeps the same order: two a_2.r lookups, one settings
                    // read, one Q call with at most one m0 call, then SwitchSetting. The cast in
                    // each block assumes the value from Q is that block's own setter.
                    val trailersTitle = a_2.r(SecondaryValues.trailersTitle.value, composer, 0)
                    val trailersDescription = a_2.r(SecondaryValues.trailersDescription.value, composer, 0)
                    val useTrailers = settings.useTrailers
                    // Same cached-setter pattern as the language row; each switch reads its own
                    // slot and binds its own store method.
                    var onTrailersChange = composerImpl.Q()
                    // Because || evaluates left to right, i(store) is called in every block before
                    // the sentinel test. It therefore runs eleven times per pass, even though
                    // store cannot change within one invoke.
                    if (composerImpl.i(store) || onTrailersChange == h1.l.a) {
                        // Each setter here is later cast to (Boolean) -> Unit, so every store
                        // method bound in this branch must take a single Boolean.
                        onTrailersChange = store::setUseTrailers
                        composerImpl.m0(onTrailersChange)
                    }
                    // Each switch shows the value from the settings snapshot passed in, not a
                    // value read from the store.
                    SwitchSetting(
                        enabled,
                        trailersTitle,
                        trailersDescription,
                        useTrailers,
                        compact,
                        onTrailersChange as (Boolean) -> Unit,
                        composer,
                        0,
                    )
                    // A divider goes only between consecutive switches.
                    ClickHandler.SettingsDivider(
                        enabled,
                        composer,
                        0,
                    )

                    // Artwork, basic info, details, credits, episodes, more-like-this and
                    // collections take their strings from StringValues; trailers, productions,
                    // networks and season posters take theirs from SecondaryValues.
                    val artworkTitle = a_2.r(StringValues.artworkTitle.value, composer, 0)
                    val artworkDescription = a_2.r(StringValues.artworkDescription.value, composer, 0)
                    val useArtwork = settings.useArtwork
                    var onArtworkChange = composerImpl.Q()
                    if (composerImpl.i(store) || onArtworkChange == h1.l.a) {
                        onArtworkChange = store::setUseArtwork
                        composerImpl.m0(onArtworkChange)
                    }
                    // The arguments are positional: enabled, title, description, current flag,
                    // compact, then callback. Title and description come from the same a_2.r call,
                    // so swapping them would still compile.
                    SwitchSetting(
                        enabled,
                        artworkTitle,
                        artworkDescription,
                        useArtwork,
                        compact,
                        onArtworkChange as (Boolean) -> Unit,
                        composer,
                        0,
                    )
                    // With eleven switches there are ten SettingsDivider calls. Removing a row
                    // means removing one divider with it, so that no divider is left at either
                    // end.
                    ClickHandler.SettingsDivider(
                        enabled,
                        composer,
                        0,
                    )

                    // Only matching names tie settings.useBasicInfo, the value shown, to
                    // setUseBasicInfo, the method that receives changes. Keep each field and
                    // setter pair in step when editing a row.
                    val basicInfoTitle = a_2.r(StringValues.basicInfoTitle.value, composer, 0)
                    val basicInfoDescription = a_2.r(StringValues.basicInfoDescription.value, composer, 0)
                    val useBasicInfo = settings.useBasicInfo
                    var onBasicInfoChange = composerImpl.Q()
                    if (composerImpl.i(store) || onBasicInfoChange == h1.l.a) {
                        onBasicInfoChange = store::setUseBasicInfo
                        composerImpl.m0(onBasicInfoChange)
                    }
                    SwitchSetting(
                        enabled,
                        basicInfoTitle,
                        basicInfoDescription,
                        useBasicInfo,
                        compact,
                        onBasicInfoChange as (Boolean) -> Unit,
                        composer,
                        0,
                    )
                    ClickHandler.SettingsDivider(
                        enabled,
                        composer,
                        0,
                    )

                    // The titles and descriptions are looked up again on every pass that gets past
                    // T. Only the setter reference goes through the Q and m0 path.
                    val detailsTitle = a_2.r(StringValues.detailsTitle.value, composer, 0)
                    val detailsDescription = a_2.r(StringValues.detailsDescription.value, composer, 0)
                    val useDetails = settings.useDetails
                    var onDetailsChange = composerImpl.Q()
                    if (composerImpl.i(store) || onDetailsChange == h1.l.a) {
                        onDetailsChange = store::setUseDetails
                        composerImpl.m0(onDetailsChange)
                    }
                    SwitchSetting(
                        enabled,
                        detailsTitle,
                        detailsDescription,
                        useDetails,
                        compact,
                        onDetailsChange as (Boolean) -> Unit,
                        composer,
                        0,
                    )
                    ClickHandler.SettingsDivider(
                        enabled,
                        composer,
                        0,
                    )

                    val creditsTitle = a_2.r(StringValues.creditsTitle.value, composer, 0)
                    val creditsDescription = a_2.r(StringValues.creditsDescription.value, composer, 0)
                    val useCredits = settings.useCredits
                    var onCreditsChange = composerImpl.Q()
                    if (composerImpl.i(store) || onCreditsChange == h1.l.a) {
                        onCreditsChange = store::setUseCredits
                        composerImpl.m0(onCreditsChange)
                    }
                    SwitchSetting(
                        enabled,
                        creditsTitle,
                        creditsDescription,
                        useCredits,
                        compact,
                        onCreditsChange as (Boolean) -> Unit,
                        composer,
                        0,
                    )
                    ClickHandler.SettingsDivider(
                        enabled,
                        composer,
                        0,
                    )

                    val productionsTitle = a_2.r(SecondaryValues.productionsTitle.value, composer, 0)
                    val productionsDescription = a_2.r(SecondaryValues.productionsDescription.value, composer, 0)
                    val useProductions = settings.useProductions
                    var onProductionsChange = composerImpl.Q()
                    if (composerImpl.i(store) || onProductionsChange == h1.l.a) {
                        onProductionsChange = store::setUseProductions
                        composerImpl.m0(onProductionsChange)
                    }
                    SwitchSetting(
                        enabled,
                        productionsTitle,
                        productionsDescription,
                        useProductions,
                        compact,
                        onProductionsChange as (Boolean) -> Unit,
                        composer,
                        0,
                    )
                    ClickHandler.SettingsDivider(
                        enabled,
                        composer,
                        0,
                    )

                    // Rows appear in block order: trailers first, then artwork, basic info,
                    // details, credits, productions, then networks as the seventh of eleven.
                    val networksTitle = a_2.r(SecondaryValues.networksTitle.value, composer, 0)
                    val networksDescription = a_2.r(SecondaryValues.networksDescription.value, composer, 0)
                    val useNetworks = settings.useNetworks
                    var onNetworksChange = composerImpl.Q()
                    if (composerImpl.i(store) || onNetworksChange == h1.l.a) {
                        onNetworksChange = store::setUseNetworks
                        composerImpl.m0(onNetworksChange)
                    }
                    SwitchSetting(
                        enabled,
                        networksTitle,
                        networksDescription,
                        useNetworks,
                        compact,
                        onNetworksChange as (Boolean) -> Unit,
                        composer,
                        0,
                    )
                    ClickHandler.SettingsDivider(
                        enabled,
                        composer,
                        0,
                    )

                    val episodesTitle = a_2.r(StringValues.episodesTitle.value, composer, 0)
                    val episodesDescription = a_2.r(StringValues.episodesDescription.value, composer, 0)
                    val useEpisodes = settings.useEpisodes
                    var onEpisodesChange = composerImpl.Q()
                    if (composerImpl.i(store) || onEpisodesChange == h1.l.a) {
                        onEpisodesChange = store::setUseEpisodes
                        composerImpl.m0(onEpisodesChange)
                    }
                    SwitchSetting(
                        enabled,
                        episodesTitle,
                        episodesDescription,
                        useEpisodes,
                        compact,
                        onEpisodesChange as (Boolean) -> Unit,
                        composer,
                        0,
                    )
                    ClickHandler.SettingsDivider(
                        enabled,
                        composer,
                        0,
                    )

                    // Season posters is the ninth row, and the divider after it separates it from
                    // more-like-this.
                    val seasonPostersTitle = a_2.r(SecondaryValues.seasonPostersTitle.value, composer, 0)
                    val seasonPostersDescription = a_2.r(SecondaryValues.seasonPostersDescription.value, composer, 0)
                    val useSeasonPosters = settings.useSeasonPosters
                    var onSeasonPostersChange = composerImpl.Q()
                    if (composerImpl.i(store) || onSeasonPostersChange == h1.l.a) {
                        onSeasonPostersChange = store::setUseSeasonPosters
                        composerImpl.m0(onSeasonPostersChange)
                    }
                    SwitchSetting(
                        enabled,
                        seasonPostersTitle,
                        seasonPostersDescription,
                        useSeasonPosters,
                        compact,
                        onSeasonPostersChange as (Boolean) -> Unit,
                        composer,
                        0,
                    )
                    ClickHandler.SettingsDivider(
                        enabled,
                        composer,
                        0,
                    )

                    val moreLikeThisTitle = a_2.r(StringValues.moreLikeThisTitle.value, composer, 0)
                    val moreLikeThisDescription = a_2.r(StringValues.moreLikeThisDescription.value, composer, 0)
                    val useMoreLikeThis = settings.useMoreLikeThis
                    var onMoreLikeThisChange = composerImpl.Q()
                    if (composerImpl.i(store) || onMoreLikeThisChange == h1.l.a) {
                        onMoreLikeThisChange = store::setUseMoreLikeThis
                        composerImpl.m0(onMoreLikeThisChange)
                    }
                    SwitchSetting(
                        enabled,
                        moreLikeThisTitle,
                        moreLikeThisDescription,
                        useMoreLikeThis,
                        compact,
                        onMoreLikeThisChange as (Boolean) -> Unit,
                        composer,
                        0,
                    )
                    ClickHandler.SettingsDivider(
                        enabled,
                        composer,
                        0,
                    )

                    // Collections is the eleventh block. Like every other block, it reads its own
                    // flag and binds its own setter.
                    val collectionsTitle = a_2.r(StringValues.collectionsTitle.value, composer, 0)
                    val collectionsDescription = a_2.r(StringValues.collectionsDescription.value, composer, 0)
                    val useCollections = settings.useCollections
                    var onCollectionsChange = composerImpl.Q()
                    if (composerImpl.i(store) || onCollectionsChange == h1.l.a) {
                        onCollectionsChange = store::setUseCollections
                        composerImpl.m0(onCollectionsChange)
                    }
                    // Collections is the last row, so no divider follows it.
                    SwitchSetting(
                        enabled,
                        collectionsTitle,
                        collectionsDescription,
                        useCollections,
                        compact,
                        onCollectionsChange as (Boolean) -> Unit,
                        composer,
                        0,
                    )
                } else {
                    // Skipping here resolves none of the twenty-two strings (eleven titles and
                    // eleven descriptions) and reads no flag from settings.
                    composerImpl.W()
                }
            }
        }
    }
}
