package app.settings

/** An action picked in a settings sheet, which ProfileActionHandler's kinds other than 0 hand on; no file shows its members. */
interface SettingsAction
