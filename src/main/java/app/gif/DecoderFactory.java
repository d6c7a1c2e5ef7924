/*
 * Acts as a service-loader target that gives Coil a new animated-image decoder factory on each
 * call, chosen by the device's API level.
 */
package app.gif;

import android.os.Build;

import coil3.decode.Decoder;
import coil3.gif.AnimatedImageDecoder;
import coil3.gif.GifDecoder;
import coil3.util.DecoderServiceLoaderTarget;

public final class DecoderFactory implements DecoderServiceLoaderTarget {
    @Override
    public final Decoder.Factory factory() {
        // SDK 28 and above get AnimatedImageDecoder; older versions get GifDecoder.
        return Build.VERSION.SDK_INT >= 28
                ? new AnimatedImageDecoder.Factory()
                : new GifDecoder.Factory();
    }
}
