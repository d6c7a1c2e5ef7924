package app.addon

/** Result of loading an addon manifest: [ManifestSuccessResult] or [ErrorResult]. */
sealed interface AniSkipInterval
