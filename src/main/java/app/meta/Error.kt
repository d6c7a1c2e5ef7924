/*
 * Carries a failure message as the error outcome of DetailsResult.
 */
package app.meta

data class Error(
    val message: String,
) : DetailsResult
