package app.dialog

/**
 * The app updater's controller, which the main screen creates and hands down its graph (also named
 * AppViewModel and PlayerController there). Its release check is drawn by the about and settings
 * pages; the main screen's own path reads nothing of it.
 */
class UpdateManager
