/*
 * Holds one external rating as a text source label and a numeric value.
 */
package app.meta

data class MetaExternalRating(
    val source: String,
    val value: Double,
)
