package app.media.ass

import androidx.media3.extractor.TrackOutput
import app.extractor.ExtraHandler
import app.subtitle.AssHandler

/**
 * Stand-in for the ASS renderer library's text-track output, which would also hand each subtitle
 * sample to the renderer. The renderer is not rebuilt (see AssHandler), so every call goes to the
 * extractor's own track output unchanged.
 */
class AssTrackOutput(
    output: TrackOutput,
    @Suppress("unused") assHandler: AssHandler,
    @Suppress("unused") extraHandler: ExtraHandler,
) : TrackOutput by output
