package app.prefs

/** The main screen's settings handle that its tab callbacks are built with; they read none of it yet. */
class Preferences
