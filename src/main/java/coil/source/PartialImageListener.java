/*
 * Answers every partial-image decode error with true, which tells ImageDecoder to keep the
 * partially decoded image instead of failing.
 */
package coil.source;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {

    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return true;
    }
}
