/*
 * Wraps one download-control step as a no-argument function: invoking it sends a pause, resume or
 * cancel call to DownloadController for the item's downloadId, chosen by kind, and returns Unit.
 */
package app.downloads

class DownloadAction(val item: MediaRequestItem, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // kind repeats in a cycle of four: 0, 4 and 8 pause; 1, 2, 5, 6, 9 and 10 resume; 3 and 7
        // cancel; any other value, including 11 or a negative number, falls to else and cancels.
        when (kind) {
            0 -> {
                DownloadController.pause(item.downloadId)
            }
            1 -> {
                DownloadController.resume(item.downloadId)
            }
            2 -> {
                DownloadController.resume(item.downloadId)
            }
            3 -> {
                DownloadController.cancel(item.downloadId)
            }
            4 -> {
                DownloadController.pause(item.downloadId)
            }
            5 -> {
                DownloadController.resume(item.downloadId)
            }
            6 -> {
                DownloadController.resume(item.downloadId)
            }
            7 -> {
                DownloadController.cancel(item.downloadId)
            }
            8 -> {
                DownloadController.pause(item.downloadId)
            }
            9 -> {
                DownloadController.resume(item.downloadId)
            }
            10 -> {
                DownloadController.resume(item.downloadId)
            }
            else -> {
                DownloadController.cancel(item.downloadId)
            }
        }
        // Unit is returned only to satisfy the () -> Any type, and whatever the controller calls
        // return is dropped.
        return Unit
    }
}
