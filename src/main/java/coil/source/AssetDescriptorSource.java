/*
 * Image source metadata that keeps an AssetFileDescriptor exactly as given. There is no null check
 * and nothing is closed.
 */
package coil.source;

import android.content.res.AssetFileDescriptor;
import coil3.decode.ImageSource.Metadata;

public final class AssetDescriptorSource extends Metadata {
    public final AssetFileDescriptor descriptor;

    public AssetDescriptorSource(AssetFileDescriptor assetFileDescriptor) {
        super();
        this.descriptor = assetFileDescriptor;
    }
}
