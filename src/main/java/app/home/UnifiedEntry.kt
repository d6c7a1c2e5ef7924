package app.home

// Slot that holds either a regular catalog or a collection
data class UnifiedEntry(val key: String, val isCollection: Boolean)
