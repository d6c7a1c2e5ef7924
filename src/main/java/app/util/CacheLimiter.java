/*
 * Contract for checking free cache room and whether a coil3 Size counts as oversized.
 */
package app.util;

public interface CacheLimiter {
   boolean hasRoom();
   boolean isOversized(coil3.size.Size size);
}
