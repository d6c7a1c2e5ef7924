/*
 * Image source metadata that keeps a reference to the given ByteBuffer, without copying it.
 */
package coil.source;

import java.nio.ByteBuffer;
import coil3.decode.ImageSource.Metadata;

public final class ByteBufferSource extends Metadata {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        super();
        this.buffer = byteBuffer;
    }
}
