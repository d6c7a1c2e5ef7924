package app.meta

/**
 * How the meta screen lays out its episode cards (written from its callers: MetaScreenSettingsUiState
 * defaults to Horizontal; MetaScreenSettings.kt, parked, names it GestureAction and stores Horizontal as
 * "horizontal" and List as "list").
 */
enum class EpisodeCardStyle { Horizontal, List }
