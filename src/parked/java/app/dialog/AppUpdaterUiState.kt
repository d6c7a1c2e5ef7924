package app.dialog

/**
 * UI state for the app updater.
 */
data class AppUpdaterUiState(
    val isChecking: Boolean,
    val update: DialogItem?,
    val isUpdateAvailable: Boolean,
    val isDownloading: Boolean,
    val downloadProgress: Float?,
    val downloadedApkPath: String?,
    val showDialog: Boolean,
    val showUnknownSourcesDialog: Boolean,
    val errorMessage: String?
)
