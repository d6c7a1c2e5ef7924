package coil.source;

import okio.Source;

// Remembers the last exception thrown while reading from the wrapped source.
public final class ExceptionRecordingSource extends okio.ForwardingSource {
    public Exception failure;

    public ExceptionRecordingSource(Source delegate) {
        super(delegate);
    }

    /**
     * Wraps reads of the underlying source so a failure is noted before it propagates.
     */
    @Override
    public final long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception exception) {
            // The exception is rethrown unchanged, so reads still fail; only the latest failure is
            // kept.
            this.failure = exception;
            throw exception;
        }
    }
}
