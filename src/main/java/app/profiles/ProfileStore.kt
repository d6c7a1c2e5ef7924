package app.profiles

// The profile state under the name the addons screen's kids filter reads it by.
typealias ProfileStore = SyncRegistry
