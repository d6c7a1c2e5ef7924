package coil.source;

import android.content.res.AssetFileDescriptor;

/**
 * Keeps the descriptor as given; nothing in this class closes it.
 */
public final class AssetDescriptorSource extends t7.k_2 {
    public final AssetFileDescriptor descriptor;

    public AssetDescriptorSource(AssetFileDescriptor assetFileDescriptor) {
        super();
        this.descriptor = assetFileDescriptor;
    }
}
