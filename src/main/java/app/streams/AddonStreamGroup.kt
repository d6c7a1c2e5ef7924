package app.streams

/**
 * Groups streams by their source addon, with per-addon loading state.
 *
 * [addonName] — display name of the addon.
 * [addonId]   — addon identifier.
 * [streams]   — streams from this addon.
 * [isLoading] — true while the addon is still fetching.
 * [error]     — error message if the addon failed.
 */
data class AddonStreamGroup(
    val addonName: String,
    val addonId:   String,
    val streams:   List<StreamItem>,
    val isLoading: Boolean,
    val error:     String?,
)
