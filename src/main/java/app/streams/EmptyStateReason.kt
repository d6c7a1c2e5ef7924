package app.streams

/** Why the stream list is empty. */
enum class EmptyStateReason {
    NoAddonsInstalled,
    NoStreamAddons,
    NoStreamsFound,
    StreamFetchFailed,
}
