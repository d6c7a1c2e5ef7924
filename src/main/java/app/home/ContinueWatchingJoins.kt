package app.home

import android.content.SharedPreferences
import app.addon.AddonCatalog
import app.addon.AddonExtraProperty
import app.addon.AddonManifest
import app.addon.AddonsUiState
import app.addon.ManagedAddon
import app.features.watching.WatchingContentRef
import app.features.watching.WatchingProgressRecord
import app.profiles.AuroraProfile
import app.trakt.TraktDefaults
import app.trakt.TraktSettings
import app.trakt.TraktSettingsUiState
import app.trakt.WatchProgressSource
import app.watched.WatchedRepository
import app.watched.WatchedUiState
import kotlinx.coroutines.flow.StateFlow

// Names under which ContinueWatching.kt reads classes that stand in the build under other names.

/** The continue-watching enrichment preferences (MainActivity hands them to a.a_2). */
internal val a.a_2.preferences: SharedPreferences? get() = h

/** A completed series episode is the candidate its next episode is looked up from. */
typealias CompletedSeriesEpisode = CompletedSeriesCandidate

val CompletedSeriesCandidate.ref: WatchingContentRef get() = content
val CompletedSeriesCandidate.season: Int get() = seasonNumber
val CompletedSeriesCandidate.episode: Int get() = episodeNumber
val CompletedSeriesCandidate.watchedAt: Long get() = markedAtEpochMs

internal val WatchingProgressRecord.ref: WatchingContentRef get() = content
internal val WatchingProgressRecord.season: Int? get() = seasonNumber
internal val WatchingProgressRecord.episode: Int? get() = episodeNumber
internal val WatchingProgressRecord.lastWatched: Long get() = lastUpdatedEpochMs

internal fun AddonsUiState.installedAddons(): List<ManagedAddon> = addons
internal fun ManagedAddon.activeManifest(): AddonManifest? = manifest
internal val ManagedAddon.transportUrl: String get() = manifestUrl
internal val AddonManifest.baseUrl: String get() = transportUrl
internal val AddonCatalog.extras: List<AddonExtraProperty> get() = extra.filterIsInstance<AddonExtraProperty>()

internal val WatchedRepository.uiState: StateFlow<WatchedUiState> get() = watchedFlow
internal val TraktSettings.uiState: StateFlow<TraktSettingsUiState> get() = settingsFlow
internal val TraktSettingsUiState.mode: WatchProgressSource get() = watchProgressSource
internal val TraktSettingsUiState.continueWatchingDays: Int get() = continueWatchingDaysCap
internal fun TraktDefaults.isTraktProgressActive(signedIn: Boolean, source: WatchProgressSource) = isTraktSource(signedIn, source)
internal fun TraktDefaults.windowDays(days: Int) = normalizeDays(days)

internal val AuroraProfile.colorHex: String get() = avatarColorHex
internal val HomeCatalogSection.id: String get() = key

// Names under which HomeCatalogStore.kt and CatalogSettings.kt read them.

/** The home catalog settings' preferences (MainActivity hands them to home.HomeCatalogSettings). */
internal val activeSharedPrefs: SharedPreferences? get() = home.HomeCatalogSettings.prefs

/** Per-profile preference keys end with the active profile's index. */
internal val app.profiles.SyncRegistry.currentId: Int get() = profileId

internal val HomeCatalogDefinition.title: String get() = defaultTitle
internal val HomeCatalogDefinition.supportsPaging: Boolean get() = supportsPagination

internal fun releasedItemsOnly(todayIso: String, items: List<MetaPreview>) = ReleaseDateFilter.filterReleased(todayIso, items)

internal fun collectAddonLinks(manifests: List<AddonManifest>) =
    buildAddonCatalogDefinitions(manifests.map { ManagedAddon(it.transportUrl, it) })

internal fun toCollectionItems(collections: List<app.collection.CatalogCollection>) = buildCollectionCatalogDefinitions(collections)

internal val app.addon.AppState.uiState: StateFlow<AddonsUiState> get() = state
internal val HomeCatalogStore.uiState: StateFlow<HomeUiState> get() = state

// A collection on the home tab: a row of its folders, pinned rows first, with its backdrop as its image.
internal val app.collection.Collection2.catalogs: List<app.collection.FolderInfo> get() = folders
internal val app.collection.Collection2.isPinned: Boolean get() = pinToTop
internal val app.collection.Collection2.imageUrl: String? get() = backdropImageUrl
