package app.collection

/** Result of a validation: success flag, optional error and the counts found. */
data class ValidationResult(
    val valid: Boolean,
    val error: String? = null,
    val collectionCount: Int = 0,
    val folderCount: Int = 0,
)
