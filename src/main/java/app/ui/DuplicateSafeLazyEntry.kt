/*
 * Pairs a value with a separate lazy key; generated equality and hashing compare both.
 */
package app.ui

data class DuplicateSafeLazyEntry(val value: Any?, val lazyKey: Any)
