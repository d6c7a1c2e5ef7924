/*
 * Holds a provider and an API key, with two display labels computed once from the provider's id.
 */
package app.bellebex

data class DirectBellebexStreamTarget(
    val provider: BellebexProvider,
    val apiKey: String
) {
    val displayName: String = BellebexApi.displayName(provider.id)

    val instantDisplayName: String = "${BellebexApi.label(provider.id)} Instant"
}
