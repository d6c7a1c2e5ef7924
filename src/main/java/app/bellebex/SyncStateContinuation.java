/*
 * Stores the paused state of DownloadResolver.resolveDownload across suspension: two Integer
 * counts, a progress value, key and title strings, an error, five FallbackOutcome slots and an
 * index and size pair.
 */
package app.bellebex;

import app.streams.StreamClientResolve;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStateContinuation extends ContinuationImpl {
    public Integer count;
    public Integer total;
    public StreamClientResolve progress;
    public String key;
    public String title;
    public Throwable error;
    public FallbackOutcome first;
    public Object result;
    public FallbackOutcome second;
    public FallbackOutcome third;
    public FallbackOutcome fourth;
    public FallbackOutcome fifth;
    public int index;
    public int size;
    /**
     * invokeSuspend writes the resumed value here; the separate result field is never written by
     * this class.
     */
    public Object result2;
    public int label;
    public final DownloadResolver downloadResolver;

    public SyncStateContinuation(final DownloadResolver downloadResolver, final Continuation continuation) {
        super(continuation);
        this.downloadResolver = downloadResolver;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result2 = result;
        // Only the sign bit is set, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.downloadResolver.resolveDownload(null, null, null, this);
    }
}
