/*
 * Groups three untyped values with an Addon into one value.
 */
package app.tmdb

internal data class Quadruple(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Addon
)
