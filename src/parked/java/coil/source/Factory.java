package coil.source;

/**
 * Builds a fetcher for a result and options; an implementation may return null.
 */
public interface Factory {
    Fetcher create(a7.k_2 result, l7.n_2 options);
}
