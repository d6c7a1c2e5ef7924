package coil.source;

import xg.e0_2;

// Remembers the last exception thrown while reading from the wrapped source.
public final class ExceptionRecordingSource extends xg.o_2 {
    public Exception failure;

    public ExceptionRecordingSource(e0_2 sourcesource) {
        super(sourcesource);
    }

    /**
     * Wraps reads of the underlying source so a failure is noted before it propagates.
     */
    @Override
    public final long S(long resultsink, xg.h_2 j) {
        try {
            return super.S(resultsink, j);
        } catch (Exception exception) {
            // The exception is rethrown unchanged, so reads still fail; only the latest failure is
            // kept.
            this.failure = exception;
            throw exception;
        }
    }
}
