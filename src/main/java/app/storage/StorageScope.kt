package app.storage

import app.profiles.SyncRegistry

/** The suffix of the keys kept per profile: the active profile's id, as the profile settings sync names them. */
object StorageScope {
    val keySuffix: String get() = SyncRegistry.profileId.toString()
}
