/*
 * Creates an ImageDecoderFetcher for a fetch result, or returns null. It returns null when the
 * requested bitmap config is not one of the two accepted, or when a6.a_2.i produces no
 * ImageDecoder.Source. The short-circuit means the helper runs only after the config check passes.
 */
package coil.source;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

public final class BitmapFetcherFactory implements Factory {
    public final of.i_2 scope;

    public BitmapFetcherFactory(of.i_2 scope) {
        super();
        this.scope = scope;
    }

    @Override
    public final Fetcher create(a7.k_2 result, l7.n_2 options) {
        ImageDecoder.Source source;
        Bitmap.Config config = l7.i_2.a(options);
        // Only ARGB_8888 and HARDWARE configs are handled here.
        if (!(config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE) || (source = a6.a_2.i(result.a, options, false)) == null) {
            return null;
        }
        // The fetcher gets both the decoder source and the original result.a.
        return new ImageDecoderFetcher(source, result.a, options, this.scope);
    }
}
