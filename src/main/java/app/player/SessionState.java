/*
 * Immutable value holding two flags and a player size packed into one long, with field-based
 * equality, hashing and a readable string form.
 */
package app.player;

public final class SessionState {
   public final boolean isActive;
   public final boolean isPlaying;
   public final long playerSize;

   /**
    * Defaults are size 0, inactive and not playing.
    */
   public SessionState() {
      this(0L, false, false);
   }

   public SessionState(long playerSize, boolean isActive, boolean isPlaying) {
      this.isActive = isActive;
      this.isPlaying = isPlaying;
      this.playerSize = playerSize;
   }

   @Override
   public boolean equals(Object obj) {
      boolean result;
      if (this != obj) {
         // A full field match breaks out of the labelled block past the false return, so identity
         // and field equality both reach the shared true result.
         matched: {
            if (obj instanceof SessionState) {
               SessionState other = (SessionState)obj;
               if (this.isActive == other.isActive && this.isPlaying == other.isPlaying && this.playerSize == other.playerSize) {
                  break matched;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      int hash = Boolean.hashCode(this.isActive);
      // Standard 31-multiplier mix; for isActive true, isPlaying false and size 0 it gives (1231 *
      // 31 + 1237) * 31 + 0 = 1221338.
      hash = (hash * 31 + Boolean.hashCode(this.isPlaying)) * 31;
      return Long.hashCode(this.playerSize) + hash;
   }

   @Override
   public String toString() {
      // The high 32 bits print first and the low 32 bits second, so (1920L << 32) | 1080 prints
      // "1920 x 1080".
      String size = (this.playerSize >> 32) + " x " + (int) this.playerSize;
      return new StringBuilder("SessionState(isActive=").append(isActive).append(", isPlaying=").append(isPlaying).append(", playerSize=").append(size).append(")").toString();
   }
}
