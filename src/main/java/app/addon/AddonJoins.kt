package app.addon

import app.profiles.Profile
import app.profiles.ProfileState

// The names under which the addons screen (PluginsScreen.kt) reads the overview's counts and the
// active profile.
val AddonOverview.total: Int get() = totalAddons
val AddonOverview.loaded: Int get() = activeAddons
val AddonOverview.catalogs: Int get() = totalCatalogs
val ProfileState.currentProfile: Profile? get() = activeProfile
