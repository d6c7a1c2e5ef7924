/*
 * Saved state for a suspended ActionIcons.load call, holding a source, request, cache, response,
 * and an item list with an index and a count. It keeps no owner; resuming stores the result, sets
 * the sign bit of resumeFlags and calls the static load with four nulls and itself.
 */
package app.continuation;

import java.util.List;

import app.icons.ActionIcons;
import app.image2.ImageRequest;
import app.image2.LazyCache;
import app.list.ImageResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link app.icons.ActionIcons#load}.
 */
public final class LoadContinuation extends ContinuationImpl {
    public Object resumeValue;
    public int resumeFlags;

    public Addon loadSource;
    public ImageRequest loadRequest;
    public LazyCache loadCache;
    public ImageResponse loadResponse;
    public List loadItems;
    public int loadIndex;
    public int loadCount;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        resumeFlags |= Integer.MIN_VALUE;
        return ActionIcons.load(null, null, null, null, this);
    }
}
