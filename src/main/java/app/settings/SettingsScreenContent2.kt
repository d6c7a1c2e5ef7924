package app.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.addon.AppState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.dp
import app.home.CatalogSettings
import app.trakt.TraktSettings
import appearance.ThemeSettings
import trakt.TraktAuthManager
/* The other stores that the screen reads are in no file (see the README):
import addons.AddonRepository
import addons.AddonsState
import catalogs.CatalogRefreshEffects
import catalogs.CatalogSettingsState
import catalogs.CatalogSettingsStore
import catalogs.CatalogSyncEffects
import downloads.DownloadSettings
import downloads.DownloadSettingsStore
import home.HomeSettings
import home.HomeSettingsStore
import integrations.IntegrationsState
import integrations.IntegrationsStore
import library.LibraryRepository
import notifications.NotificationSettings
import notifications.NotificationSettingsStore
import player.CapturedActions
import player.PlayerSettings
import player.PlayerSettingsStore
import streams.StreamSettings
import streams.StreamSettingsStore
import sync.SyncSettings
import sync.SyncSettingsStore
import trakt.TraktAccountState
import trakt.TraktAccountStore
import trakt.TraktSettingsStore
import app.trakt.TraktSettingsUiState
import trakt.TraktSyncStatus
import ui.AppTheme
import ui.BackNavigation
import ui.UiPreferences
import ui.UiPreferencesStore
*/

/**
 * Renders the settings screen from the stores and picks a wide or compact layout by available
 * width. All navigation and account actions come in as constructor callbacks, and this class
 * passes them on without calling any of them itself. The settings tab (ComposeWidgets.TitleBar)
 * hands them in this order: the profile choice, then the routes of logs, profiles, about, the debug
 * action (null outside debug mode), calendar, account, watch history, downloads, collections,
 * login and addons.
 */
class SettingsContent2(
    val onSwitchProfile: () -> Unit,
    val onOpenLogs: () -> Unit,
    val onOpenProfiles: () -> Unit,
    val onOpenAbout: () -> Unit,
    val onDebug: (() -> Unit)?,
    val onOpenCalendar: () -> Unit,
    val onOpenAccount: () -> Unit,
    val onOpenWatchHistory: () -> Unit,
    val onOpenDownloads: () -> Unit,
    val onOpenCollections: () -> Unit,
    val onOpenLogin: () -> Unit,
    val onOpenAddons: () -> Unit,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    // The tab hands the screen to BoxWithConstraints as its compiled content: the box's scope, the
    // Composer and the changed flags, which go to the screen through a composable lambda.
    private val content: @Composable (BoxWithConstraintsScope) -> Unit = { Content(it) }

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        (content as Any as ComposableLambda).invoke(scope, composer, changed)
    }

    @Composable
    private fun Content(scope: BoxWithConstraintsScope) {
        // Each store follows the same pattern. load() runs only on the first pass, and the flow
        // that is remembered is what later passes read back, so a store is not loaded again on
        // every pass.
        /* PlayerSettingsStore, AppearanceSettings' theme, amoled and tab bar flows, HomeSettingsStore,
        DownloadSettingsStore, SyncSettingsStore, TraktSyncStatus, AddonRepository with its catalog
        sync effects, CatalogSettingsStore, LibraryRepository, IntegrationsStore,
        NotificationSettingsStore, UiPreferencesStore and StreamSettingsStore are in no file. */
        val languageState = ThemeSettings.language.collectAsState()
        val homeCatalogs = remember { CatalogSettings.ensureLoaded(); CatalogSettings.uiState }.collectAsState()
        // The home rows' settings follow the installed addons (CatalogSyncLambda 2): once none is loading,
        // a change in their catalogs hands them to CatalogSettings.
        val addonsState = AppState.state.collectAsState()
        val addonKeys = remember(addonsState.value.addons) {
            val addons = addonsState.value.addons
            if (addons.isEmpty() || addons.any { it.isRefreshing }) emptyList()
            else addons.mapNotNull { addon -> addon.manifest?.let { it.id + ":" + it.types.joinToString(",") } }
        }
        LaunchedEffect(addonKeys) {
            if (addonKeys.isNotEmpty()) CatalogSettings.updateCatalogs(addonsState.value.addons.mapNotNull { it.manifest })
        }
        val traktAccount = remember { TraktAuthManager.ensureInitialized(); TraktAuthManager.state }.collectAsState()
        val traktSettings = remember { TraktSettings.ensureLoaded(); TraktSettings.settingsFlow }.collectAsState()
        // The selected section is held as its enum name String, not as the enum, and that
        // String is what gets stored and restored.
        val sectionName = rememberSaveable { mutableStateOf("Root") }
        // valueOf throws IllegalArgumentException for a name that matches no
        // SettingsSection constant.
        val currentSection = SettingsSection.valueOf(sectionName.value)
        val parent = currentSection.parent
        val canGoBack = parent != null
        // Back is handled here only while the current section has a parent. For a
        // top-level section canGoBack is false.
        BackHandler(canGoBack) { parent?.let { sectionName.value = it.name } }
        val onSectionSelected: (SettingsSection) -> Unit = { sectionName.value = it.name }
        val setAppLanguage: (AppLanguage) -> Unit = { ThemeSettings.applyLanguage(it.code) }
        // 768dp and wider uses the wide layout
        if (scope.maxWidth >= 768.dp) {
            // The wide layout receives fewer callbacks than the compact one. Account, watch
            // history, downloads, collections, login and addons are not passed here.
            SettingsWideContent(
                currentSection,
                onSectionSelected,
                languageState.value,
                setAppLanguage,
                homeCatalogs.value,
                traktAccount.value,
                traktSettings.value,
                onSwitchProfile,
                onOpenLogs,
                onOpenProfiles,
                onOpenAbout,
                onDebug,
                onOpenCalendar,
            )
            // Returning here skips the compact branch, so only one layout is emitted per pass.
            return
        }
        // Receives every callback, including the account, watch history, downloads,
        // collections, login and addons actions that the wide layout does not get.
        SettingsCompactContent(
            currentSection,
            onSectionSelected,
            languageState.value,
            setAppLanguage,
            homeCatalogs.value,
            traktAccount.value,
            traktSettings.value,
            onSwitchProfile,
            onOpenAccount,
            onOpenWatchHistory,
            onOpenDownloads,
            onOpenCollections,
            onOpenLogin,
            onOpenLogs,
            onOpenAddons,
            onOpenProfiles,
            onOpenAbout,
            onDebug,
            onOpenCalendar,
        )
    }

    /* The first commit's lowered body, kept for the stores that are in no file (see Content above,
    which draws the screen from the built ones through the same layouts):
    /**
     * The casts from Q() results to function types are unchecked, which is why the warning is
     * suppressed. A slot that holds a different type would fail only when it is invoked, not at
     * the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: e0.v_2,
        composer: h1.m_2,
        changed: Int
    ) {
        var flags = changed
        // The bits in mask 6 are filled in only when the caller left both clear: 4 when g(scope)
        // is true, 2 otherwise.
        if ((flags and 6) == 0) {
            flags = flags or if ((composer as h1.k0_2).g(scope)) 4 else 2
        }
        // Mask 0x13 keeps bits 16, 2 and 1, so this is false only for the pattern 18 (16 and 2
        // set, 1 clear). For example, flags 18 gives false, while 20 (16+4) or 19 (18+1) gives
        // true.
        val hasChanges = (flags and 0x13) != 18
        val forceFlag = flags and 1
        val composerImpl = composer as h1.k0_2
        val shouldCompose = composerImpl.T(forceFlag, hasChanges)
        if (shouldCompose) {
            // Each store follows the same pattern. load() runs only on the branch where Q()
            // returns the `empty` marker, and the flow passed to m0 is what later passes read
            // back, so a store is not loaded again on every pass.
            var playerSettingsFlow = composerImpl.Q()
            val empty = h1.l.a
            if (playerSettingsFlow === empty) {
                PlayerSettingsStore.load()
                playerSettingsFlow = PlayerSettingsStore.settings
                composerImpl.m0(playerSettingsFlow)
            }
            val playerSettingsState = a.a_2.g(playerSettingsFlow as gf.y0_2, composer)
            var themeFlow = composerImpl.Q()
            if (themeFlow === empty) {
                // AppearanceSettings is loaded only here. The amoled, tab bar and language blocks
                // below read from it without calling load(), so this block must stay ahead of
                // them.
                AppearanceSettings.load()
                themeFlow = AppearanceSettings.theme
                composerImpl.m0(themeFlow)
            }
            val themeState = a.a_2.g(themeFlow as gf.y0_2, composer)
            var amoledFlow = composerImpl.Q()
            if (amoledFlow === empty) {
                amoledFlow = AppearanceSettings.amoled
                composerImpl.m0(amoledFlow)
            }
            val amoledState = a.a_2.g(amoledFlow as gf.y0_2, composer)
            var liquidGlassFlow = composerImpl.Q()
            if (liquidGlassFlow === empty) {
                liquidGlassFlow = AppearanceSettings.liquidGlassNativeTabBar
                composerImpl.m0(liquidGlassFlow)
            }
            val liquidGlassState = a.a_2.g(liquidGlassFlow as gf.y0_2, composer)
            var liquidGlassSupportedSlot = composerImpl.Q()
            if (liquidGlassSupportedSlot === empty) {
                // Stored as false the first time. Nothing in this function writes another value,
                // and both layouts receive it as is.
                liquidGlassSupportedSlot = false
                composerImpl.m0(liquidGlassSupportedSlot)
            }
            val liquidGlassSupported = liquidGlassSupportedSlot as Boolean
            var languageFlow = composerImpl.Q()
            if (languageFlow === empty) {
                languageFlow = AppearanceSettings.appLanguage
                composerImpl.m0(languageFlow)
            }
            val languageState = a.a_2.g(languageFlow as gf.y0_2, composer)
            var homeSettingsFlow = composerImpl.Q()
            if (homeSettingsFlow === empty) {
                HomeSettingsStore.load()
                homeSettingsFlow = HomeSettingsStore.settings
                composerImpl.m0(homeSettingsFlow)
            }
            val homeSettingsState = a.a_2.g(homeSettingsFlow as gf.y0_2, composer)
            var downloadSettingsFlow = composerImpl.Q()
            if (downloadSettingsFlow === empty) {
                DownloadSettingsStore.load()
                downloadSettingsFlow = DownloadSettingsStore.settings
                composerImpl.m0(downloadSettingsFlow)
            }
            val downloadSettingsState = a.a_2.g(downloadSettingsFlow as gf.y0_2, composer)
            var syncSettingsFlow = composerImpl.Q()
            if (syncSettingsFlow === empty) {
                SyncSettingsStore.load()
                syncSettingsFlow = SyncSettingsStore.settings
                composerImpl.m0(syncSettingsFlow)
            }
            val syncSettingsState = a.a_2.g(syncSettingsFlow as gf.y0_2, composer)
            var traktAccountFlow = composerImpl.Q()
            if (traktAccountFlow === empty) {
                TraktAccountStore.load()
                traktAccountFlow = TraktAccountStore.state
                composerImpl.m0(traktAccountFlow)
            }
            val traktAccount = a.a_2.g(traktAccountFlow as gf.y0_2, composer)
            var traktSyncingFlow = composerImpl.Q()
            if (traktSyncingFlow === empty) {
                // The guard keeps initialize() from running a second time when the status object
                // was already set up elsewhere.
                if (!TraktSyncStatus.initialized) {
                    TraktSyncStatus.initialize()
                }
                traktSyncingFlow = TraktSyncStatus.syncing
                composerImpl.m0(traktSyncingFlow)
            }
            val traktSyncing = a.a_2.g(traktSyncingFlow as gf.y0_2, composer)
            var traktSettingsFlow = composerImpl.Q()
            if (traktSettingsFlow === empty) {
                TraktSettingsStore.load()
                traktSettingsFlow = TraktSettingsStore.state
                composerImpl.m0(traktSettingsFlow)
            }
            val traktSettings = a.a_2.g(traktSettingsFlow as gf.y0_2, composer)
            var addonsFlow = composerImpl.Q()
            if (addonsFlow === empty) {
                AddonRepository.load()
                addonsFlow = AddonRepository.state
                composerImpl.m0(addonsFlow)
            }
            val addonsState = a.a_2.g(addonsFlow as gf.y0_2, composer)
            // The key list is rebuilt when g reports a change in the addons list, or when nothing
            // has been stored yet.
            val addonsChanged = composerImpl.g((addonsState.value as AddonsState).addons)
            var addonKeys = composerImpl.Q()
            if (addonsChanged || addonKeys === empty) {
                val addons = (addonsState.value as AddonsState).addons
                // No keys while the list is empty or any addon is still loading
                addonKeys = if (addons.isEmpty() || addons.any { it.loading }) {
                    emptyList()
                } else {
                    // Addons without a manifest are dropped. Each key has the form "<id>:<types
                    // joined by commas>", with each type passed through ValueMappers(6), so the
                    // same addons in the same order give the same list.
                    addons.mapNotNull { addon ->
                        addon.manifest?.let { manifest ->
                            manifest.id + ":" + manifest.types.joinToString(",", transform = ValueMappers(6))
                        }
                    }
                }
                composerImpl.m0(addonKeys)
            }
            val addonKeyList = addonKeys as List<*>
            var catalogSettingsFlow = composerImpl.Q()
            if (catalogSettingsFlow === empty) {
                CatalogSettingsStore.load()
                catalogSettingsFlow = CatalogSettingsStore.state
                composerImpl.m0(catalogSettingsFlow)
            }
            val catalogSettingsState = a.a_2.g(catalogSettingsFlow as gf.y0_2, composer)
            // LibraryRepository.items is read directly and is not cached through Q()/m0, and no
            // load() is called for it.
            val libraryItemsState = a.a_2.g(LibraryRepository.items, composer)
            var integrationsFlow = composerImpl.Q()
            if (integrationsFlow === empty) {
                IntegrationsStore.load()
                integrationsFlow = IntegrationsStore.state
                composerImpl.m0(integrationsFlow)
            }
            val integrationsState = a.a_2.g(integrationsFlow as gf.y0_2, composer)
            var notificationSettingsFlow = composerImpl.Q()
            if (notificationSettingsFlow === empty) {
                NotificationSettingsStore.load()
                notificationSettingsFlow = NotificationSettingsStore.settings
                composerImpl.m0(notificationSettingsFlow)
            }
            val notificationSettingsState = a.a_2.g(notificationSettingsFlow as gf.y0_2, composer)
            var uiPreferencesFlow = composerImpl.Q()
            if (uiPreferencesFlow === empty) {
                UiPreferencesStore.load()
                uiPreferencesFlow = UiPreferencesStore.state
                composerImpl.m0(uiPreferencesFlow)
            }
            val uiPreferencesState = a.a_2.g(uiPreferencesFlow as gf.y0_2, composer)
            var streamSettingsFlow = composerImpl.Q()
            if (streamSettingsFlow === empty) {
                StreamSettingsStore.load()
                streamSettingsFlow = StreamSettingsStore.settings
                composerImpl.m0(streamSettingsFlow)
            }
            val streamSettingsState = a.a_2.g(streamSettingsFlow as gf.y0_2, composer)
            // The sync effect object is rebuilt when either the key list or the addons state
            // object changes. It is keyed on addonKeyList, so a list that stays empty while addons
            // load does not produce new keys.
            val catalogSyncKeysChanged = composerImpl.i(addonKeyList) or composerImpl.g(addonsState)
            var catalogSync = composerImpl.Q()
            if (catalogSyncKeysChanged || catalogSync === empty) {
                catalogSync = CatalogSyncEffects(addonKeyList, addonsState, null, 2)
                composerImpl.m0(catalogSync)
            }
            h1.s_2.g(composer, addonKeyList, catalogSync as (Any?, Any?) -> Any?)
            var initialEffect = composerImpl.Q()
            if (initialEffect === empty) {
                initialEffect = a0.r3_2(2, null, 14)
                composerImpl.m0(initialEffect)
            }
            // The key argument is Unit, which never differs between passes, unlike the list keys
            // used for the other two effects.
            h1.s_2.g(composer, Unit, initialEffect as (Any?, Any?) -> Any?)
            val libraryItems = libraryItemsState.value as List<*>
            val libraryStateChanged = composerImpl.g(libraryItemsState)
            var libraryEffect = composerImpl.Q()
            // The refresh effect captures the state holder, not the current list. Its key is the
            // list value read just above, so a new item list changes the key.
            if (libraryStateChanged || libraryEffect === empty) {
                libraryEffect = CatalogRefreshEffects(libraryItemsState, null, 5)
                composerImpl.m0(libraryEffect)
            }
            h1.s_2.g(composer, libraryItems, libraryEffect as (Any?, Any?) -> Any?)
            val saveableInputs = emptyArray<Any>()
            var sectionInitializer = composerImpl.Q()
            if (sectionInitializer === empty) {
                sectionInitializer = StateInitializers(12)
                composerImpl.m0(sectionInitializer)
            }
            // The selected section is held as its enum name String, not as the enum, and that
            // String is what gets stored and restored.
            val sectionName = u1.j_2.e(saveableInputs, sectionInitializer as () -> Any?, composer, 48) as h1.b1
            val sectionNameChanged = composerImpl.g(sectionName.value as String)
            var section = composerImpl.Q()
            if (sectionNameChanged || section === empty) {
                // valueOf throws IllegalArgumentException for a name that matches no
                // SettingsSection constant. Parsing is redone only when the stored name changes.
                section = SettingsSection.valueOf(sectionName.value as String)
                composerImpl.m0(section)
            }
            val currentSection = section as SettingsSection
            val parent = currentSection.parent
            val canGoBack = parent != null
            // -1 stands for "no parent" and can never collide with a real ordinal, since ordinals
            // start at 0.
            val backKeysChanged = composerImpl.e(parent?.ordinal ?: -1) or composerImpl.g(sectionName)
            var onBack = composerImpl.Q()
            if (backKeysChanged || onBack === empty) {
                // Back is handled here only while the current section has a parent. For a
                // top-level section canGoBack is false.
                onBack = CapturedActions(parent, sectionName, 29)
                composerImpl.m0(onBack)
            }
            BackNavigation.BackHandler(canGoBack, onBack as () -> Any?, composer, 0)
            // 768dp and wider uses the wide layout
            val widthComparison = v3.f_2.a(scope.c(), 768f)
            // A comparison result of exactly 0, meaning a width of precisely 768, takes the wide
            // branch.
            if (widthComparison >= 0) {
                // Each branch pairs its own c0 constant with q(false) before returning. Keep that
                // pairing when adding an exit to either branch.
                composerImpl.c0(-1621454058)
                val selectKeysChanged = composerImpl.g(sectionName)
                var onSectionSelected = composerImpl.Q()
                if (selectKeysChanged || onSectionSelected === empty) {
                    onSectionSelected = StateSetters(sectionName, 13)
                    composerImpl.m0(onSectionSelected)
                }
                val playerSettings = playerSettingsState.value as PlayerSettings
                val theme = themeState.value as AppTheme
                val appearance = AppearanceSettings
                val themeReceiverChanged = composerImpl.i(appearance)
                var setTheme = composerImpl.Q()
                if (themeReceiverChanged || setTheme === empty) {
                    // The bound references are stored and reused, and a new one is made only when
                    // i(appearance) reports a change or on the first pass. The three setters below
                    // follow the same rule.
                    setTheme = appearance::setTheme
                    composerImpl.m0(setTheme)
                }
                val amoled = amoledState.value as Boolean
                val amoledReceiverChanged = composerImpl.i(appearance)
                var setAmoled = composerImpl.Q()
                if (amoledReceiverChanged || setAmoled === empty) {
                    setAmoled = appearance::setAmoled
                    composerImpl.m0(setAmoled)
                }
                val liquidGlassNativeTabBar = liquidGlassState.value as Boolean
                val tabBarReceiverChanged = composerImpl.i(appearance)
                var setLiquidGlassNativeTabBar = composerImpl.Q()
                if (tabBarReceiverChanged || setLiquidGlassNativeTabBar === empty) {
                    setLiquidGlassNativeTabBar = appearance::setLiquidGlassNativeTabBar
                    composerImpl.m0(setLiquidGlassNativeTabBar)
                }
                val appLanguage = languageState.value as AppLanguage
                val languageReceiverChanged = composerImpl.i(appearance)
                var setAppLanguage = composerImpl.Q()
                if (languageReceiverChanged || setAppLanguage === empty) {
                    setAppLanguage = appearance::setAppLanguage
                    composerImpl.m0(setAppLanguage)
                }
                // The wide layout receives fewer callbacks than the compact one. Change account,
                // disconnect, about, licenses, support and privacy are not passed here.
                SettingsWideContent(
                    currentSection,
                    onSectionSelected as (SettingsSection) -> Unit,
                    playerSettings.autoPlayNextEpisode,
                    playerSettings.showSkipIntro,
                    playerSettings.subtitleScale,
                    playerSettings.preferredAudioLanguage,
                    playerSettings.preferredSubtitleLanguage,
                    playerSettings.secondarySubtitleLanguage,
                    playerSettings.preferredQuality,
                    playerSettings.useExternalPlayer,
                    playerSettings.seekForwardSeconds,
                    playerSettings.seekBackwardSeconds,
                    playerSettings.rememberPlaybackPosition,
                    playerSettings.hardwareDecoding,
                    playerSettings.tunnelingEnabled,
                    playerSettings.externalPlayerPackage,
                    theme,
                    setTheme as (AppTheme) -> Unit,
                    amoled,
                    setAmoled as (Boolean) -> Unit,
                    liquidGlassSupported,
                    liquidGlassNativeTabBar,
                    setLiquidGlassNativeTabBar as (Boolean) -> Unit,
                    appLanguage,
                    setAppLanguage as (AppLanguage) -> Unit,
                    streamSettingsState.value as StreamSettings,
                    homeSettingsState.value as HomeSettings,
                    downloadSettingsState.value as DownloadSettings,
                    syncSettingsState.value as SyncSettings,
                    traktAccount.value as TraktAccountState,
                    traktSyncing.value as Boolean,
                    traktSettings.value as TraktSettingsUiState,
                    (catalogSettingsState.value as CatalogSettingsState).catalogs,
                    (catalogSettingsState.value as CatalogSettingsState).enabledCatalogIds,
                    (catalogSettingsState.value as CatalogSettingsState).catalogOrder,
                    (catalogSettingsState.value as CatalogSettingsState).loading,
                    integrationsState.value as IntegrationsState,
                    notificationSettingsState.value as NotificationSettings,
                    uiPreferencesState.value as UiPreferences,
                    onInstallTraktAuthorizationError,
                    onOpenMetadataProviders,
                    onOpenTraktSettings,
                    onOpenPrivaViaSettings,
                    onOpenTmdbSettings,
                    onReconnectTrakt,
                    composer,
                    0
                )
                // Returning here skips the compact branch, so only one layout is emitted per pass.
                composerImpl.q(false)
                return
            }
            composerImpl.c0(-1618145676)
            val selectKeysChanged = composerImpl.g(sectionName)
            var onSectionSelected = composerImpl.Q()
            if (selectKeysChanged || onSectionSelected === empty) {
                onSectionSelected = StateSetters(sectionName, 14)
                composerImpl.m0(onSectionSelected)
            }
            val playerSettings = playerSettingsState.value as PlayerSettings
            val theme = themeState.value as AppTheme
            val appearance = AppearanceSettings
            val themeReceiverChanged = composerImpl.i(appearance)
            var setTheme = composerImpl.Q()
            if (themeReceiverChanged || setTheme === empty) {
                setTheme = appearance::setTheme
                composerImpl.m0(setTheme)
            }
            val amoled = amoledState.value as Boolean
            val amoledReceiverChanged = composerImpl.i(appearance)
            var setAmoled = composerImpl.Q()
            if (amoledReceiverChanged || setAmoled === empty) {
                setAmoled = appearance::setAmoled
                composerImpl.m0(setAmoled)
            }
            val liquidGlassNativeTabBar = liquidGlassState.value as Boolean
            val tabBarReceiverChanged = composerImpl.i(appearance)
            var setLiquidGlassNativeTabBar = composerImpl.Q()
            if (tabBarReceiverChanged || setLiquidGlassNativeTabBar === empty) {
                setLiquidGlassNativeTabBar = appearance::setLiquidGlassNativeTabBar
                composerImpl.m0(setLiquidGlassNativeTabBar)
            }
            val appLanguage = languageState.value as AppLanguage
            val languageReceiverChanged = composerImpl.i(appearance)
            var setAppLanguage = composerImpl.Q()
            if (languageReceiverChanged || setAppLanguage === empty) {
                setAppLanguage = appearance::setAppLanguage
                composerImpl.m0(setAppLanguage)
            }
            // Receives every callback, including the account, about, licenses, support and privacy
            // actions that the wide layout does not get.
            SettingsCompactContent(
                currentSection,
                onSectionSelected as (SettingsSection) -> Unit,
                playerSettings.autoPlayNextEpisode,
                playerSettings.showSkipIntro,
                playerSettings.subtitleScale,
                playerSettings.preferredAudioLanguage,
                playerSettings.preferredSubtitleLanguage,
                playerSettings.secondarySubtitleLanguage,
                playerSettings.preferredQuality,
                playerSettings.useExternalPlayer,
                playerSettings.seekForwardSeconds,
                playerSettings.seekBackwardSeconds,
                playerSettings.rememberPlaybackPosition,
                playerSettings.hardwareDecoding,
                playerSettings.tunnelingEnabled,
                playerSettings.externalPlayerPackage,
                theme,
                setTheme as (AppTheme) -> Unit,
                amoled,
                setAmoled as (Boolean) -> Unit,
                liquidGlassSupported,
                liquidGlassNativeTabBar,
                setLiquidGlassNativeTabBar as (Boolean) -> Unit,
                appLanguage,
                setAppLanguage as (AppLanguage) -> Unit,
                streamSettingsState.value as StreamSettings,
                homeSettingsState.value as HomeSettings,
                downloadSettingsState.value as DownloadSettings,
                syncSettingsState.value as SyncSettings,
                traktAccount.value as TraktAccountState,
                traktSyncing.value as Boolean,
                traktSettings.value as TraktSettingsUiState,
                (catalogSettingsState.value as CatalogSettingsState).catalogs,
                (catalogSettingsState.value as CatalogSettingsState).enabledCatalogIds,
                (catalogSettingsState.value as CatalogSettingsState).catalogOrder,
                (catalogSettingsState.value as CatalogSettingsState).loading,
                integrationsState.value as IntegrationsState,
                notificationSettingsState.value as NotificationSettings,
                uiPreferencesState.value as UiPreferences,
                onInstallTraktAuthorizationError,
                onChangeTraktAccount,
                onDisconnectTrakt,
                onOpenAbout,
                onOpenLicenses,
                onOpenSupport,
                onOpenMetadataProviders,
                onOpenPrivacy,
                onOpenTraktSettings,
                onOpenPrivaViaSettings,
                onOpenTmdbSettings,
                onReconnectTrakt,
                composer,
                0
            )
            composerImpl.q(false)
            return
        }
        // Reached only when T(...) returned false. In that case none of the stores, effects or
        // layouts above are touched.
        composerImpl.W()
    }
    */
}
