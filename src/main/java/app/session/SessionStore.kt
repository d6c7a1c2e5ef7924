package app.session

/** The account's state as the profile editor reads it: its profiles (SyncRegistry, whose refresh reads them again). */
typealias SessionStore = app.profiles.SyncRegistry
