package app.downloads

/** The downloads list, its entries and their status go by these names in the downloads screen. */
typealias DownloadItem = MediaRequestItem
typealias DownloadStatus = PlaybackStatus
typealias DownloadRepository = DownloadController
typealias DownloadManager = DownloadController
typealias DownloadEntry = MediaRequestItem
