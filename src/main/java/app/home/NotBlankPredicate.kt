/*
 * Shared predicate that accepts only strings with at least one non-whitespace character.
 */
package app.home

internal val NotBlankPredicate: (String) -> Boolean = String::isNotBlank
