package app.bellebex

/**
 * Only url is required; filename and videoSize may be null.
 */
data class Success(
    val url: String,
    val filename: String?,
    val videoSize: Long?,
) : ErrorOutcome()
