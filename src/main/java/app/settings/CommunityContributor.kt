/*
 * Holds a contributor's login, optional avatar and profile links, and contribution count.
 */
package app.settings

data class CommunityContributor(
    val login: String,
    val avatarUrl: String?,
    val profileUrl: String?,
    val totalContributions: Int,
)
