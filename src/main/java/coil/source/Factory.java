/*
 * Contract for building a Fetcher from a source fetch result and request options.
 */
package coil.source;

public interface Factory {
    Fetcher create(coil3.fetch.SourceFetchResult result, coil3.request.Options options);
}
