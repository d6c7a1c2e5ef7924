package app.core

/** A catalog item's release info as the cards show it; a blank one shows none. */
fun formatReleaseInfo(releaseInfo: String): String? = releaseInfo.trim().ifBlank { null }
