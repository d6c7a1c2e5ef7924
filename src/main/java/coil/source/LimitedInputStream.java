/*
 * Wraps an InputStream, forwarding reads, skip and close unchanged. available() reports a large
 * fixed count until a read sees end of stream, and 0 after that.
 */
package coil.source;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream delegate;
    // Reported as available until the end of the stream is reached.
    public int remaining = 1073741824;

    public LimitedInputStream(InputStream inputStream) {
        super();
        this.delegate = inputStream;
    }

    @Override
    public final int available() {
        // No real byte count is kept; this is only the start value or 0.
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final int read() throws IOException {
        // Only a -1 result changes remaining; a byte value leaves it.
        int read = this.delegate.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final long skip(long count) throws IOException {
        // Skipping never updates remaining, even when it reaches the end.
        return this.delegate.skip(count);
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // A read returning 512 keeps available() at its start value, while a later read returning
        // -1 drops it to 0, and nothing resets it.
        int read = this.delegate.read(buffer);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.delegate.read(buffer, offset, length);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
