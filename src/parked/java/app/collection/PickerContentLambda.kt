/*
 * Draws the pieces of a list picker screen: a media-type chooser with a description card, name and
 * description fields with an error line, a close and submit row, list media-kind and sort options,
 * and a discover section with media-kind options, sort options and a long filter panel. Each
 * instance draws one piece, chosen by switchId in invoke. Panels nest by building another
 * PickerContentLambda on the same uiState with a different id and wrapping it in r1.i_2.d.
 * Selections and field values are read from uiState. Click and edit handlers are
 * PickerClickAction, SelectOptionAction, PickerSelectAction or FilterUpdateLambda objects, built
 * only when Q() returns the h1.l.a sentinel, and then passed to m0.
 */
package app.collection

import actions.PickerClickAction
import components.AuroraComponents
import components.TextContent
import selection.OptionLabel
import selection.SelectOptionAction
import app.strings.AltConstantTable
import strings.ListStrings
import strings.PickerStrings
import updates.FilterUpdateLambda

// Content lambdas of the list picker screen; switchId selects which piece of UI is drawn.
class PickerContentLambda(@JvmField val uiState: ItemClickHandler, @JvmField val switchId: Int) :
    Function3<Any?, Any?, Any?, Unit> {

    // Discover filter panel: preset rows followed by the matching free-text filter fields.
    private fun filtersPanelContent(p1: Any?, p2: Any?, p3: Any?): Unit {
        // p2 must be an h1.m_2 that is also an h1.k0_2, and p3 must be an Int. Any other argument
        // makes these casts throw ClassCastException before anything is drawn.
        val panelScope = p1 as e0.z_2
        val composer = p2 as h1.m_2
        val flags = p3 as Int
        // changed is false only when bits 0 and 4 of flags read exactly 16. For example, flags 16
        // gives 16 & 0x11 = 16, so changed is false, while 17 and 0 both give true. T gets it
        // together with bit 0, and T's result decides whether the panel is drawn or only W() is
        // called.
        val changed = (flags and 0x11) != 16
        val composerImpl = composer as h1.k0_2
        if (composerImpl.T(flags and 1, changed)) {
            // The block from f0() to the closing q(true) is built on this measure policy, with 10f
            // between children. Cases 18 and 20 in invoke repeat the same sequence with 12f and
            // 8f, so a change to the order here must also be made there.
            val measurePolicy = e0.w_2.a(e0.i_2.g(10f), x1.b_2.r, composer, 6)
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val modifier = x1.a_2.c(composer, x1.n_2.b)
            val nodeFactory = y2.g_2.b
            // S picks between l(nodeFactory) and p0(). Exactly one of them runs before the s_2
            // calls below.
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            // H pairs measurePolicy, localMap, keyHash and modifier with the y2.g_2 keys f, e, g
            // and d, and D takes key h. The same order appears in cases 18 and 20.
            h1.s_2.H(composer, measurePolicy, y2.g_2.f)
            h1.s_2.H(composer, localMap, y2.g_2.e)
            h1.s_2.H(composer, keyHash, y2.g_2.g)
            h1.s_2.D(composer, y2.g_2.h)
            h1.s_2.H(composer, modifier, y2.g_2.d)
            // The row title comes from AltConstantTable and the genre labels come from
            // PickerStrings. Each one is resolved through t7.a_2.r with the composer and 0.
            val genreTitle = t7.a_2.r(AltConstantTable.genrePresets.value as zg.c0_2, composer, 0)
            val state = uiState
            val mediaKind = state.discoverMediaKind
            val filters = state.discoverFilters
            // Only ordinals 0 and 1 of discoverMediaKind have a genre list. Any other ordinal
            // throws what m4.g_2.h builds, under key -1436171921. The two lists share some labels
            // but not every value: the science-fiction entry carries "878" in branch 0 and "10765"
            // in branch 1.
            val genreOptions = when (mediaKind.ordinal) {
                0 -> {
                    // Each branch opens with c0 under its own key and ends with q(false) before
                    // yielding its list. This keeps the calls paired whichever branch runs.
                    composerImpl.c0(-1436170640)
                    val options = listOf(
                        Pair(t7.a_2.r(PickerStrings.genreAction.value as zg.c0_2, composer, 0), "28"),
                        Pair(t7.a_2.r(PickerStrings.genreAdventure.value as zg.c0_2, composer, 0), "12"),
                        Pair(t7.a_2.r(PickerStrings.genreAnimation.value as zg.c0_2, composer, 0), "16"),
                        Pair(t7.a_2.r(PickerStrings.genreComedy.value as zg.c0_2, composer, 0), "35"),
                        Pair(t7.a_2.r(PickerStrings.genreHorror.value as zg.c0_2, composer, 0), "27"),
                        Pair(t7.a_2.r(PickerStrings.genreScienceFiction.value as zg.c0_2, composer, 0), "878")
                    )
                    composerImpl.q(false)
                    options
                }
                1 -> {
                    composerImpl.c0(-1436152335)
                    val options = listOf(
                        Pair(t7.a_2.r(PickerStrings.genreDrama.value as zg.c0_2, composer, 0), "18"),
                        Pair(t7.a_2.r(PickerStrings.genreComedy.value as zg.c0_2, composer, 0), "35"),
                        Pair(t7.a_2.r(PickerStrings.genreAnimation.value as zg.c0_2, composer, 0), "16"),
                        Pair(t7.a_2.r(PickerStrings.genreCrime.value as zg.c0_2, composer, 0), "80"),
                        Pair(t7.a_2.r(PickerStrings.genreScienceFiction.value as zg.c0_2, composer, 0), "10765"),
                        Pair(t7.a_2.r(PickerStrings.genreReality.value as zg.c0_2, composer, 0), "10764")
                    )
                    composerImpl.q(false)
                    options
                }
                else -> throw m4.g_2.h(composerImpl, -1436171921, false)
            }
            // Q() is read and compared by identity with h1.l.a. Only on a match is a new
            // FilterUpdateLambda(5) built and handed to m0; otherwise the object Q() returned is
            // used as is. Every fixed handler in this file follows this same read, compare and
            // store pattern.
            var onGenrePicked = composerImpl.Q()
            val empty = h1.l.a
            if (onGenrePicked === empty) {
                onGenrePicked = FilterUpdateLambda(5)
                composerImpl.m0(onGenrePicked)
            }
            // PresetRow gets the title, the (label, value) pairs and the cast handler. Every
            // preset row in this panel passes 384 as its first argument.
            PickerComponents.PresetRow(384, composer, genreTitle, genreOptions, onGenrePicked as (String) -> Unit)

            val withGenresLabel = t7.a_2.r(PickerStrings.withGenresLabel.value as zg.c0_2, composer, 0)
            val withGenresHint = t7.a_2.r(PickerStrings.withGenresHint.value as zg.c0_2, composer, 0)
            // A null filter shows as an empty field rather than the text "null". The same ?: ""
            // fallback is used for every text filter below.
            val withGenres = filters.withGenres ?: ""
            // The placeholder tests MediaKind.MOVIE directly rather than the ordinal, so every
            // kind other than MOVIE gets "18,35".
            val genresPlaceholder = if (state.discoverMediaKind == MediaKind.MOVIE) "28,12" else "18,35"
            var onWithGenresChanged = composerImpl.Q()
            if (onWithGenresChanged === empty) {
                // The FilterUpdateLambda ids in this panel run from 5 to 26 and each appears
                // exactly once, so no two fields or rows here share a handler id. Ids 27 and 28
                // belong to the name and description fields of case 18.
                onWithGenresChanged = FilterUpdateLambda(16)
                composerImpl.m0(onWithGenresChanged)
            }
            PickerComponents.FilterField(24576, composer, withGenresLabel, withGenresHint, withGenres,
                genresPlaceholder, onWithGenresChanged as (String) -> Unit)

            val releaseFromLabel = t7.a_2.r(PickerStrings.releaseDateFromLabel.value as zg.c0_2, composer, 0)
            // One date hint serves both release fields and is resolved once for each field.
            val dateHint = PickerStrings.dateHint
            val releaseFromHint = t7.a_2.r(dateHint.value as zg.c0_2, composer, 0)
            val releaseDateFrom = filters.releaseDateFrom ?: ""
            var onReleaseFromChanged = composerImpl.Q()
            if (onReleaseFromChanged === empty) {
                onReleaseFromChanged = FilterUpdateLambda(19)
                composerImpl.m0(onReleaseFromChanged)
            }
            // The two date fields differ only in label, current value, placeholder ("2020-01-01"
            // against "2024-12-31") and handler id (19 against 20).
            PickerComponents.FilterField(27648, composer, releaseFromLabel, releaseFromHint, releaseDateFrom,
                "2020-01-01", onReleaseFromChanged as (String) -> Unit)

            val releaseToLabel = t7.a_2.r(PickerStrings.releaseDateToLabel.value as zg.c0_2, composer, 0)
            val releaseToHint = t7.a_2.r(dateHint.value as zg.c0_2, composer, 0)
            val releaseDateTo = filters.releaseDateTo ?: ""
            var onReleaseToChanged = composerImpl.Q()
            if (onReleaseToChanged === empty) {
                onReleaseToChanged = FilterUpdateLambda(20)
                composerImpl.m0(onReleaseToChanged)
            }
            PickerComponents.FilterField(27648, composer, releaseToLabel, releaseToHint, releaseDateTo,
                "2024-12-31", onReleaseToChanged as (String) -> Unit)

            val voteMinLabel = t7.a_2.r(AltConstantTable.voteAverageMinLabel.value as zg.c0_2, composer, 0)
            // Both vote-average fields share this hint.
            val voteAverageHint = AltConstantTable.voteAverageHint
            val voteMinHint = t7.a_2.r(voteAverageHint.value as zg.c0_2, composer, 0)
            // Numeric filters become text for the field: a voteAverageMin of 7.5 shows as "7.5",
            // and null shows as an empty string.
            val voteAverageMin = filters.voteAverageMin?.toString() ?: ""
            var onVoteMinChanged = composerImpl.Q()
            if (onVoteMinChanged === empty) {
                onVoteMinChanged = FilterUpdateLambda(21)
                composerImpl.m0(onVoteMinChanged)
            }
            PickerComponents.FilterField(27648, composer, voteMinLabel, voteMinHint, voteAverageMin, "7.0",
                onVoteMinChanged as (String) -> Unit)

            val voteMaxLabel = t7.a_2.r(AltConstantTable.voteAverageMaxLabel.value as zg.c0_2, composer, 0)
            val voteMaxHint = t7.a_2.r(voteAverageHint.value as zg.c0_2, composer, 0)
            // The maximum mirrors the minimum: null gives "", and its placeholder is "10" where
            // the minimum uses "7.0".
            val voteAverageMax = filters.voteAverageMax?.toString() ?: ""
            var onVoteMaxChanged = composerImpl.Q()
            if (onVoteMaxChanged === empty) {
                onVoteMaxChanged = FilterUpdateLambda(22)
                composerImpl.m0(onVoteMaxChanged)
            }
            PickerComponents.FilterField(27648, composer, voteMaxLabel, voteMaxHint, voteAverageMax, "10",
                onVoteMaxChanged as (String) -> Unit)

            val voteCountLabel = t7.a_2.r(AltConstantTable.voteCountMinLabel.value as zg.c0_2, composer, 0)
            val voteCountHint = t7.a_2.r(AltConstantTable.voteCountHint.value as zg.c0_2, composer, 0)
            // voteCountMin is also turned into text, so 100 becomes "100". A null value leaves the
            // field empty.
            val voteCountMin = filters.voteCountMin?.toString() ?: ""
            var onVoteCountChanged = composerImpl.Q()
            if (onVoteCountChanged === empty) {
                onVoteCountChanged = FilterUpdateLambda(23)
                composerImpl.m0(onVoteCountChanged)
            }
            PickerComponents.FilterField(27648, composer, voteCountLabel, voteCountHint, voteCountMin, "100",
                onVoteCountChanged as (String) -> Unit)

            val languageTitle = t7.a_2.r(AltConstantTable.languagePresets.value as zg.c0_2, composer, 0)
            // Language presets are the same for both media kinds, unlike the genre list above.
            val languageOptions = listOf(
                Pair(t7.a_2.r(AltConstantTable.languageEnglish.value as zg.c0_2, composer, 0), "en"),
                Pair(t7.a_2.r(AltConstantTable.languageKorean.value as zg.c0_2, composer, 0), "ko"),
                Pair(t7.a_2.r(AltConstantTable.languageJapanese.value as zg.c0_2, composer, 0), "ja"),
                Pair(t7.a_2.r(AltConstantTable.languageHindi.value as zg.c0_2, composer, 0), "hi"),
                Pair(t7.a_2.r(AltConstantTable.languageSpanish.value as zg.c0_2, composer, 0), "es")
            )
            var onLanguagePicked = composerImpl.Q()
            if (onLanguagePicked === empty) {
                onLanguagePicked = FilterUpdateLambda(24)
                composerImpl.m0(onLanguagePicked)
            }
            // Picking a language preset goes through id 24, while typed languages go through 25.
            // Every preset row here has an id separate from the one its matching text field uses:
            // 26 and 6 for countries, 7 and 8 for keywords, 9 and 10 for companies, 11 and 12 for
            // networks, 14 and 15 for providers, 17 and 18 for regions.
            PickerComponents.PresetRow(384, composer, languageTitle, languageOptions,
                onLanguagePicked as (String) -> Unit)

            val languagesLabel = t7.a_2.r(AltConstantTable.languagesLabel.value as zg.c0_2, composer, 0)
            val languagesHint = t7.a_2.r(AltConstantTable.languagesHint.value as zg.c0_2, composer, 0)
            val originalLanguages = filters.originalLanguages ?: ""
            var onLanguagesChanged = composerImpl.Q()
            if (onLanguagesChanged === empty) {
                onLanguagesChanged = FilterUpdateLambda(25)
                composerImpl.m0(onLanguagesChanged)
            }
            PickerComponents.FilterField(27648, composer, languagesLabel, languagesHint, originalLanguages,
                "en, ko, ja, hi", onLanguagesChanged as (String) -> Unit)

            val countryTitle = t7.a_2.r(AltConstantTable.originCountryPresets.value as zg.c0_2, composer, 0)
            // unitedStates and unitedKingdom are kept in locals because the watch-region row
            // further down reuses them for its first two labels.
            val unitedStates = PickerStrings.countryUnitedStates
            val unitedKingdom = PickerStrings.countryUnitedKingdom
            val countryOptions = listOf(
                Pair(t7.a_2.r(unitedStates.value as zg.c0_2, composer, 0), "US"),
                Pair(t7.a_2.r(PickerStrings.countrySouthKorea.value as zg.c0_2, composer, 0), "KR"),
                Pair(t7.a_2.r(PickerStrings.countryJapan.value as zg.c0_2, composer, 0), "JP"),
                Pair(t7.a_2.r(PickerStrings.countryIndia.value as zg.c0_2, composer, 0), "IN"),
                Pair(t7.a_2.r(unitedKingdom.value as zg.c0_2, composer, 0), "GB")
            )
            var onCountryPicked = composerImpl.Q()
            if (onCountryPicked === empty) {
                onCountryPicked = FilterUpdateLambda(26)
                composerImpl.m0(onCountryPicked)
            }
            PickerComponents.PresetRow(384, composer, countryTitle, countryOptions,
                onCountryPicked as (String) -> Unit)

            val countriesLabel = t7.a_2.r(PickerStrings.originCountriesLabel.value as zg.c0_2, composer, 0)
            val countriesHint = t7.a_2.r(PickerStrings.originCountriesHint.value as zg.c0_2, composer, 0)
            // originCountries is free text. Its placeholder lists four codes, while the preset row
            // above offers five.
            val originCountries = filters.originCountries ?: ""
            var onCountriesChanged = composerImpl.Q()
            if (onCountriesChanged === empty) {
                onCountriesChanged = FilterUpdateLambda(6)
                composerImpl.m0(onCountriesChanged)
            }
            PickerComponents.FilterField(27648, composer, countriesLabel, countriesHint, originCountries,
                "US, KR, JP, IN", onCountriesChanged as (String) -> Unit)

            val keywordTitle = t7.a_2.r(AltConstantTable.keywordPresets.value as zg.c0_2, composer, 0)
            // The keyword row has four presets, one fewer than each of the other preset rows
            // except the six-entry genre list.
            val keywordOptions = listOf(
                Pair(t7.a_2.r(AltConstantTable.keywordSuperhero.value as zg.c0_2, composer, 0), "9715"),
                Pair(t7.a_2.r(AltConstantTable.keywordBasedOnNovel.value as zg.c0_2, composer, 0), "818"),
                Pair(t7.a_2.r(AltConstantTable.keywordTimeTravel.value as zg.c0_2, composer, 0), "4379"),
                Pair(t7.a_2.r(AltConstantTable.keywordSpace.value as zg.c0_2, composer, 0), "9882")
            )
            var onKeywordPicked = composerImpl.Q()
            if (onKeywordPicked === empty) {
                onKeywordPicked = FilterUpdateLambda(7)
                composerImpl.m0(onKeywordPicked)
            }
            PickerComponents.PresetRow(384, composer, keywordTitle, keywordOptions,
                onKeywordPicked as (String) -> Unit)

            val keywordsLabel = t7.a_2.r(AltConstantTable.keywordsLabel.value as zg.c0_2, composer, 0)
            val keywordsHint = t7.a_2.r(AltConstantTable.keywordsHint.value as zg.c0_2, composer, 0)
            val keywords = filters.keywords ?: ""
            // Every field that passes 24576 to FilterField (genres, keywords, companies, networks,
            // providers) gets a computed placeholder. Every field that passes 27648 gets a literal
            // placeholder.
            val keywordsPlaceholder = t7.a_2.r(AltConstantTable.keywordsPlaceholder.value as zg.c0_2, composer, 0)
            var onKeywordsChanged = composerImpl.Q()
            if (onKeywordsChanged === empty) {
                onKeywordsChanged = FilterUpdateLambda(8)
                composerImpl.m0(onKeywordsChanged)
            }
            PickerComponents.FilterField(24576, composer, keywordsLabel, keywordsHint, keywords,
                keywordsPlaceholder, onKeywordsChanged as (String) -> Unit)

            val companyTitle = t7.a_2.r(AltConstantTable.companyPresets.value as zg.c0_2, composer, 0)
            val companyOptions = listOf(
                Pair(t7.a_2.r(AltConstantTable.companyMarvel.value as zg.c0_2, composer, 0), "420"),
                Pair(t7.a_2.r(AltConstantTable.companyDisney.value as zg.c0_2, composer, 0), "2"),
                Pair(t7.a_2.r(AltConstantTable.companyPixar.value as zg.c0_2, composer, 0), "3"),
                Pair(t7.a_2.r(AltConstantTable.companyLucasfilm.value as zg.c0_2, composer, 0), "1"),
                Pair(t7.a_2.r(AltConstantTable.companyWarnerBros.value as zg.c0_2, composer, 0), "174")
            )
            var onCompanyPicked = composerImpl.Q()
            if (onCompanyPicked === empty) {
                onCompanyPicked = FilterUpdateLambda(9)
                composerImpl.m0(onCompanyPicked)
            }
            PickerComponents.PresetRow(384, composer, companyTitle, companyOptions,
                onCompanyPicked as (String) -> Unit)

            val companiesLabel = t7.a_2.r(PickerStrings.companiesLabel.value as zg.c0_2, composer, 0)
            val companiesHint = t7.a_2.r(PickerStrings.companiesHint.value as zg.c0_2, composer, 0)
            val companies = filters.companies ?: ""
            val companiesPlaceholder = t7.a_2.r(PickerStrings.companiesPlaceholder.value as zg.c0_2, composer, 0)
            var onCompaniesChanged = composerImpl.Q()
            if (onCompaniesChanged === empty) {
                onCompaniesChanged = FilterUpdateLambda(10)
                composerImpl.m0(onCompaniesChanged)
            }
            PickerComponents.FilterField(24576, composer, companiesLabel, companiesHint, companies,
                companiesPlaceholder, onCompaniesChanged as (String) -> Unit)

            val networkTitle = t7.a_2.r(AltConstantTable.networkPresets.value as zg.c0_2, composer, 0)
            val networkOptions = listOf(
                Pair(t7.a_2.r(AltConstantTable.networkNetflix.value as zg.c0_2, composer, 0), "213"),
                Pair(t7.a_2.r(AltConstantTable.networkHbo.value as zg.c0_2, composer, 0), "49"),
                Pair(t7.a_2.r(AltConstantTable.networkDisneyPlus.value as zg.c0_2, composer, 0), "2739"),
                Pair(t7.a_2.r(AltConstantTable.networkPrimeVideo.value as zg.c0_2, composer, 0), "1024"),
                Pair(t7.a_2.r(AltConstantTable.networkHulu.value as zg.c0_2, composer, 0), "453")
            )
            var onNetworkPicked = composerImpl.Q()
            if (onNetworkPicked === empty) {
                onNetworkPicked = FilterUpdateLambda(11)
                composerImpl.m0(onNetworkPicked)
            }
            PickerComponents.PresetRow(384, composer, networkTitle, networkOptions,
                onNetworkPicked as (String) -> Unit)

            val networksLabel = t7.a_2.r(AltConstantTable.networksLabel.value as zg.c0_2, composer, 0)
            val networksHint = t7.a_2.r(AltConstantTable.networksHint.value as zg.c0_2, composer, 0)
            val networks = filters.networks ?: ""
            val networksPlaceholder = t7.a_2.r(AltConstantTable.networksPlaceholder.value as zg.c0_2, composer, 0)
            var onNetworksChanged = composerImpl.Q()
            if (onNetworksChanged === empty) {
                onNetworksChanged = FilterUpdateLambda(12)
                composerImpl.m0(onNetworksChanged)
            }
            PickerComponents.FilterField(24576, composer, networksLabel, networksHint, networks,
                networksPlaceholder, onNetworksChanged as (String) -> Unit)

            val yearLabel = t7.a_2.r(AltConstantTable.yearLabel.value as zg.c0_2, composer, 0)
            val yearHint = t7.a_2.r(AltConstantTable.yearHint.value as zg.c0_2, composer, 0)
            // year is an optional number shown as its decimal text, so 2024 becomes "2024", and
            // null becomes "".
            val year = filters.year?.toString() ?: ""
            var onYearChanged = composerImpl.Q()
            if (onYearChanged === empty) {
                onYearChanged = FilterUpdateLambda(13)
                composerImpl.m0(onYearChanged)
            }
            PickerComponents.FilterField(27648, composer, yearLabel, yearHint, year, "2024",
                onYearChanged as (String) -> Unit)

            val providerTitle = t7.a_2.r(AltConstantTable.watchProviderPresets.value as zg.c0_2, composer, 0)
            val providerOptions = listOf(
                Pair(t7.a_2.r(AltConstantTable.providerNetflix.value as zg.c0_2, composer, 0), "8"),
                Pair(t7.a_2.r(AltConstantTable.providerPrimeVideo.value as zg.c0_2, composer, 0), "119"),
                Pair(t7.a_2.r(AltConstantTable.providerDisneyPlus.value as zg.c0_2, composer, 0), "337"),
                Pair(t7.a_2.r(AltConstantTable.providerAppleTv.value as zg.c0_2, composer, 0), "350"),
                Pair(t7.a_2.r(AltConstantTable.providerHulu.value as zg.c0_2, composer, 0), "15")
            )
            var onProviderPicked = composerImpl.Q()
            if (onProviderPicked === empty) {
                onProviderPicked = FilterUpdateLambda(14)
                composerImpl.m0(onProviderPicked)
            }
            PickerComponents.PresetRow(384, composer, providerTitle, providerOptions,
                onProviderPicked as (String) -> Unit)

            val providersLabel = t7.a_2.r(AltConstantTable.watchProvidersLabel.value as zg.c0_2, composer, 0)
            val providersHint = t7.a_2.r(AltConstantTable.watchProvidersHint.value as zg.c0_2, composer, 0)
            val watchProviders = filters.watchProviders ?: ""
            val providersPlaceholder =
                t7.a_2.r(AltConstantTable.watchProvidersPlaceholder.value as zg.c0_2, composer, 0)
            var onProvidersChanged = composerImpl.Q()
            if (onProvidersChanged === empty) {
                onProvidersChanged = FilterUpdateLambda(15)
                composerImpl.m0(onProvidersChanged)
            }
            PickerComponents.FilterField(24576, composer, providersLabel, providersHint, watchProviders,
                providersPlaceholder, onProvidersChanged as (String) -> Unit)

            val regionTitle = t7.a_2.r(AltConstantTable.watchRegionPresets.value as zg.c0_2, composer, 0)
            // The first two region labels reuse the country strings. The last three labels are
            // plain literals and are not resolved through t7.a_2.r.
            val regionOptions = listOf(
                Pair(t7.a_2.r(unitedStates.value as zg.c0_2, composer, 0), "US"),
                Pair(t7.a_2.r(unitedKingdom.value as zg.c0_2, composer, 0), "GB"),
                Pair("Canada", "CA"),
                Pair("Australia", "AU"),
                Pair("Germany", "DE")
            )
            var onRegionPicked = composerImpl.Q()
            if (onRegionPicked === empty) {
                onRegionPicked = FilterUpdateLambda(17)
                composerImpl.m0(onRegionPicked)
            }
            PickerComponents.PresetRow(384, composer, regionTitle, regionOptions,
                onRegionPicked as (String) -> Unit)

            val regionLabel = t7.a_2.r(AltConstantTable.watchRegionLabel.value as zg.c0_2, composer, 0)
            val regionHint = t7.a_2.r(AltConstantTable.watchRegionHint.value as zg.c0_2, composer, 0)
            // watchRegion is free text. The "US" placeholder matches the value of the first region
            // preset.
            val watchRegion = filters.watchRegion ?: ""
            var onRegionChanged = composerImpl.Q()
            if (onRegionChanged === empty) {
                onRegionChanged = FilterUpdateLambda(18)
                composerImpl.m0(onRegionChanged)
            }
            PickerComponents.FilterField(27648, composer, regionLabel, regionHint, watchRegion, "US",
                onRegionChanged as (String) -> Unit)
            // q(true) closes the block opened by f0() above. It runs only on the drawing path; the
            // other path calls W() alone.
            composerImpl.q(true)
        } else {
            // When T returns false, W() runs in place of the whole panel, and nothing is read from
            // uiState on this path.
            composerImpl.W()
        }
        return Unit
    }

    /**
     * Routes on switchId. Each branch casts p1 to the scope type its caller supplies: e0.z_2 for
     * 0, 1, 2, 18, 19, 20 and else; e0.u0_2 for 3 to 7 and 17; g0.b_2 for 8 to 15; e0.b2_2 for 16.
     * An instance must therefore be invoked only from the matching container, or the cast throws.
     * Every branch gates its drawing on T(flags and 1, changed) and otherwise calls W().
     * modifierCompanion and the sentinel are read once, before the when.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        val modifierCompanion = x1.n_2.b
        val empty = h1.l.a
        when (switchId) {
            0 -> {
                val cardScope = p1 as e0.z_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    val description: String
                    // Each of the eight selectedType ordinals from 0 to 7 maps to its own
                    // description string and c0 key, and any other ordinal throws. Case 17 offers
                    // every MediaType entry, so these branches depend on that enum's size and
                    // order.
                    when (uiState.selectedType.ordinal) {
                        0 -> {
                            composerImpl.c0(970307057)
                            description = t7.a_2.r(AltConstantTable.mediaTypeDescription0.value as zg.c0_2, composer, 0)
                            composerImpl.q(false)
                        }
                        1 -> {
                            composerImpl.c0(970310126)
                            description = t7.a_2.r(AltConstantTable.mediaTypeDescription1.value as zg.c0_2, composer, 0)
                            composerImpl.q(false)
                        }
                        2 -> {
                            composerImpl.c0(970313300)
                            description = t7.a_2.r(AltConstantTable.mediaTypeDescription2.value as zg.c0_2, composer, 0)
                            composerImpl.q(false)
                        }
                        3 -> {
                            composerImpl.c0(970316561)
                            description = t7.a_2.r(AltConstantTable.mediaTypeDescription3.value as zg.c0_2, composer, 0)
                            composerImpl.q(false)
                        }
                        4 -> {
                            composerImpl.c0(970319828)
                            description = t7.a_2.r(AltConstantTable.mediaTypeDescription4.value as zg.c0_2, composer, 0)
                            composerImpl.q(false)
                        }
                        5 -> {
                            composerImpl.c0(970323056)
                            description = t7.a_2.r(AltConstantTable.mediaTypeDescription5.value as zg.c0_2, composer, 0)
                            composerImpl.q(false)
                        }
                        6 -> {
                            composerImpl.c0(970326226)
                            description = t7.a_2.r(AltConstantTable.mediaTypeDescription6.value as zg.c0_2, composer, 0)
                            composerImpl.q(false)
                        }
                        7 -> {
                            composerImpl.c0(970329458)
                            description = t7.a_2.r(AltConstantTable.mediaTypeDescription7.value as zg.c0_2, composer, 0)
                            composerImpl.q(false)
                        }
                        else -> throw m4.g_2.h(composerImpl, 970306245, false)
                    }
                    val themeLocal = e1.i1_2.a
                    // Style and color both come from the e1.d1_2 read through k(themeLocal): the
                    // style from b.k and the color from a.s. The lookup is made once for each.
                    val textStyle = (composerImpl.k(themeLocal) as e1.d1_2).b.k
                    e1.x6_2.b(description, null, (composerImpl.k(themeLocal) as e1.d1_2).a.s, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131066)
                } else {
                    composerImpl.W()
                }
            }
            1 -> {
                val panelScope = p1 as e0.z_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    val spacing = 8f
                    // Both spacing arguments are 8f. The content is PickerContentLambda(uiState,
                    // 4), the list media-kind options, wrapped by r1.i_2.d under this call site's
                    // own key.
                    e0.b_2.c(null, e0.i_2.g(spacing), e0.i_2.g(spacing), null, 0, 0,
                        r1.i_2.d(1602244750, PickerContentLambda(uiState, 4), composer), composer, 1573296, 57)
                } else {
                    composerImpl.W()
                }
            }
            2 -> {
                val panelScope = p1 as e0.z_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    val spacing = 8f
                    // Same wrapper as case 1, but holding the discover sort options of case 5.
                    e0.b_2.c(null, e0.i_2.g(spacing), e0.i_2.g(spacing), null, 0, 0,
                        r1.i_2.d(1356949803, PickerContentLambda(uiState, 5), composer), composer, 1573296, 57)
                } else {
                    composerImpl.W()
                }
            }
            3 -> {
                val rowScope = p1 as e0.u0_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    val kind = uiState.discoverMediaKind
                    val mixed = uiState.discoverMixedMedia
                    // movieSelected and tvSelected are both forced false while discoverMixedMedia
                    // is true, so at most one option is selected. For example, kind MOVIE with
                    // mixed off selects only the movie option, while mixed on selects only the
                    // mixed option whatever the kind.
                    val movieSelected = kind == MediaKind.MOVIE && !mixed
                    var onMovieClick = composerImpl.Q()
                    if (onMovieClick === empty) {
                        // The discover options use PickerClickAction ids 18, 19 and 20, while the
                        // list options in case 4 use 13, 14 and 16, so the two rows never share
                        // click handlers.
                        onMovieClick = PickerClickAction(18)
                        composerImpl.m0(onMovieClick)
                    }
                    e1.j0_2.b(movieSelected, onMovieClick as () -> Unit, PickerComponents.movieChipLabel, null, false,
                        null, null, null, null, null, null, null, composer, 432, 16376)
                    val tvSelected = uiState.discoverMediaKind == MediaKind.TV && !mixed
                    var onTvClick = composerImpl.Q()
                    if (onTvClick === empty) {
                        onTvClick = PickerClickAction(19)
                        composerImpl.m0(onTvClick)
                    }
                    e1.j0_2.b(tvSelected, onTvClick as () -> Unit, PickerComponents.tvChipLabel, null, false,
                        null, null, null, null, null, null, null, composer, 432, 16376)
                    val mixedSelected = uiState.discoverMixedMedia
                    var onMixedClick = composerImpl.Q()
                    if (onMixedClick === empty) {
                        onMixedClick = PickerClickAction(20)
                        composerImpl.m0(onMixedClick)
                    }
                    e1.j0_2.b(mixedSelected, onMixedClick as () -> Unit, PickerComponents.mixedChipLabel, null, false,
                        null, null, null, null, null, null, null, composer, 432, 16376)
                } else {
                    composerImpl.W()
                }
            }
            4 -> {
                val rowScope = p1 as e0.u0_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    val kind = uiState.listMediaKind
                    val mixed = uiState.listMixedMedia
                    // Same selection rule as case 3, but applied to listMediaKind and
                    // listMixedMedia.
                    val movieSelected = kind == MediaKind.MOVIE && !mixed
                    var onMovieClick = composerImpl.Q()
                    if (onMovieClick === empty) {
                        onMovieClick = PickerClickAction(13)
                        composerImpl.m0(onMovieClick)
                    }
                    e1.j0_2.b(movieSelected, onMovieClick as () -> Unit, PickerComponents.listMovieChipLabel, null,
                        false, null, null, null, null, null, null, null, composer, 432, 16376)
                    val tvSelected = uiState.listMediaKind == MediaKind.TV && !mixed
                    var onTvClick = composerImpl.Q()
                    if (onTvClick === empty) {
                        onTvClick = PickerClickAction(14)
                        composerImpl.m0(onTvClick)
                    }
                    e1.j0_2.b(tvSelected, onTvClick as () -> Unit, PickerComponents.listTvChipLabel, null, false,
                        null, null, null, null, null, null, null, composer, 432, 16376)
                    val mixedSelected = uiState.listMixedMedia
                    var onMixedClick = composerImpl.Q()
                    if (onMixedClick === empty) {
                        onMixedClick = PickerClickAction(16)
                        composerImpl.m0(onMixedClick)
                    }
                    e1.j0_2.b(mixedSelected, onMixedClick as () -> Unit, PickerComponents.listMixedChipLabel, null,
                        false, null, null, null, null, null, null, null, composer, 432, 16376)
                } else {
                    composerImpl.W()
                }
            }
            5 -> {
                val rowScope = p1 as e0.u0_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    // The date sort follows the media kind: first air date for TV only, release date otherwise.
                    for (sort in listOf(DiscoverSort.POPULAR_DESC, DiscoverSort.VOTE_AVERAGE_DESC,
                        DiscoverSort.VOTE_COUNT_DESC,
                        if (uiState.discoverMediaKind == MediaKind.TV && !uiState.discoverMixedMedia)
                            DiscoverSort.FIRST_AIR_DATE_DESC else DiscoverSort.RELEASE_DATE_DESC)) {
                        // Selection compares discoverSortBy with sort.value, not with the enum
                        // itself. A stored value that none of the four shown sorts carries leaves
                        // every option unselected.
                        val selected = uiState.discoverSortBy == sort.value
                        // A new SelectOptionAction(13, sort) is built when e(sort.ordinal) returns
                        // true or when Q() yields the sentinel. On every other pass the object Q()
                        // returned is used. Within each iteration, e is called before Q(), and
                        // that order is kept.
                        val sortChanged = composerImpl.e(sort.ordinal)
                        var onClick = composerImpl.Q()
                        if (sortChanged || onClick === empty) {
                            onClick = SelectOptionAction(13, sort)
                            composerImpl.m0(onClick)
                        }
                        // Each option's label is its own content lambda, OptionLabel(17, sort),
                        // wrapped by r1.i_2.d.
                        e1.j0_2.b(selected, onClick as () -> Unit,
                            r1.i_2.d(-169220692, OptionLabel(17, sort), composer), null, false, null, null, null,
                            null, null, null, null, composer, 384, 16376)
                    }
                } else {
                    composerImpl.W()
                }
            }
            6 -> {
                val rowScope = p1 as e0.u0_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    val sortFieldDefaults = ListSortFields.defaults
                    // Pairs here are (value, label), the reverse of the (label, value) pairs in
                    // the filter panel. The first string is what listSortBy is compared with and
                    // what PickerSelectAction receives.
                    val sortOptions = listOf(
                        Pair("rank", t7.a_2.r(ListStrings.sortByRank.value as zg.c0_2, composer, 0)),
                        Pair("added", t7.a_2.r(ListStrings.sortByAdded.value as zg.c0_2, composer, 0)),
                        Pair("title", t7.a_2.r(ListStrings.sortByTitle.value as zg.c0_2, composer, 0)),
                        Pair("released", t7.a_2.r(ListStrings.sortByReleased.value as zg.c0_2, composer, 0)),
                        Pair("runtime", t7.a_2.r(ListStrings.sortByRuntime.value as zg.c0_2, composer, 0)),
                        Pair("popularity", t7.a_2.r(ListStrings.sortByPopularity.value as zg.c0_2, composer, 0)),
                        Pair("percentage", t7.a_2.r(ListStrings.sortByPercentage.value as zg.c0_2, composer, 0)),
                        Pair("votes", t7.a_2.r(ListStrings.sortByVotes.value as zg.c0_2, composer, 0))
                    )
                    for (option in sortOptions) {
                        val value = option.first
                        val label = option.second
                        // An option is selected when listSortBy equals its key exactly, such as
                        // "rank". An unknown value, or one cased differently such as "Rank",
                        // selects none.
                        val selected = uiState.listSortBy == value
                        // g(value) has the role that e(ordinal) has in case 5: a true result, or
                        // the sentinel from Q(), rebuilds PickerSelectAction(value, 0) for this
                        // key.
                        val valueChanged = composerImpl.g(value)
                        var onClick = composerImpl.Q()
                        if (valueChanged || onClick === empty) {
                            onClick = PickerSelectAction(value, 0)
                            composerImpl.m0(onClick)
                        }
                        // Labels are the resolved strings from sortOptions, wrapped as
                        // TextContent(label, 4) inside r1.i_2.d.
                        e1.j0_2.b(selected, onClick as () -> Unit,
                            r1.i_2.d(-1511107021, TextContent(label, 4), composer), null, false, null, null, null,
                            null, null, null, null, composer, 384, 16376)
                    }
                } else {
                    composerImpl.W()
                }
            }
            7 -> {
                val rowScope = p1 as e0.u0_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    val sortHow = uiState.listSortHow
                    val sortDirectionDefaults = ListSortDirections.defaults
                    // Only the exact strings "asc" and "desc" select an option. Any other
                    // listSortHow, such as "" or "ASC", leaves both unselected.
                    val ascending = sortHow == "asc"
                    var onAscendingClick = composerImpl.Q()
                    if (onAscendingClick === empty) {
                        // Ascending uses PickerClickAction(11) and descending uses
                        // PickerClickAction(12).
                        onAscendingClick = PickerClickAction(11)
                        composerImpl.m0(onAscendingClick)
                    }
                    e1.j0_2.b(ascending, onAscendingClick as () -> Unit, PickerComponents.ascendingChipLabel, null,
                        false, null, null, null, null, null, null, null, composer, 432, 16376)
                    val descending = uiState.listSortHow == "desc"
                    var onDescendingClick = composerImpl.Q()
                    if (onDescendingClick === empty) {
                        onDescendingClick = PickerClickAction(12)
                        composerImpl.m0(onDescendingClick)
                    }
                    e1.j0_2.b(descending, onDescendingClick as () -> Unit, PickerComponents.descendingChipLabel, null,
                        false, null, null, null, null, null, null, null, composer, 432, 16376)
                } else {
                    composerImpl.W()
                }
            }
            8 -> {
                val itemScope = p1 as g0.b_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    // A card holding the name and description fields of case 18.
                    AuroraComponents.AuroraSurfaceCard(null,
                        r1.i_2.d(655747545, PickerContentLambda(uiState, 18), composer), composer, 384, 3)
                } else {
                    composerImpl.W()
                }
            }
            9 -> {
                val itemScope = p1 as g0.b_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    // The media-kind panel for the list: case 1 wraps the list options of case 4.
                    // Case 13 uses the same title for the discover options.
                    PickerComponents.PickerPanel(t7.a_2.r(AltConstantTable.mediaKindTitle.value as zg.c0_2, composer, 0),
                        null, r1.i_2.d(-2136382551, PickerContentLambda(uiState, 1), composer), composer, 384, 2)
                } else {
                    composerImpl.W()
                }
            }
            10 -> {
                val itemScope = p1 as g0.b_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    // The sort panel for the list, drawing case 20: the field options, the
                    // direction title and the direction options. Case 14 uses the same title for
                    // the discover sorts.
                    PickerComponents.PickerPanel(
                        t7.a_2.r(AltConstantTable.sortSectionTitle.value as zg.c0_2, composer, 0), null,
                        r1.i_2.d(1987745288, PickerContentLambda(uiState, 20), composer), composer, 384, 2)
                } else {
                    composerImpl.W()
                }
            }
            11 -> {
                val itemScope = p1 as g0.b_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    val spacing = 8f
                    // Holds the media-type options of case 17, with 8f spacing on both axes.
                    e0.b_2.c(null, e0.i_2.g(spacing), e0.i_2.g(spacing), null, 0, 0,
                        r1.i_2.d(450157799, PickerContentLambda(uiState, 17), composer), composer, 1573296, 57)
                } else {
                    composerImpl.W()
                }
            }
            12 -> {
                val itemScope = p1 as g0.b_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    // A card showing the case 0 description for the selected type.
                    AuroraComponents.AuroraSurfaceCard(null,
                        r1.i_2.d(1193540569, PickerContentLambda(uiState, 0), composer), composer, 384, 3)
                } else {
                    composerImpl.W()
                }
            }
            13 -> {
                val itemScope = p1 as g0.b_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    // Id 21 has no branch of its own and falls to the else branch, which wraps the
                    // discover options of case 3.
                    PickerComponents.PickerPanel(t7.a_2.r(AltConstantTable.mediaKindTitle.value as zg.c0_2, composer, 0),
                        null, r1.i_2.d(-690151761, PickerContentLambda(uiState, 21), composer), composer, 384, 2)
                } else {
                    composerImpl.W()
                }
            }
            14 -> {
                val itemScope = p1 as g0.b_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    // The discover sort panel. It wraps case 2 and so the sort options of case 5.
                    PickerComponents.PickerPanel(
                        t7.a_2.r(AltConstantTable.sortSectionTitle.value as zg.c0_2, composer, 0), null,
                        r1.i_2.d(-1526946704, PickerContentLambda(uiState, 2), composer), composer, 384, 2)
                } else {
                    composerImpl.W()
                }
            }
            15 -> {
                val itemScope = p1 as g0.b_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    // The only panel here given a subtitle. Its last int argument is 0, where the
                    // other panels pass 2, and its content is the filter panel of case 19.
                    PickerComponents.PickerPanel(
                        t7.a_2.r(PickerStrings.discoverFiltersTitle.value as zg.c0_2, composer, 0),
                        t7.a_2.r(PickerStrings.discoverFiltersSubtitle.value as zg.c0_2, composer, 0),
                        r1.i_2.d(1931225649, PickerContentLambda(uiState, 19), composer), composer, 384, 0)
                } else {
                    composerImpl.W()
                }
            }
            16 -> {
                val rowScope = p1 as e0.b2_2
                val composer = p2 as h1.m_2
                var flags = p3 as Int
                // When bits 1 and 2 of flags are both clear, they are filled from g(rowScope): 4
                // if g returns true, 2 if it returns false.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as h1.k0_2).g(rowScope)) 4 else 2)
                }
                // changed is false only when flags & 0x13 equals 18. For example, flags 16 with g
                // true becomes 20, and 20 & 0x13 = 16, so changed is true; with g false it becomes
                // 18, which gives 18 and changed false.
                val changed = (flags and 0x13) != 18
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    var onCloseClick = composerImpl.Q()
                    if (onCloseClick === empty) {
                        // Close uses PickerClickAction(7) and submit uses PickerClickAction(8).
                        // Both go through the sentinel check, so neither carries any argument from
                        // uiState.
                        onCloseClick = PickerClickAction(7)
                        composerImpl.m0(onCloseClick)
                    }
                    e1.q_2.n(onCloseClick as () -> Unit, null, false, null, null, null, PickerComponents.closeIcon,
                        composer, 805306374, 510)
                    val actionLabel: String
                    // A non-null editTarget switches the button text to the save label; otherwise
                    // it shows the create label. Each branch has its own c0 key and closes with
                    // q(false).
                    if (uiState.editTarget != null) {
                        composerImpl.c0(-430981899)
                        actionLabel = t7.a_2.r(PickerStrings.saveAction.value as zg.c0_2, composer, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-430878545)
                        actionLabel = t7.a_2.r(PickerStrings.createAction.value as zg.c0_2, composer, 0)
                        composerImpl.q(false)
                    }
                    // buttonModifier is derived from rowScope with 1.0f and true, which is why p1
                    // in this branch must be an e0.b2_2.
                    val buttonModifier = rowScope.a(modifierCompanion, 1.0f, true)
                    // canSubmit is false for a blank name such as "" or "   ", and true as soon as
                    // the name holds any character that is not whitespace.
                    val canSubmit = !uiState.listName.isBlank()
                    var onSubmitClick = composerImpl.Q()
                    if (onSubmitClick === empty) {
                        onSubmitClick = PickerClickAction(8)
                        composerImpl.m0(onSubmitClick)
                    }
                    AuroraComponents.AuroraPrimaryButton(actionLabel, buttonModifier, canSubmit,
                        onSubmitClick as () -> Unit, composer, 3072, 0)
                } else {
                    composerImpl.W()
                }
            }
            17 -> {
                val rowScope = p1 as e0.u0_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    // One option per MediaType entry, in declaration order. The selected entry
                    // also gets PickerComponents.selectedIcon, and every other entry passes null
                    // in that place.
                    for (type in MediaType.entries) {
                        val selected = uiState.selectedType == type
                        // Same rebuild rule as case 5: SelectOptionAction(12, type) is built when
                        // e(type.ordinal) returns true or when Q() yields the sentinel.
                        val typeChanged = composerImpl.e(type.ordinal)
                        var onClick = composerImpl.Q()
                        if (typeChanged || onClick === empty) {
                            onClick = SelectOptionAction(12, type)
                            composerImpl.m0(onClick)
                        }
                        e1.j0_2.b(selected, onClick as () -> Unit,
                            r1.i_2.d(-2036633046, OptionLabel(16, type), composer), null, false,
                            if (uiState.selectedType == type) PickerComponents.selectedIcon else null, null, null,
                            null, null, null, null, composer, 384, 16344)
                    }
                } else {
                    composerImpl.W()
                }
            }
            18 -> {
                val cardScope = p1 as e0.z_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    // Same layout block as the filter panel, but with 12f spacing. It stays open
                    // through the error text and is closed by q(true).
                    val measurePolicy = e0.w_2.a(e0.i_2.g(12f), x1.b_2.r, composer, 6)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = x1.a_2.c(composer, modifierCompanion)
                    val nodeFactory = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, measurePolicy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, keyHash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, modifier, y2.g_2.d)
                    val nameLabel = t7.a_2.r(ListStrings.nameLabel.value as zg.c0_2, composer, 0)
                    val listName = uiState.listName
                    var onNameChanged = composerImpl.Q()
                    if (onNameChanged === empty) {
                        // Name and description edits go through FilterUpdateLambda 27 and 28, ids
                        // the filter panel does not use.
                        onNameChanged = FilterUpdateLambda(27)
                        composerImpl.m0(onNameChanged)
                    }
                    val nameChangeHandler = onNameChanged as (String) -> Unit
                    PickerComponents.TextInputField(384, composer, nameLabel, listName,
                        t7.a_2.r(ListStrings.namePlaceholder.value as zg.c0_2, composer, 0),
                        t7.a_2.r(ListStrings.nameSupportingText.value as zg.c0_2, composer, 0), nameChangeHandler)
                    val descriptionLabel = t7.a_2.r(PickerStrings.descriptionLabel.value as zg.c0_2, composer, 0)
                    val listDescription = uiState.listDescription
                    var onDescriptionChanged = composerImpl.Q()
                    if (onDescriptionChanged === empty) {
                        onDescriptionChanged = FilterUpdateLambda(28)
                        composerImpl.m0(onDescriptionChanged)
                    }
                    val descriptionChangeHandler = onDescriptionChanged as (String) -> Unit
                    PickerComponents.TextInputField(384, composer, descriptionLabel, listDescription,
                        t7.a_2.r(ListStrings.descriptionPlaceholder.value as zg.c0_2, composer, 0),
                        t7.a_2.r(AltConstantTable.descriptionSupportingText.value as zg.c0_2, composer, 0),
                        descriptionChangeHandler)
                    val errorMessage = uiState.errorMessage
                    // The error text is drawn only for a non-null errorMessage, with its color
                    // taken from a.w rather than a.s. The else branch still calls c0 with its own
                    // key and then q(false), so each path makes exactly one c0 and q(false) pair.
                    if (errorMessage != null) {
                        composerImpl.c0(596125755)
                        val themeLocal = e1.i1_2.a
                        val themeComposer = composer as h1.k0_2
                        val textStyle = (themeComposer.k(themeLocal) as e1.d1_2).b.k
                        e1.x6_2.b(errorMessage, null, (themeComposer.k(themeLocal) as e1.d1_2).a.w, 0L, null, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(596389875)
                        composerImpl.q(false)
                    }
                    // Closes the block opened by f0() above. It comes after the error section, so
                    // the error text sits inside that block.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }
            // The filter panel is drawn in its own method, under the same flag rules as the other
            // branches.
            19 -> filtersPanelContent(p1, p2, p3)
            20 -> {
                val panelScope = p1 as e0.z_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    val spacing = 8f
                    // The field-option row of case 6 is emitted before f0(). It therefore sits
                    // outside the block that holds the direction title and the case 7 direction
                    // options.
                    e0.b_2.c(null, e0.i_2.g(spacing), e0.i_2.g(spacing), null, 0, 0,
                        r1.i_2.d(1431405293, PickerContentLambda(uiState, 6), composer), composer, 1573296, 57)
                    val measurePolicy = e0.w_2.a(e0.i_2.g(spacing), x1.b_2.r, composer, 6)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val modifier = x1.a_2.c(composer, modifierCompanion)
                    val nodeFactory = y2.g_2.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.p0()
                    }
                    h1.s_2.H(composer, measurePolicy, y2.g_2.f)
                    h1.s_2.H(composer, localMap, y2.g_2.e)
                    h1.s_2.H(composer, keyHash, y2.g_2.g)
                    h1.s_2.D(composer, y2.g_2.h)
                    h1.s_2.H(composer, modifier, y2.g_2.d)
                    val directionTitle = t7.a_2.r(ListStrings.sortDirectionTitle.value as zg.c0_2, composer, 0)
                    val themeLocal = e1.i1_2.a
                    val themeComposer = composer as h1.k0_2
                    val textStyle = (themeComposer.k(themeLocal) as e1.d1_2).b.k
                    // Among the text calls in this file, only this title passes a font weight
                    // (n3.v_2.l), and its trailing int arguments differ from the others.
                    val fontWeight = n3.v_2.l
                    e1.x6_2.b(directionTitle, null, (themeComposer.k(themeLocal) as e1.d1_2).a.s, 0L, null,
                        fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131002)
                    e0.b_2.c(null, e0.i_2.g(spacing), e0.i_2.g(spacing), null, 0, 0,
                        r1.i_2.d(1979268579, PickerContentLambda(uiState, 7), composer), composer, 1573296, 57)
                    // Closes the block opened by f0() in this case, after the direction options.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }
            else -> {
                // Reached for id 21, which case 13 builds, and for any id not listed above. It
                // wraps the discover media-kind options of case 3 with 8f spacing.
                val panelScope = p1 as e0.z_2
                val composer = p2 as h1.m_2
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(flags and 1, changed)) {
                    val spacing = 8f
                    e0.b_2.c(null, e0.i_2.g(spacing), e0.i_2.g(spacing), null, 0, 0,
                        r1.i_2.d(-2101222550, PickerContentLambda(uiState, 3), composer), composer, 1573296, 57)
                } else {
                    composerImpl.W()
                }
            }
        }
        return Unit
    }
}
