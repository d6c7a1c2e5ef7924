package app.streams

// The source details sheet (ComposeScreensKt) names a stream this way.
typealias StreamSource = StreamItem
