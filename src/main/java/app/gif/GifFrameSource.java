/*
 * Scans data pulled from the wrapped source for PATTERN and copies it to the caller's sink in
 * pieces, each ending just after a match. The bytes after each match are examined before the next
 * search. A read returns -1 when the buffer is empty and the wrapped source supplies nothing more.
 */
package app.gif;

import okio.Buffer;
import okio.ByteString;
import okio.ForwardingSource;
import okio.Source;

/**
 * Wraps another source and rewrites frame delays below 2 to 10 as bytes pass through. Bytes
 * are held in buffer before they are copied to the sink.
 */
public final class GifFrameSource extends ForwardingSource {
    public static final ByteString PATTERN = ByteString.decodeHex("0021F904");
    public final Buffer buffer = new Buffer();

    public GifFrameSource(Source source) {
        super(source);
    }

    /**
     * Makes one delegate read for the missing bytes and reports whether that read supplied all of
     * them. For example, with 3 bytes buffered and 5 wanted, it reads up to 2 and returns true
     * only if exactly 2 arrive.
     */
    public final boolean require(long byteCount) throws java.io.IOException {
        Buffer buffer = this.buffer;
        long need = byteCount - buffer.size();
        return need <= 0 || super.read(buffer, need) == need;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws java.io.IOException {
        require(byteCount);
        Buffer buffer = this.buffer;
        if (buffer.size() == 0) {
            return byteCount == 0 ? 0 : -1;
        }
        long totalRead = 0;
        while (true) {
            // Find next search pattern
            long offset = -1;
            do {
                offset = buffer.indexOf(PATTERN.getByte(0), offset + 1, Long.MAX_VALUE);
            } while (offset != -1 && (!require(PATTERN.size()) || !buffer.rangeEquals(offset, PATTERN)));
            long bytesToRead;
            if (offset == -1) {
                bytesToRead = byteCount - totalRead;
                if (totalRead < byteCount) {
                    long read = buffer.read(sink, bytesToRead);
                    totalRead += read < 0 ? 0 : read;
                }
                return totalRead == 0 ? -1 : totalRead;
            }
            // Sends everything through the end of the match, so the buffer now starts at the first
            // byte after it.
            bytesToRead = offset + 4;
            long read = buffer.read(sink, bytesToRead);
            totalRead += read < 0 ? 0 : read;
            // Delays below 2 are rewritten to 10
            if (require(5) && buffer.getByte(4) == 0) {
                int delay = ((buffer.getByte(2) & 0xFF) << 8) | (buffer.getByte(1) & 0xFF);
                if (delay < 2) {
                    sink.writeByte(buffer.getByte(0));
                    sink.writeByte(0xA);
                    sink.writeByte(0);
                    buffer.skip(3);
                }
            }
        }
    }
}
