/*
 * Sits between a Media3 extractor and its real output, changing only what track() returns.
 */
package app.media.ass

import androidx.media3.common.C
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import app.subtitle.AssHandler
import app.extractor.ExtraHandler

// Forwards everything to the delegate, wrapping text tracks so their samples reach the ASS handler.
class AssExtractorOutput(private val delegate: ExtractorOutput, private val assHandler: AssHandler, private val extraHandler: ExtraHandler) : ExtractorOutput {

    override fun endTracks() {
        delegate.endTracks()
    }

    override fun seekMap(seekMap: SeekMap) {
        delegate.seekMap(seekMap)
    }

    override fun track(id: Int, type: Int): TrackOutput {
        // The delegate is asked first, so it sees every track id and type, text tracks included.
        val out = delegate.track(id, type)
        return when (type) {
            // Only the type decides here; audio or video calls get the delegate's output back
            // unchanged.
            C.TRACK_TYPE_TEXT -> AssTrackOutput(out, assHandler,extraHandler)
            else -> out
        }
    }
}
