package coil.source;

import java.nio.ByteBuffer;

/**
 * Keeps the buffer reference; its position and limit are not touched here.
 */
public final class ByteBufferSource extends t7.k_2 {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        super();
        this.buffer = byteBuffer;
    }
}
