/*
 * Extends Media3's default track name with a codec in parentheses and the format label, unless the
 * label is already in the name.
 */
package app.player

import android.content.res.Resources
import androidx.media3.common.Format
import androidx.media3.ui.DefaultTrackNameProvider

class TrackNameFormatter(resources: Resources) : DefaultTrackNameProvider(resources) {

    override fun getTrackName(format: Format): String {
        var base = super.getTrackName(format)
        val mime = format.sampleMimeType
        if (mime != null) {
            // Tries the mime type, then the codecs string, then the raw mime type, so a non-null
            // mime always adds a suffix.
            var codec = SyncController.codecName(mime)
            if (codec == null) codec = SyncController.codecName(format.codecs)
            if (codec == null) codec = format.sampleMimeType
            if (codec != null) base = base + " (" + codec + ")"
        }
        // The check is case-sensitive. For example, label "Commentary" missing from the name gives
        // "<name> - Commentary".
        return if (format.label != null && !base.contains(format.label!!, false)) {
            base + " - " + format.label
        } else base
    }

}
