/*
 * Pairs a provider with the API key used for its service.
 */
package app.bellebex

data class BellebexServiceCredential(
    val provider: BellebexProvider,
    val apiKey: String
)
