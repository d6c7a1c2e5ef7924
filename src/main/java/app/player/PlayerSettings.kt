package app.player

import app.dratavo.ProgressMode
import app.streams.SourceScope
import app.streams.SyncParams

/**
 * One snapshot of the player settings, as the settings holder (`r8.ItemEntryAlt`) publishes it in
 * its settings flow and the player screen, autoplay, next-episode and intro-submission code read it.
 */
data class PlayerSettings(
    val useCustomStyle: Boolean,
    val resizeMode: ResizeMode,
    val holdToSpeedEnabled: Boolean,
    val holdToSpeedRate: Float,
    val useLibass: Boolean,
    val subtitleFont: String,
    val audioLanguage: String,
    val secondaryAudioLanguage: String?,
    val subtitleLanguage: String,
    val secondarySubtitleLanguage: String?,
    val subtitleStyle: SubtitleStyleState,
    val boldSubtitles: Boolean,
    val subtitleSize: Int,
    val subtitleEdgeType: Int,
    val tunnelingEnabled: Boolean,
    val skipSilence: Boolean,
    val autoPlayMode: SyncParams,
    val autoPlayPreference: SourceScope,
    val autoPlayAddonFilter: Set<String>,
    val autoPlayPluginFilter: Set<String>,
    val sourceFilterPattern: String,
    val autoPlayTimeoutSeconds: Int,
    val usePreferredSource: Boolean,
    val subtitlesEnabled: Boolean,
    val qualityFilter: String,
    val introDbApiKey: String,
    val skipEnabled: Boolean,
    val showDebugInfo: Boolean,
    val autoPlayNext: Boolean,
    val thresholdMode: ProgressMode,
    val thresholdPercent: Float,
    val thresholdMinutes: Float,
    val frameRateMatching: Boolean,
    val subtitleRenderMode: String,
)
