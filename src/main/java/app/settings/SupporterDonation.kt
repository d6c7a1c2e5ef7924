/*
 * Holds one donation entry: its key, name, date text, optional message and a numeric sort
 * timestamp.
 */
package app.settings

data class SupporterDonation(
    val key: String,
    val name: String,
    val date: String,
    val message: String?,
    val sortTimestamp: Long
)
