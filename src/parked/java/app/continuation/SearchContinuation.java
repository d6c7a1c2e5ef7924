/*
 * Saved state for a suspended CatalogFetcher.search call, keeping a request, response, result,
 * cache, descriptor and retry count. Resuming stores the result, sets the sign bit of resumeFlags
 * and calls search on the owner with five nulls and itself.
 */
package app.continuation;

import app.image2.ImageRequest;
import app.image2.LazyCache;
import app.list.ImageResponse;
import app.list.LazyLists;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link CatalogFetcher#search}.
 */
public final class SearchContinuation extends ContinuationImpl {
    public Object resumeValue;
    public int resumeFlags;
    public ImageRequest searchRequest;
    public ImageResponse searchResponse;
    public Object searchResult;
    public LazyCache searchCache;
    public LazyLists searchDescriptor;
    public int searchRetryCount;
    public final CatalogFetcher owner;

    public SearchContinuation(CatalogFetcher owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        resumeFlags |= Integer.MIN_VALUE;
        return owner.search(null, null, null, null, null, this);
    }
}
