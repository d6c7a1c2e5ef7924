package coil.source;

public interface Fetcher {
    /**
     * Takes the caller's continuation; the returned Object may be a suspension marker, not a
     * result.
     */
    Object fetch(mb.c_2 continuation);
}
