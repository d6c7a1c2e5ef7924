/*
 * Saved state for a suspended CatalogFetcher.fetch call, keeping a cache, descriptor, request,
 * response, source, result and retry count between resumptions. On resume it stores the result,
 * sets the sign bit of resumeFlags and calls the static fetch with the owner, six nulls and
 * itself.
 */
package app.continuation;

import app.image2.ImageRequest;
import app.image2.LazyCache;
import app.input.ClickHandler;
import app.list.ImageResponse;
import app.list.LazyLists;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link CatalogFetcher#fetch}.
 */
public final class CatalogFetchContinuation extends ContinuationImpl {
    public Object resumeValue;
    public int resumeFlags;
    public Object catalogResult;

    public LazyCache catalogCache;
    public LazyLists catalogDescriptor;
    public ImageRequest catalogRequest;
    public ImageResponse catalogResponse;
    public ClickHandler catalogSource;
    public int retryCount;
    public final CatalogFetcher owner;

    public CatalogFetchContinuation(CatalogFetcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        resumeFlags |= Integer.MIN_VALUE;
        return CatalogFetcher.fetch(owner, null, null, null, null, null, null, this);
    }
}
