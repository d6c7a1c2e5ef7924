package app.bellebex

import kotlinx.serialization.Serializable

/**
 * Serialized through RealBellebexAddTorrentDtoSerializer. Both fields default to null, so either may
 * be missing.
 */
@Serializable(with = RealBellebexAddTorrentDtoSerializer::class)
data class RealBellebexAddTorrentDto(
    val id: String? = null,
    val uri: String? = null
) {
    companion object
}
