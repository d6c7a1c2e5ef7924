package app.profiles

import kotlinx.coroutines.flow.StateFlow
import profiles.ProfileCatalog

// Names under which the profile files refer to the profile classes that stand in the tree.
typealias Profile = AuroraProfile
typealias SavedProfile = AuroraProfile
typealias ProfileRepository = SyncRegistry
typealias AvatarRepository = ProfileCatalog

/** The profile state under the name the home tab reads it by. */
val SyncRegistry.uiState: StateFlow<ProfileState> get() = state

/** The avatar catalog under the name the home tab reads it by. */
val ProfileCatalog.avatars: StateFlow<List<AvatarCatalogItem>> get() = entries
