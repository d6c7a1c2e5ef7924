/*
 * Turns a settings control's new value into a store update. Each index picks one setter, which
 * casts the argument to the type it expects, makes sure the owning store is loaded, then writes,
 * publishes and persists the value. Indexes 0 to 3 cover continue-watching flags, 4 to 7 bellebex,
 * 8 to 10 catalog settings, 11 and 12 PrivaVia, 13 the episode card style and 14 a launched
 * coroutine. Indexes 15 to 25 cover player flags, and 26, 27, 28 and any other index cover poster
 * cards. Most setters compare against the current value first and do nothing when it is unchanged;
 * indexes 0 to 3, 8, 13 and 14 write or launch on every call.
 */
package app.settings

import app.bellebex.BellebexConfig2
import app.bellebex.ThemeRepo
import app.home.CatalogSettings
import app.home.HomeCatalogStore
import kotlin.jvm.internal.o_2
import kotlinx.coroutines.launch
import privavia.PrivaViaPreferences
import privavia.PrivaViaRepository
import app.privavia.PrivaViaSettings2
import app.meta.EpisodeCardStyle
import app.meta.MetaScreenSettings
import platform.PlatformModule
import player.PlayerPreferences
import player.PlayerSettings
import ui.ContinuationStub
import app.ui.PosterCardStore
import app.watchprogress.ContinueWatchingStore

// Function reference to a settings setter; index selects which setter runs.
class SettingsSetterRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int
) : o_2(
    arity,
    flags,
    owner,
    receiver,
    name,
    signature
), kotlin.jvm.functions.Function1<Any?, Unit> {

    /**
     * The cast at the start of each branch throws for a null or wrongly typed argument before any
     * store is touched, since the load call comes after it.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            // Each continue-watching flag is written through a copy of the current state and saved
            // even when the new value equals the old one, since these branches do not compare
            // first.
            0 -> {
                val enabled = p1 as Boolean
                ContinueWatchingStore.ensureLoaded()
                val state = ContinueWatchingStore.stateFlow
                state.value = state.value.copy(isVisible = enabled)
                ContinueWatchingStore.saveToPreferences()
            }
            1 -> {
                val enabled = p1 as Boolean
                ContinueWatchingStore.ensureLoaded()
                val state = ContinueWatchingStore.stateFlow
                state.value = state.value.copy(useEpisodeThumbnails = enabled)
                ContinueWatchingStore.saveToPreferences()
            }
            2 -> {
                val enabled = p1 as Boolean
                ContinueWatchingStore.ensureLoaded()
                val state = ContinueWatchingStore.stateFlow
                state.value = state.value.copy(blurNextUp = enabled)
                ContinueWatchingStore.saveToPreferences()
            }
            3 -> {
                val enabled = p1 as Boolean
                ContinueWatchingStore.ensureLoaded()
                val state = ContinueWatchingStore.stateFlow
                state.value = state.value.copy(showResumePromptOnLaunch = enabled)
                ContinueWatchingStore.saveToPreferences()
            }
            4 -> {
                val enabled = p1 as Boolean
                // Initialization comes before the key check and the comparison, because both read
                // BellebexConfig2.
                BellebexConfig2.ensureInitialized()
                // Disabling always goes through, but enabling needs at least one bellebex key. An
                // unchanged value does nothing, so nothing is published or saved.
                if ((!enabled || BellebexConfig2.hasAnyBellebexKey()) &&
                    BellebexConfig2.enabled != enabled
                ) {
                    BellebexConfig2.enabled = enabled
                    BellebexConfig2.publishConfig()
                    ThemeRepo.saveEnabled(enabled)
                }
            }
            5 -> {
                // The key is trimmed before comparing, so "  abc " and "abc" count as the same
                // value and surrounding spaces are never stored.
                val apiKey = (p1 as String).trim()
                BellebexConfig2.ensureInitialized()
                if (BellebexConfig2.torboxApiKey != apiKey) {
                    BellebexConfig2.torboxApiKey = apiKey
                    // Removing the last key also switches bellebex off, in memory and in storage,
                    // before the config is published.
                    if (!BellebexConfig2.hasAnyBellebexKey()) {
                        BellebexConfig2.enabled = false
                        ThemeRepo.saveEnabled(false)
                    }
                    BellebexConfig2.publishConfig()
                    // The trimmed key is written to storage only after publishConfig, and only
                    // when it differs from the key held in memory.
                    ThemeRepo.putString("bellebex_torbox_api_key", apiKey)
                }
            }
            6 -> {
                // A blank template falls back to the default one.
                val template = (p1 as String).let {
                    if (it.isBlank()) {
                        "{stream.resolution::=2160p[\"4K \"||\"\"]}" +
                            "{stream.resolution::=1440p[\"QHD \"||\"\"]}" +
                            "{stream.resolution::=1080p[\"FHD \"||\"\"]}" +
                            "{stream.resolution::=720p[\"HD \"||\"\"]}" +
                            "{stream.resolution::exists[\"\"||\"Direct \"]}" +
                            "{service.shortName::exists[\"{service.shortName} \"||\"Bellebex \"]}Instant"
                    } else {
                        // A non-blank template is kept exactly as typed, without trimming, unlike
                        // the API keys.
                        it
                    }
                }
                // Initialization happens after the template is chosen but before the comparison,
                // so an unchanged template publishes nothing. This includes a blank input when the
                // default is already set.
                BellebexConfig2.ensureInitialized()
                if (BellebexConfig2.nameTemplate != template) {
                    BellebexConfig2.nameTemplate = template
                    BellebexConfig2.publishConfig()
                    // The new template is published before it is written under
                    // bellebex_stream_name_template, the same order as the key setter.
                    ThemeRepo.putString("bellebex_stream_name_template", template)
                }
            }
            7 -> {
                // A blank template falls back to the default one.
                val template = (p1 as String).let {
                    if (it.isBlank()) {
                        "{stream.title::exists[\"{stream.title::title} \"||\"\"]}" +
                            "{stream.year::exists[\"({stream.year})\"||\"\"]}\n" +
                            "{stream.quality::exists[\"{stream.quality} \"||\"\"]}" +
                            "{stream.visualTags::exists[\"{stream.visualTags::join(' | ')} \"||\"\"]}" +
                            "{stream.encode::exists[\"{stream.encode} \"||\"\"]}\n" +
                            "{stream.audioTags::exists[\"{stream.audioTags::join(' | ')}\"||\"\"]}" +
                            "{stream.audioTags::exists::and::stream.audioChannels::exists[\" | \"||\"\"]}" +
                            "{stream.audioChannels::exists[\"{stream.audioChannels::join(' | ')}\"||\"\"]}\n" +
                            "{stream.size::>0[\"{stream.size::bytes} \"||\"\"]}" +
                            "{stream.releaseGroup::exists[\"{stream.releaseGroup} \"||\"\"]}" +
                            "{stream.indexer::exists[\"{stream.indexer}\"||\"\"]}\n" +
                            "{service.cached::istrue[\"Ready\"||\"Not Ready\"]}" +
                            "{service.shortName::exists[\" ({service.shortName})\"||\"\"]}" +
                            "{stream.filename::exists[\"\n{stream.filename}\"||\"\"]}"
                    } else {
                        it
                    }
                }
                BellebexConfig2.ensureInitialized()
                if (BellebexConfig2.descriptionTemplate != template) {
                    BellebexConfig2.descriptionTemplate = template
                    BellebexConfig2.publishConfig()
                    ThemeRepo.putString("bellebex_stream_description_template", template)
                }
            }
            // The hero flag has no change check: every call emits, persists and refreshes
            // HomeCatalogStore, even when the value is the same.
            8 -> {
                val enabled = p1 as Boolean
                CatalogSettings.ensureLoaded()
                CatalogSettings.heroEnabled = enabled
                CatalogSettings.emitState()
                CatalogSettings.persist()
                HomeCatalogStore.refresh()
            }
            9 -> {
                val enabled = p1 as Boolean
                CatalogSettings.ensureLoaded()
                // Like the hero flag, this one refreshes HomeCatalogStore after persisting, but
                // only when the value changed. The underline flag at index 10 emits and persists
                // without a refresh.
                if (CatalogSettings.hideUnreleasedContent != enabled) {
                    CatalogSettings.hideUnreleasedContent = enabled
                    CatalogSettings.emitState()
                    CatalogSettings.persist()
                    HomeCatalogStore.refresh()
                }
            }
            10 -> {
                val enabled = p1 as Boolean
                CatalogSettings.ensureLoaded()
                if (CatalogSettings.hideCatalogUnderline != enabled) {
                    CatalogSettings.hideCatalogUnderline = enabled
                    CatalogSettings.emitState()
                    CatalogSettings.persist()
                }
            }
            11 -> {
                val enabled = p1 as Boolean
                // Loading comes first because both conditions read apiKey and enabled from
                // PrivaViaSettings2.
                PrivaViaSettings2.ensureLoaded()
                // This follows the same rule as bellebex: enabling needs a non-blank API key, and
                // disabling always goes through.
                if ((!enabled || !PrivaViaSettings2.apiKey.isBlank()) &&
                    PrivaViaSettings2.enabled != enabled
                ) {
                    PrivaViaSettings2.enabled = enabled
                    PrivaViaSettings2.publishSettings()
                    PrivaViaPreferences.putBoolean("privavia_enabled", enabled)
                }
            }
            12 -> {
                // The PrivaVia key is trimmed like the bellebex one. A blank result switches the
                // integration off in memory and in storage before publishSettings, so the
                // published settings do not show it enabled with a blank key.
                val apiKey = (p1 as String).trim()
                PrivaViaSettings2.ensureLoaded()
                if (PrivaViaSettings2.apiKey != apiKey) {
                    PrivaViaSettings2.apiKey = apiKey
                    if (apiKey.isBlank()) {
                        PrivaViaSettings2.enabled = false
                        PrivaViaPreferences.putBoolean("privavia_enabled", false)
                    }
                    PrivaViaSettings2.publishSettings()
                    PrivaViaPreferences.saveApiKey(apiKey)
                    // The repository cache is cleared only when the key actually changed, after
                    // the new key is saved.
                    PrivaViaRepository.cache.clear()
                }
            }
            13 -> {
                // The style is stored in the field named json without comparing, then published
                // and saved on every call.
                val style = p1 as EpisodeCardStyle
                MetaScreenSettings.load()
                MetaScreenSettings.json = style
                MetaScreenSettings.publish()
                MetaScreenSettings.save()
            }
            14 -> {
                val enabled = p1 as Boolean
                // PlatformModule is initialized on the calling thread before scope is read for the
                // launch.
                PlatformModule.ensureInitialized()
                // The update runs in a coroutine on PlatformModule.scope, so invoke can return
                // before that work has finished.
                PlatformModule.scope.launch(block = ContinuationStub(enabled, null))
            }
            15 -> {
                val enabled = p1 as Boolean
                // Indexes 15 to 25 share one shape: load PlayerSettings and do nothing when the
                // flag already holds the value. Otherwise write the flag, publish, then save it
                // through the matching PlayerPreferences setter.
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.loadingOverlayEnabled != enabled) {
                    PlayerSettings.loadingOverlayEnabled = enabled
                    PlayerSettings.publish()
                    PlayerPreferences.setLoadingOverlayEnabled(enabled)
                }
            }
            16 -> {
                val enabled = p1 as Boolean
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.pauseOverlayEnabled != enabled) {
                    PlayerSettings.pauseOverlayEnabled = enabled
                    PlayerSettings.publish()
                    PlayerPreferences.setPauseOverlayEnabled(enabled)
                }
            }
            17 -> {
                val enabled = p1 as Boolean
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.skipIntroEnabled != enabled) {
                    PlayerSettings.skipIntroEnabled = enabled
                    PlayerSettings.publish()
                    PlayerPreferences.setSkipIntroEnabled(enabled)
                }
            }
            18 -> {
                val enabled = p1 as Boolean
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.autoPlayNextEpisode != enabled) {
                    PlayerSettings.autoPlayNextEpisode = enabled
                    PlayerSettings.publish()
                    PlayerPreferences.setAutoPlayNextEpisode(enabled)
                }
            }
            19 -> {
                val enabled = p1 as Boolean
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.streamReuseEnabled != enabled) {
                    PlayerSettings.streamReuseEnabled = enabled
                    PlayerSettings.publish()
                    PlayerPreferences.setStreamReuseEnabled(enabled)
                }
            }
            20 -> {
                val enabled = p1 as Boolean
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.tunnelingEnabled != enabled) {
                    PlayerSettings.tunnelingEnabled = enabled
                    PlayerSettings.publish()
                    PlayerPreferences.setTunnelingEnabled(enabled)
                }
            }
            21 -> {
                val enabled = p1 as Boolean
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.hardwareDecodingEnabled != enabled) {
                    PlayerSettings.hardwareDecodingEnabled = enabled
                    PlayerSettings.publish()
                    PlayerPreferences.setHardwareDecodingEnabled(enabled)
                }
            }
            22 -> {
                val enabled = p1 as Boolean
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.frameRateMatchingEnabled != enabled) {
                    PlayerSettings.frameRateMatchingEnabled = enabled
                    PlayerSettings.publish()
                    PlayerPreferences.setFrameRateMatchingEnabled(enabled)
                }
            }
            23 -> {
                val enabled = p1 as Boolean
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.showClockEnabled != enabled) {
                    PlayerSettings.showClockEnabled = enabled
                    PlayerSettings.publish()
                    PlayerPreferences.setShowClockEnabled(enabled)
                }
            }
            24 -> {
                val enabled = p1 as Boolean
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.rememberAudioTrack != enabled) {
                    PlayerSettings.rememberAudioTrack = enabled
                    PlayerSettings.publish()
                    PlayerPreferences.setRememberAudioTrack(enabled)
                }
            }
            25 -> {
                val enabled = p1 as Boolean
                PlayerSettings.ensureLoaded()
                if (PlayerSettings.rememberSubtitleTrack != enabled) {
                    PlayerSettings.rememberSubtitleTrack = enabled
                    PlayerSettings.publish()
                    PlayerPreferences.setRememberSubtitleTrack(enabled)
                }
            }
            26 -> {
                // The number is converted with toInt, so a fractional width such as 120.7 becomes
                // 120 before the height is derived.
                val width = (p1 as Number).toInt()
                PosterCardStore.ensureLoaded()
                // Poster height keeps a 2:3 aspect ratio.
                val currentHeight = (width * 3) / 2
                val state = PosterCardStore.stateFlow
                // The state is rewritten and saved when either dimension differs, so a stored
                // height that no longer matches the width is corrected even if the width itself is
                // unchanged.
                if (state.value.widthDp != width || state.value.heightDp != currentHeight) {
                    state.value = state.value.copy(
                        widthDp = width,
                        heightDp = currentHeight
                    )
                    // Poster branches assign stateFlow.value and call save, with no separate
                    // publish call as in the player and bellebex branches.
                    PosterCardStore.save()
                }
            }
            27 -> {
                // The radius is converted with toInt like the width and saved only when it
                // differs.
                val radius = (p1 as Number).toInt()
                PosterCardStore.ensureLoaded()
                val state = PosterCardStore.stateFlow
                if (state.value.cornerRadiusDp != radius) {
                    state.value = state.value.copy(cornerRadiusDp = radius)
                    PosterCardStore.save()
                }
            }
            // Landscape mode and hidden labels follow the radius pattern: compare, copy the state
            // with one field changed, then save.
            28 -> {
                val enabled = p1 as Boolean
                PosterCardStore.ensureLoaded()
                val state = PosterCardStore.stateFlow
                if (state.value.catalogLandscapeModeEnabled != enabled) {
                    state.value = state.value.copy(catalogLandscapeModeEnabled = enabled)
                    PosterCardStore.save()
                }
            }
            else -> {
                // Any index not matched above, including 29, larger values and negatives, ends
                // here and updates hideLabelsEnabled.
                val enabled = p1 as Boolean
                PosterCardStore.ensureLoaded()
                val state = PosterCardStore.stateFlow
                if (state.value.hideLabelsEnabled != enabled) {
                    state.value = state.value.copy(hideLabelsEnabled = enabled)
                    PosterCardStore.save()
                }
            }
        }
    }
}
