package app.profiles

/** The active profile; per-profile preference keys end with its index. */
object SyncRegistry {
    @JvmField var profileId: Int = 1
}
