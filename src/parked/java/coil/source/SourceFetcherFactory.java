/*
 * Creates a SourceFetcher for every request, without filtering. Each fetcher combines the result's
 * a field and the options with the scope and MoviePayload given at construction.
 */
package coil.source;

public final class SourceFetcherFactory implements Factory {
    public final of.i_2 scope;
    public final MoviePayload resolver;

    public SourceFetcherFactory(of.i_2 scope, MoviePayload payload) {
        this.scope = scope;
        this.resolver = payload;
    }

    @Override
    public final Fetcher create(a7.k_2 result, l7.n_2 options) {
        SourceFetcher fetcher = new SourceFetcher(result.a, options, this.scope, this.resolver);
        return fetcher;
    }
}
