/*
 * Holds the detail-page settings in memory and exposes them as a StateFlow of
 * MetaScreenSettingsUiState: a trailer autoplay flag, compact layout, layout style, title display,
 * and each section's visibility, order and tab group. The settings are stored as one JSON string
 * in AppPreferences, under a key that ends with StorageScope.keySuffix. load reads that string
 * once, normalizes the sections through rebuildSections, publishes, and writes the normalized form
 * back. Every public setter goes through update, which runs load first and then changes, publishes
 * and saves. reset clears the in-memory values and runs load again, so the stored payload is read
 * afresh.
 */
package app.meta

import app.storage.StorageScope
import app.strings.LazyProvidersB
import app.strings.RegistryPartTwo
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.getString

object MetaScreenSettings {
    /**
     * ignoreUnknownKeys lets payloads with extra fields still decode; encodeDefaults writes every
     * field even when it equals its default.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        isLenient = true
    }

    /**
     * The list order here is not used: rebuildSections and publish both sort these by the enum
     * order of ControlLayout.
     */
    private val defaultSections = listOf(
        MetaScreenSectionDefinition(ControlLayout.ACTIONS, RegistryPartTwo.actionsSectionTitle, RegistryPartTwo.actionsSectionDescription),
        MetaScreenSectionDefinition(ControlLayout.OVERVIEW, RegistryPartTwo.overviewSectionTitle, RegistryPartTwo.overviewSectionDescription),
        MetaScreenSectionDefinition(ControlLayout.PRODUCTION, RegistryPartTwo.productionSectionTitle, RegistryPartTwo.productionSectionDescription),
        MetaScreenSectionDefinition(ControlLayout.CAST, LazyProvidersB.castTitle(), RegistryPartTwo.castSectionDescription),
        MetaScreenSectionDefinition(ControlLayout.COMMENTS, LazyProvidersB.commentsTitle, RegistryPartTwo.commentsSectionDescription),
        MetaScreenSectionDefinition(ControlLayout.TRAILERS, LazyProvidersB.trailersTitle, RegistryPartTwo.trailersSectionDescription),
        MetaScreenSectionDefinition(ControlLayout.EPISODES, LazyProvidersB.episodesTitle(), RegistryPartTwo.episodesSectionDescription),
        MetaScreenSectionDefinition(ControlLayout.DETAILS, RegistryPartTwo.detailsSectionTitle, RegistryPartTwo.detailsSectionDescription),
        MetaScreenSectionDefinition(ControlLayout.COLLECTION, RegistryPartTwo.collectionSectionTitle, RegistryPartTwo.collectionSectionDescription),
        MetaScreenSectionDefinition(ControlLayout.MORE_LIKE_THIS, RegistryPartTwo.moreLikeThisSectionTitle, RegistryPartTwo.moreLikeThisSectionDescription),
    )

    /**
     * Emits the default state until load first publishes.
     */
    private val stateFlow = MutableStateFlow(MetaScreenSettingsUiState())
    val flow: StateFlow<MetaScreenSettingsUiState> = stateFlow.asStateFlow()

    /**
     * Makes load read storage only once; reset clears it to force a fresh read.
     */
    private var loaded = false
    private var autoPlay = false
    private var compactLayout = false
    private var layoutStyle = GestureAction.Horizontal
    private var showTitles = false
    /**
     * After rebuildSections, this holds one entry per default section, with orders 0 through n-1.
     */
    private var sectionSettings = linkedMapOf<ControlLayout, StoredMetaScreenSectionPreference>()

    fun load() {
        if (loaded) return
        loaded = true
        // A null preferences object or a missing key both give an empty string, which skips
        // decoding and keeps the defaults.
        val payload = AppPreferences.preferences
            ?.getString("meta_screen_settings_payload_" + StorageScope.keySuffix, null)
            .orEmpty()
            .trim()
        if (payload.isNotEmpty()) {
            // A payload that fails to decode is ignored, and the current in-memory values stay as
            // they are.
            runCatching {
                json.decodeFromString(MetaScreenSettingsPayload.serializer(), payload)
            }.getOrNull()?.let { parsed ->
                autoPlay = parsed.autoPlayTrailer
                compactLayout = parsed.compactLayout
                showTitles = parsed.showTitles
                // Matched case-insensitively, so "LIST" gives List; a null or unknown value falls
                // back to Horizontal.
                layoutStyle = when (parsed.layoutStyle?.lowercase()) {
                    "horizontal" -> GestureAction.Horizontal
                    "list" -> GestureAction.List
                    else -> GestureAction.Horizontal
                }
                // Entries whose key names no ControlLayout constant are dropped, because the
                // exception from valueOf is caught. If a key repeats, the later entry wins.
                sectionSettings = parsed.sections
                    .mapNotNull { item ->
                        runCatching { ControlLayout.valueOf(item.key) }.getOrNull()
                            ?.let { key -> key to item }
                    }
                    .toMap(linkedMapOf())
            }
        }

        rebuildSections()
        publish()
        // Saving even on first run writes a complete default payload, so storage always matches
        // the renumbered form.
        save()
    }

    fun reset() {
        loaded = false
        sectionSettings.clear()
        autoPlay = false
        compactLayout = false
        layoutStyle = GestureAction.Horizontal
        showTitles = false
        // Emits the defaults at once; load then publishes whatever it reads from storage.
        stateFlow.value = MetaScreenSettingsUiState()
        load()
    }

    // Gives every default section a stored entry, numbered in sorted order.
    private fun rebuildSections() {
        val rebuilt = linkedMapOf<ControlLayout, StoredMetaScreenSectionPreference>()
        // sortedBy is stable, so the second sort keeps enum order among sections with equal stored
        // orders. For example, stored {CAST: 0, ACTIONS: 5} gives CAST 0, ACTIONS 1, and every
        // other section from 2 onward.
        defaultSections
            .sortedBy { it.key }
            .sortedBy { sectionSettings[it.key]?.order ?: Int.MAX_VALUE }
            .forEachIndexed { index, definition ->
                val stored = sectionSettings[definition.key]
                // Sections keep their stored order (a section with no entry goes last, in key order)
                // and are numbered from 0. Missing entries default to enabled, and keys absent from
                // defaultSections are dropped.
                rebuilt[definition.key] = StoredMetaScreenSectionPreference(
                    key = definition.key.name,
                    enabled = stored?.enabled ?: true,
                    order = index,
                    tabGroup = stored?.tabGroup,
                )
            }
        sectionSettings = rebuilt
    }

    private fun save() {
        // Sorting by order makes the JSON list match the numbering that load and rebuildSections
        // rely on.
        val payload = MetaScreenSettingsPayload(
            sections = sectionSettings.values.sortedBy { it.order },
            autoPlayTrailer = autoPlay,
            compactLayout = compactLayout,
            layoutStyle = when (layoutStyle) {
                // These strings match the ones load parses, so the layout style survives a round
                // trip.
                GestureAction.Horizontal -> "horizontal"
                GestureAction.List -> "list"
            },
            showTitles = showTitles,
        )
        val encoded = json.encodeToString(MetaScreenSettingsPayload.serializer(), payload)
        // If preferences is null, nothing is written, but the in-memory state and the flow still
        // reflect the change.
        AppPreferences.preferences
            ?.edit()
            ?.putString("meta_screen_settings_payload_" + StorageScope.keySuffix, encoded)
            ?.apply()
    }

    // The settings page's setters: each loads first, then changes its value, publishes and saves.
    fun setCinematicBackground(enabled: Boolean) = update { autoPlay = enabled }

    fun setTabLayout(enabled: Boolean) = update { compactLayout = enabled }

    fun setEpisodeCardStyle(style: EpisodeCardStyle) = update { layoutStyle = style }

    fun setBlurUnwatchedEpisodes(enabled: Boolean) = update { showTitles = enabled }

    /** Shows or hides a section on the detail page; a key with no stored entry is ignored. */
    fun setSectionEnabled(key: ControlLayout, enabled: Boolean) = update {
        sectionSettings[key]?.let { sectionSettings[key] = it.copy(enabled = enabled) }
    }

    /** Moves the section at [from] in the sections' order to [to]; all are numbered again from 0. */
    fun moveSection(from: Int, to: Int) = update {
        // Keys in their current display order, taken from the stored order values.
        val keys = sectionSettings.entries.sortedBy { it.value.order }.map { it.key }.toMutableList()
        // Out-of-range indices change nothing, but update still publishes and saves.
        if (from in keys.indices && to in keys.indices) {
            // to indexes the list after removal. For example, [A, B, C, D] with from = 0 and to =
            // 2 becomes [B, C, A, D].
            keys.add(to, keys.removeAt(from))
            keys.forEachIndexed { index, key -> sectionSettings[key] = sectionSettings.getValue(key).copy(order = index) }
        }
    }

    private inline fun update(change: () -> Unit) {
        // Without this, a setter called before load would be overwritten when load later reads
        // storage; once loaded, the call does nothing.
        load()
        change()
        publish()
        save()
    }

    private fun publish() {
        // Items are emitted in enum order, not display order, so consumers must sort by the order
        // field. A section with no entry shows as enabled with order 0.
        stateFlow.value = MetaScreenSettingsUiState(
            defaultSections
                .sortedBy { it.key }
                .map { definition ->
                    val stored = sectionSettings[definition.key]
                    MetaScreenSectionItem(
                        key = definition.key,
                        title = runBlocking(EmptyCoroutineContext) { getString(definition.titleRes) },
                        description = runBlocking(EmptyCoroutineContext) { getString(definition.descriptionRes) },
                        enabled = stored?.enabled ?: true,
                        order = stored?.order ?: 0,
                        tabGroup = stored?.tabGroup,
                    )
                },
            autoPlay,
            compactLayout,
            layoutStyle,
            showTitles,
        )
    }
}
