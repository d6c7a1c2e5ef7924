/*
 * Holds the profile list, the active profile, if any, and a loaded flag.
 */
package app.profiles

data class ProfileState(
    val profiles: List<Profile> = emptyList(),
    val activeProfile: Profile? = null,
    val isLoaded: Boolean = false
)
