package app.profiles

/** The index of the profile whose data is loaded and synced. */
fun SyncRegistry.getActiveProfileId(): Int = profileId
