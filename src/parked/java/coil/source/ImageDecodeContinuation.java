/*
 * Resumption object for ImageDecoderFetcher. It stores the resumed value, calls fetch again with
 * itself, and returns that call's result unchanged.
 */
package coil.source;

public final class ImageDecodeContinuation extends ob.c_2 {
    public Object result;
    public int flags;
    public of.i_2 source;
    public final ImageDecoderFetcher fetcher;

    public ImageDecodeContinuation(ImageDecoderFetcher fetcher, ob.c_2 completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering fetch.
        this.flags |= Integer.MIN_VALUE;
        return this.fetcher.fetch(this);
    }
}
