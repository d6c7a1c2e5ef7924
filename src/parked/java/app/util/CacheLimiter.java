package app.util;

/**
 * Implementations set their own room and size limits; FileCountCacheLimiter is one such policy.
 */
public interface CacheLimiter {
   boolean hasRoom();
   boolean isOversized(m7.i_2 size);
}
